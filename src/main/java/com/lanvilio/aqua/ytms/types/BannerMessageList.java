/*
 * Wraps a native banner message made of an id, a display type, a list of duration strings, and two
 * ListBannerInfo lists named for locales. String fields are read and written through ytmsJNI on
 * each call. List fields come back as non-owning views and are set by passing the native pointer
 * of the given list.
 */
package com.lanvilio.aqua.ytms.types;

public class BannerMessageList {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BannerMessageList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BannerMessageList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native message only when this wrapper owns it, then zeroes the pointer so finalize
   * cannot free it again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ytmsJNI.delete_BannerMessageList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getDisplayType() {
    return ytmsJNI.BannerMessageList_displayType_get(swigCPtr, this);
  }

  public com.lanvilio.aqua.ytms.types.ListString getDuration() {
    long cPtr = ytmsJNI.BannerMessageList_duration_get(swigCPtr, this);
    // Pointer 0 means no list and yields null. Otherwise the view has ownership false, so deleting
    // it leaves the message's list intact.
    return (cPtr == 0) ? null : new com.lanvilio.aqua.ytms.types.ListString(cPtr, false);
  }

  public ListBannerInfo getEn_US() {
    long cPtr = ytmsJNI.BannerMessageList_en_US_get(swigCPtr, this);
    // Follows the same non-owning view rule as getDuration, and returns null when the native
    // pointer is 0.
    return (cPtr == 0) ? null : new ListBannerInfo(cPtr, false);
  }

  public String getMessageId() {
    return ytmsJNI.BannerMessageList_messageId_get(swigCPtr, this);
  }

  public ListBannerInfo getZh_CN() {
    long cPtr = ytmsJNI.BannerMessageList_zh_CN_get(swigCPtr, this);
    // Also a view with ownership false; it stays tied to this message rather than being freed on
    // its own.
    return (cPtr == 0) ? null : new ListBannerInfo(cPtr, false);
  }

  public void setDisplayType(String value) {
    ytmsJNI.BannerMessageList_displayType_set(swigCPtr, this, value);
  }

  public void setDuration(com.lanvilio.aqua.ytms.types.ListString value) {
    // getCPtr maps a null argument to pointer 0 rather than throwing.
    ytmsJNI.BannerMessageList_duration_set(swigCPtr, this, com.lanvilio.aqua.ytms.types.ListString.getCPtr(value), value);
  }

  public void setEn_US(ListBannerInfo value) {
    ytmsJNI.BannerMessageList_en_US_set(swigCPtr, this, ListBannerInfo.getCPtr(value), value);
  }

  public void setMessageId(String value) {
    ytmsJNI.BannerMessageList_messageId_set(swigCPtr, this, value);
  }

  public void setZh_CN(ListBannerInfo value) {
    // Passes the list's native pointer; a null list becomes pointer 0.
    ytmsJNI.BannerMessageList_zh_CN_set(swigCPtr, this, ListBannerInfo.getCPtr(value), value);
  }

  /**
   * Allocates a fresh native message and owns it.
   */
  public BannerMessageList() {
    this(ytmsJNI.new_BannerMessageList(), true);
  }

}
