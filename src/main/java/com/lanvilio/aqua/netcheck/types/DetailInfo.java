/*
 * Wraps a native detail entry that holds a name and a CheckState, converting the state between the
 * enum and its int on each access.
 */
package com.lanvilio.aqua.netcheck.types;

public class DetailInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DetailInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DetailInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        netcheckJNI.delete_DetailInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getName() {
    return netcheckJNI.DetailInfo_name_get(swigCPtr, this);
  }

  public CheckState getState() {
    // Throws IllegalArgumentException if the native int matches no CheckState constant.
    return CheckState.swigToEnum(netcheckJNI.DetailInfo_state_get(swigCPtr, this));
  }

  public void setName(String val) {
    netcheckJNI.DetailInfo_name_set(swigCPtr, this, val);
  }

  public void setState(CheckState val) {
    // A null state throws NullPointerException before the native write.
    netcheckJNI.DetailInfo_state_set(swigCPtr, this, val.swigValue());
  }

  public DetailInfo() {
    this(netcheckJNI.new_DetailInfo(), true);
  }

}
