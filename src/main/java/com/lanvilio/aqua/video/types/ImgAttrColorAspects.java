/*
 * Wraps a native colour-aspects record with four int fields (matrix coefficients, primaries, range
 * and transfer), each read or written through videoJNI on every call with no Java-side check on
 * the values. The default constructor allocates an owned native record. The pointer constructor
 * adopts one and frees it in delete only if cMemoryOwn was true. delete is synchronized, clears
 * the ownership flag before freeing and zeroes swigCPtr afterwards, so calling it again, or from
 * finalize later, does nothing.
 */
package com.lanvilio.aqua.video.types;

public class ImgAttrColorAspects {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ImgAttrColorAspects(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ImgAttrColorAspects obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_ImgAttrColorAspects(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getMatrixCoeffs() {
    return videoJNI.ImgAttrColorAspects_matrixCoeffs_get(swigCPtr, this);
  }

  public int getPrimaries() {
    return videoJNI.ImgAttrColorAspects_primaries_get(swigCPtr, this);
  }

  public int getRange() {
    return videoJNI.ImgAttrColorAspects_range_get(swigCPtr, this);
  }

  public int getTransfer() {
    return videoJNI.ImgAttrColorAspects_transfer_get(swigCPtr, this);
  }

  public void setMatrixCoeffs(int value) {
    videoJNI.ImgAttrColorAspects_matrixCoeffs_set(swigCPtr, this, value);
  }

  public void setPrimaries(int value) {
    videoJNI.ImgAttrColorAspects_primaries_set(swigCPtr, this, value);
  }

  public void setRange(int value) {
    videoJNI.ImgAttrColorAspects_range_set(swigCPtr, this, value);
  }

  public void setTransfer(int value) {
    videoJNI.ImgAttrColorAspects_transfer_set(swigCPtr, this, value);
  }

  public ImgAttrColorAspects() {
    this(videoJNI.new_ImgAttrColorAspects(), true);
  }

}
