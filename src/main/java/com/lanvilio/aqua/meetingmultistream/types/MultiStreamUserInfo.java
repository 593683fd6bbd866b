/*
 * Java proxy for a native user record holding a name, a user id and a media configuration. Every
 * getter and setter reads or writes the native struct through meetingmultistreamJNI using the
 * stored address, and delete frees it only when this proxy owns it.
 */
package com.lanvilio.aqua.meetingmultistream.types;

public class MultiStreamUserInfo {
  public MultiStreamUserInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MultiStreamUserInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The owner flag is cleared before the native free and the address is zeroed afterwards, so a
   * second delete, including the one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingmultistreamJNI.delete_MultiStreamUserInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public MediaConfig getMediaConfig() {
    long cPtr = meetingmultistreamJNI.MultiStreamUserInfo_mediaConfig_get(swigCPtr, this);
    // The returned MediaConfig is built with ownership false, so it never frees the native config;
    // freeing stays with the record.
    return (cPtr == 0) ? null : new MediaConfig(cPtr, false);
  }

  public String getName() {
    return meetingmultistreamJNI.MultiStreamUserInfo_name_get(swigCPtr, this);
  }

  public String getUserId() {
    return meetingmultistreamJNI.MultiStreamUserInfo_userId_get(swigCPtr, this);
  }

  public void setMediaConfig(MediaConfig value) {
    meetingmultistreamJNI.MultiStreamUserInfo_mediaConfig_set(swigCPtr, this, MediaConfig.getCPtr(value), value);
  }

  public void setName(String value) {
    meetingmultistreamJNI.MultiStreamUserInfo_name_set(swigCPtr, this, value);
  }

  public void setUserId(String value) {
    meetingmultistreamJNI.MultiStreamUserInfo_userId_set(swigCPtr, this, value);
  }

  public MultiStreamUserInfo() {
    this(meetingmultistreamJNI.new_MultiStreamUserInfo(), true);
  }

  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

}
