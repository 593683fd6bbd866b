/*
 * Lets native code hand Java a business code, a message and a StaticMessageList. The constructor
 * makes an owned native object and connects it back to this Java object so that subclass overrides
 * receive the calls. delete and finalize free the native object only while Java owns it.
 * swigReleaseOwnership and swigTakeOwnership flip that flag and tell the native side.
 */
package com.lanvilio.aqua.ytms.types;

public class YtmsStaticMessageListCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public YtmsStaticMessageListCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(YtmsStaticMessageListCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * data crosses as its native pointer (0 when null) together with the object. An exact-class
   * check picks the plain native entry, or the explicit base entry for subclasses.
   */
  public void OnYtmsStaticMessageListCallback(int bizCode, String message, StaticMessageList data) {
    if (getClass() == YtmsStaticMessageListCallbackClass.class) ytmsJNI.YtmsStaticMessageListCallbackClass_OnYtmsStaticMessageListCallback(swigCPtr, this, bizCode, message, StaticMessageList.getCPtr(data), data); else ytmsJNI.YtmsStaticMessageListCallbackClass_OnYtmsStaticMessageListCallbackSwigExplicitYtmsStaticMessageListCallbackClass(swigCPtr, this, bizCode, message, StaticMessageList.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ytmsJNI.delete_YtmsStaticMessageListCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this, delete and finalize leave the native object alone, because the native side is told
   * it now owns it.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    ytmsJNI.YtmsStaticMessageListCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    ytmsJNI.YtmsStaticMessageListCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public YtmsStaticMessageListCallbackClass() {
    this(ytmsJNI.new_YtmsStaticMessageListCallbackClass(), true);
    ytmsJNI.YtmsStaticMessageListCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
