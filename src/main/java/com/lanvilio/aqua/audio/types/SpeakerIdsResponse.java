/*
 * Wraps a native response record with a business code, a message and an integer list payload.
 * Accessors forward to audioJNI by native address, and the ownership flag governs freeing in
 * delete.
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListInt;

public class SpeakerIdsResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SpeakerIdsResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SpeakerIdsResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_SpeakerIdsResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return audioJNI.SpeakerIdsResponse_bizCode_get(swigCPtr, this);
  }

  public ListInt getData() {
    // Builds a new non-owning ListInt wrapper on each call. A zero address gives null.
    long cPtr = audioJNI.SpeakerIdsResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListInt(cPtr, false);
  }

  public String getMessage() {
    return audioJNI.SpeakerIdsResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    audioJNI.SpeakerIdsResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(ListInt value) {
    // Both the list's address and the list itself are passed. ListInt.getCPtr turns null into
    // zero.
    audioJNI.SpeakerIdsResponse_data_set(swigCPtr, this, ListInt.getCPtr(value), value);
  }

  public void setMessage(String value) {
    audioJNI.SpeakerIdsResponse_message_set(swigCPtr, this, value);
  }

  public SpeakerIdsResponse() {
    this(audioJNI.new_SpeakerIdsResponse(), true);
  }

}
