/*
 * Exposes a native meeting media record through JNI accessors. Its fields are meeting id, number
 * and param, user account and id, crypto string and type, address type, ctrlId, topMc and the
 * accessMcs string list. Every getter and setter reads or writes the native struct at swigCPtr on
 * each call, with no Java-side copy. The no-argument constructor creates and owns a native
 * instance. The pointer constructor wraps one that already exists, and delete frees it only while
 * swigCMemOwn is true, then zeroes the pointer so repeated delete or finalize calls do nothing.
 */
package com.lanvilio.aqua.meetingmultistream.types;

public class MeetingMediaContent {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingMediaContent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingMediaContent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingmultistreamJNI.delete_MeetingMediaContent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public com.lanvilio.aqua.common.types.ListString getAccessMcs() {
    // A native pointer of 0 becomes null. Otherwise the ListString wrapper is built without
    // ownership, so its delete never frees this field.
    long cPtr = meetingmultistreamJNI.MeetingMediaContent_accessMcs_get(swigCPtr, this);
    return (cPtr == 0) ? null : new com.lanvilio.aqua.common.types.ListString(cPtr, false);
  }

  /**
   * The value comes back as a plain int, with no enum mapping or range check in this class;
   * cryptoType is handled the same way.
   */
  public int getAddressType() {
    return meetingmultistreamJNI.MeetingMediaContent_addressType_get(swigCPtr, this);
  }

  public String getCrypto() {
    return meetingmultistreamJNI.MeetingMediaContent_crypto_get(swigCPtr, this);
  }

  public int getCryptoType() {
    return meetingmultistreamJNI.MeetingMediaContent_cryptoType_get(swigCPtr, this);
  }

  public String getCtrlId() {
    return meetingmultistreamJNI.MeetingMediaContent_ctrlId_get(swigCPtr, this);
  }

  public String getMeetingId() {
    return meetingmultistreamJNI.MeetingMediaContent_meetingId_get(swigCPtr, this);
  }

  public String getMeetingNumber() {
    return meetingmultistreamJNI.MeetingMediaContent_meetingNumber_get(swigCPtr, this);
  }

  public String getMeetingParam() {
    return meetingmultistreamJNI.MeetingMediaContent_meetingParam_get(swigCPtr, this);
  }

  public String getTopMc() {
    return meetingmultistreamJNI.MeetingMediaContent_topMc_get(swigCPtr, this);
  }

  public String getUserAccount() {
    return meetingmultistreamJNI.MeetingMediaContent_userAccount_get(swigCPtr, this);
  }

  public int getUserId() {
    return meetingmultistreamJNI.MeetingMediaContent_userId_get(swigCPtr, this);
  }

  public void setAccessMcs(com.lanvilio.aqua.common.types.ListString value) {
    // getCPtr turns a null list into pointer 0 before the native call. The list object itself is
    // passed as well.
    meetingmultistreamJNI.MeetingMediaContent_accessMcs_set(swigCPtr, this, com.lanvilio.aqua.common.types.ListString.getCPtr(value), value);
  }

  public void setAddressType(int value) {
    meetingmultistreamJNI.MeetingMediaContent_addressType_set(swigCPtr, this, value);
  }

  public void setCrypto(String value) {
    meetingmultistreamJNI.MeetingMediaContent_crypto_set(swigCPtr, this, value);
  }

  public void setCryptoType(int value) {
    meetingmultistreamJNI.MeetingMediaContent_cryptoType_set(swigCPtr, this, value);
  }

  public void setCtrlId(String value) {
    meetingmultistreamJNI.MeetingMediaContent_ctrlId_set(swigCPtr, this, value);
  }

  public void setMeetingId(String value) {
    meetingmultistreamJNI.MeetingMediaContent_meetingId_set(swigCPtr, this, value);
  }

  public void setMeetingNumber(String value) {
    meetingmultistreamJNI.MeetingMediaContent_meetingNumber_set(swigCPtr, this, value);
  }

  public void setMeetingParam(String value) {
    meetingmultistreamJNI.MeetingMediaContent_meetingParam_set(swigCPtr, this, value);
  }

  public void setTopMc(String value) {
    meetingmultistreamJNI.MeetingMediaContent_topMc_set(swigCPtr, this, value);
  }

  public void setUserAccount(String value) {
    meetingmultistreamJNI.MeetingMediaContent_userAccount_set(swigCPtr, this, value);
  }

  public void setUserId(int value) {
    meetingmultistreamJNI.MeetingMediaContent_userId_set(swigCPtr, this, value);
  }

  /**
   * Creates a fresh native record that this wrapper owns and frees on delete.
   */
  public MeetingMediaContent() {
    this(meetingmultistreamJNI.new_MeetingMediaContent(), true);
  }

}
