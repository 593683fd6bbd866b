/*
 * Wraps a record of account flags, two domain strings, a list of jump-link keys and a UhdConfig,
 * all held behind a long handle and read or written through grandaccountJNI. The nested list and
 * config come back as non-owning wrappers. Setters pass a nested value both as its handle and as
 * the Java object itself.
 */
package com.lanvilio.aqua.grandaccount.types;

public class AdditionalInfo {
  /**
   * Nonzero while a handle is held; zero after delete().
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AdditionalInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AdditionalInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only an owning wrapper calls delete_AdditionalInfo. Either way the handle is zeroed, so later
   * calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_AdditionalInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public com.lanvilio.aqua.common.types.ListString getClientJumpLinkKeys() {
    long cPtr = grandaccountJNI.AdditionalInfo_clientJumpLinkKeys_get(swigCPtr, this);
    // A zero handle yields null. Otherwise the ListString is built with ownership false, so
    // deleting it only clears its own handle and never calls a delete_ function.
    return (cPtr == 0) ? null : new com.lanvilio.aqua.common.types.ListString(cPtr, false);
  }

  public boolean getEnableEnterpriseCustomizeDomain() {
    return grandaccountJNI.AdditionalInfo_enableEnterpriseCustomizeDomain_get(swigCPtr, this);
  }

  public boolean getEnableVoiceAi() {
    return grandaccountJNI.AdditionalInfo_enableVoiceAi_get(swigCPtr, this);
  }

  public String getFreshDomain() {
    return grandaccountJNI.AdditionalInfo_freshDomain_get(swigCPtr, this);
  }

  public boolean getIsPartyManager() {
    return grandaccountJNI.AdditionalInfo_isPartyManager_get(swigCPtr, this);
  }

  public String getOldDomain() {
    return grandaccountJNI.AdditionalInfo_oldDomain_get(swigCPtr, this);
  }

  public UhdConfig getUhdConfig() {
    long cPtr = grandaccountJNI.AdditionalInfo_uhdConfig_get(swigCPtr, this);
    // Follows the same rule as getClientJumpLinkKeys: null for a zero handle, otherwise a wrapper
    // that does not own what it points at.
    return (cPtr == 0) ? null : new UhdConfig(cPtr, false);
  }

  public boolean getUpgraded() {
    return grandaccountJNI.AdditionalInfo_upgraded_get(swigCPtr, this);
  }

  public void setClientJumpLinkKeys(com.lanvilio.aqua.common.types.ListString value) {
    // ListString.getCPtr gives 0 for null, so a null argument travels as handle 0 alongside the
    // null object.
    grandaccountJNI.AdditionalInfo_clientJumpLinkKeys_set(swigCPtr, this, com.lanvilio.aqua.common.types.ListString.getCPtr(value), value);
  }

  public void setEnableEnterpriseCustomizeDomain(boolean value) {
    grandaccountJNI.AdditionalInfo_enableEnterpriseCustomizeDomain_set(swigCPtr, this, value);
  }

  public void setEnableVoiceAi(boolean value) {
    grandaccountJNI.AdditionalInfo_enableVoiceAi_set(swigCPtr, this, value);
  }

  public void setFreshDomain(String value) {
    grandaccountJNI.AdditionalInfo_freshDomain_set(swigCPtr, this, value);
  }

  public void setIsPartyManager(boolean value) {
    grandaccountJNI.AdditionalInfo_isPartyManager_set(swigCPtr, this, value);
  }

  public void setOldDomain(String value) {
    grandaccountJNI.AdditionalInfo_oldDomain_set(swigCPtr, this, value);
  }

  public void setUhdConfig(UhdConfig value) {
    // A null UhdConfig is sent as handle 0, through UhdConfig.getCPtr.
    grandaccountJNI.AdditionalInfo_uhdConfig_set(swigCPtr, this, UhdConfig.getCPtr(value), value);
  }

  public void setUpgraded(boolean value) {
    grandaccountJNI.AdditionalInfo_upgraded_set(swigCPtr, this, value);
  }

  /**
   * Owns the new object, so delete() or finalize() frees it.
   */
  public AdditionalInfo() {
    this(grandaccountJNI.new_AdditionalInfo(), true);
  }

}
