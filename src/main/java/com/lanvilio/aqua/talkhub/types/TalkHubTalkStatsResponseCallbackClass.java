/*
 * Wraps a native stats-response callback in a Java object that native code can call back into. The
 * object holds the native address and an ownership flag. The no-argument constructor creates and
 * owns the native object, then connects it to this instance so native calls reach Java overrides
 * of OnTalkHubTalkStatsResponseCallback. delete frees native memory only while owned, and the
 * ownership methods move that duty between Java and native code.
 */
package com.lanvilio.aqua.talkhub.types;

public class TalkHubTalkStatsResponseCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public TalkHubTalkStatsResponseCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(TalkHubTalkStatsResponseCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Clearing the flag before the native delete and then zeroing the pointer makes any repeat call,
   * including one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        talkhubJNI.delete_TalkHubTalkStatsResponseCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnTalkHubTalkStatsResponseCallback(int rspType, String rspContent, TalkStatsResponse stats) {
    if (getClass() == TalkHubTalkStatsResponseCallbackClass.class)
      talkhubJNI.TalkHubTalkStatsResponseCallbackClass_OnTalkHubTalkStatsResponseCallback(swigCPtr, this, rspType, rspContent, TalkStatsResponse.getCPtr(stats), stats);
    else
      talkhubJNI.TalkHubTalkStatsResponseCallbackClass_OnTalkHubTalkStatsResponseCallbackSwigExplicitTalkHubTalkStatsResponseCallbackClass(swigCPtr, this, rspType, rspContent, TalkStatsResponse.getCPtr(stats), stats);
  }
  public TalkHubTalkStatsResponseCallbackClass() {
    this(talkhubJNI.new_TalkHubTalkStatsResponseCallbackClass(), true);
    talkhubJNI.TalkHubTalkStatsResponseCallbackClass_director_connect(this, swigCPtr, true, true);
  }

  public void swigDirectorDisconnect() {
    // Dropping ownership first means delete only zeroes the pointer and leaves the native object
    // alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    talkhubJNI.TalkHubTalkStatsResponseCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    talkhubJNI.TalkHubTalkStatsResponseCallbackClass_change_ownership(this, swigCPtr, true);
  }

}
