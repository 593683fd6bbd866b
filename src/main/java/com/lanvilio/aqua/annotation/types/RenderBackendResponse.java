/*
 * Wraps a native result made of a business code, a message and an int data value. Each accessor
 * passes the held address to annotationJNI, so the values live natively. delete, or finalize,
 * releases the native response only when this wrapper owns it.
 */
package com.lanvilio.aqua.annotation.types;

public class RenderBackendResponse {
  private transient long swigCPtr;
  /**
   * False for wrappers over responses owned elsewhere; such wrappers never release them.
   */
  public transient boolean swigCMemOwn;

  public RenderBackendResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RenderBackendResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // Ownership is dropped before the native delete and the address is set to 0, so calling delete
    // again is harmless.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_RenderBackendResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return annotationJNI.RenderBackendResponse_bizCode_get(swigCPtr, this);
  }

  public int getData() {
    // Data is a plain int copied out of the native field, unlike RGBAColorResponse, whose payload
    // is a borrowed object.
    return annotationJNI.RenderBackendResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return annotationJNI.RenderBackendResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    annotationJNI.RenderBackendResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(int value) {
    annotationJNI.RenderBackendResponse_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    annotationJNI.RenderBackendResponse_message_set(swigCPtr, this, value);
  }

  public RenderBackendResponse() {
    // Creates and owns a native response.
    this(annotationJNI.new_RenderBackendResponse(), true);
  }

}
