/*
 * Describes one requested video stream: an int entity, a width and height, and a separate display
 * width and height. The three-argument constructor fills only entity, width and height, so the
 * display pair stays 0 until its setters run. The no-argument constructor leaves all five at 0.
 */
package com.lanvilio.ylservice.model;

import java.io.Serializable;

/**
 * A video stream asked for: its source and the size wanted.
 */
public class VideoSubscribe implements Serializable {
    /**
     * The display size and the width/height pair are independent fields, and nothing here derives
     * one from the other.
     */
    private int displayHeight;
    private int displayWidth;
    private int entity;
    private int height;
    private int width;

    public VideoSubscribe() {
    }

    public VideoSubscribe(int entity, int width, int height) {
        this.entity = entity;
        this.width = width;
        this.height = height;
    }

    public int getDisplayHeight() {
        return displayHeight;
    }

    public void setDisplayHeight(int displayHeight) {
        this.displayHeight = displayHeight;
    }

    public int getDisplayWidth() {
        return displayWidth;
    }

    public void setDisplayWidth(int displayWidth) {
        this.displayWidth = displayWidth;
    }

    public int getEntity() {
        return entity;
    }

    public void setEntity(int entity) {
        this.entity = entity;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
