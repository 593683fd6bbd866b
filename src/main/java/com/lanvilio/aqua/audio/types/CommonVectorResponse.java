/*
 * Wraps a native response record whose payload is an integer list, alongside a business code and a
 * message. Each field access is forwarded to audioJNI by native address. The ownership flag
 * decides whether delete frees the record.
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListInt;

public class CommonVectorResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonVectorResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonVectorResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_CommonVectorResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return audioJNI.CommonVectorResponse_bizCode_get(swigCPtr, this);
  }

  public ListInt getData() {
    // The list is wrapped without ownership, so deleting it leaves the native list, which belongs
    // to this record, in place. A zero address becomes null.
    long cPtr = audioJNI.CommonVectorResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListInt(cPtr, false);
  }

  public String getMessage() {
    return audioJNI.CommonVectorResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    audioJNI.CommonVectorResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(ListInt value) {
    // A null argument is passed as address zero via ListInt.getCPtr.
    audioJNI.CommonVectorResponse_data_set(swigCPtr, this, ListInt.getCPtr(value), value);
  }

  public void setMessage(String value) {
    audioJNI.CommonVectorResponse_message_set(swigCPtr, this, value);
  }

  public CommonVectorResponse() {
    this(audioJNI.new_CommonVectorResponse(), true);
  }

}
