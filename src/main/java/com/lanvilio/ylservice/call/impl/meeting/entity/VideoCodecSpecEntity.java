/*
 * Holds a width, height and frame rate as ints that start at 0 and accept any value the setters
 * get, negative included. For example, a 1920 by 1080 spec at 30 fps takes three separate setter
 * calls.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Largest video size and frame rate a codec handles.
 */
public class VideoCodecSpecEntity {
    private int width;
    private int height;
    private int fps;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    @Override
    public String toString() {
        return "VideoCodecSpecEntity{" + "width=" + width + ", " + "height=" + height + ", " + "fps=" + fps + "}";
    }
}
