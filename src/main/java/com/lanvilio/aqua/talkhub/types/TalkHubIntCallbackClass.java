/*
 * Lets native code call back into Java with a bizCode, a message and an integer result. A subclass
 * overrides OnTalkHubIntCallback, and the constructor's director_connect call links the newly
 * created native object to this Java object.
 */
package com.lanvilio.aqua.talkhub.types;

public class TalkHubIntCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TalkHubIntCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TalkHubIntCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnTalkHubIntCallback(int bizCode, String msg, int intCallback) {
    // The exact class uses the plain native entry, and a subclass uses the SwigExplicit one, so a
    // call to super reaches the native base version instead of the Java override.
    if (getClass() == TalkHubIntCallbackClass.class) talkhubJNI.TalkHubIntCallbackClass_OnTalkHubIntCallback(swigCPtr, this, bizCode, msg, intCallback); else talkhubJNI.TalkHubIntCallbackClass_OnTalkHubIntCallbackSwigExplicitTalkHubIntCallbackClass(swigCPtr, this, bizCode, msg, intCallback);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        talkhubJNI.delete_TalkHubIntCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Turning ownership off first makes the delete below skip the native delete and only zero the
   * address.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates the Java flag and the native ownership record together so they stay in step.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    talkhubJNI.TalkHubIntCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    talkhubJNI.TalkHubIntCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public TalkHubIntCallbackClass() {
    this(talkhubJNI.new_TalkHubIntCallbackClass(), true);
    talkhubJNI.TalkHubIntCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
