/*
 * Holds a handle to a native credential record with credential, location and meeting-number
 * strings, reached through meetingJNI with the held pointer. The no-argument constructor allocates
 * and owns a new record.
 */
package com.lanvilio.aqua.meeting.types;

public class CredentialInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CredentialInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CredentialInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Releases the record at most once: the owner flag is cleared before the native free and the
   * pointer zeroed afterwards, so later calls skip everything.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_CredentialInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Calls delete when the object is finalized, so an owned record is freed even if delete was
   * never called explicitly.
   */
  @Override
  public void finalize() {
    delete();
  }

  public String getCredential() {
    return meetingJNI.CredentialInfo_credential_get(swigCPtr, this);
  }

  public String getLocation() {
    return meetingJNI.CredentialInfo_location_get(swigCPtr, this);
  }

  public String getMeetingNumber() {
    return meetingJNI.CredentialInfo_meetingNumber_get(swigCPtr, this);
  }

  public void setCredential(String value) {
    meetingJNI.CredentialInfo_credential_set(swigCPtr, this, value);
  }

  public void setLocation(String value) {
    meetingJNI.CredentialInfo_location_set(swigCPtr, this, value);
  }

  public void setMeetingNumber(String value) {
    meetingJNI.CredentialInfo_meetingNumber_set(swigCPtr, this, value);
  }

  public CredentialInfo() {
    this(meetingJNI.new_CredentialInfo(), true);
  }

}
