/*
 * Wraps a native response carrying a bizCode and a message, addressed by a long handle;
 * meetingsetting.meetingsetting_getSpeakerSwitchDuration builds one with ownership true. Each
 * accessor forwards to meetingsettingJNI with the handle and this wrapper. delete frees the native
 * object only when this wrapper owns it, then sets the handle to 0, so a second delete, or the
 * finalizer afterwards, does nothing.
 */
package com.lanvilio.aqua.meetingsetting.types;

public class SpeakerSwitchDurationResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SpeakerSwitchDurationResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SpeakerSwitchDurationResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_SpeakerSwitchDurationResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingsettingJNI.SpeakerSwitchDurationResponse_bizCode_get(swigCPtr, this);
  }

  public String getMessage() {
    return meetingsettingJNI.SpeakerSwitchDurationResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingsettingJNI.SpeakerSwitchDurationResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    meetingsettingJNI.SpeakerSwitchDurationResponse_message_set(swigCPtr, this, value);
  }

  public SpeakerSwitchDurationResponse() {
    this(meetingsettingJNI.new_SpeakerSwitchDurationResponse(), true);
  }

}
