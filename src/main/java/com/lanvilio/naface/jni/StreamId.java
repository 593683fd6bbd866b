/*
 * Native stream identifier made of a talk id, a type and a user id, each an int read and written
 * through nafaceJNI. It arrives in StreamStateCallback events and can be copied into a new owned
 * object.
 */
package com.lanvilio.naface.jni;

public class StreamId {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * With cMemoryOwn false, delete and finalize zero the pointer without freeing the native object.
   */
  public StreamId(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StreamId obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_StreamId(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setTalkId(int value) {
    nafaceJNI.StreamId_talkId_set(swigCPtr, this, value);
  }

  public int getTalkId() {
    return nafaceJNI.StreamId_talkId_get(swigCPtr, this);
  }

  public void setType(int value) {
    nafaceJNI.StreamId_type_set(swigCPtr, this, value);
  }

  public int getType() {
    return nafaceJNI.StreamId_type_get(swigCPtr, this);
  }

  public void setUserId(int value) {
    nafaceJNI.StreamId_userId_set(swigCPtr, this, value);
  }

  public int getUserId() {
    return nafaceJNI.StreamId_userId_get(swigCPtr, this);
  }

  public StreamId() {
    this(nafaceJNI.new_StreamId__SWIG_0(), true);
  }

  public StreamId(int talkId, int type, int userId) {
    this(nafaceJNI.new_StreamId__SWIG_1(talkId, type, userId), true);
  }

  /**
   * Copy constructor: native code copies other into a new object owned here; a null other passes
   * 0.
   */
  public StreamId(StreamId other) {
    this(nafaceJNI.new_StreamId__SWIG_2(StreamId.getCPtr(other), other), true);
  }

}
