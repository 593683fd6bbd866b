/*
 * Java handle to a native background-info object holding a path, read and written through JNI
 * calls on the stored pointer.
 */
package com.lanvilio.aqua.recording.types;

public class RecordBackgroundInfo
{
  public transient boolean swigCMemOwn;

  private transient long swigCPtr;

  public RecordBackgroundInfo(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RecordBackgroundInfo obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete()
  {
    // Clearing the ownership flag before freeing, and zeroing the pointer, makes repeat calls
    // (including the one from finalize) do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        recordingJNI.delete_RecordBackgroundInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getPath()
  {
    return recordingJNI.RecordBackgroundInfo_path_get(swigCPtr, this);
  }

  public void setPath(String value)
  {
    recordingJNI.RecordBackgroundInfo_path_set(swigCPtr, this, value);
  }

  public RecordBackgroundInfo()
  {
    this(recordingJNI.new_RecordBackgroundInfo(), true);
  }

}
