/*
 * Wraps a native record describing one meeting: title, number, begin and end times, crypto type,
 * two join URLs, and two native lists of dial-in details (IP call entries and PSTN entries).
 * Scalar and string fields are copied across the boundary on each get or set. The two list getters
 * instead return Java views over native memory inside this record, which those views do not own.
 * swigCPtr and swigCMemOwn tie this Java object to its native record: delete frees the record only
 * when swigCMemOwn is true, and afterwards every accessor is handed address 0. A MeetingStaticInfo
 * also reaches Java as the data of MeetingStaticInfoResponse and through the static-info
 * callbacks, in both cases without ownership.
 */
package com.lanvilio.aqua.meeting.types;

public class MeetingStaticInfo {
  /**
   * Address of the native record; this and the Java object are passed together to every accessor
   * so the object stays reachable, and its finalizer cannot free the record, while the native call
   * runs.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native record; wrappers built with false, such as
   * the ones returned by getData in MeetingStaticInfoResponse, leave the memory to its native
   * owner.
   */
  public transient boolean swigCMemOwn;

  public MeetingStaticInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingStaticInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Idempotent: ownership is cleared before the native free, and the address is zeroed whether or
   * not anything was freed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_MeetingStaticInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public long getBeginTime() {
    return meetingJNI.MeetingStaticInfo_beginTime_get(swigCPtr, this);
  }

  /**
   * The field is stored natively as an int, and swigToEnum maps it back to the matching CryptoType
   * constant.
   */
  public CryptoType getCryptoType() {
    return CryptoType.swigToEnum(meetingJNI.MeetingStaticInfo_cryptoType_get(swigCPtr, this));
  }

  public long getEndTime() {
    return meetingJNI.MeetingStaticInfo_endTime_get(swigCPtr, this);
  }

  public String getIntranetJoinUrl() {
    return meetingJNI.MeetingStaticInfo_intranetJoinUrl_get(swigCPtr, this);
  }

  /**
   * A native address of 0 becomes null. Otherwise the list is wrapped with ownership false, so
   * deleting or finalizing the returned ListIpCallInfo frees nothing; its memory stays with the
   * native record behind this object.
   */
  public ListIpCallInfo getIpCallInfos() {
    long cPtr = meetingJNI.MeetingStaticInfo_ipCallInfos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListIpCallInfo(cPtr, false);
  }

  public String getJoinUrl() {
    return meetingJNI.MeetingStaticInfo_joinUrl_get(swigCPtr, this);
  }

  public String getMeetingNumber() {
    return meetingJNI.MeetingStaticInfo_meetingNumber_get(swigCPtr, this);
  }

  /**
   * Same rule as getIpCallInfos: null for address 0, otherwise a non-owning view of the PSTN list
   * inside this record.
   */
  public ListPstnInfo getPstnInfos() {
    long cPtr = meetingJNI.MeetingStaticInfo_pstnInfos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListPstnInfo(cPtr, false);
  }

  public String getTitle() {
    return meetingJNI.MeetingStaticInfo_title_get(swigCPtr, this);
  }

  public void setBeginTime(long value) {
    meetingJNI.MeetingStaticInfo_beginTime_set(swigCPtr, this, value);
  }

  /**
   * Stores the enum's swigValue as an int, so passing null throws NullPointerException before any
   * native call.
   */
  public void setCryptoType(CryptoType value) {
    meetingJNI.MeetingStaticInfo_cryptoType_set(swigCPtr, this, value.swigValue());
  }

  public void setEndTime(long value) {
    meetingJNI.MeetingStaticInfo_endTime_set(swigCPtr, this, value);
  }

  public void setIntranetJoinUrl(String value) {
    meetingJNI.MeetingStaticInfo_intranetJoinUrl_set(swigCPtr, this, value);
  }

  /**
   * The list is passed both as its address and as the object; getCPtr turns null into address 0.
   */
  public void setIpCallInfos(ListIpCallInfo value) {
    meetingJNI.MeetingStaticInfo_ipCallInfos_set(swigCPtr, this, ListIpCallInfo.getCPtr(value), value);
  }

  public void setJoinUrl(String value) {
    meetingJNI.MeetingStaticInfo_joinUrl_set(swigCPtr, this, value);
  }

  public void setMeetingNumber(String value) {
    meetingJNI.MeetingStaticInfo_meetingNumber_set(swigCPtr, this, value);
  }

  public void setPstnInfos(ListPstnInfo value) {
    meetingJNI.MeetingStaticInfo_pstnInfos_set(swigCPtr, this, ListPstnInfo.getCPtr(value), value);
  }

  public void setTitle(String value) {
    meetingJNI.MeetingStaticInfo_title_set(swigCPtr, this, value);
  }

  /**
   * Creates an empty native record owned by this wrapper.
   */
  public MeetingStaticInfo() {
    this(meetingJNI.new_MeetingStaticInfo(), true);
  }

}
