/*
 * Holds the extra join options passed to Meeting.join4 in a native record addressed by swigCPtr.
 * Its boolean fields are forwarded to meetingJNI as-is. The meeting-now create type is stored
 * natively as an int and converted to and from MeetingNowCreateType at the boundary. The
 * no-argument constructor allocates an owned record, and delete() frees it once.
 */
package com.lanvilio.aqua.meeting.types;

public class JoinParams {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public JoinParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(JoinParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_JoinParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  public boolean getJoinByShareScreen() {
    return meetingJNI.JoinParams_joinByShareScreen_get(swigCPtr, this);
  }
  
  /**
   * Converts the stored int through swigToEnum; a stored value matching no constant makes this
   * getter throw IllegalArgumentException.
   */
  public MeetingNowCreateType getMeetingNowCreateType() {
    return MeetingNowCreateType.swigToEnum(meetingJNI.JoinParams_meetingNowCreateType_get(swigCPtr, this));
  }
  
  public boolean getP2pUpgradeEnableAudio() {
    return meetingJNI.JoinParams_p2pUpgradeEnableAudio_get(swigCPtr, this);
  }
  
  public boolean getP2pUpgradeToMeeting() {
    return meetingJNI.JoinParams_p2pUpgradeToMeeting_get(swigCPtr, this);
  }
  
  public void setJoinByShareScreen(boolean value) {
    meetingJNI.JoinParams_joinByShareScreen_set(swigCPtr, this, value);
  }
  
  /**
   * Stores only value.swigValue(), e.g. RemoteDesktop becomes 3; a null value throws
   * NullPointerException before reaching native code.
   */
  public void setMeetingNowCreateType(MeetingNowCreateType value) {
    meetingJNI.JoinParams_meetingNowCreateType_set(swigCPtr, this, value.swigValue());
  }
  
  public void setP2pUpgradeEnableAudio(boolean value) {
    meetingJNI.JoinParams_p2pUpgradeEnableAudio_set(swigCPtr, this, value);
  }
  
  public void setP2pUpgradeToMeeting(boolean value) {
    meetingJNI.JoinParams_p2pUpgradeToMeeting_set(swigCPtr, this, value);
  }
  
  public JoinParams() {
    this(meetingJNI.new_JoinParams(), true);
  }
  
}
