/*
 * Holds a native response record made of a biz code, a message and a list of per-user signal data.
 * Each getter and setter calls the native side with this object's address. The no-arg constructor
 * allocates a new record and owns it, and delete or finalize frees it once.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListUserSignalData;

public class VideoRemoteSignalLevelResponse {
  private transient long swigCPtr;
  /**
   * Public, unlike the address, so code outside the class can change whether delete frees the
   * record.
   */
  public transient boolean swigCMemOwn;

  public VideoRemoteSignalLevelResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoRemoteSignalLevelResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings({"deprecation", "removal"})
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The flag is cleared before the native delete and the address is zeroed after it, so repeated
    // calls free the record at most once.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_VideoRemoteSignalLevelResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBizCode(int value) {
    videoJNI.VideoRemoteSignalLevelResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return videoJNI.VideoRemoteSignalLevelResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    videoJNI.VideoRemoteSignalLevelResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return videoJNI.VideoRemoteSignalLevelResponse_message_get(swigCPtr, this);
  }

  public void setData(ListUserSignalData value) {
    videoJNI.VideoRemoteSignalLevelResponse_data_set(swigCPtr, this, ListUserSignalData.getCPtr(value), value);
  }

  public ListUserSignalData getData() {
    long cPtr = videoJNI.VideoRemoteSignalLevelResponse_data_get(swigCPtr, this);
    // The list wrapper is built with ownership false, so deleting or finalizing it never frees
    // native memory. A 0 address becomes null, and each call returns a new wrapper.
    return (cPtr == 0) ? null : new ListUserSignalData(cPtr, false);
  }

  public VideoRemoteSignalLevelResponse() {
    this(videoJNI.new_VideoRemoteSignalLevelResponse(), true);
  }

}
