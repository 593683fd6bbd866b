/*
 * Wraps a native result that carries a business code, a message and an RGBAColor payload. Fields
 * are read and written through annotationJNI on the held address. Any payload returned by getData
 * is borrowed from this response rather than owned by the caller.
 */
package com.lanvilio.aqua.annotation.types;

public class RGBAColorResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RGBAColorResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RGBAColorResponse obj) {
    // Null is passed on as address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // Only an owning wrapper releases the native response; a borrowed one just forgets its
    // address.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_RGBAColorResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return annotationJNI.RGBAColorResponse_bizCode_get(swigCPtr, this);
  }

  public RGBAColor getData() {
    // An address of 0 means no payload and is returned as null. Otherwise the RGBAColor is made
    // with ownership false, so deleting or collecting it leaves the response's data in place, and
    // it is only valid while this response exists.
    long cPtr = annotationJNI.RGBAColorResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGBAColor(cPtr, false);
  }

  public String getMessage() {
    return annotationJNI.RGBAColorResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    annotationJNI.RGBAColorResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(RGBAColor value) {
    // A null value is passed as address 0 together with null. The Java object is passed too, so it
    // stays reachable during the call.
    annotationJNI.RGBAColorResponse_data_set(swigCPtr, this, RGBAColor.getCPtr(value), value);
  }

  public void setMessage(String value) {
    annotationJNI.RGBAColorResponse_message_set(swigCPtr, this, value);
  }

  public RGBAColorResponse() {
    // Allocates an owned native response.
    this(annotationJNI.new_RGBAColorResponse(), true);
  }

}
