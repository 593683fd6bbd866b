/*
 * Wraps a native group record with a uid, a name and a pinyin search name; each field is read and
 * written through accessor calls on the native object at swigCPtr.
 */
package com.lanvilio.aqua.grandaccount.types;

public class GroupInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing address without allocating; cMemoryOwn decides whether delete frees it.
   */
  public GroupInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GroupInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GroupInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getName() {
    // Each getter reads the current native value; nothing is cached on the Java side.
    return grandaccountJNI.GroupInfo_name_get(swigCPtr, this);
  }

  public String getNamePinyinForSearch() {
    return grandaccountJNI.GroupInfo_namePinyinForSearch_get(swigCPtr, this);
  }

  public String getUid() {
    return grandaccountJNI.GroupInfo_uid_get(swigCPtr, this);
  }

  public void setName(String value) {
    grandaccountJNI.GroupInfo_name_set(swigCPtr, this, value);
  }

  public void setNamePinyinForSearch(String value) {
    grandaccountJNI.GroupInfo_namePinyinForSearch_set(swigCPtr, this, value);
  }

  public void setUid(String value) {
    grandaccountJNI.GroupInfo_uid_set(swigCPtr, this, value);
  }

  public GroupInfo() {
    // Allocates a new native record owned by this wrapper, so delete or finalize frees it.
    this(grandaccountJNI.new_GroupInfo(), true);
  }

}
