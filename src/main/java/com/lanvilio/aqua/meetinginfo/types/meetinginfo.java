/*
 * Calls the native getMeetingInfo with cid and wraps the returned address as an owning
 * MeetingInfoResponse.
 */
package com.lanvilio.aqua.meetinginfo.types;

public class meetinginfo {
  public static MeetingInfoResponse meetinginfo_getMeetingInfo(int cid) {
    return new MeetingInfoResponse(meetinginfoJNI.meetinginfo_getMeetingInfo(cid), true);
  }
}
