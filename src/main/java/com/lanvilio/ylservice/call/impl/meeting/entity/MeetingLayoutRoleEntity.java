/*
 * Describes the layout settings for one meeting role: a layout mode string, a free-layout string
 * and one custom layout entry. Both strings start at invalid markers and the custom entry is
 * created at construction, so the getters do not return null unless a setter was given null.
 * MeetingLayoutViewEntity keeps three of these, one per role.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import android.support.annotation.NonNull;

public class MeetingLayoutRoleEntity {

    /**
     * "MODE_INVALID" stands until setLayoutMode supplies a received mode.
     */
    private String layoutMode = "MODE_INVALID";
    private String freeLayout = "FREE_LAYOUT_INVALID";
    /**
     * Created up front so getMeetingLayoutCustomEntity can be used without a null check.
     */
    @NonNull private MeetingLayoutCustomEntity mMeetingLayoutCustomEntity = new MeetingLayoutCustomEntity();

    @NonNull
    public String getFreeLayout() {
        return freeLayout;
    }

    @NonNull
    public String getLayoutMode() {
        return layoutMode;
    }

    @NonNull
    public MeetingLayoutCustomEntity getMeetingLayoutCustomEntity() {
        return mMeetingLayoutCustomEntity;
    }

    public void setFreeLayout(@NonNull String freeLayout) {
        this.freeLayout = freeLayout;
    }

    public void setLayoutMode(@NonNull String layoutMode) {
        this.layoutMode = layoutMode;
    }

    public void setMeetingLayoutCustomEntity(@NonNull MeetingLayoutCustomEntity meetingLayoutCustomEntity) {
        mMeetingLayoutCustomEntity = meetingLayoutCustomEntity;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MeetingLayoutRoleEntity{");
        sb.append("layoutMode='").append(layoutMode).append('\'');
        sb.append(", freeLayout='").append(freeLayout).append('\'');
        sb.append(", mMeetingLayoutCustomEntity=").append(mMeetingLayoutCustomEntity);
        sb.append('}');
        return sb.toString();
    }
}
