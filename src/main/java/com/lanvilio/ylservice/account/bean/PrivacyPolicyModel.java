/*
 * Holds one policy text per language in two independent strings; either may be null, so a reader
 * choosing by locale needs a fallback.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/**
 * The privacy policy texts, Chinese and English.
 */
public class PrivacyPolicyModel implements Serializable {
    private String en;
    private String zh;

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getZh() {
        return zh;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }
}
