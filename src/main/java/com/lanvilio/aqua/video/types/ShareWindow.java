/*
 * Wraps a handle describing a window share: a handle value, a clip rectangle, a cover image path,
 * screen width and height, a maximum sample rate and two flags. Each accessor forwards swigCPtr
 * and this object to a videoJNI call; getClipRect returns a non-owning ClipRect, and setClipRect
 * passes a ClipRect's handle, or 0 for null.
 */
package com.lanvilio.aqua.video.types;

public class ShareWindow {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ShareWindow(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareWindow obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_ShareWindow(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ClipRect getClipRect() {
    long cPtr = videoJNI.ShareWindow_clipRect_get(swigCPtr, this);
    // Zero becomes null; otherwise the ClipRect is created with ownership false, so its delete()
    // only clears its own handle and leaves the memory to this window's owner.
    return (cPtr == 0) ? null : new ClipRect(cPtr, false);
  }

  public String getCoverImgFile() {
    return videoJNI.ShareWindow_coverImgFile_get(swigCPtr, this);
  }

  public boolean getExcludeAppWindow() {
    return videoJNI.ShareWindow_excludeAppWindow_get(swigCPtr, this);
  }

  public long getHandle() {
    return videoJNI.ShareWindow_handle_get(swigCPtr, this);
  }

  public int getMaxSampleRate() {
    return videoJNI.ShareWindow_maxSampleRate_get(swigCPtr, this);
  }

  public int getScreenHeight() {
    return videoJNI.ShareWindow_screenHeight_get(swigCPtr, this);
  }

  public int getScreenWidth() {
    return videoJNI.ShareWindow_screenWidth_get(swigCPtr, this);
  }

  public boolean getWhiteBoardShare() {
    return videoJNI.ShareWindow_whiteBoardShare_get(swigCPtr, this);
  }

  /**
   * Sends both the raw handle from ClipRect.getCPtr and the ClipRect object itself, so a null
   * value arrives as handle 0.
   */
  public void setClipRect(ClipRect value) {
    videoJNI.ShareWindow_clipRect_set(swigCPtr, this, ClipRect.getCPtr(value), value);
  }

  public void setCoverImgFile(String value) {
    videoJNI.ShareWindow_coverImgFile_set(swigCPtr, this, value);
  }

  public void setExcludeAppWindow(boolean value) {
    videoJNI.ShareWindow_excludeAppWindow_set(swigCPtr, this, value);
  }

  public void setHandle(long value) {
    videoJNI.ShareWindow_handle_set(swigCPtr, this, value);
  }

  public void setMaxSampleRate(int value) {
    videoJNI.ShareWindow_maxSampleRate_set(swigCPtr, this, value);
  }

  public void setScreenHeight(int value) {
    videoJNI.ShareWindow_screenHeight_set(swigCPtr, this, value);
  }

  public void setScreenWidth(int value) {
    videoJNI.ShareWindow_screenWidth_set(swigCPtr, this, value);
  }

  public void setWhiteBoardShare(boolean value) {
    videoJNI.ShareWindow_whiteBoardShare_set(swigCPtr, this, value);
  }

  /**
   * Allocates through videoJNI and takes ownership, so this object's delete() or finalize() frees
   * it.
   */
  public ShareWindow() {
    this(videoJNI.new_ShareWindow(), true);
  }

}
