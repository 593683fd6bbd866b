package com.lanvilio.call.model;

import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;

/**
 * One row of the appoint-presenter list: a member and whether it is the chosen one.
 */
public class AppointPersenterModel {
    public MeetingMemberInfo mRoomMember;
    public boolean checked;

    public AppointPersenterModel(MeetingMemberInfo roomMember) {
        this.mRoomMember = roomMember;
    }

    public MeetingMemberInfo getmRoomMember() {
        return mRoomMember;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
