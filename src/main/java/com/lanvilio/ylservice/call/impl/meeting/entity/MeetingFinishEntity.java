/*
 * Bundles the meeting's information with this member's own record at the end of a meeting. With
 * the no-argument constructor both references start null. The two-argument constructor sets them
 * in one step.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * What is known of a meeting when it ends: its info and this member.
 */
public class MeetingFinishEntity {
    private MeetingInfoDatum meetingInfoDatum;
    private MeetingMemberInfo selfMemberInfo;

    public MeetingInfoDatum getMeetingInfoDatum() {
        return meetingInfoDatum;
    }

    public void setMeetingInfoDatum(MeetingInfoDatum meetingInfoDatum) {
        this.meetingInfoDatum = meetingInfoDatum;
    }

    public MeetingMemberInfo getSelfMemberInfo() {
        return selfMemberInfo;
    }

    public void setSelfMemberInfo(MeetingMemberInfo selfMemberInfo) {
        this.selfMemberInfo = selfMemberInfo;
    }

    public MeetingFinishEntity() {
    }

    public MeetingFinishEntity(MeetingInfoDatum meetingInfoDatum, MeetingMemberInfo selfMemberInfo) {
        this.meetingInfoDatum = meetingInfoDatum;
        this.selfMemberInfo = selfMemberInfo;
    }

    @Override
    public String toString() {
        // Relies on each part's own toString, and prints null for a part that was never set.
        return "MeetingFinishEntity{" + "meetingInfoDatum=" + meetingInfoDatum + ", " + "selfMemberInfo=" + selfMemberInfo + "}";
    }
}
