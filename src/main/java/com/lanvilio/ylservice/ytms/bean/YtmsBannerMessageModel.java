/*
 * Serializable holder for one banner notice: its id, display type, a list of duration strings, and
 * the banner pictures for English and for Chinese. With the no-argument constructor the lists
 * start empty rather than null. The full constructor stores the lists it is given, including null
 * ones.
 */
package com.lanvilio.ylservice.ytms.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A banner notice with its display rule, period and pictures per language.
 */
public class YtmsBannerMessageModel implements Serializable {
    private String displayType;
    /**
     * The getters return the live list, so a caller that adds to it changes this model.
     */
    private ArrayList<String> duration = new ArrayList<>();
    private ArrayList<YtmsBannerInfoModel> enUs = new ArrayList<>();
    private String messageId;
    private ArrayList<YtmsBannerInfoModel> zhCn = new ArrayList<>();

    public YtmsBannerMessageModel() {
    }

    /**
     * The caller's lists are kept as they are, not copied, so later changes to them show through
     * here.
     */
    public YtmsBannerMessageModel(String messageId, String displayType, ArrayList<String> duration, ArrayList<YtmsBannerInfoModel> enUs, ArrayList<YtmsBannerInfoModel> zhCn) {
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

    public ArrayList<YtmsBannerInfoModel> getEnUs() {
        return enUs;
    }

    public void setEnUs(ArrayList<YtmsBannerInfoModel> enUs) {
        this.enUs = enUs;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public ArrayList<YtmsBannerInfoModel> getZhCn() {
        return zhCn;
    }

    public void setZhCn(ArrayList<YtmsBannerInfoModel> zhCn) {
        this.zhCn = zhCn;
    }
}
