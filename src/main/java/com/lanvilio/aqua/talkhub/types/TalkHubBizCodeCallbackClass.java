/*
 * Lets native code call back into Java with a bizCode and a message. A subclass overrides
 * OnTalkHubBizCodeCallback, and the constructor's director_connect call links the new native
 * object to this Java object.
 */
package com.lanvilio.aqua.talkhub.types;

public class TalkHubBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TalkHubBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TalkHubBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnTalkHubBizCodeCallback(int bizCode, String msg) {
    // An exact instance calls the plain native entry. A subclass, for example one that calls
    // super, goes through the SwigExplicit entry so that the native base version runs instead of
    // dispatching back to the Java override.
    if (getClass() == TalkHubBizCodeCallbackClass.class) talkhubJNI.TalkHubBizCodeCallbackClass_OnTalkHubBizCodeCallback(swigCPtr, this, bizCode, msg); else talkhubJNI.TalkHubBizCodeCallbackClass_OnTalkHubBizCodeCallbackSwigExplicitTalkHubBizCodeCallbackClass(swigCPtr, this, bizCode, msg);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        talkhubJNI.delete_TalkHubBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Ownership is cleared first, so the following delete only zeroes the address and does not call
   * delete_TalkHubBizCodeCallbackClass.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates both the Java flag and the native ownership record so the two stay in step;
   * swigTakeOwnership does the reverse.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    talkhubJNI.TalkHubBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    talkhubJNI.TalkHubBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public TalkHubBizCodeCallbackClass() {
    this(talkhubJNI.new_TalkHubBizCodeCallbackClass(), true);
    talkhubJNI.TalkHubBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
