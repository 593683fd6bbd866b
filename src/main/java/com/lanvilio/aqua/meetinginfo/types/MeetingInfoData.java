/*
 * Exposes the fields of a native meeting description: flags as booleans, times as longs,
 * identifiers and text as strings, two enum fields and a nested organizer. Every getter and setter
 * forwards to meetinginfoJNI with swigCPtr, so values live only on the native side, and a read
 * right after a set returns whatever native code stored. Enum fields cross as ints, converted by
 * CreateType and MeetingType, and the organizer crosses as a native address.
 * MeetingInfoResponse.getData hands out non-owning instances, and the no-arg constructor makes an
 * owning one.
 */
package com.lanvilio.aqua.meetinginfo.types;

public class MeetingInfoData {
  /**
   * Native address of the described object; it is 0 after delete, and every accessor then passes
   * 0.
   */
  private transient long swigCPtr;
  /**
   * Whether delete may call delete_MeetingInfoData; it is public, and delete sets it false before
   * that call so the call runs at most once.
   */
  public transient boolean swigCMemOwn;

  /**
   * Adopts the address as given; with cMemoryOwn false, delete and finalize only clear the
   * pointer.
   */
  public MeetingInfoData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Used when this object is passed to native code, for example by MeetingInfoResponse.setData;
   * null maps to 0.
   */
  public static long getCPtr(MeetingInfoData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that an explicit delete and the finalizer thread cannot both reach the native
   * delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetinginfoJNI.delete_MeetingInfoData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Runs at garbage collection and depends on delete doing nothing after an explicit earlier call.
   */
  @Override
  public void finalize() {
    delete();
  }

  public boolean getAllowJoinBeforeHost() {
    return meetinginfoJNI.MeetingInfoData_allowJoinBeforeHost_get(swigCPtr, this);
  }

  public boolean getAllowLiveStream() {
    return meetinginfoJNI.MeetingInfoData_allowLiveStream_get(swigCPtr, this);
  }

  public boolean getAllowLocalRecord() {
    return meetinginfoJNI.MeetingInfoData_allowLocalRecord_get(swigCPtr, this);
  }

  public boolean getAskToUnmuteEnabled() {
    return meetinginfoJNI.MeetingInfoData_askToUnmuteEnabled_get(swigCPtr, this);
  }

  public boolean getAsrServiceAvailable() {
    return meetinginfoJNI.MeetingInfoData_asrServiceAvailable_get(swigCPtr, this);
  }

  public boolean getAudienceHideNonVideoEnabled() {
    return meetinginfoJNI.MeetingInfoData_audienceHideNonVideoEnabled_get(swigCPtr, this);
  }

  public boolean getAutoLiveStream() {
    return meetinginfoJNI.MeetingInfoData_autoLiveStream_get(swigCPtr, this);
  }

  public boolean getAutoRecording() {
    return meetinginfoJNI.MeetingInfoData_autoRecording_get(swigCPtr, this);
  }

  /**
   * Times cross as Java longs with no unit conversion here; beginTime, endTime and startTime are
   * separate native fields.
   */
  public long getBeginTime() {
    return meetinginfoJNI.MeetingInfoData_beginTime_get(swigCPtr, this);
  }

  /**
   * Throws IllegalArgumentException if the native int matches no CreateType constant, for example
   * 7 or -1.
   */
  public CreateType getCreateType() {
    return CreateType.swigToEnum(meetinginfoJNI.MeetingInfoData_createType_get(swigCPtr, this));
  }

  public long getEndTime() {
    return meetinginfoJNI.MeetingInfoData_endTime_get(swigCPtr, this);
  }

  public String getEnterpriseId() {
    return meetinginfoJNI.MeetingInfoData_enterpriseId_get(swigCPtr, this);
  }

  public boolean getInteractCooperationEnabled() {
    return meetinginfoJNI.MeetingInfoData_interactCooperationEnabled_get(swigCPtr, this);
  }

  public boolean getIsSupportFeedback() {
    return meetinginfoJNI.MeetingInfoData_isSupportFeedback_get(swigCPtr, this);
  }

  public String getJoinUrl() {
    return meetinginfoJNI.MeetingInfoData_joinUrl_get(swigCPtr, this);
  }

  public boolean getLiveCaptionEnabled() {
    return meetinginfoJNI.MeetingInfoData_liveCaptionEnabled_get(swigCPtr, this);
  }

  public String getMeetingId() {
    return meetinginfoJNI.MeetingInfoData_meetingId_get(swigCPtr, this);
  }

  public String getMeetingNumber() {
    return meetinginfoJNI.MeetingInfoData_meetingNumber_get(swigCPtr, this);
  }

  /**
   * Only 0 and 1 convert, to Meeting and Webinar; any other native value throws
   * IllegalArgumentException.
   */
  public MeetingType getMeetingType() {
    return MeetingType.swigToEnum(meetinginfoJNI.MeetingInfoData_meetingType_get(swigCPtr, this));
  }

  public boolean getMobileShareDisabled() {
    return meetinginfoJNI.MeetingInfoData_mobileShareDisabled_get(swigCPtr, this);
  }

  public boolean getOnlyAuthUserCanJoin() {
    return meetinginfoJNI.MeetingInfoData_onlyAuthUserCanJoin_get(swigCPtr, this);
  }

  /**
   * Returns null for a native address of 0, otherwise a fresh non-owning OrganizerInfo, so two
   * calls give two distinct wrappers over the same address.
   */
  public OrganizerInfo getOrganizer() {
    long cPtr = meetinginfoJNI.MeetingInfoData_organizer_get(swigCPtr, this);
    return (cPtr == 0) ? null : new OrganizerInfo(cPtr, false);
  }

  public String getPassword() {
    return meetinginfoJNI.MeetingInfoData_password_get(swigCPtr, this);
  }

  public boolean getPracticeSession() {
    return meetinginfoJNI.MeetingInfoData_practiceSession_get(swigCPtr, this);
  }

  public boolean getPremiseRecordEnabled() {
    return meetinginfoJNI.MeetingInfoData_premiseRecordEnabled_get(swigCPtr, this);
  }

  public long getStartTime() {
    return meetinginfoJNI.MeetingInfoData_startTime_get(swigCPtr, this);
  }

  public String getTitle() {
    return meetinginfoJNI.MeetingInfoData_title_get(swigCPtr, this);
  }

  public String getWebinarSurveyLink() {
    return meetinginfoJNI.MeetingInfoData_webinarSurveyLink_get(swigCPtr, this);
  }

  public void setAllowJoinBeforeHost(boolean value) {
    meetinginfoJNI.MeetingInfoData_allowJoinBeforeHost_set(swigCPtr, this, value);
  }

  public void setAllowLiveStream(boolean value) {
    meetinginfoJNI.MeetingInfoData_allowLiveStream_set(swigCPtr, this, value);
  }

  public void setAllowLocalRecord(boolean value) {
    meetinginfoJNI.MeetingInfoData_allowLocalRecord_set(swigCPtr, this, value);
  }

  public void setAskToUnmuteEnabled(boolean value) {
    meetinginfoJNI.MeetingInfoData_askToUnmuteEnabled_set(swigCPtr, this, value);
  }

  public void setAsrServiceAvailable(boolean value) {
    meetinginfoJNI.MeetingInfoData_asrServiceAvailable_set(swigCPtr, this, value);
  }

  public void setAudienceHideNonVideoEnabled(boolean value) {
    meetinginfoJNI.MeetingInfoData_audienceHideNonVideoEnabled_set(swigCPtr, this, value);
  }

  public void setAutoLiveStream(boolean value) {
    meetinginfoJNI.MeetingInfoData_autoLiveStream_set(swigCPtr, this, value);
  }

  public void setAutoRecording(boolean value) {
    meetinginfoJNI.MeetingInfoData_autoRecording_set(swigCPtr, this, value);
  }

  public void setBeginTime(long value) {
    meetinginfoJNI.MeetingInfoData_beginTime_set(swigCPtr, this, value);
  }

  /**
   * A null value throws NullPointerException at value.swigValue() before any native call;
   * otherwise the constant's code is stored, such as 2 for Vmr.
   */
  public void setCreateType(CreateType value) {
    meetinginfoJNI.MeetingInfoData_createType_set(swigCPtr, this, value.swigValue());
  }

  public void setEndTime(long value) {
    meetinginfoJNI.MeetingInfoData_endTime_set(swigCPtr, this, value);
  }

  public void setEnterpriseId(String value) {
    meetinginfoJNI.MeetingInfoData_enterpriseId_set(swigCPtr, this, value);
  }

  public void setInteractCooperationEnabled(boolean value) {
    meetinginfoJNI.MeetingInfoData_interactCooperationEnabled_set(swigCPtr, this, value);
  }

  public void setIsSupportFeedback(boolean value) {
    meetinginfoJNI.MeetingInfoData_isSupportFeedback_set(swigCPtr, this, value);
  }

  public void setJoinUrl(String value) {
    meetinginfoJNI.MeetingInfoData_joinUrl_set(swigCPtr, this, value);
  }

  public void setLiveCaptionEnabled(boolean value) {
    meetinginfoJNI.MeetingInfoData_liveCaptionEnabled_set(swigCPtr, this, value);
  }

  public void setMeetingId(String value) {
    meetinginfoJNI.MeetingInfoData_meetingId_set(swigCPtr, this, value);
  }

  public void setMeetingNumber(String value) {
    meetinginfoJNI.MeetingInfoData_meetingNumber_set(swigCPtr, this, value);
  }

  /**
   * Follows the same null rule as setCreateType; Meeting stores 0 and Webinar stores 1.
   */
  public void setMeetingType(MeetingType value) {
    meetinginfoJNI.MeetingInfoData_meetingType_set(swigCPtr, this, value.swigValue());
  }

  public void setMobileShareDisabled(boolean value) {
    meetinginfoJNI.MeetingInfoData_mobileShareDisabled_set(swigCPtr, this, value);
  }

  public void setOnlyAuthUserCanJoin(boolean value) {
    meetinginfoJNI.MeetingInfoData_onlyAuthUserCanJoin_set(swigCPtr, this, value);
  }

  /**
   * A null organizer is sent as address 0, and the passed wrapper keeps its own ownership flag.
   */
  public void setOrganizer(OrganizerInfo value) {
    meetinginfoJNI.MeetingInfoData_organizer_set(swigCPtr, this, OrganizerInfo.getCPtr(value), value);
  }

  public void setPassword(String value) {
    meetinginfoJNI.MeetingInfoData_password_set(swigCPtr, this, value);
  }

  public void setPracticeSession(boolean value) {
    meetinginfoJNI.MeetingInfoData_practiceSession_set(swigCPtr, this, value);
  }

  public void setPremiseRecordEnabled(boolean value) {
    meetinginfoJNI.MeetingInfoData_premiseRecordEnabled_set(swigCPtr, this, value);
  }

  public void setStartTime(long value) {
    meetinginfoJNI.MeetingInfoData_startTime_set(swigCPtr, this, value);
  }

  public void setTitle(String value) {
    meetinginfoJNI.MeetingInfoData_title_set(swigCPtr, this, value);
  }

  public void setWebinarSurveyLink(String value) {
    meetinginfoJNI.MeetingInfoData_webinarSurveyLink_set(swigCPtr, this, value);
  }

  /**
   * Creates a native object and owns it, so a later delete or finalize calls
   * delete_MeetingInfoData.
   */
  public MeetingInfoData() {
    this(meetinginfoJNI.new_MeetingInfoData(), true);
  }

}
