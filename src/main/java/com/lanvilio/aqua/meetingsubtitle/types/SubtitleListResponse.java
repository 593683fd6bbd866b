/*
 * Wraps a native response that carries a biz code, a message and a list of subtitle entries. Each
 * field is read and written through meetingsubtitleJNI with this object's pointer.
 */
package com.lanvilio.aqua.meetingsubtitle.types;

public class SubtitleListResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SubtitleListResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SubtitleListResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsubtitleJNI.delete_SubtitleListResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingsubtitleJNI.SubtitleListResponse_bizCode_get(swigCPtr, this);
  }

  public ListSubtitleInfo getData() {
    long cPtr = meetingsubtitleJNI.SubtitleListResponse_data_get(swigCPtr, this);
    // A zero pointer maps to null. Otherwise the list wrapper is built with ownership false, so it
    // does not own the native list it points into.
    return (cPtr == 0) ? null : new ListSubtitleInfo(cPtr, false);
  }

  public String getMessage() {
    return meetingsubtitleJNI.SubtitleListResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingsubtitleJNI.SubtitleListResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(ListSubtitleInfo value) {
    // getCPtr turns a null argument into pointer 0. The wrapper itself is also passed, which keeps
    // it reachable for the whole native call.
    meetingsubtitleJNI.SubtitleListResponse_data_set(swigCPtr, this, ListSubtitleInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingsubtitleJNI.SubtitleListResponse_message_set(swigCPtr, this, value);
  }

  public SubtitleListResponse() {
    this(meetingsubtitleJNI.new_SubtitleListResponse(), true);
  }

}
