/*
 * Loads the native library aqua once, when the class is initialized, then forwards getMeetingInfo
 * to the wrapper layer, which returns an owning response.
 */
package com.lanvilio.aqua.meetinginfo;

import com.lanvilio.aqua.meetinginfo.types.MeetingInfoResponse;
import com.lanvilio.aqua.meetinginfo.types.meetinginfo;

public class MeetingInfo {
  static { System.loadLibrary("aqua"); }

  public static MeetingInfoResponse getMeetingInfo(int cid) {
    return meetinginfo.meetinginfo_getMeetingInfo(cid);
  }
}
