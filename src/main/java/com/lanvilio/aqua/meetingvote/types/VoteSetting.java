/*
 * Holds the address of a native vote setting with two flags, attendee voting allowed and
 * anonymity, read and written through meetingvoteJNI. The no-argument constructor allocates an
 * owned one.
 */
package com.lanvilio.aqua.meetingvote.types;

public class VoteSetting {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * VoteMainInfo.getSetting uses this with cMemoryOwn false. In that case delete() only zeroes the
   * address and leaves the native setting alone.
   */
  public VoteSetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VoteSetting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingvoteJNI.delete_VoteSetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public boolean getAllowAttendeeVote() {
    return meetingvoteJNI.VoteSetting_allowAttendeeVote_get(swigCPtr, this);
  }

  public boolean getIsAnonymous() {
    return meetingvoteJNI.VoteSetting_isAnonymous_get(swigCPtr, this);
  }

  public void setAllowAttendeeVote(boolean value) {
    meetingvoteJNI.VoteSetting_allowAttendeeVote_set(swigCPtr, this, value);
  }

  public void setIsAnonymous(boolean value) {
    meetingvoteJNI.VoteSetting_isAnonymous_set(swigCPtr, this, value);
  }

  public VoteSetting() {
    this(meetingvoteJNI.new_VoteSetting(), true);
  }

}
