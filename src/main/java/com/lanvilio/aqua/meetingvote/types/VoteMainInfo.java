/*
 * Mirrors a native vote summary: id, name, status, time values, sharing and voted flags, and a
 * nested VoteSetting. Every accessor forwards the stored address plus this wrapper to
 * meetingvoteJNI. The status crosses as its int value, and the nested setting crosses as an
 * address wrapped without ownership. Owned instances are released once through delete(), which
 * finalize() also calls.
 */
package com.lanvilio.aqua.meetingvote.types;

public class VoteMainInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VoteMainInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VoteMainInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingvoteJNI.delete_VoteMainInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public long getCreateTime() {
    return meetingvoteJNI.VoteMainInfo_createTime_get(swigCPtr, this);
  }

  public long getEndTime() {
    return meetingvoteJNI.VoteMainInfo_endTime_get(swigCPtr, this);
  }

  public boolean getIsSharing() {
    return meetingvoteJNI.VoteMainInfo_isSharing_get(swigCPtr, this);
  }

  public String getName() {
    return meetingvoteJNI.VoteMainInfo_name_get(swigCPtr, this);
  }

  /**
   * Returns null when the native setting address is zero. Otherwise it returns a fresh VoteSetting
   * with the own flag false, so dropping it never frees the setting.
   */
  public com.lanvilio.aqua.meetingvote.types.VoteSetting getSetting() {
    long cPtr = meetingvoteJNI.VoteMainInfo_setting_get(swigCPtr, this);
    return (cPtr == 0) ? null : new com.lanvilio.aqua.meetingvote.types.VoteSetting(cPtr, false);
  }

  public long getStartTime() {
    return meetingvoteJNI.VoteMainInfo_startTime_get(swigCPtr, this);
  }

  public VoteStatus getStatus() {
    // The stored int goes through VoteStatus.swigToEnum: 0 gives InProcess, 1 gives Ended, 2 gives
    // NotStarted, and any other value throws IllegalArgumentException.
    return VoteStatus.swigToEnum(meetingvoteJNI.VoteMainInfo_status_get(swigCPtr, this));
  }

  public String getVoteId() {
    return meetingvoteJNI.VoteMainInfo_voteId_get(swigCPtr, this);
  }

  public boolean getVoted() {
    return meetingvoteJNI.VoteMainInfo_voted_get(swigCPtr, this);
  }

  public void setCreateTime(long value) {
    meetingvoteJNI.VoteMainInfo_createTime_set(swigCPtr, this, value);
  }

  public void setEndTime(long value) {
    meetingvoteJNI.VoteMainInfo_endTime_set(swigCPtr, this, value);
  }

  public void setIsSharing(boolean value) {
    meetingvoteJNI.VoteMainInfo_isSharing_set(swigCPtr, this, value);
  }

  public void setName(String value) {
    meetingvoteJNI.VoteMainInfo_name_set(swigCPtr, this, value);
  }

  public void setSetting(com.lanvilio.aqua.meetingvote.types.VoteSetting value) {
    // VoteSetting.getCPtr sends a null argument as address 0. The wrapper itself is passed too, so
    // it stays reachable for the length of the native call.
    meetingvoteJNI.VoteMainInfo_setting_set(swigCPtr, this, com.lanvilio.aqua.meetingvote.types.VoteSetting.getCPtr(value), value);
  }

  public void setStartTime(long value) {
    meetingvoteJNI.VoteMainInfo_startTime_set(swigCPtr, this, value);
  }

  public void setStatus(VoteStatus value) {
    // Sends value.swigValue(), for example Ended as 1. A null value throws NullPointerException
    // here, before any native call.
    meetingvoteJNI.VoteMainInfo_status_set(swigCPtr, this, value.swigValue());
  }

  public void setVoteId(String value) {
    meetingvoteJNI.VoteMainInfo_voteId_set(swigCPtr, this, value);
  }

  public void setVoted(boolean value) {
    meetingvoteJNI.VoteMainInfo_voted_set(swigCPtr, this, value);
  }

  public VoteMainInfo() {
    this(meetingvoteJNI.new_VoteMainInfo(), true);
  }

}
