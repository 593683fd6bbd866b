/*
 * Wraps a native record by holding its address and an ownership flag, and each accessor forwards
 * to a meetingqaJNI native with that address and the wrapper itself. A wrapper built with
 * ownership frees its native record at most once, through delete or finalization, and afterwards
 * its address is zero.
 */
package com.lanvilio.aqua.meetingqa.types;

public class Sender {
  /**
   * Native address; zero means no record or an already released one, which turns delete into a
   * no-op.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Sender(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Sender obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the native free and the address is zeroed after it. A repeat call,
   * including the one finalize makes later, therefore frees nothing a second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingqaJNI.delete_Sender(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getDisplayName() {
    return meetingqaJNI.Sender_displayName_get(swigCPtr, this);
  }

  public String getEndpointId() {
    return meetingqaJNI.Sender_endpointId_get(swigCPtr, this);
  }

  public com.lanvilio.aqua.meetingusers.types.UserEndpointType getEndpointType() {
    // The native int is converted by the meetingusers package's UserEndpointType, not by the enum
    // of the same name in this package.
    return com.lanvilio.aqua.meetingusers.types.UserEndpointType.swigToEnum(meetingqaJNI.Sender_endpointType_get(swigCPtr, this));
  }

  public String getSubjectId() {
    return meetingqaJNI.Sender_subjectId_get(swigCPtr, this);
  }

  public int getUserId() {
    return meetingqaJNI.Sender_userId_get(swigCPtr, this);
  }

  public void setDisplayName(String value) {
    meetingqaJNI.Sender_displayName_set(swigCPtr, this, value);
  }

  public void setEndpointId(String value) {
    meetingqaJNI.Sender_endpointId_set(swigCPtr, this, value);
  }

  public void setEndpointType(com.lanvilio.aqua.meetingusers.types.UserEndpointType value) {
    // A null value throws NullPointerException before any native call.
    meetingqaJNI.Sender_endpointType_set(swigCPtr, this, value.swigValue());
  }

  public void setSubjectId(String value) {
    meetingqaJNI.Sender_subjectId_set(swigCPtr, this, value);
  }

  public void setUserId(int value) {
    meetingqaJNI.Sender_userId_set(swigCPtr, this, value);
  }

  public Sender() {
    this(meetingqaJNI.new_Sender(), true);
  }

}
