/*
 * Wraps a native service feature record holding a party number length, a slot offset and step, and
 * separator and tenant modes. Each field is read or written by its own commoninfoJNI call. The
 * enum fields cross as ints and the getters map them back with swigToEnum, so a native int that
 * SeparatorMode does not define surfaces as IllegalArgumentException.
 */
package com.lanvilio.aqua.commoninfo.types;

public class ServiceFeature {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ServiceFeature(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ServiceFeature obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_ServiceFeature(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getPartyNumberLength() {
    return commoninfoJNI.ServiceFeature_partyNumberLength_get(swigCPtr, this);
  }

  /**
   * Any native value outside 0 to 2 makes SeparatorMode.swigToEnum throw rather than return null.
   */
  public SeparatorMode getSeparatorMode() {
    return SeparatorMode.swigToEnum(commoninfoJNI.ServiceFeature_separatorMode_get(swigCPtr, this));
  }

  public int getSlotOffset() {
    return commoninfoJNI.ServiceFeature_slotOffset_get(swigCPtr, this);
  }

  public int getSlotStep() {
    return commoninfoJNI.ServiceFeature_slotStep_get(swigCPtr, this);
  }

  public TenantMode getTenantMode() {
    return TenantMode.swigToEnum(commoninfoJNI.ServiceFeature_tenantMode_get(swigCPtr, this));
  }

  public void setPartyNumberLength(int value) {
    commoninfoJNI.ServiceFeature_partyNumberLength_set(swigCPtr, this, value);
  }

  /**
   * A null mode throws NullPointerException at value.swigValue() before the handle is used.
   */
  public void setSeparatorMode(SeparatorMode value) {
    commoninfoJNI.ServiceFeature_separatorMode_set(swigCPtr, this, value.swigValue());
  }

  public void setSlotOffset(int value) {
    commoninfoJNI.ServiceFeature_slotOffset_set(swigCPtr, this, value);
  }

  public void setSlotStep(int value) {
    commoninfoJNI.ServiceFeature_slotStep_set(swigCPtr, this, value);
  }

  public void setTenantMode(TenantMode value) {
    commoninfoJNI.ServiceFeature_tenantMode_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Allocates a fresh native record and owns it.
   */
  public ServiceFeature() {
    this(commoninfoJNI.new_ServiceFeature(), true);
  }

}
