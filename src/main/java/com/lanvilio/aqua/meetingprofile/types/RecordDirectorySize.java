/*
 * Handle to a native directory-size struct with no field accessors. Java can create it, hand it to
 * callbacks and free it, and freeing happens only when swigCMemOwn is true.
 */
package com.lanvilio.aqua.meetingprofile.types;

public class RecordDirectorySize {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RecordDirectorySize(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RecordDirectorySize obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingprofileJNI.delete_RecordDirectorySize(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  public RecordDirectorySize() {
    this(meetingprofileJNI.new_RecordDirectorySize(), true);
  }

}
