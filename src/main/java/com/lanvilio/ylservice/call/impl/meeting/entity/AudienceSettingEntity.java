/*
 * Holds three audience permission flags for a meeting as public fields that callers can write
 * directly or through the bean-style setters. Each flag starts false, so a newly built object
 * denies all three until something sets them. toString prints all three flags.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

public class AudienceSettingEntity {

    public boolean allowRenameSelf = false; //是否允许观众重命名自己
    public boolean allowViewPanelist = false; //是否允许观众看到演讲者
    public boolean allowViewParticipantCount = false; //是否允许观众看到参会人数

    //region Getters

    public boolean isAllowRenameSelf() {
        return allowRenameSelf;
    }

    public boolean isAllowViewPanelist() {
        return allowViewPanelist;
    }

    public boolean isAllowViewParticipantCount() {
        return allowViewParticipantCount;
    }
    //endregion


    //region Setter

    public void setAllowRenameSelf(boolean allowRenameSelf) {
        this.allowRenameSelf = allowRenameSelf;
    }

    public void setAllowViewPanelist(boolean allowViewPanelist) {
        this.allowViewPanelist = allowViewPanelist;
    }

    public void setAllowViewParticipantCount(boolean allowViewParticipantCount) {
        this.allowViewParticipantCount = allowViewParticipantCount;
    }

    // endregion

    @Override
    public String toString() {
        return "AudienceSettingEntity{" +
                "allowRenameSelf=" + allowRenameSelf +
                ", allowViewPanelist=" + allowViewPanelist +
                ", allowViewParticipantCount=" + allowViewParticipantCount +
                '}';
    }
}
