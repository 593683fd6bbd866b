/*
 * Lets native code deliver a TalkStats snapshot to Java along with a bizCode and a message. A
 * subclass overrides OnTalkHubTalkStatsCallback, and the constructor links the new native object
 * to this Java object through director_connect.
 */
package com.lanvilio.aqua.talkhub.types;

public class TalkHubTalkStatsCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TalkHubTalkStatsCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TalkHubTalkStatsCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnTalkHubTalkStatsCallback(int bizCode, String msg, TalkStats stats) {
    // stats is passed both as an address and as an object, and a null stats becomes address 0. An
    // exact instance takes the plain entry and a subclass takes the SwigExplicit one, so a call to
    // super runs the native base version.
    if (getClass() == TalkHubTalkStatsCallbackClass.class) talkhubJNI.TalkHubTalkStatsCallbackClass_OnTalkHubTalkStatsCallback(swigCPtr, this, bizCode, msg, TalkStats.getCPtr(stats), stats); else talkhubJNI.TalkHubTalkStatsCallbackClass_OnTalkHubTalkStatsCallbackSwigExplicitTalkHubTalkStatsCallbackClass(swigCPtr, this, bizCode, msg, TalkStats.getCPtr(stats), stats);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        talkhubJNI.delete_TalkHubTalkStatsCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * With ownership cleared first, delete only drops the address and does not call
   * delete_TalkHubTalkStatsCallbackClass.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Keeps the Java flag and the native ownership record in step by changing both.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    talkhubJNI.TalkHubTalkStatsCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    talkhubJNI.TalkHubTalkStatsCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public TalkHubTalkStatsCallbackClass() {
    this(talkhubJNI.new_TalkHubTalkStatsCallbackClass(), true);
    talkhubJNI.TalkHubTalkStatsCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
