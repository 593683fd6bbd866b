/*
 * Groups the layout settings for the three meeting roles, host, attender and audience, each as a
 * MeetingLayoutRoleEntity. Every slot is filled with a default role entity at construction, so a
 * caller can read any role's mode and custom entry straight away. Setters replace a whole role
 * entity, and toString nests each role's own toString output.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import android.support.annotation.NonNull;

public class MeetingLayoutViewEntity {

    /**
     * A fresh role entity reports "MODE_INVALID" and "FREE_LAYOUT_INVALID" until it is updated.
     */
    @NonNull
    private MeetingLayoutRoleEntity hostLayout = new MeetingLayoutRoleEntity();
    @NonNull
    private MeetingLayoutRoleEntity attenderLayout = new MeetingLayoutRoleEntity();
    @NonNull
    private MeetingLayoutRoleEntity audienceLayout = new MeetingLayoutRoleEntity();

    @NonNull
    public MeetingLayoutRoleEntity getAttenderLayout() {
        return attenderLayout;
    }

    @NonNull
    public MeetingLayoutRoleEntity getAudienceLayout() {
        return audienceLayout;
    }

    @NonNull
    public MeetingLayoutRoleEntity getHostLayout() {
        return hostLayout;
    }

    public void setAttenderLayout(@NonNull MeetingLayoutRoleEntity attenderLayout) {
        this.attenderLayout = attenderLayout;
    }

    public void setAudienceLayout(@NonNull MeetingLayoutRoleEntity audienceLayout) {
        this.audienceLayout = audienceLayout;
    }

    public void setHostLayout(@NonNull MeetingLayoutRoleEntity hostLayout) {
        this.hostLayout = hostLayout;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MeetingLayoutViewEntity{");
        sb.append("hostLayout=").append(hostLayout);
        sb.append(", attenderLayout=").append(attenderLayout);
        sb.append(", audienceLayout=").append(audienceLayout);
        sb.append('}');
        return sb.toString();
    }
}
