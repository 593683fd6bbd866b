/*
 * A Java proxy for a native video frame. It holds an id, size, pixel format, rotation, plane list,
 * frame type, render rectangle, color aspects and a hardware buffer handle. Scalar and enum fields
 * are copied across the JNI boundary on each call, with enums crossing as int codes. Struct-typed
 * fields come back as non-owning wrappers around native addresses. Lifetime follows the shared
 * scheme: the no-argument constructor owns its allocation and delete frees it.
 */
package com.lanvilio.aqua.video.types;

public class VideoFrame {
  transient public boolean swigCMemOwn;
  private transient long swigCPtr;

  
  public VideoFrame() {
              this(videoJNI.new_VideoFrame(), true);
    }

  /**
   * Wraps an existing native frame; cMemoryOwn decides whether delete frees it.
   */
  public VideoFrame(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoFrame obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only an owning wrapper frees the frame, and the address is zeroed either way.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_VideoFrame(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /* Finalizable methods and elements */
  public void finalize() {
    delete();
   }

  /* Finalizable methods and elements end */
  public  long getFrameId() {
    return videoJNI.VideoFrame_frameId_get(swigCPtr, this);
  }

  public  void setFrameId(long frameId) {
     videoJNI.VideoFrame_frameId_set(swigCPtr, this, frameId);
  }

  public  int getWidth() {
    return videoJNI.VideoFrame_width_get(swigCPtr, this);
  }

  public  void setWidth(int width) {
     videoJNI.VideoFrame_width_set(swigCPtr, this, width);
  }

  public  int getHeight() {
    return videoJNI.VideoFrame_height_get(swigCPtr, this);
  }

  public  void setHeight(int height) {
     videoJNI.VideoFrame_height_set(swigCPtr, this, height);
  }

  public  PixelFormat getFormat() {
    return PixelFormat.swigToEnum(videoJNI.VideoFrame_format_get(swigCPtr, this));
  }

  public  void setFormat(PixelFormat format) {
     videoJNI.VideoFrame_format_set(swigCPtr, this, format.swigValue());
  }

  public  RotationMode getMode() {
    return RotationMode.swigToEnum(videoJNI.VideoFrame_mode_get(swigCPtr, this));
  }

  public  void setMode(RotationMode mode) {
     videoJNI.VideoFrame_mode_set(swigCPtr, this, mode.swigValue());
  }

  public  ListPlaneData getPlanes() {
    // A native address of 0 becomes null; any other address is wrapped with ownership false, so
    // calling delete on the returned list frees nothing.
    long cPtr = videoJNI.VideoFrame_planes_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListPlaneData(cPtr, false);
  }

  public  void setPlanes(ListPlaneData planes) {
     // A null planes argument is sent as address 0 through ListPlaneData.getCPtr.
     videoJNI.VideoFrame_planes_set(swigCPtr, this, ListPlaneData.getCPtr(planes), planes);
  }

  public  FrameType getFrameType() {
    return FrameType.swigToEnum(videoJNI.VideoFrame_frameType_get(swigCPtr, this));
  }

  public  void setFrameType(FrameType frameType) {
     videoJNI.VideoFrame_frameType_set(swigCPtr, this, frameType.swigValue());
  }

  public  ScreenRect getRenderRect() {
    long cPtr = videoJNI.VideoFrame_renderRect_get(swigCPtr, this);
    // Like getPlanes, this returns null for address 0 and otherwise a wrapper that does not own
    // the rectangle.
    return (cPtr == 0) ? null : new ScreenRect(cPtr, false);
  }

  public  void setRenderRect(ScreenRect renderRect) {
     videoJNI.VideoFrame_renderRect_set(swigCPtr, this, ScreenRect.getCPtr(renderRect), renderRect);
  }

  public  ImgAttrColorAspects getColorAspects() {
    // The returned wrapper does not own the color aspects, so its delete leaves them in place.
    long cPtr = videoJNI.VideoFrame_colorAspects_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ImgAttrColorAspects(cPtr, false);
  }

  public  void setColorAspects(ImgAttrColorAspects colorAspects) {
     videoJNI.VideoFrame_colorAspects_set(swigCPtr, this, ImgAttrColorAspects.getCPtr(colorAspects), colorAspects);
  }

  /**
   * The handle is a raw long passed through unchanged, and Java does not read it.
   */
  public  long getHardwareBuffer() {
    return videoJNI.VideoFrame_hardwareBuffer_get(swigCPtr, this);
  }

  public  void setHardwareBuffer(long hardwareBuffer) {
     videoJNI.VideoFrame_hardwareBuffer_set(swigCPtr, this, hardwareBuffer);
  }

  }
