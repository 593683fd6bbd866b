/*
 * Java handle to a native per-user layout entry: each getter and setter reads or writes one field
 * of the native object through JNI, using the stored pointer. The native object is freed by delete
 * or, failing that, by finalize when the wrapper is collected.
 */
package com.lanvilio.aqua.recording.types;

public class RecordingLayoutUser
{
  /**
   * True when this wrapper must free the native object; the no-argument constructor sets it, and
   * it is false for pointers passed in with cMemoryOwn false.
   */
  public transient boolean swigCMemOwn;

  private transient long swigCPtr;

  public RecordingLayoutUser(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RecordingLayoutUser obj)
  {
    // A null wrapper maps to pointer 0, so native code receives a null pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete()
  {
    // Once the pointer is 0 the call is a no-op; an unowned pointer is just dropped without a
    // native delete.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        recordingJNI.delete_RecordingLayoutUser(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public boolean getAudio()
  {
    return recordingJNI.RecordingLayoutUser_audio_get(swigCPtr, this);
  }

  public boolean getHighlight()
  {
    return recordingJNI.RecordingLayoutUser_highlight_get(swigCPtr, this);
  }

  public int getIndex()
  {
    return recordingJNI.RecordingLayoutUser_index_get(swigCPtr, this);
  }

  public boolean getIsHandUp()
  {
    return recordingJNI.RecordingLayoutUser_isHandUp_get(swigCPtr, this);
  }

  public boolean getShowMicrophoneIcon()
  {
    return recordingJNI.RecordingLayoutUser_showMicrophoneIcon_get(swigCPtr, this);
  }

  public RecordingMediaType getType()
  {
    // The native field is an int; swigToEnum maps it back (for example, 1 gives Share) and throws
    // IllegalArgumentException for a value with no constant.
    return RecordingMediaType.swigToEnum(recordingJNI.RecordingLayoutUser_type_get(swigCPtr, this));
  }

  public int getUserId()
  {
    return recordingJNI.RecordingLayoutUser_userId_get(swigCPtr, this);
  }

  public String getUserName()
  {
    return recordingJNI.RecordingLayoutUser_userName_get(swigCPtr, this);
  }

  public boolean getVideo()
  {
    return recordingJNI.RecordingLayoutUser_video_get(swigCPtr, this);
  }

  public void setAudio(boolean value)
  {
    recordingJNI.RecordingLayoutUser_audio_set(swigCPtr, this, value);
  }

  public void setHighlight(boolean value)
  {
    recordingJNI.RecordingLayoutUser_highlight_set(swigCPtr, this, value);
  }

  public void setIndex(int value)
  {
    recordingJNI.RecordingLayoutUser_index_set(swigCPtr, this, value);
  }

  public void setIsHandUp(boolean value)
  {
    recordingJNI.RecordingLayoutUser_isHandUp_set(swigCPtr, this, value);
  }

  public void setShowMicrophoneIcon(boolean value)
  {
    recordingJNI.RecordingLayoutUser_showMicrophoneIcon_set(swigCPtr, this, value);
  }

  public void setType(RecordingMediaType value)
  {
    // Stores the constant's int value, so a null argument fails with NullPointerException before
    // any native call.
    recordingJNI.RecordingLayoutUser_type_set(swigCPtr, this, value.swigValue());
  }

  public void setUserId(int value)
  {
    recordingJNI.RecordingLayoutUser_userId_set(swigCPtr, this, value);
  }

  public void setUserName(String value)
  {
    recordingJNI.RecordingLayoutUser_userName_set(swigCPtr, this, value);
  }

  public void setVideo(boolean value)
  {
    recordingJNI.RecordingLayoutUser_video_set(swigCPtr, this, value);
  }

  public RecordingLayoutUser()
  {
    this(recordingJNI.new_RecordingLayoutUser(), true);
  }

}
