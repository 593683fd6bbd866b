/*
 * Wraps a native poll entry holding a string subjectId and an int userId. Every accessor forwards
 * the stored pointer and this wrapper to meetingviewJNI. delete or finalize frees the memory only
 * when this wrapper owns it.
 */
package com.lanvilio.aqua.meetingview.types;

public class PollList {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PollList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PollList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * After the first call the pointer is 0, so a second delete, such as the one finalize makes,
   * does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingviewJNI.delete_PollList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getSubjectId() {
    return meetingviewJNI.PollList_subjectId_get(swigCPtr, this);
  }

  public int getUserId() {
    return meetingviewJNI.PollList_userId_get(swigCPtr, this);
  }

  public void setSubjectId(String value) {
    meetingviewJNI.PollList_subjectId_set(swigCPtr, this, value);
  }

  public void setUserId(int value) {
    meetingviewJNI.PollList_userId_set(swigCPtr, this, value);
  }

  public PollList() {
    this(meetingviewJNI.new_PollList(), true);
  }

}
