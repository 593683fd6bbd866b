/*
 * Wraps a native banner entry made of an identifier plus two pairs of image URL and link. Every
 * getter and setter crosses to ytmsJNI with the stored pointer, so reads always reflect the native
 * record. Instances are owned when made by the default constructor, and unowned when
 * ListBannerInfo.get returns an element view.
 */
package com.lanvilio.aqua.ytms.types;

public class BannerInfo {
  /**
   * Address of the native entry. It is 0 once delete() has run.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BannerInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BannerInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the entry only when owned, then clears the pointer so a second call or a later finalize
   * does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ytmsJNI.delete_BannerInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getDetailId() {
    // Read from native memory on every call; no Java copy is kept between calls.
    return ytmsJNI.BannerInfo_detailId_get(swigCPtr, this);
  }

  public String getVcdMessageImageUrl() {
    return ytmsJNI.BannerInfo_vcdMessageImageUrl_get(swigCPtr, this);
  }

  public String getVcdMessageLink() {
    return ytmsJNI.BannerInfo_vcdMessageLink_get(swigCPtr, this);
  }

  public String getVcmMessageImageUrl() {
    return ytmsJNI.BannerInfo_vcmMessageImageUrl_get(swigCPtr, this);
  }

  public String getVcmMessageLink() {
    return ytmsJNI.BannerInfo_vcmMessageLink_get(swigCPtr, this);
  }

  public void setDetailId(String value) {
    ytmsJNI.BannerInfo_detailId_set(swigCPtr, this, value);
  }

  public void setVcdMessageImageUrl(String value) {
    ytmsJNI.BannerInfo_vcdMessageImageUrl_set(swigCPtr, this, value);
  }

  public void setVcdMessageLink(String value) {
    ytmsJNI.BannerInfo_vcdMessageLink_set(swigCPtr, this, value);
  }

  public void setVcmMessageImageUrl(String value) {
    ytmsJNI.BannerInfo_vcmMessageImageUrl_set(swigCPtr, this, value);
  }

  public void setVcmMessageLink(String value) {
    ytmsJNI.BannerInfo_vcmMessageLink_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new native entry and owns it, so delete() or finalization will free it.
   */
  public BannerInfo() {
    this(ytmsJNI.new_BannerInfo(), true);
  }

}
