/*
 * Top of the notice tree that YtmsService.getStaticMessageList delivers: one list of banner
 * notices and one list of text notices. Both lists start empty, so a fresh instance can be
 * iterated without null checks; a setter given null removes that guarantee.
 */
package com.lanvilio.ylservice.ytms.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The notices the terminal management server publishes: texts and banners.
 */
public class YtmsStaticMessageModel implements Serializable {
    private ArrayList<YtmsBannerMessageModel> bannerMessageList = new ArrayList<>();
    private ArrayList<YtmsTextMessageModel> textMessageList = new ArrayList<>();

    public ArrayList<YtmsBannerMessageModel> getBannerMessageList() {
        return bannerMessageList;
    }

    public void setBannerMessageList(ArrayList<YtmsBannerMessageModel> bannerMessageList) {
        this.bannerMessageList = bannerMessageList;
    }

    public ArrayList<YtmsTextMessageModel> getTextMessageList() {
        return textMessageList;
    }

    public void setTextMessageList(ArrayList<YtmsTextMessageModel> textMessageList) {
        this.textMessageList = textMessageList;
    }
}
