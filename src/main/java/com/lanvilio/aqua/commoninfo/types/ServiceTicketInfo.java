/*
 * Carries one service ticket held in a native object. It covers ticket, order, SKU, item and zone
 * identifiers; the bound object and target; creator details and reason texts; times as longs; a
 * remaining resource count; and two nested spec value objects. Each accessor is a single
 * commoninfoJNI call on swigCPtr, so nothing is cached in Java. Eight enum fields cross as ints
 * and the two nested objects cross as handles. The object's lifetime follows the ownership rules
 * in delete and finalize.
 */
package com.lanvilio.aqua.commoninfo.types;

import com.lanvilio.aqua.common.types.ServiceOwnership;

public class ServiceTicketInfo {
  /**
   * Native handle, zero after delete; every accessor passes it unchanged to commoninfoJNI.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native ticket. Being public, it can be cleared from outside the
   * class, after which delete only zeroes the handle.
   */
  public transient boolean swigCMemOwn;

  /**
   * Adopts an existing handle without allocating; cMemoryOwn decides whether delete or finalize
   * later frees it.
   */
  public ServiceTicketInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps null to 0, so an absent ticket can be passed as a zero handle.
   */
  public static long getCPtr(ServiceTicketInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before delete_ServiceTicketInfo runs. A second call, including one from
   * finalize, then finds swigCPtr at 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_ServiceTicketInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Frees an owned native ticket when the garbage collector finalizes this wrapper; calling delete
   * explicitly releases it at a known point instead.
   */
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Times are plain longs from the native side with no unit conversion here. The activation,
   * expiration and generate times are read in separate calls, so they do not form one snapshot if
   * the native object changes between reads.
   */
  public long getActivationTime() {
    return commoninfoJNI.ServiceTicketInfo_activationTime_get(swigCPtr, this);
  }

  /**
   * Reason and name strings are fetched again on each call; the wrapper stores none of them.
   */
  public String getApplyReason() {
    return commoninfoJNI.ServiceTicketInfo_applyReason_get(swigCPtr, this);
  }

  public String getBindObjectId() {
    return commoninfoJNI.ServiceTicketInfo_bindObjectId_get(swigCPtr, this);
  }

  public String getBindObjectName() {
    return commoninfoJNI.ServiceTicketInfo_bindObjectName_get(swigCPtr, this);
  }

  public String getBindObjectNumber() {
    return commoninfoJNI.ServiceTicketInfo_bindObjectNumber_get(swigCPtr, this);
  }

  public String getCheckFailReason() {
    return commoninfoJNI.ServiceTicketInfo_checkFailReason_get(swigCPtr, this);
  }

  public String getCheckFailReasonName() {
    return commoninfoJNI.ServiceTicketInfo_checkFailReasonName_get(swigCPtr, this);
  }

  /**
   * Each enum getter maps the native int through that enum's swigToEnum. For
   * ServicePackageCategory an unknown int throws IllegalArgumentException; the other enums'
   * mappings are defined in their own classes.
   */
  public CommercialType getCommercialType() {
    return CommercialType.swigToEnum(commoninfoJNI.ServiceTicketInfo_commercialType_get(swigCPtr, this));
  }

  public String getCreateReason() {
    return commoninfoJNI.ServiceTicketInfo_createReason_get(swigCPtr, this);
  }

  public String getCreateReasonName() {
    return commoninfoJNI.ServiceTicketInfo_createReasonName_get(swigCPtr, this);
  }

  public String getCreatorId() {
    return commoninfoJNI.ServiceTicketInfo_creatorId_get(swigCPtr, this);
  }

  public String getCreatorName() {
    return commoninfoJNI.ServiceTicketInfo_creatorName_get(swigCPtr, this);
  }

  public CreatorType getCreatorType() {
    return CreatorType.swigToEnum(commoninfoJNI.ServiceTicketInfo_creatorType_get(swigCPtr, this));
  }

  /**
   * dueSoon is returned as stored; this class never derives it from expirationTime.
   */
  public boolean getDueSoon() {
    return commoninfoJNI.ServiceTicketInfo_dueSoon_get(swigCPtr, this);
  }

  public long getExpirationTime() {
    return commoninfoJNI.ServiceTicketInfo_expirationTime_get(swigCPtr, this);
  }

  public long getGenerateTime() {
    return commoninfoJNI.ServiceTicketInfo_generateTime_get(swigCPtr, this);
  }

  public GenerateType getGenerateType() {
    return GenerateType.swigToEnum(commoninfoJNI.ServiceTicketInfo_generateType_get(swigCPtr, this));
  }

  public String getI18nNameKey() {
    return commoninfoJNI.ServiceTicketInfo_i18nNameKey_get(swigCPtr, this);
  }

  public String getItemId() {
    return commoninfoJNI.ServiceTicketInfo_itemId_get(swigCPtr, this);
  }

  public String getOrderId() {
    return commoninfoJNI.ServiceTicketInfo_orderId_get(swigCPtr, this);
  }

  public String getOrderNo() {
    return commoninfoJNI.ServiceTicketInfo_orderNo_get(swigCPtr, this);
  }

  public PackageType getPackageType() {
    return PackageType.swigToEnum(commoninfoJNI.ServiceTicketInfo_packageType_get(swigCPtr, this));
  }

  /**
   * The remaining resource int is passed through unchecked, so a negative value comes back as
   * stored.
   */
  public int getRemainingResource() {
    return commoninfoJNI.ServiceTicketInfo_remainingResource_get(swigCPtr, this);
  }

  public String getRemark() {
    return commoninfoJNI.ServiceTicketInfo_remark_get(swigCPtr, this);
  }

  /**
   * ServiceOwnership comes from the common package through the import, unlike the other enums used
   * here.
   */
  public ServiceOwnership getServiceOwnership() {
    return ServiceOwnership.swigToEnum(commoninfoJNI.ServiceTicketInfo_serviceOwnership_get(swigCPtr, this));
  }

  public ServicePackageCategory getServicePackageCategory() {
    return ServicePackageCategory.swigToEnum(commoninfoJNI.ServiceTicketInfo_servicePackageCategory_get(swigCPtr, this));
  }

  /**
   * Ticket id and ticket number are separate native fields, each read independently.
   */
  public String getServiceTicketId() {
    return commoninfoJNI.ServiceTicketInfo_serviceTicketId_get(swigCPtr, this);
  }

  public String getServiceTicketNumber() {
    return commoninfoJNI.ServiceTicketInfo_serviceTicketNumber_get(swigCPtr, this);
  }

  public String getSkuId() {
    return commoninfoJNI.ServiceTicketInfo_skuId_get(swigCPtr, this);
  }

  /**
   * Returns null for a zero handle. Otherwise the ServiceTicketSpecValuesHost wrapper does not own
   * the native data, so deleting it never frees that data.
   */
  public ServiceTicketSpecValuesHost getSpecValuesHost() {
    long cPtr = commoninfoJNI.ServiceTicketInfo_specValuesHost_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ServiceTicketSpecValuesHost(cPtr, false);
  }

  /**
   * The seminar spec values follow the same pattern: null on a zero handle, otherwise a non-owning
   * wrapper.
   */
  public ServiceTicketSpecValuesSeminar getSpecValuesSeminar() {
    long cPtr = commoninfoJNI.ServiceTicketInfo_specValuesSeminar_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ServiceTicketSpecValuesSeminar(cPtr, false);
  }

  public String getTargetId() {
    return commoninfoJNI.ServiceTicketInfo_targetId_get(swigCPtr, this);
  }

  public String getTargetName() {
    return commoninfoJNI.ServiceTicketInfo_targetName_get(swigCPtr, this);
  }

  public String getTargetNumber() {
    return commoninfoJNI.ServiceTicketInfo_targetNumber_get(swigCPtr, this);
  }

  public TargetSubType getTargetSubType() {
    return TargetSubType.swigToEnum(commoninfoJNI.ServiceTicketInfo_targetSubType_get(swigCPtr, this));
  }

  /**
   * Ticket status is converted through TicketStatus.swigToEnum on every read.
   */
  public TicketStatus getTicketStatus() {
    return TicketStatus.swigToEnum(commoninfoJNI.ServiceTicketInfo_ticketStatus_get(swigCPtr, this));
  }

  public String getZoneId() {
    return commoninfoJNI.ServiceTicketInfo_zoneId_get(swigCPtr, this);
  }

  /**
   * Each setter writes one native field and checks nothing, so an expiration time earlier than the
   * activation time is accepted.
   */
  public void setActivationTime(long value) {
    commoninfoJNI.ServiceTicketInfo_activationTime_set(swigCPtr, this, value);
  }

  public void setApplyReason(String value) {
    commoninfoJNI.ServiceTicketInfo_applyReason_set(swigCPtr, this, value);
  }

  public void setBindObjectId(String value) {
    commoninfoJNI.ServiceTicketInfo_bindObjectId_set(swigCPtr, this, value);
  }

  public void setBindObjectName(String value) {
    commoninfoJNI.ServiceTicketInfo_bindObjectName_set(swigCPtr, this, value);
  }

  public void setBindObjectNumber(String value) {
    commoninfoJNI.ServiceTicketInfo_bindObjectNumber_set(swigCPtr, this, value);
  }

  public void setCheckFailReason(String value) {
    commoninfoJNI.ServiceTicketInfo_checkFailReason_set(swigCPtr, this, value);
  }

  public void setCheckFailReasonName(String value) {
    commoninfoJNI.ServiceTicketInfo_checkFailReasonName_set(swigCPtr, this, value);
  }

  /**
   * Enum setters call value.swigValue() first, so a null enum throws NullPointerException and the
   * native field stays as it was.
   */
  public void setCommercialType(CommercialType value) {
    commoninfoJNI.ServiceTicketInfo_commercialType_set(swigCPtr, this, value.swigValue());
  }

  public void setCreateReason(String value) {
    commoninfoJNI.ServiceTicketInfo_createReason_set(swigCPtr, this, value);
  }

  public void setCreateReasonName(String value) {
    commoninfoJNI.ServiceTicketInfo_createReasonName_set(swigCPtr, this, value);
  }

  public void setCreatorId(String value) {
    commoninfoJNI.ServiceTicketInfo_creatorId_set(swigCPtr, this, value);
  }

  public void setCreatorName(String value) {
    commoninfoJNI.ServiceTicketInfo_creatorName_set(swigCPtr, this, value);
  }

  public void setCreatorType(CreatorType value) {
    commoninfoJNI.ServiceTicketInfo_creatorType_set(swigCPtr, this, value.swigValue());
  }

  public void setDueSoon(boolean value) {
    commoninfoJNI.ServiceTicketInfo_dueSoon_set(swigCPtr, this, value);
  }

  public void setExpirationTime(long value) {
    commoninfoJNI.ServiceTicketInfo_expirationTime_set(swigCPtr, this, value);
  }

  public void setGenerateTime(long value) {
    commoninfoJNI.ServiceTicketInfo_generateTime_set(swigCPtr, this, value);
  }

  public void setGenerateType(GenerateType value) {
    commoninfoJNI.ServiceTicketInfo_generateType_set(swigCPtr, this, value.swigValue());
  }

  public void setI18nNameKey(String value) {
    commoninfoJNI.ServiceTicketInfo_i18nNameKey_set(swigCPtr, this, value);
  }

  public void setItemId(String value) {
    commoninfoJNI.ServiceTicketInfo_itemId_set(swigCPtr, this, value);
  }

  public void setOrderId(String value) {
    commoninfoJNI.ServiceTicketInfo_orderId_set(swigCPtr, this, value);
  }

  public void setOrderNo(String value) {
    commoninfoJNI.ServiceTicketInfo_orderNo_set(swigCPtr, this, value);
  }

  public void setPackageType(PackageType value) {
    commoninfoJNI.ServiceTicketInfo_packageType_set(swigCPtr, this, value.swigValue());
  }

  public void setRemainingResource(int value) {
    commoninfoJNI.ServiceTicketInfo_remainingResource_set(swigCPtr, this, value);
  }

  public void setRemark(String value) {
    commoninfoJNI.ServiceTicketInfo_remark_set(swigCPtr, this, value);
  }

  public void setServiceOwnership(ServiceOwnership value) {
    commoninfoJNI.ServiceTicketInfo_serviceOwnership_set(swigCPtr, this, value.swigValue());
  }

  public void setServicePackageCategory(ServicePackageCategory value) {
    commoninfoJNI.ServiceTicketInfo_servicePackageCategory_set(swigCPtr, this, value.swigValue());
  }

  public void setServiceTicketId(String value) {
    commoninfoJNI.ServiceTicketInfo_serviceTicketId_set(swigCPtr, this, value);
  }

  public void setServiceTicketNumber(String value) {
    commoninfoJNI.ServiceTicketInfo_serviceTicketNumber_set(swigCPtr, this, value);
  }

  public void setSkuId(String value) {
    commoninfoJNI.ServiceTicketInfo_skuId_set(swigCPtr, this, value);
  }

  /**
   * Passes both the handle and the wrapper, so the wrapper stays reachable while the native call
   * uses the handle.
   */
  public void setSpecValuesHost(ServiceTicketSpecValuesHost value) {
    commoninfoJNI.ServiceTicketInfo_specValuesHost_set(swigCPtr, this, ServiceTicketSpecValuesHost.getCPtr(value), value);
  }

  /**
   * The seminar spec values use the same handle-plus-wrapper convention as setSpecValuesHost.
   */
  public void setSpecValuesSeminar(ServiceTicketSpecValuesSeminar value) {
    commoninfoJNI.ServiceTicketInfo_specValuesSeminar_set(swigCPtr, this, ServiceTicketSpecValuesSeminar.getCPtr(value), value);
  }

  public void setTargetId(String value) {
    commoninfoJNI.ServiceTicketInfo_targetId_set(swigCPtr, this, value);
  }

  public void setTargetName(String value) {
    commoninfoJNI.ServiceTicketInfo_targetName_set(swigCPtr, this, value);
  }

  public void setTargetNumber(String value) {
    commoninfoJNI.ServiceTicketInfo_targetNumber_set(swigCPtr, this, value);
  }

  public void setTargetSubType(TargetSubType value) {
    commoninfoJNI.ServiceTicketInfo_targetSubType_set(swigCPtr, this, value.swigValue());
  }

  public void setTicketStatus(TicketStatus value) {
    commoninfoJNI.ServiceTicketInfo_ticketStatus_set(swigCPtr, this, value.swigValue());
  }

  public void setZoneId(String value) {
    commoninfoJNI.ServiceTicketInfo_zoneId_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new native ticket and owns it, so delete frees it, or finalize does if delete is
   * never called.
   */
  public ServiceTicketInfo() {
    this(commoninfoJNI.new_ServiceTicketInfo(), true);
  }

}
