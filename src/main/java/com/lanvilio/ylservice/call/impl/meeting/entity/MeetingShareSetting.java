/*
 * Holds the meeting-wide share settings: the share and annotation permission states, a watermark
 * flag, and whether designated sharing is on, with the designated users listed both by subject id
 * and by user id. All fields are replaced through plain setters; the lists start empty and are
 * stored and returned as the same references, so list edits made through a getter change this
 * setting.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import com.lanvilio.ylservice.model.IModel;

import java.util.ArrayList;
import java.util.List;

public class MeetingShareSetting implements IModel{
    //共享权限状态 {@link MeetingSharePermission}
    private MeetingSharePermission sharePermission = MeetingSharePermission.INVALID;
    //批注权限状态 {@link MeetingAnnotationPermission}
    private MeetingAnnotationPermission annotationPermission = MeetingAnnotationPermission.INVALID;
    //共享时是否显示水印
    private boolean watermark;
    //是否开启指定共享
    private boolean designatedOn;
    //指定共享用户subjectId列表
    private List<String> designatedSubjectIds = new ArrayList<>();
    //指定共享用户userid列表
    private List<Integer> designatedUserIds = new ArrayList<>();

    public MeetingAnnotationPermission getAnnotationPermission() {
        return annotationPermission;
    }

    /**
     * Kept separately from getDesignatedUserIds and nothing here keeps the two lists in step, so a
     * caller that updates one list must update the other itself.
     */
    public List<String> getDesignatedSubjectIds() {
        return designatedSubjectIds;
    }

    public List<Integer> getDesignatedUserIds() {
        return designatedUserIds;
    }

    public MeetingSharePermission getSharePermission() {
        return sharePermission;
    }

    /**
     * The flag is independent of the lists: it can be true with empty lists or false with filled
     * ones, so callers check both.
     */
    public boolean isDesignatedOn() {
        return designatedOn;
    }

    public boolean isWatermark() {
        return watermark;
    }

    public void setAnnotationPermission(MeetingAnnotationPermission annotationPermission) {
        this.annotationPermission = annotationPermission;
    }

    public void setDesignatedOn(boolean designatedOn) {
        this.designatedOn = designatedOn;
    }

    public void setDesignatedSubjectIds(List<String> designatedSubjectIds) {
        this.designatedSubjectIds = designatedSubjectIds;
    }

    public void setDesignatedUserIds(List<Integer> designatedUserIds) {
        this.designatedUserIds = designatedUserIds;
    }

    public void setSharePermission(MeetingSharePermission sharePermission) {
        this.sharePermission = sharePermission;
    }

    public void setWatermark(boolean watermark) {
        this.watermark = watermark;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MeetingShareSetting{");
        sb.append("sharePermission=").append(sharePermission);
        sb.append(", annotationPermission=").append(annotationPermission);
        sb.append(", watermark=").append(watermark);
        sb.append(", designatedOn=").append(designatedOn);
        sb.append(", designatedSubjectIds=").append(designatedSubjectIds);
        sb.append(", designatedUserIds=").append(designatedUserIds);
        sb.append('}');
        return sb.toString();
    }
}
