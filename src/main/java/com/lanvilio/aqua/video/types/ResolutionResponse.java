/*
 * Wraps a response handle carrying a bizCode, a message string and a nested Resolution. Getters
 * and setters go through videoJNI with swigCPtr; getData hands back a non-owning Resolution, while
 * this object keeps its own ownership flag for delete().
 */
package com.lanvilio.aqua.video.types;

public class ResolutionResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ResolutionResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ResolutionResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_ResolutionResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return videoJNI.ResolutionResponse_bizCode_get(swigCPtr, this);
  }

  public com.lanvilio.aqua.video.types.Resolution getData() {
    long cPtr = videoJNI.ResolutionResponse_data_get(swigCPtr, this);
    // A zero handle becomes null; otherwise the new Resolution is built with ownership false, so
    // deleting it never frees the memory, and it holds no reference back to this response.
    return (cPtr == 0) ? null : new com.lanvilio.aqua.video.types.Resolution(cPtr, false);
  }

  public String getMessage() {
    return videoJNI.ResolutionResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    videoJNI.ResolutionResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(com.lanvilio.aqua.video.types.Resolution value) {
    videoJNI.ResolutionResponse_data_set(swigCPtr, this, com.lanvilio.aqua.video.types.Resolution.getCPtr(value), value);
  }

  public void setMessage(String value) {
    videoJNI.ResolutionResponse_message_set(swigCPtr, this, value);
  }

  public ResolutionResponse() {
    this(videoJNI.new_ResolutionResponse(), true);
  }

}
