/*
 * Serializable pair of notice text and link for one language. The two-argument constructor takes
 * the text first and then the link, the reverse of the field order.
 */
package com.lanvilio.ylservice.ytms.bean;

import java.io.Serializable;

/**
 * The text and link of a notice in one language.
 */
public class YtmsTextInfoModel implements Serializable {
    private String link;
    private String text;

    public YtmsTextInfoModel() {
    }

    public YtmsTextInfoModel(String text, String link) {
        this.text = text;
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
