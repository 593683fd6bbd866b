/*
 * A Java proxy for a native subscription entry made of a video id, width, height, display width
 * and display height. It follows the same ownership scheme as the other wrappers: the no-argument
 * constructor allocates and owns the record, while the two-argument constructor wraps a given
 * address. delete frees the record only when it is owned. Each accessor reads or writes the native
 * field directly, with nothing cached in Java.
 */
package com.lanvilio.aqua.video.types;

public class SubscribeItem {
  transient public boolean swigCMemOwn;
  private transient long swigCPtr;

  
  public SubscribeItem() {
              this(videoJNI.new_SubscribeItem(), true);
    }

  /**
   * Wraps an existing native address; pass false for cMemoryOwn when another object frees it, so
   * that delete will not free it twice.
   */
  public SubscribeItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SubscribeItem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Repeatable: after the first call the address is 0 and later calls return at once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_SubscribeItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /* Finalizable methods and elements */
  public void finalize() {
    delete();
   }

  /* Finalizable methods and elements end */
  public  int getVideoId() {
    return videoJNI.SubscribeItem_videoId_get(swigCPtr, this);
  }

  public  void setVideoId(int videoId) {
     videoJNI.SubscribeItem_videoId_set(swigCPtr, this, videoId);
  }

  public  int getWidth() {
    return videoJNI.SubscribeItem_width_get(swigCPtr, this);
  }

  public  void setWidth(int width) {
     videoJNI.SubscribeItem_width_set(swigCPtr, this, width);
  }

  public  int getHeight() {
    return videoJNI.SubscribeItem_height_get(swigCPtr, this);
  }

  public  void setHeight(int height) {
     videoJNI.SubscribeItem_height_set(swigCPtr, this, height);
  }

  public  int getDisplayWidth() {
    return videoJNI.SubscribeItem_displayWidth_get(swigCPtr, this);
  }

  /**
   * The display size is stored in its own native fields, apart from width and height, and the Java
   * side does not relate the two in any way.
   */
  public  void setDisplayWidth(int displayWidth) {
     videoJNI.SubscribeItem_displayWidth_set(swigCPtr, this, displayWidth);
  }

  public  int getDisplayHeight() {
    return videoJNI.SubscribeItem_displayHeight_get(swigCPtr, this);
  }

  public  void setDisplayHeight(int displayHeight) {
     videoJNI.SubscribeItem_displayHeight_set(swigCPtr, this, displayHeight);
  }

  }
