/*
 * Native-backed record of a lock time, stored as a long, together with its TimeUnit. The unit
 * crosses the JNI boundary as an int and is turned back into an enum through TimeUnit.swigToEnum.
 */
package com.lanvilio.aqua.grandaccount.types;

public class OperationFrequentInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public OperationFrequentInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(OperationFrequentInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_OperationFrequentInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Returned as a bare long; the unit it counts in is read separately through getTimeUnit().
   */
  public long getLockTime() {
    return grandaccountJNI.OperationFrequentInfo_lockTime_get(swigCPtr, this);
  }

  public TimeUnit getTimeUnit() {
    return TimeUnit.swigToEnum(grandaccountJNI.OperationFrequentInfo_timeUnit_get(swigCPtr, this));
  }

  public void setLockTime(long value) {
    grandaccountJNI.OperationFrequentInfo_lockTime_set(swigCPtr, this, value);
  }

  public void setTimeUnit(TimeUnit value) {
    // value.swigValue() is evaluated before the native call, so a null unit throws
    // NullPointerException and leaves the native record unchanged.
    grandaccountJNI.OperationFrequentInfo_timeUnit_set(swigCPtr, this, value.swigValue());
  }

  public OperationFrequentInfo() {
    this(grandaccountJNI.new_OperationFrequentInfo(), true);
  }

}
