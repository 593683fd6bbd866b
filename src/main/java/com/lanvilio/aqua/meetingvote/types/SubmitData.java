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

}
