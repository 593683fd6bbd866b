/*
 * Wraps a native vote submission whose only field is a ListString of chosen item ids, read and
 * written through meetingvoteJNI. The no-argument constructor allocates and owns the native
 * record. getItemIds returns a list that does not own its memory, or null for a 0 pointer.
 */
package com.lanvilio.aqua.meetingvote.types;

public class SubmitData {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SubmitData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SubmitData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native record only when owned; the zeroed pointer makes any later call, such as the
   * one from finalize, a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingvoteJNI.delete_SubmitData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  public SubmitData() {
    this(meetingvoteJNI.new_SubmitData(), true);
  }

  public void setItemIds(com.lanvilio.aqua.common.types.ListString value) {
    // A null list is passed as pointer 0 via getCPtr.
    meetingvoteJNI.SubmitData_itemIds_set(swigCPtr, this, com.lanvilio.aqua.common.types.ListString.getCPtr(value), value);
  }

  public com.lanvilio.aqua.common.types.ListString getItemIds() {
    long cPtr = meetingvoteJNI.SubmitData_itemIds_get(swigCPtr, this);
    // Ownership false means deleting the returned list never frees the submission's item ids.
    return (cPtr == 0) ? null : new com.lanvilio.aqua.common.types.ListString(cPtr, false);
  }

}
