/*
 * Serializable holder for one text notice: its id, display type, duration strings, and one
 * text-and-link entry each for English and Chinese. Unlike the banner notice, each language holds
 * a single entry rather than a list, and that entry starts null; only the duration list starts
 * empty.
 */
package com.lanvilio.ylservice.ytms.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A text notice with its display rule, period and texts per language.
 */
public class YtmsTextMessageModel implements Serializable {
    private String displayType;
    private ArrayList<String> duration = new ArrayList<>();
    private YtmsTextInfoModel enUs;
    private String messageId;
    private YtmsTextInfoModel zhCn;

    public YtmsTextMessageModel() {
    }

    /**
     * The parameter order is id, display type, duration, English, Chinese. The given list itself
     * is stored, so a null duration replaces the empty default.
     */
    public YtmsTextMessageModel(String messageId, String displayType, ArrayList<String> duration, YtmsTextInfoModel enUs, YtmsTextInfoModel zhCn) {
        this.messageId = messageId;
        this.displayType = displayType;
        this.duration = duration;
        this.enUs = enUs;
        this.zhCn = zhCn;
    }

    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public ArrayList<String> getDuration() {
        return duration;
    }

    public void setDuration(ArrayList<String> duration) {
        this.duration = duration;
    }

    public YtmsTextInfoModel getEnUs() {
        return enUs;
    }

    public void setEnUs(YtmsTextInfoModel enUs) {
        this.enUs = enUs;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public YtmsTextInfoModel getZhCn() {
        return zhCn;
    }

    public void setZhCn(YtmsTextInfoModel zhCn) {
        this.zhCn = zhCn;
    }
}
