/*
 * Wraps a native reply carrying an int bizCode, a String message and a nested ParticipantCount at
 * swigCPtr. Each accessor forwards this object's address and the wrapper itself to a
 * meetingusersJNI call, and no field is cached in Java. After delete, every accessor forwards
 * address 0.
 */
package com.lanvilio.aqua.meetingusers.types;

public class ParticipantCountResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ParticipantCountResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ParticipantCountResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_ParticipantCountResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingusersJNI.ParticipantCountResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * A zero address yields null. Otherwise the wrapper built here does not own the data, so
   * dropping it never calls delete_ParticipantCount, and it keeps no reference to this response.
   */
  public ParticipantCount getData() {
    long cPtr = meetingusersJNI.ParticipantCountResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ParticipantCount(cPtr, false);
  }

  public String getMessage() {
    return meetingusersJNI.ParticipantCountResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingusersJNI.ParticipantCountResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(ParticipantCount value) {
    meetingusersJNI.ParticipantCountResponse_data_set(swigCPtr, this, ParticipantCount.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingusersJNI.ParticipantCountResponse_message_set(swigCPtr, this, value);
  }

  public ParticipantCountResponse() {
    this(meetingusersJNI.new_ParticipantCountResponse(), true);
  }

}
