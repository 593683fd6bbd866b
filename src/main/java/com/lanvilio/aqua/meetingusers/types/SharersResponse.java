/*
 * Wraps a native reply of bizCode, message and an int list imported from the common types package.
 * The no-arg constructor allocates the native object and owns it. The two-argument constructor
 * adopts an existing address with the ownership it is given.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;

public class SharersResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SharersResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SharersResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_SharersResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingusersJNI.SharersResponse_bizCode_get(swigCPtr, this);
  }

  public ListInt getData() {
    long cPtr = meetingusersJNI.SharersResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListInt(cPtr, false);
  }

  public String getMessage() {
    return meetingusersJNI.SharersResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingusersJNI.SharersResponse_bizCode_set(swigCPtr, this, value);
  }

  /**
   * getCPtr maps a null list to address 0, so passing null sends 0 with a null wrapper. The list's
   * own ownership flag is left untouched.
   */
  public void setData(ListInt value) {
    meetingusersJNI.SharersResponse_data_set(swigCPtr, this, ListInt.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingusersJNI.SharersResponse_message_set(swigCPtr, this, value);
  }

  public SharersResponse() {
    this(meetingusersJNI.new_SharersResponse(), true);
  }

}
