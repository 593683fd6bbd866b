/*
 * Wraps a native record describing one call, with its direction, type, party details, start
 * timestamp, talk id and support flags. Every accessor goes straight to the native field through
 * callJNI, passing the held pointer and the wrapper itself. Enum fields cross the boundary as
 * ints: swigValue converts them outward and swigToEnum converts them back. Only an owning wrapper
 * frees the native record, in delete or finalize; wrappers handed out by CallInfoResponse.getData
 * do not own it.
 */
package com.lanvilio.aqua.call.types;

import com.lanvilio.aqua.common.types.CallDirection;

public class CallInfo {
  /**
   * Address of the native record; it becomes 0 after delete.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native record; CallInfoResponse.getData builds its
   * wrappers with false.
   */
  public transient boolean swigCMemOwn;

  public CallInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Yields 0 for a null wrapper, so a null CallInfo reaches native code as pointer 0.
   */
  public static long getCPtr(CallInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callJNI.delete_CallInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public CallDirection getDirection() {
    // The native field holds an int, which CallDirection.swigToEnum turns back into the enum.
    return CallDirection.swigToEnum(callJNI.CallInfo_direction_get(swigCPtr, this));
  }

  public String getDisplayName() {
    return callJNI.CallInfo_displayName_get(swigCPtr, this);
  }

  public String getNumber() {
    return callJNI.CallInfo_number_get(swigCPtr, this);
  }

  public String getServer() {
    return callJNI.CallInfo_server_get(swigCPtr, this);
  }

  public long getStartTimestamp() {
    return callJNI.CallInfo_startTimestamp_get(swigCPtr, this);
  }

  public boolean getSupportAudio() {
    return callJNI.CallInfo_supportAudio_get(swigCPtr, this);
  }

  public boolean getSupportShare() {
    return callJNI.CallInfo_supportShare_get(swigCPtr, this);
  }

  public boolean getSupportVideo() {
    return callJNI.CallInfo_supportVideo_get(swigCPtr, this);
  }

  public int getTalkId() {
    return callJNI.CallInfo_talkId_get(swigCPtr, this);
  }

  public CallType getType() {
    // Native value 0 maps to P2p and 1 maps to Teams; any other int makes CallType.swigToEnum
    // throw IllegalArgumentException.
    return CallType.swigToEnum(callJNI.CallInfo_type_get(swigCPtr, this));
  }

  public String getUserAgent() {
    return callJNI.CallInfo_userAgent_get(swigCPtr, this);
  }

  public void setDirection(CallDirection value) {
    // A null direction throws NullPointerException at value.swigValue() before anything is
    // written.
    callJNI.CallInfo_direction_set(swigCPtr, this, value.swigValue());
  }

  public void setDisplayName(String value) {
    callJNI.CallInfo_displayName_set(swigCPtr, this, value);
  }

  public void setNumber(String value) {
    callJNI.CallInfo_number_set(swigCPtr, this, value);
  }

  public void setServer(String value) {
    callJNI.CallInfo_server_set(swigCPtr, this, value);
  }

  public void setStartTimestamp(long value) {
    callJNI.CallInfo_startTimestamp_set(swigCPtr, this, value);
  }

  public void setSupportAudio(boolean value) {
    callJNI.CallInfo_supportAudio_set(swigCPtr, this, value);
  }

  public void setSupportShare(boolean value) {
    callJNI.CallInfo_supportShare_set(swigCPtr, this, value);
  }

  public void setSupportVideo(boolean value) {
    callJNI.CallInfo_supportVideo_set(swigCPtr, this, value);
  }

  public void setTalkId(int value) {
    callJNI.CallInfo_talkId_set(swigCPtr, this, value);
  }

  public void setType(CallType value) {
    // A null type throws NullPointerException in the same way; P2p is stored as 0 and Teams as 1.
    callJNI.CallInfo_type_set(swigCPtr, this, value.swigValue());
  }

  public void setUserAgent(String value) {
    callJNI.CallInfo_userAgent_set(swigCPtr, this, value);
  }

  public CallInfo() {
    // Allocates a fresh native record and owns it, so delete or finalize will free it.
    this(callJNI.new_CallInfo(), true);
  }

}
