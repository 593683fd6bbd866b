/*
 * A Java proxy for a native blur configuration record. Every getter and setter passes the stored
 * native address to a videoJNI accessor, so values live only on the native side. The no-argument
 * constructor allocates a new native record and takes ownership of it. The two-argument
 * constructor wraps an existing address with whatever ownership the caller states. delete frees
 * the memory only when this wrapper owns it, and finalize calls delete as a fallback.
 */
package com.lanvilio.aqua.video.types;

public class BlurConfig {
  /**
   * Ownership flag: only when true does delete free the native record; it is public and mutable,
   * so ownership can be changed from outside the class.
   */
  transient public boolean swigCMemOwn;
  /**
   * Native address of the record; it becomes 0 after delete, after which accessors still pass 0 to
   * the native side.
   */
  private transient long swigCPtr;

  
  public BlurConfig() {
              this(videoJNI.new_BlurConfig(), true);
    }

  public BlurConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to address 0 so callers can pass an absent config without a separate
   * check.
   */
  public static long getCPtr(BlurConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized and repeatable: a second call sees address 0 and does nothing. Clearing the flag
   * before the native free means a non-owning wrapper only forgets its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_BlurConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /* Finalizable methods and elements */
  public void finalize() {
    delete();
   }

  /* Finalizable methods and elements end */
  public  java.lang.String getBlurCurPath() {
    // The wrapper itself is passed with the address, which keeps it reachable for the length of
    // the native call.
    return videoJNI.BlurConfig_blurCurPath_get(swigCPtr, this);
  }

  public  void setBlurCurPath(String blurCurPath) {
     videoJNI.BlurConfig_blurCurPath_set(swigCPtr, this, blurCurPath);
  }

  public  java.lang.String getBlurCoverImgPath() {
    return videoJNI.BlurConfig_blurCoverImgPath_get(swigCPtr, this);
  }

  public  void setBlurCoverImgPath(String blurCoverImgPath) {
     videoJNI.BlurConfig_blurCoverImgPath_set(swigCPtr, this, blurCoverImgPath);
  }

  public  java.lang.String getBlurBinPath() {
    return videoJNI.BlurConfig_blurBinPath_get(swigCPtr, this);
  }

  public  void setBlurBinPath(String blurBinPath) {
     videoJNI.BlurConfig_blurBinPath_set(swigCPtr, this, blurBinPath);
  }

  public  PixelFormat getRawType() {
    return PixelFormat.swigToEnum(videoJNI.BlurConfig_rawType_get(swigCPtr, this));
  }

  public  void setRawType(PixelFormat rawType) {
     // rawType.swigValue() is called before the native call, so a null rawType throws
     // NullPointerException and nothing is written.
     videoJNI.BlurConfig_rawType_set(swigCPtr, this, rawType.swigValue());
  }

  public  int getWidth() {
    return videoJNI.BlurConfig_width_get(swigCPtr, this);
  }

  public  void setWidth(int width) {
     videoJNI.BlurConfig_width_set(swigCPtr, this, width);
  }

  public  int getHeight() {
    return videoJNI.BlurConfig_height_get(swigCPtr, this);
  }

  public  void setHeight(int height) {
     videoJNI.BlurConfig_height_set(swigCPtr, this, height);
  }

  public  int getFrameRate() {
    return videoJNI.BlurConfig_frameRate_get(swigCPtr, this);
  }

  public  void setFrameRate(int frameRate) {
     videoJNI.BlurConfig_frameRate_set(swigCPtr, this, frameRate);
  }

  public  boolean getMirror() {
    return videoJNI.BlurConfig_mirror_get(swigCPtr, this);
  }

  public  void setMirror(boolean mirror) {
     videoJNI.BlurConfig_mirror_set(swigCPtr, this, mirror);
  }

  }
