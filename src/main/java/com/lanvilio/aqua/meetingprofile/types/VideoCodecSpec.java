/*
 * Wraps a native video codec spec of three ints (fps, height and width), read and written through
 * native calls with no Java copy. Instances come either from this constructor, which owns its
 * memory, or from VideoCodecConfig getters, which do not.
 */
package com.lanvilio.aqua.meetingprofile.types;

public class VideoCodecSpec {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * With cMemoryOwn false, delete() and finalize() set the address to 0 without freeing the native
   * spec.
   */
  public VideoCodecSpec(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoCodecSpec obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingprofileJNI.delete_VideoCodecSpec(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getFps() {
    return meetingprofileJNI.VideoCodecSpec_fps_get(swigCPtr, this);
  }

  public int getHeight() {
    return meetingprofileJNI.VideoCodecSpec_height_get(swigCPtr, this);
  }

  public int getWidth() {
    return meetingprofileJNI.VideoCodecSpec_width_get(swigCPtr, this);
  }

  public void setFps(int value) {
    meetingprofileJNI.VideoCodecSpec_fps_set(swigCPtr, this, value);
  }

  public void setHeight(int value) {
    meetingprofileJNI.VideoCodecSpec_height_set(swigCPtr, this, value);
  }

  public void setWidth(int value) {
    meetingprofileJNI.VideoCodecSpec_width_set(swigCPtr, this, value);
  }

  public VideoCodecSpec() {
    this(meetingprofileJNI.new_VideoCodecSpec(), true);
  }

}
