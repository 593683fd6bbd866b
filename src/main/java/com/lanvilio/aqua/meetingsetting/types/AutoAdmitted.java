/*
 * Wraps a native AutoAdmitted handle with two flags, colleague and invitee. Each get and set goes
 * straight to meetingsettingJNI with the handle and this wrapper. No value is kept on the Java
 * side.
 */
package com.lanvilio.aqua.meetingsetting.types;

public class AutoAdmitted {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AutoAdmitted(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AutoAdmitted obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only an owned handle is passed to delete_AutoAdmitted. A borrowed one, such as the result of
   * LobbySetting.getAutoAdmitted, is only zeroed here. Clearing the flag first keeps a second call
   * from releasing it again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_AutoAdmitted(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public boolean getColleague() {
    return meetingsettingJNI.AutoAdmitted_colleague_get(swigCPtr, this);
  }

  public boolean getInvitee() {
    return meetingsettingJNI.AutoAdmitted_invitee_get(swigCPtr, this);
  }

  public void setColleague(boolean value) {
    meetingsettingJNI.AutoAdmitted_colleague_set(swigCPtr, this, value);
  }

  public void setInvitee(boolean value) {
    meetingsettingJNI.AutoAdmitted_invitee_set(swigCPtr, this, value);
  }

  public AutoAdmitted() {
    this(meetingsettingJNI.new_AutoAdmitted(), true);
  }

}
