/*
 * Wraps a native IvrSetting with one chime field, translated to and from ChimeSetting codes on
 * every access.
 */
package com.lanvilio.aqua.meetingsetting.types;

public class IvrSetting {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public IvrSetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IvrSetting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_IvrSetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ChimeSetting getChime() {
    // The stored integer goes through swigToEnum; 3 becomes Self, and an unknown code throws
    // IllegalArgumentException.
    return ChimeSetting.swigToEnum(meetingsettingJNI.IvrSetting_chime_get(swigCPtr, this));
  }

  public void setChime(ChimeSetting value) {
    // Sends value.swigValue(), so SelfAndHost goes down as 4; null throws NullPointerException.
    meetingsettingJNI.IvrSetting_chime_set(swigCPtr, this, value.swigValue());
  }

  public IvrSetting() {
    this(meetingsettingJNI.new_IvrSetting(), true);
  }

}
