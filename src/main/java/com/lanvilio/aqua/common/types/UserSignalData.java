/*
 * Holds a user id and that user's signal value in a native record reached through swigCPtr. The
 * accessors read and write the record through commonJNI, and delete frees it only once, and only
 * when this wrapper owns it.
 */
package com.lanvilio.aqua.common.types;

/**
 * @param userId		用户ID。
 * @param signal		对应用户发送的信号数据。
 */
public class UserSignalData {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public UserSignalData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, the handle that list methods such as doAdd pass for a null element.
   */
  public static long getCPtr(UserSignalData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commonJNI.delete_UserSignalData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public UserSignalData() {
    this(commonJNI.new_UserSignalData(), true);
  }

  public void setUserId(int value) {
    commonJNI.UserSignalData_userId_set(swigCPtr, this, value);
  }

  public int getUserId() {
    return commonJNI.UserSignalData_userId_get(swigCPtr, this);
  }

  public void setSignal(int value) {
    commonJNI.UserSignalData_signal_set(swigCPtr, this, value);
  }

  public int getSignal() {
    return commonJNI.UserSignalData_signal_get(swigCPtr, this);
  }

}
