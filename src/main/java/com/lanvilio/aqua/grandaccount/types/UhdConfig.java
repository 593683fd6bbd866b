/*
 * Wraps a native configuration with an on/off flag, an int strategy code and a nested maximum
 * encode resolution; the scalar fields are read and written by value through grandaccountJNI,
 * while the resolution comes back as a non-owning UhdResolution wrapper.
 */
package com.lanvilio.aqua.grandaccount.types;

public class UhdConfig {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public UhdConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UhdConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_UhdConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public boolean getEnableUhdAbility() {
    return grandaccountJNI.UhdConfig_enableUhdAbility_get(swigCPtr, this);
  }

  public UhdResolution getMaxEncodeResolution() {
    long cPtr = grandaccountJNI.UhdConfig_maxEncodeResolution_get(swigCPtr, this);
    // The UhdResolution is built with ownership false, so its delete() only zeroes its own
    // address; a zero address from the native side becomes null.
    return (cPtr == 0) ? null : new UhdResolution(cPtr, false);
  }

  public int getUhdEncodeStrategy() {
    return grandaccountJNI.UhdConfig_uhdEncodeStrategy_get(swigCPtr, this);
  }

  public void setEnableUhdAbility(boolean value) {
    grandaccountJNI.UhdConfig_enableUhdAbility_set(swigCPtr, this, value);
  }

  public void setMaxEncodeResolution(UhdResolution value) {
    // UhdResolution.getCPtr turns a null value into address 0 before the call.
    grandaccountJNI.UhdConfig_maxEncodeResolution_set(swigCPtr, this, UhdResolution.getCPtr(value), value);
  }

  public void setUhdEncodeStrategy(int value) {
    grandaccountJNI.UhdConfig_uhdEncodeStrategy_set(swigCPtr, this, value);
  }

  public UhdConfig() {
    this(grandaccountJNI.new_UhdConfig(), true);
  }

}
