/*
 * Wraps one native text message: a display type, an id, a duration list and an English and a
 * Chinese TextInfo, each read and written through ytmsJNI. Strings pass straight across. Object
 * fields pass as their native pointer next to the Java object. The no-argument constructor makes
 * an owned native object, which delete or finalize frees once before zeroing the pointer.
 */
package com.lanvilio.aqua.ytms.types;

public class TextMessageList {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TextMessageList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TextMessageList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ytmsJNI.delete_TextMessageList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getDisplayType() {
    return ytmsJNI.TextMessageList_displayType_get(swigCPtr, this);
  }

  /**
   * The duration, en_US and zh_CN getters return non-owning wrappers over fields inside this
   * native object, or null when the native pointer is 0.
   */
  public com.lanvilio.aqua.ytms.types.ListString getDuration() {
    long cPtr = ytmsJNI.TextMessageList_duration_get(swigCPtr, this);
    return (cPtr == 0) ? null : new com.lanvilio.aqua.ytms.types.ListString(cPtr, false);
  }

  public TextInfo getEn_US() {
    long cPtr = ytmsJNI.TextMessageList_en_US_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TextInfo(cPtr, false);
  }

  public String getMessageId() {
    return ytmsJNI.TextMessageList_messageId_get(swigCPtr, this);
  }

  public TextInfo getZh_CN() {
    long cPtr = ytmsJNI.TextMessageList_zh_CN_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TextInfo(cPtr, false);
  }

  public void setDisplayType(String value) {
    ytmsJNI.TextMessageList_displayType_set(swigCPtr, this, value);
  }

  /**
   * A null value is passed as pointer 0, which getCPtr returns for null.
   */
  public void setDuration(com.lanvilio.aqua.ytms.types.ListString value) {
    ytmsJNI.TextMessageList_duration_set(swigCPtr, this, com.lanvilio.aqua.ytms.types.ListString.getCPtr(value), value);
  }

  public void setEn_US(TextInfo value) {
    ytmsJNI.TextMessageList_en_US_set(swigCPtr, this, TextInfo.getCPtr(value), value);
  }

  public void setMessageId(String value) {
    ytmsJNI.TextMessageList_messageId_set(swigCPtr, this, value);
  }

  public void setZh_CN(TextInfo value) {
    ytmsJNI.TextMessageList_zh_CN_set(swigCPtr, this, TextInfo.getCPtr(value), value);
  }

  public TextMessageList() {
    this(ytmsJNI.new_TextMessageList(), true);
  }

}
