/*
 * Lets native code call back into Java with a bizCode, a message and an extra string. A subclass
 * overrides OnTalkHubBizCodeCallbackEx, and the constructor creates an owned native object and
 * then calls director_connect to link it to this Java object.
 */
package com.lanvilio.aqua.talkhub.types;

public class TalkHubBizCodeCallbackExClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TalkHubBizCodeCallbackExClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TalkHubBizCodeCallbackExClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnTalkHubBizCodeCallbackEx(int bizCode, String msg, String extra) {
    // An exact instance takes the plain native entry. A subclass takes the SwigExplicit entry, so
    // a call to super runs the native base version rather than looping back into the override.
    if (getClass() == TalkHubBizCodeCallbackExClass.class) talkhubJNI.TalkHubBizCodeCallbackExClass_OnTalkHubBizCodeCallbackEx(swigCPtr, this, bizCode, msg, extra); else talkhubJNI.TalkHubBizCodeCallbackExClass_OnTalkHubBizCodeCallbackExSwigExplicitTalkHubBizCodeCallbackExClass(swigCPtr, this, bizCode, msg, extra);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        talkhubJNI.delete_TalkHubBizCodeCallbackExClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Clearing ownership before delete means only the address is dropped and
   * delete_TalkHubBizCodeCallbackExClass is not called.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Ownership is changed on both sides together: the Java flag first, then the native record
   * through change_ownership.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    talkhubJNI.TalkHubBizCodeCallbackExClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    talkhubJNI.TalkHubBizCodeCallbackExClass_change_ownership(this, swigCPtr, true);
  }

  public TalkHubBizCodeCallbackExClass() {
    this(talkhubJNI.new_TalkHubBizCodeCallbackExClass(), true);
    talkhubJNI.TalkHubBizCodeCallbackExClass_director_connect(this, swigCPtr, true, true);
  }

}
