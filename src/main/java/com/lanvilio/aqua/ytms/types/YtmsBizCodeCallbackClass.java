/*
 * Lets native code report a business code and message to Java. The constructor makes an owned
 * native object and connects it to this Java object, so native calls reach a subclass's
 * OnYtmsBizCodeCallback override. delete and finalize free the native object only while it is
 * owned, and the ownership methods move that duty between the two sides.
 */
package com.lanvilio.aqua.ytms.types;

public class YtmsBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public YtmsBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(YtmsBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The exact class calls the plain native entry. A subclass goes through the explicit base entry,
   * so its super call reaches the base behaviour instead of coming back into the Java override.
   */
  public void OnYtmsBizCodeCallback(int bizCode, String message) {
    if (getClass() == YtmsBizCodeCallbackClass.class) ytmsJNI.YtmsBizCodeCallbackClass_OnYtmsBizCodeCallback(swigCPtr, this, bizCode, message); else ytmsJNI.YtmsBizCodeCallbackClass_OnYtmsBizCodeCallbackSwigExplicitYtmsBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ytmsJNI.delete_YtmsBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Clears ownership first, so delete only zeroes the pointer and leaves the native object alive.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    ytmsJNI.YtmsBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    ytmsJNI.YtmsBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public YtmsBizCodeCallbackClass() {
    this(ytmsJNI.new_YtmsBizCodeCallbackClass(), true);
    ytmsJNI.YtmsBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
