/*
 * A Java proxy for per-frame properties made of a video type, a video source and a picture flag.
 * The enum fields cross JNI as int codes and are converted with swigToEnum on read and swigValue
 * on write. Ownership and delete follow the same scheme as the other wrappers.
 */
package com.lanvilio.aqua.video.types;

public class VideoFrameProperties {
  transient public boolean swigCMemOwn;
  private transient long swigCPtr;

  
  public VideoFrameProperties() {
              this(videoJNI.new_VideoFrameProperties(), true);
    }

  public VideoFrameProperties(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoFrameProperties obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_VideoFrameProperties(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /* Finalizable methods and elements */
  public void finalize() {
    delete();
   }

  /* Finalizable methods and elements end */
  public  VideoType getVideoType() {
    // The stored int is mapped back to a VideoType constant on every read.
    return VideoType.swigToEnum(videoJNI.VideoFrameProperties_videoType_get(swigCPtr, this));
  }

  public  void setVideoType(VideoType videoType) {
     // A null videoType throws NullPointerException at swigValue(), so nothing is written.
     videoJNI.VideoFrameProperties_videoType_set(swigCPtr, this, videoType.swigValue());
  }

  public  VideoSource getVideoSource() {
    return VideoSource.swigToEnum(videoJNI.VideoFrameProperties_videoSource_get(swigCPtr, this));
  }

  public  void setVideoSource(VideoSource videoSource) {
     videoJNI.VideoFrameProperties_videoSource_set(swigCPtr, this, videoSource.swigValue());
  }

  public  boolean getIsPicture() {
    // The flag is a plain boolean read straight from the native field, with no Java-side default.
    return videoJNI.VideoFrameProperties_isPicture_get(swigCPtr, this);
  }

  public  void setIsPicture(boolean isPicture) {
     videoJNI.VideoFrameProperties_isPicture_set(swigCPtr, this, isPicture);
  }

  }
