/*
 * Java handle for a native remote-control object that exposes no fields, only creation and
 * deletion. The no-argument constructor allocates and owns native memory, and delete or finalize
 * frees it once while owned.
 */
package com.lanvilio.aqua.meetingself.types;

public class RemoteControlInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RemoteControlInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RemoteControlInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The second and later calls see an address of 0 and return.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingselfJNI.delete_RemoteControlInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  public RemoteControlInfo() {
    this(meetingselfJNI.new_RemoteControlInfo(), true);
  }

}
