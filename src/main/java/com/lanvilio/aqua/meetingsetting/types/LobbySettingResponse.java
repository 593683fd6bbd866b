/*
 * Wraps a native response with a business code, an embedded LobbySetting payload and a message.
 * The payload can be followed further to its AutoAdmitted part, and each layer is a borrowed view.
 */
package com.lanvilio.aqua.meetingsetting.types;

public class LobbySettingResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LobbySettingResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LobbySettingResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The owned flag is cleared before the native release, so a second delete cannot release the
   * same handle again. The handle is zeroed whether owned or not.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_LobbySettingResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingsettingJNI.LobbySettingResponse_bizCode_get(swigCPtr, this);
  }

  public LobbySetting getData() {
    long cPtr = meetingsettingJNI.LobbySettingResponse_data_get(swigCPtr, this);
    // The handle 0 gives null. Any other handle gives a LobbySetting created with ownership false,
    // tied to this response's native data.
    return (cPtr == 0) ? null : new LobbySetting(cPtr, false);
  }

  public String getMessage() {
    return meetingsettingJNI.LobbySettingResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingsettingJNI.LobbySettingResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(LobbySetting value) {
    // The payload's handle goes down, or 0 when value is null.
    meetingsettingJNI.LobbySettingResponse_data_set(swigCPtr, this, LobbySetting.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingsettingJNI.LobbySettingResponse_message_set(swigCPtr, this, value);
  }

  public LobbySettingResponse() {
    this(meetingsettingJNI.new_LobbySettingResponse(), true);
  }

}
