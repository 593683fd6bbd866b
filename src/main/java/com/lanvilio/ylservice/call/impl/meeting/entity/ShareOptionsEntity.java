/*
 * Collects four independent share options, each an enum that starts at its INVALID value. A new
 * instance therefore names no share type, cooperation mode, annotation choice or resolution until
 * the setters fill them in. The setters store values as given, null included, and toString prints
 * all four for logs.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Options of a share that is started.
 */
public class ShareOptionsEntity {
    private MeetingShareType type = MeetingShareType.INVALID;
    private MeetingShareCoopType coopType = MeetingShareCoopType.INVALID;
    /**
     * Holds a three-way ALLOW, DISALLOW or INVALID choice rather than a boolean, so unset stays
     * distinct from disallowed.
     */
    private MeetingShareAnnotationEntity shareAnnotationEnable = MeetingShareAnnotationEntity.INVALID;
    private ShareResolution resolution = ShareResolution.INVALID;

    public MeetingShareType getType() {
        return type;
    }

    public void setType(MeetingShareType type) {
        this.type = type;
    }

    public MeetingShareCoopType getCoopType() {
        return coopType;
    }

    public void setCoopType(MeetingShareCoopType coopType) {
        this.coopType = coopType;
    }

    public MeetingShareAnnotationEntity getShareAnnotationEnable() {
        return shareAnnotationEnable;
    }

    public void setShareAnnotationEnable(MeetingShareAnnotationEntity shareAnnotationEnable) {
        this.shareAnnotationEnable = shareAnnotationEnable;
    }

    public ShareResolution getResolution() {
        return resolution;
    }

    public void setResolution(ShareResolution resolution) {
        this.resolution = resolution;
    }

    @Override
    public String toString() {
        return "ShareOptionsEntity{" + "type=" + type + ", " + "coopType=" + coopType + ", " + "shareAnnotationEnable=" + shareAnnotationEnable + ", " + "resolution=" + resolution + "}";
    }
}
