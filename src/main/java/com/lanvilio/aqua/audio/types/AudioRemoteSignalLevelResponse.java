/*
 * Wraps a native response record holding a business code, a message string and a
 * ListUserSignalData payload, behind a raw pointer. Each accessor reads or writes the native field
 * directly on every call.
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListUserSignalData;

public class AudioRemoteSignalLevelResponse {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public AudioRemoteSignalLevelResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AudioRemoteSignalLevelResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only an owning wrapper frees the native record; the pointer is zeroed so that a repeated
   * delete, or the finalizer running later, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_AudioRemoteSignalLevelResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return audioJNI.AudioRemoteSignalLevelResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * The returned list wrapper does not own its memory and depends on this response staying alive.
   */
  public ListUserSignalData getData() {
    long cPtr = audioJNI.AudioRemoteSignalLevelResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListUserSignalData(cPtr, false);
  }

  public String getMessage() {
    return audioJNI.AudioRemoteSignalLevelResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    audioJNI.AudioRemoteSignalLevelResponse_bizCode_set(swigCPtr, this, value);
  }

  /**
   * A null list is sent as pointer 0, along with the Java reference.
   */
  public void setData(ListUserSignalData value) {
    audioJNI.AudioRemoteSignalLevelResponse_data_set(swigCPtr, this, ListUserSignalData.getCPtr(value), value);
  }

  /**
   * The string is handed to native code; this class keeps no copy on the Java side.
   */
  public void setMessage(String value) {
    audioJNI.AudioRemoteSignalLevelResponse_message_set(swigCPtr, this, value);
  }

  /**
   * Creates a new native record that this wrapper owns, so delete or finalize will free it.
   */
  public AudioRemoteSignalLevelResponse() {
    this(audioJNI.new_AudioRemoteSignalLevelResponse(), true);
  }

}
