/*
 * Handle to a native disk-space struct that Java can create, pass by address and free, but not
 * read. Callback deliveries wrap it with cMemoryOwn false, so their delete() only clears the
 * pointer.
 */
package com.lanvilio.aqua.meetingprofile.types;

public class RecordDiskSpace {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RecordDiskSpace(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RecordDiskSpace obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingprofileJNI.delete_RecordDiskSpace(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  public RecordDiskSpace() {
    this(meetingprofileJNI.new_RecordDiskSpace(), true);
  }

}
