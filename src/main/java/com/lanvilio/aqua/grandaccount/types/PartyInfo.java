/*
 * Native-backed party record with string fields such as name, number, domain, realm and zone id,
 * two boolean flags, and four enum fields. Strings and booleans pass straight through
 * grandaccountJNI. The enums travel as ints: they are read back through each enum's swigToEnum and
 * written through swigValue(). The no-argument constructor owns a fresh native record,
 * LoginUserInfo.getParty hands out non-owning PartyInfo wrappers, and delete() frees only owned
 * records, and only once.
 */
package com.lanvilio.aqua.grandaccount.types;

import com.lanvilio.aqua.common.types.ServiceOwnership;

public class PartyInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PartyInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PartyInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * When this returns, the pointer is 0 whether or not the record was owned, so a non-owning
   * wrapper is simply detached.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_PartyInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getArea() {
    return grandaccountJNI.PartyInfo_area_get(swigCPtr, this);
  }

  public String getCountry() {
    return grandaccountJNI.PartyInfo_country_get(swigCPtr, this);
  }

  public String getDomain() {
    return grandaccountJNI.PartyInfo_domain_get(swigCPtr, this);
  }

  public boolean getFrozen() {
    return grandaccountJNI.PartyInfo_frozen_get(swigCPtr, this);
  }

  public boolean getIsMigration() {
    return grandaccountJNI.PartyInfo_isMigration_get(swigCPtr, this);
  }

  public String getName() {
    return grandaccountJNI.PartyInfo_name_get(swigCPtr, this);
  }

  public String getNumber() {
    return grandaccountJNI.PartyInfo_number_get(swigCPtr, this);
  }

  public String getRealm() {
    return grandaccountJNI.PartyInfo_realm_get(swigCPtr, this);
  }

  public String getRegion() {
    return grandaccountJNI.PartyInfo_region_get(swigCPtr, this);
  }

  public PartySalesPattern getSalesPattern() {
    // PartySalesPattern.swigToEnum throws IllegalArgumentException unless the native int is 0
    // (ByUser) or 1 (ByPort), the only values its constants carry.
    return PartySalesPattern.swigToEnum(grandaccountJNI.PartyInfo_salesPattern_get(swigCPtr, this));
  }

  public ServiceOwnership getServiceOwnership() {
    // The int is converted by ServiceOwnership's own swigToEnum from the common types package.
    return ServiceOwnership.swigToEnum(grandaccountJNI.PartyInfo_serviceOwnership_get(swigCPtr, this));
  }

  public PartyStatus getStatus() {
    // Native 0 maps to InService and 1 maps to NoService; any other int throws
    // IllegalArgumentException.
    return PartyStatus.swigToEnum(grandaccountJNI.PartyInfo_status_get(swigCPtr, this));
  }

  public PartySubType getSubType() {
    // Native 0 maps to Enterprise and 1 maps to Personal; any other value throws.
    return PartySubType.swigToEnum(grandaccountJNI.PartyInfo_subType_get(swigCPtr, this));
  }

  public String getUid() {
    return grandaccountJNI.PartyInfo_uid_get(swigCPtr, this);
  }

  public String getZoneId() {
    return grandaccountJNI.PartyInfo_zoneId_get(swigCPtr, this);
  }

  public void setArea(String value) {
    grandaccountJNI.PartyInfo_area_set(swigCPtr, this, value);
  }

  public void setCountry(String value) {
    grandaccountJNI.PartyInfo_country_set(swigCPtr, this, value);
  }

  public void setDomain(String value) {
    grandaccountJNI.PartyInfo_domain_set(swigCPtr, this, value);
  }

  public void setFrozen(boolean value) {
    grandaccountJNI.PartyInfo_frozen_set(swigCPtr, this, value);
  }

  public void setIsMigration(boolean value) {
    grandaccountJNI.PartyInfo_isMigration_set(swigCPtr, this, value);
  }

  public void setName(String value) {
    grandaccountJNI.PartyInfo_name_set(swigCPtr, this, value);
  }

  public void setNumber(String value) {
    grandaccountJNI.PartyInfo_number_set(swigCPtr, this, value);
  }

  public void setRealm(String value) {
    grandaccountJNI.PartyInfo_realm_set(swigCPtr, this, value);
  }

  public void setRegion(String value) {
    grandaccountJNI.PartyInfo_region_set(swigCPtr, this, value);
  }

  public void setSalesPattern(PartySalesPattern value) {
    // A null pattern throws NullPointerException from value.swigValue() before the native setter
    // is reached, and the same holds for the three other enum setters below.
    grandaccountJNI.PartyInfo_salesPattern_set(swigCPtr, this, value.swigValue());
  }

  public void setServiceOwnership(ServiceOwnership value) {
    grandaccountJNI.PartyInfo_serviceOwnership_set(swigCPtr, this, value.swigValue());
  }

  public void setStatus(PartyStatus value) {
    grandaccountJNI.PartyInfo_status_set(swigCPtr, this, value.swigValue());
  }

  public void setSubType(PartySubType value) {
    grandaccountJNI.PartyInfo_subType_set(swigCPtr, this, value.swigValue());
  }

  public void setUid(String value) {
    grandaccountJNI.PartyInfo_uid_set(swigCPtr, this, value);
  }

  public void setZoneId(String value) {
    grandaccountJNI.PartyInfo_zoneId_set(swigCPtr, this, value);
  }

  public PartyInfo() {
    this(grandaccountJNI.new_PartyInfo(), true);
  }

}
