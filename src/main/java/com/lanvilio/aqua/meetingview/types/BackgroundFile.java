/*
 * Java wrapper around a native background file record holding an id, a path and a url as strings.
 * Each getter and setter passes the native address and this object to the matching meetingviewJNI
 * function, so no field values are kept in Java.
 */
package com.lanvilio.aqua.meetingview.types;

public class BackgroundFile {
  /**
   * Native address of the wrapped object; it is zero after delete, and getCPtr also gives zero for
   * a null wrapper.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BackgroundFile(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BackgroundFile obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees native memory only when this wrapper owns it, then zeroes the address, so a second call
   * or a later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingviewJNI.delete_BackgroundFile(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getFileId() {
    return meetingviewJNI.BackgroundFile_fileId_get(swigCPtr, this);
  }

  public String getFilePath() {
    return meetingviewJNI.BackgroundFile_filePath_get(swigCPtr, this);
  }

  public String getFileUrl() {
    return meetingviewJNI.BackgroundFile_fileUrl_get(swigCPtr, this);
  }

  public void setFileId(String value) {
    meetingviewJNI.BackgroundFile_fileId_set(swigCPtr, this, value);
  }

  public void setFilePath(String value) {
    meetingviewJNI.BackgroundFile_filePath_set(swigCPtr, this, value);
  }

  public void setFileUrl(String value) {
    meetingviewJNI.BackgroundFile_fileUrl_set(swigCPtr, this, value);
  }

  public BackgroundFile() {
    this(meetingviewJNI.new_BackgroundFile(), true);
  }

}
