/*
 * Wraps a native subscription target made of a string subjectId and an int userId, read and
 * written through meetingviewJNI on the stored pointer. The no-argument constructor allocates and
 * owns the native record. The pointer constructor takes ownership only when cMemoryOwn is true.
 */
package com.lanvilio.aqua.meetingview.types;

public class PictureSubscribeTarget {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PictureSubscribeTarget(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PictureSubscribeTarget obj) {
    // Returns 0 for null, so callers can pass an absent target to native code.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only an owning wrapper frees the native record; the pointer is zeroed either way.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingviewJNI.delete_PictureSubscribeTarget(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getSubjectId() {
    return meetingviewJNI.PictureSubscribeTarget_subjectId_get(swigCPtr, this);
  }

  public int getUserId() {
    return meetingviewJNI.PictureSubscribeTarget_userId_get(swigCPtr, this);
  }

  public void setSubjectId(String value) {
    meetingviewJNI.PictureSubscribeTarget_subjectId_set(swigCPtr, this, value);
  }

  public void setUserId(int value) {
    meetingviewJNI.PictureSubscribeTarget_userId_set(swigCPtr, this, value);
  }

  public PictureSubscribeTarget() {
    this(meetingviewJNI.new_PictureSubscribeTarget(), true);
  }

}
