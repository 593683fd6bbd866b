/*
 * Wraps a native watermark-setting record with four fields, each read and written through a
 * matching meetingsettingJNI call on the stored address. Font size and transparency cross the
 * boundary as integer codes converted by their enums, while the booleans pass directly. Ownership
 * and freeing follow the same scheme of flag and zeroed pointer as the other setting wrappers.
 */
package com.lanvilio.aqua.meetingsetting.types;

public class WatermarkSetting {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public WatermarkSetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(WatermarkSetting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_WatermarkSetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setEnabled(boolean value) {
    meetingsettingJNI.WatermarkSetting_enabled_set(swigCPtr, this, value);
  }

  public boolean getEnabled() {
    return meetingsettingJNI.WatermarkSetting_enabled_get(swigCPtr, this);
  }

  public void setFontSize(FontSize value) {
    meetingsettingJNI.WatermarkSetting_fontSize_set(swigCPtr, this, value.swigValue());
  }

  public FontSize getFontSize() {
    return FontSize.swigToEnum(meetingsettingJNI.WatermarkSetting_fontSize_get(swigCPtr, this));
  }

  public void setForceLock(boolean value) {
    meetingsettingJNI.WatermarkSetting_forceLock_set(swigCPtr, this, value);
  }

  public boolean getForceLock() {
    return meetingsettingJNI.WatermarkSetting_forceLock_get(swigCPtr, this);
  }

  public void setTransparency(Transparency value) {
    // value.swigValue() needs a non-null constant; Transparency.Medium, for example, is sent as 2.
    meetingsettingJNI.WatermarkSetting_transparency_set(swigCPtr, this, value.swigValue());
  }

  public Transparency getTransparency() {
    // A stored code outside 0 to 3 makes Transparency.swigToEnum throw IllegalArgumentException.
    return Transparency.swigToEnum(meetingsettingJNI.WatermarkSetting_transparency_get(swigCPtr, this));
  }

  public WatermarkSetting() {
    this(meetingsettingJNI.new_WatermarkSetting(), true);
  }

}
