/*
 * Pairs an auth URL with an SsoType behind a long handle. The type crosses to grandaccountJNI as
 * an int, converted by SsoType.swigToEnum on read and by swigValue() on write.
 */
package com.lanvilio.aqua.grandaccount.types;

public class GatewayInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GatewayInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GatewayInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GatewayInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getAuthUrl() {
    return grandaccountJNI.GatewayInfo_authUrl_get(swigCPtr, this);
  }

  public SsoType getType() {
    // Throws IllegalArgumentException if the stored int matches no SsoType constant.
    return SsoType.swigToEnum(grandaccountJNI.GatewayInfo_type_get(swigCPtr, this));
  }

  public void setAuthUrl(String value) {
    grandaccountJNI.GatewayInfo_authUrl_set(swigCPtr, this, value);
  }

  public void setType(SsoType value) {
    // A null type throws NullPointerException before any grandaccountJNI call.
    grandaccountJNI.GatewayInfo_type_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Creates and owns a new object.
   */
  public GatewayInfo() {
    this(grandaccountJNI.new_GatewayInfo(), true);
  }

}
