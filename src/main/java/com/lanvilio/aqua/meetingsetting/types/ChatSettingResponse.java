/*
 * Wraps a native response holding a business code, an embedded ChatSetting payload and a message.
 * getData hands out a view of the payload that does not own it, and setData passes a payload
 * handle down.
 */
package com.lanvilio.aqua.meetingsetting.types;

public class ChatSettingResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ChatSettingResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ChatSettingResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_ChatSettingResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingsettingJNI.ChatSettingResponse_bizCode_get(swigCPtr, this);
  }

  public ChatSetting getData() {
    long cPtr = meetingsettingJNI.ChatSettingResponse_data_get(swigCPtr, this);
    // A zero handle yields null. Otherwise the wrapper owns nothing, so deleting it only clears
    // its own handle. The response's payload stays in place.
    return (cPtr == 0) ? null : new ChatSetting(cPtr, false);
  }

  public String getMessage() {
    return meetingsettingJNI.ChatSettingResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingsettingJNI.ChatSettingResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(ChatSetting value) {
    // getCPtr turns a null value into handle 0; the wrapper object is passed along with its
    // handle.
    meetingsettingJNI.ChatSettingResponse_data_set(swigCPtr, this, ChatSetting.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingsettingJNI.ChatSettingResponse_message_set(swigCPtr, this, value);
  }

  public ChatSettingResponse() {
    this(meetingsettingJNI.new_ChatSettingResponse(), true);
  }

}
