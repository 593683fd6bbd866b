/*
 * Wraps a native record that pairs gateway information with party information; getters hand back
 * non-owning wrappers over the nested records, and setters pass the new value's address plus the
 * wrapper object to the native side.
 */
package com.lanvilio.aqua.grandaccount.types;

public class ThirdPartyInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ThirdPartyInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ThirdPartyInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_ThirdPartyInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public GatewayInfo getGatewayInfo() {
    long cPtr = grandaccountJNI.ThirdPartyInfo_gatewayInfo_get(swigCPtr, this);
    // A zero address gives null; otherwise the returned wrapper has ownership false, so deleting
    // or collecting it frees no native memory.
    return (cPtr == 0) ? null : new GatewayInfo(cPtr, false);
  }

  public PartyInfo getPartyInfo() {
    long cPtr = grandaccountJNI.ThirdPartyInfo_partyInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PartyInfo(cPtr, false);
  }

  public void setGatewayInfo(GatewayInfo value) {
    // The wrapper object is passed along with its address, which keeps it reachable for the length
    // of the native call.
    grandaccountJNI.ThirdPartyInfo_gatewayInfo_set(swigCPtr, this, GatewayInfo.getCPtr(value), value);
  }

  public void setPartyInfo(PartyInfo value) {
    grandaccountJNI.ThirdPartyInfo_partyInfo_set(swigCPtr, this, PartyInfo.getCPtr(value), value);
  }

  public ThirdPartyInfo() {
    this(grandaccountJNI.new_ThirdPartyInfo(), true);
  }

}
