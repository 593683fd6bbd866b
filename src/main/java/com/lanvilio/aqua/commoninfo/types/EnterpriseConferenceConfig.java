/*
 * Wraps a native record of two boolean conference flags behind a long handle. Every getter and
 * setter forwards the handle and this wrapper to commoninfoJNI, so no value is cached in Java. The
 * no-argument constructor allocates and owns a new record, while the (long, boolean) constructor
 * wraps an existing one and its flag decides whether delete frees it.
 */
package com.lanvilio.aqua.commoninfo.types;

public class EnterpriseConferenceConfig {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public EnterpriseConferenceConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(EnterpriseConferenceConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // Zeroing the handle makes later delete or finalize calls do nothing, so the record is freed
    // at most once; accessors called afterwards pass 0 unchecked.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_EnterpriseConferenceConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public boolean getEnableEnterpriseThirdParty() {
    return commoninfoJNI.EnterpriseConferenceConfig_enableEnterpriseThirdParty_get(swigCPtr, this);
  }

  public boolean getEnableOnPremiseRecord() {
    return commoninfoJNI.EnterpriseConferenceConfig_enableOnPremiseRecord_get(swigCPtr, this);
  }

  public void setEnableEnterpriseThirdParty(boolean value) {
    commoninfoJNI.EnterpriseConferenceConfig_enableEnterpriseThirdParty_set(swigCPtr, this, value);
  }

  public void setEnableOnPremiseRecord(boolean value) {
    commoninfoJNI.EnterpriseConferenceConfig_enableOnPremiseRecord_set(swigCPtr, this, value);
  }

  public EnterpriseConferenceConfig() {
    this(commoninfoJNI.new_EnterpriseConferenceConfig(), true);
  }

}
