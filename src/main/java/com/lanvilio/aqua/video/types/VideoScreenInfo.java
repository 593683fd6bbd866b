/*
 * Wraps a handle holding two ScreenRect values, appRect and appRectInMonitor, plus a rectChanged
 * flag. Rect getters return non-owning ScreenRect wrappers or null, and rect setters pass the
 * ScreenRect's handle, 0 for null.
 */
package com.lanvilio.aqua.video.types;

public class VideoScreenInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VideoScreenInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoScreenInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_VideoScreenInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ScreenRect getAppRect() {
    long cPtr = videoJNI.VideoScreenInfo_appRect_get(swigCPtr, this);
    // Each call builds a new ScreenRect with ownership false, so deleting any of them only clears
    // that wrapper and leaves freeing to this object's delete().
    return (cPtr == 0) ? null : new ScreenRect(cPtr, false);
  }

  public ScreenRect getAppRectInMonitor() {
    long cPtr = videoJNI.VideoScreenInfo_appRectInMonitor_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ScreenRect(cPtr, false);
  }

  public boolean getRectChanged() {
    return videoJNI.VideoScreenInfo_rectChanged_get(swigCPtr, this);
  }

  public void setAppRect(ScreenRect value) {
    videoJNI.VideoScreenInfo_appRect_set(swigCPtr, this, ScreenRect.getCPtr(value), value);
  }

  public void setAppRectInMonitor(ScreenRect value) {
    videoJNI.VideoScreenInfo_appRectInMonitor_set(swigCPtr, this, ScreenRect.getCPtr(value), value);
  }

  public void setRectChanged(boolean value) {
    videoJNI.VideoScreenInfo_rectChanged_set(swigCPtr, this, value);
  }

  public VideoScreenInfo() {
    this(videoJNI.new_VideoScreenInfo(), true);
  }

}
