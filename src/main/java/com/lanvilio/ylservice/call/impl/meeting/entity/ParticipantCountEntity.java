/*
 * Holder for two participant counts, host-plus-attendee and audience, each set separately with no
 * checks; both start at 0.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

public class ParticipantCountEntity {
    private int mHostAttendeeCount;
    private int mAudienceCount;

    public int getAudienceCount() {
        return mAudienceCount;
    }

    public int getHostAttendeeCount() {
        return mHostAttendeeCount;
    }

    public void setAudienceCount(int audienceCount) {
        mAudienceCount = audienceCount;
    }

    public void setHostAttendeeCount(int hostAttendeeCount) {
        mHostAttendeeCount = hostAttendeeCount;
    }

    /**
     * Prints both counts; for example, 3 and 40 give ParticipantCountEntity{mHostAttendeeCount=3,
     * mAudienceCount=40}.
     */
    @Override
    public String toString() {
        return "ParticipantCountEntity{" +
                "mHostAttendeeCount=" + mHostAttendeeCount +
                ", mAudienceCount=" + mAudienceCount +
                '}';
    }
}
