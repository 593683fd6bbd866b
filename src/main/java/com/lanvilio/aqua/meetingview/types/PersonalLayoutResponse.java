/*
 * Holds a native personal layout response made of an int bizCode, a message string and a
 * PersonalLayout payload, each reached through meetingviewJNI. Ownership of the native record
 * follows the constructor used. A wrapper built with cMemoryOwn false only zeroes its pointer on
 * delete.
 */
package com.lanvilio.aqua.meetingview.types;

public class PersonalLayoutResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PersonalLayoutResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PersonalLayoutResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingviewJNI.delete_PersonalLayoutResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingviewJNI.PersonalLayoutResponse_bizCode_get(swigCPtr, this);
  }

  public PersonalLayout getData() {
    long cPtr = meetingviewJNI.PersonalLayoutResponse_data_get(swigCPtr, this);
    // The PersonalLayout returned does not own its memory, and a 0 pointer comes back as null.
    return (cPtr == 0) ? null : new PersonalLayout(cPtr, false);
  }

  public String getMessage() {
    return meetingviewJNI.PersonalLayoutResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingviewJNI.PersonalLayoutResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(PersonalLayout value) {
    // A null value is passed as pointer 0 through getCPtr.
    meetingviewJNI.PersonalLayoutResponse_data_set(swigCPtr, this, PersonalLayout.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingviewJNI.PersonalLayoutResponse_message_set(swigCPtr, this, value);
  }

  /**
   * Allocates a fresh native response and takes ownership, so delete or finalize frees it.
   */
  public PersonalLayoutResponse() {
    this(meetingviewJNI.new_PersonalLayoutResponse(), true);
  }

}
