/*
 * Serializable holder for one banner picture: an id plus two pairs of picture address and link,
 * one pair for the vcd prefix and one for the vcm prefix. The no-argument constructor leaves every
 * field null for setters to fill; the five-argument constructor sets them all at once.
 */
package com.lanvilio.ylservice.ytms.bean;

import java.io.Serializable;

/**
 * One banner picture of a notice, with its links.
 */
public class YtmsBannerInfoModel implements Serializable {
    private String detailId;
    /**
     * Each address and link is kept exactly as given, without any check, and may be null.
     */
    private String vcdMessageImageUrl;
    private String vcdMessageLink;
    private String vcmMessageImageUrl;
    private String vcmMessageLink;

    public YtmsBannerInfoModel() {
    }

    /**
     * The argument order is id, then vcd image and link, then vcm image and link. Because all five
     * are Strings, swapping two of them still compiles without complaint.
     */
    public YtmsBannerInfoModel(String detailId, String vcdMessageImageUrl, String vcdMessageLink, String vcmMessageImageUrl, String vcmMessageLink) {
        this.detailId = detailId;
        this.vcdMessageImageUrl = vcdMessageImageUrl;
        this.vcdMessageLink = vcdMessageLink;
        this.vcmMessageImageUrl = vcmMessageImageUrl;
        this.vcmMessageLink = vcmMessageLink;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getVcdMessageImageUrl() {
        return vcdMessageImageUrl;
    }

    public void setVcdMessageImageUrl(String vcdMessageImageUrl) {
        this.vcdMessageImageUrl = vcdMessageImageUrl;
    }

    public String getVcdMessageLink() {
        return vcdMessageLink;
    }

    public void setVcdMessageLink(String vcdMessageLink) {
        this.vcdMessageLink = vcdMessageLink;
    }

    public String getVcmMessageImageUrl() {
        return vcmMessageImageUrl;
    }

    public void setVcmMessageImageUrl(String vcmMessageImageUrl) {
        this.vcmMessageImageUrl = vcmMessageImageUrl;
    }

    public String getVcmMessageLink() {
        return vcmMessageLink;
    }

    public void setVcmMessageLink(String vcmMessageLink) {
        this.vcmMessageLink = vcmMessageLink;
    }
}
