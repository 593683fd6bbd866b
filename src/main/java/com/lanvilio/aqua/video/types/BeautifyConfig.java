/*
 * Holds a native beautify configuration through the address in swigCPtr, and each getter or setter
 * reads or writes one native int field (level or one of three degree values) with no Java-side
 * copy. swigCMemOwn decides whether delete frees the native object. The no-argument constructor
 * creates and owns it, while the (cPtr, cMemoryOwn) constructor only adopts an address. delete is
 * synchronized and zeroes swigCPtr, so a later delete or the finalizer's call frees nothing again.
 */
package com.lanvilio.aqua.video.types;

public class BeautifyConfig {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BeautifyConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BeautifyConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free, so a second pass through this block cannot
        // free the same memory twice.
        swigCMemOwn = false;
        videoJNI.delete_BeautifyConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getLevel() {
    return videoJNI.BeautifyConfig_level_get(swigCPtr, this);
  }

  public int getRemoveFreckleDegree() {
    return videoJNI.BeautifyConfig_removeFreckleDegree_get(swigCPtr, this);
  }

  public int getRetouchingDegree() {
    return videoJNI.BeautifyConfig_retouchingDegree_get(swigCPtr, this);
  }

  public int getWhiteningDegree() {
    return videoJNI.BeautifyConfig_whiteningDegree_get(swigCPtr, this);
  }

  public void setLevel(int value) {
    videoJNI.BeautifyConfig_level_set(swigCPtr, this, value);
  }

  public void setRemoveFreckleDegree(int value) {
    videoJNI.BeautifyConfig_removeFreckleDegree_set(swigCPtr, this, value);
  }

  public void setRetouchingDegree(int value) {
    videoJNI.BeautifyConfig_retouchingDegree_set(swigCPtr, this, value);
  }

  public void setWhiteningDegree(int value) {
    videoJNI.BeautifyConfig_whiteningDegree_set(swigCPtr, this, value);
  }

  public BeautifyConfig() {
    this(videoJNI.new_BeautifyConfig(), true);
  }

}
