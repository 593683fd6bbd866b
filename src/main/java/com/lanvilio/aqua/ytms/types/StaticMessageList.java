/*
 * Wraps a native message-list struct behind a raw JNI pointer and reads or writes its banner and
 * text list fields through ytmsJNI. Only the no-argument constructor's object owns its native
 * memory. delete, which finalize also calls, frees the native object only while it is owned. It
 * then zeroes the pointer so later calls do nothing.
 */
package com.lanvilio.aqua.ytms.types;

public class StaticMessageList {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public StaticMessageList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StaticMessageList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ytmsJNI.delete_StaticMessageList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * A native pointer of 0 gives null. Any other pointer gives a wrapper that does not own the
   * field, so deleting that wrapper never frees it.
   */
  public ListBannerMessageList getBannerMessageList() {
    long cPtr = ytmsJNI.StaticMessageList_bannerMessageList_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListBannerMessageList(cPtr, false);
  }

  public ListTextMessageList getTextMessageList() {
    long cPtr = ytmsJNI.StaticMessageList_textMessageList_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListTextMessageList(cPtr, false);
  }

  public void setBannerMessageList(ListBannerMessageList value) {
    ytmsJNI.StaticMessageList_bannerMessageList_set(swigCPtr, this, ListBannerMessageList.getCPtr(value), value);
  }

  public void setTextMessageList(ListTextMessageList value) {
    ytmsJNI.StaticMessageList_textMessageList_set(swigCPtr, this, ListTextMessageList.getCPtr(value), value);
  }

  public StaticMessageList() {
    this(ytmsJNI.new_StaticMessageList(), true);
  }

}
