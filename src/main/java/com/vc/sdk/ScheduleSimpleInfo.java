/*
 * Read-only summary of one scheduled meeting: subject, conference number and password, start and
 * end times with a zone id, a sequence number, recurrence kind, profile, live-stream flag and
 * booked rooms. Each value is set once by the constructor and exposed both as a public final field
 * and as a getter; nothing is validated or derived. The rooms list is the one part that can still
 * change, since the object holds the caller's list itself.
 */
package com.vc.sdk;

/**
 * The summary of one scheduled meeting, as the schedule list shows it.
 */
public final class ScheduleSimpleInfo {

    public final String subject;
    public final String conferenceNo;
    public final String conferencePwd;
    /**
     * Start and end are raw longs kept exactly as passed; nothing here checks that end follows
     * start or applies zoneId to them.
     */
    public final long startDateTime;
    public final long endDateTime;
    public final String zoneId;
    public final int sequence;
    /**
     * NORMAL marks a one-off meeting; DAILY, WEEKLY and MONTHLY mark repeating ones.
     */
    public final ScheduleRecurrenceType recurrenceType;
    public final ScheduleItemProfile profile;
    public final boolean isRtmp;
    public final java.util.ArrayList<ScheduleRoomInfo> rooms;

    public ScheduleSimpleInfo(String subject,
            String conferenceNo,
            String conferencePwd,
            long startDateTime,
            long endDateTime,
            String zoneId,
            int sequence,
            ScheduleRecurrenceType recurrenceType,
            ScheduleItemProfile profile,
            boolean isRtmp,
            java.util.ArrayList<ScheduleRoomInfo> rooms) {
        this.subject = subject;
        this.conferenceNo = conferenceNo;
        this.conferencePwd = conferencePwd;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.zoneId = zoneId;
        this.sequence = sequence;
        this.recurrenceType = recurrenceType;
        this.profile = profile;
        this.isRtmp = isRtmp;
        // Stored by reference, so later edits to the list by the caller, or through getRooms, show
        // in this object and in its toString.
        this.rooms = rooms;
    }

    public String getSubject() {
        return subject;
    }

    public String getConferenceNo() {
        return conferenceNo;
    }

    public String getConferencePwd() {
        return conferencePwd;
    }

    public long getStartDateTime() {
        return startDateTime;
    }

    public long getEndDateTime() {
        return endDateTime;
    }

    public String getZoneId() {
        return zoneId;
    }

    public int getSequence() {
        return sequence;
    }

    public ScheduleRecurrenceType getRecurrenceType() {
        return recurrenceType;
    }

    public ScheduleItemProfile getProfile() {
        return profile;
    }

    public boolean getIsRtmp() {
        return isRtmp;
    }

    public java.util.ArrayList<ScheduleRoomInfo> getRooms() {
        return rooms;
    }

    @Override
    public String toString() {
        return "ScheduleSimpleInfo{" + "subject=" + subject + ",conferenceNo=" + conferenceNo + ",conferencePwd=" + conferencePwd + ",startDateTime=" + startDateTime + ",endDateTime=" + endDateTime + ",zoneId=" + zoneId + ",sequence=" + sequence + ",recurrenceType=" + recurrenceType + ",profile=" + profile + ",isRtmp=" + isRtmp + ",rooms=" + rooms + "}";
    }
}
