/*
 * Carries one service package record: ids, names and numbers of its creator, bound object and
 * target, order references, three long time values, status enums and two optional spec models for
 * host and seminar limits. Every member is a plain accessor, so nothing here derives one field
 * from another or keeps related fields in step. The nested ServicePackageCategory enum is also
 * used by ScheduleServiceStatus to label each entry of the account's service list.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/**
 * A service package the account bought or was given.
 */
public class ServiceTicketInfoModel implements Serializable {
    /**
     * The three long time fields start at zero and are stored exactly as set; no unit is fixed or
     * converted anywhere in the class.
     */
    private long activationTimer;
    private String applyReason;
    private String bindObjectId;
    private String bindObjectName;
    private String bindObjectNumber;
    /**
     * Reason fields come in code-and-name pairs (checkFailReason with checkFailReasonName,
     * createReason with createReasonName). Each half has its own setter, so a caller that changes
     * one must update the other itself.
     */
    private String checkFailReason;
    private String checkFailReasonName;
    private CommercialType commercialType;
    private String createReason;
    private String createReasonName;
    private String creatorId;
    private String creatorName;
    private CreatorType creatorType;
    /**
     * Stored independently of expirationTime. Nothing recomputes it, so it keeps whatever value
     * was last set even after the expiration time changes.
     */
    private boolean dueSoon;
    private long expirationTime;
    private long generateTime;
    private GenerateType generateType;
    private String i18nNameKey;
    private String itemId;
    private String orderId;
    private String orderNo;
    private PackageType packageType;
    /**
     * An int starting at zero; the setter accepts any value, negatives included.
     */
    private int remainingResource;
    private String remark;
    private PartyInfoModel.ServiceOwnership serviceOwnership;
    private ServicePackageCategory servicePackageCategory;
    private String serviceTicketId;
    private String serviceTicketNumber;
    private String skuId;
    /**
     * Either spec model may be null. Nothing ties which one is filled to servicePackageCategory,
     * so readers must null-check both.
     */
    private ServiceTicketSpecValuesHostModel specValuesHost;
    private ServiceTicketSpecValuesSeminarModel specValuesSeminar;
    /**
     * The target triple (id, name, number) and the bindObject triple are separate sets of fields
     * with separate setters; no method copies or compares them.
     */
    private String targetId;
    private String targetName;
    private String targetNumber;
    private TargetSubType targetSubType;
    private TicketStatus ticketStatus;
    private String zoneId;

    public long getActivationTimer() {
        return activationTimer;
    }

    public void setActivationTimer(long activationTimer) {
        this.activationTimer = activationTimer;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public String getBindObjectId() {
        return bindObjectId;
    }

    public void setBindObjectId(String bindObjectId) {
        this.bindObjectId = bindObjectId;
    }

    public String getBindObjectName() {
        return bindObjectName;
    }

    public void setBindObjectName(String bindObjectName) {
        this.bindObjectName = bindObjectName;
    }

    public String getBindObjectNumber() {
        return bindObjectNumber;
    }

    public void setBindObjectNumber(String bindObjectNumber) {
        this.bindObjectNumber = bindObjectNumber;
    }

    public String getCheckFailReason() {
        return checkFailReason;
    }

    public void setCheckFailReason(String checkFailReason) {
        this.checkFailReason = checkFailReason;
    }

    public String getCheckFailReasonName() {
        return checkFailReasonName;
    }

    public void setCheckFailReasonName(String checkFailReasonName) {
        this.checkFailReasonName = checkFailReasonName;
    }

    public CommercialType getCommercialType() {
        return commercialType;
    }

    public void setCommercialType(CommercialType commercialType) {
        this.commercialType = commercialType;
    }

    public String getCreateReason() {
        return createReason;
    }

    public void setCreateReason(String createReason) {
        this.createReason = createReason;
    }

    public String getCreateReasonName() {
        return createReasonName;
    }

    public void setCreateReasonName(String createReasonName) {
        this.createReasonName = createReasonName;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public CreatorType getCreatorType() {
        return creatorType;
    }

    public void setCreatorType(CreatorType creatorType) {
        this.creatorType = creatorType;
    }

    public boolean getDueSoon() {
        return dueSoon;
    }

    public void setDueSoon(boolean dueSoon) {
        this.dueSoon = dueSoon;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public long getGenerateTime() {
        return generateTime;
    }

    public void setGenerateTime(long generateTime) {
        this.generateTime = generateTime;
    }

    public GenerateType getGenerateType() {
        return generateType;
    }

    public void setGenerateType(GenerateType generateType) {
        this.generateType = generateType;
    }

    public String getI18nNameKey() {
        return i18nNameKey;
    }

    public void setI18nNameKey(String i18nNameKey) {
        this.i18nNameKey = i18nNameKey;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public PackageType getPackageType() {
        return packageType;
    }

    public void setPackageType(PackageType packageType) {
        this.packageType = packageType;
    }

    public int getRemainingResource() {
        return remainingResource;
    }

    public void setRemainingResource(int remainingResource) {
        this.remainingResource = remainingResource;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public PartyInfoModel.ServiceOwnership getServiceOwnership() {
        return serviceOwnership;
    }

    public void setServiceOwnership(PartyInfoModel.ServiceOwnership serviceOwnership) {
        this.serviceOwnership = serviceOwnership;
    }

    public ServicePackageCategory getServicePackageCategory() {
        return servicePackageCategory;
    }

    public void setServicePackageCategory(ServicePackageCategory servicePackageCategory) {
        this.servicePackageCategory = servicePackageCategory;
    }

    public String getServiceTicketId() {
        return serviceTicketId;
    }

    public void setServiceTicketId(String serviceTicketId) {
        this.serviceTicketId = serviceTicketId;
    }

    public String getServiceTicketNumber() {
        return serviceTicketNumber;
    }

    public void setServiceTicketNumber(String serviceTicketNumber) {
        this.serviceTicketNumber = serviceTicketNumber;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public ServiceTicketSpecValuesHostModel getSpecValuesHost() {
        return specValuesHost;
    }

    public void setSpecValuesHost(ServiceTicketSpecValuesHostModel specValuesHost) {
        this.specValuesHost = specValuesHost;
    }

    public ServiceTicketSpecValuesSeminarModel getSpecValuesSeminar() {
        return specValuesSeminar;
    }

    public void setSpecValuesSeminar(ServiceTicketSpecValuesSeminarModel specValuesSeminar) {
        this.specValuesSeminar = specValuesSeminar;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getTargetNumber() {
        return targetNumber;
    }

    public void setTargetNumber(String targetNumber) {
        this.targetNumber = targetNumber;
    }

    public TargetSubType getTargetSubType() {
        return targetSubType;
    }

    public void setTargetSubType(TargetSubType targetSubType) {
        this.targetSubType = targetSubType;
    }

    public TicketStatus getTicketStatus() {
        return ticketStatus;
    }

    public void setTicketStatus(TicketStatus ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * Probation here and Probation in GenerateType are distinct constants of distinct types, so
     * they never compare equal.
     */
    public enum CommercialType {
        Regular,
        Probation;
    }

    /**
     * Enterprise here and Enterprise in TargetSubType are likewise unrelated constants.
     */
    public enum CreatorType {
        Enterprise,
        System,
        User,
        Administrator,
        Proxy;
    }

    public enum GenerateType {
        Probation,
        Order,
        System,
        Present;
    }

    public enum PackageType {
        Base,
        ValueAdd;
    }

    /**
     * Constant names are used exactly as spelled by name() and valueOf, so renaming one changes
     * the text those methods produce and accept. Reordering constants changes their ordinal
     * values.
     */
    public enum ServicePackageCategory {
        WeChat,
        Host,
        Pstn,
        Rtmp,
        Teams,
        Webinar,
        ConfPort,
        VirtualConf,
        CloudStorage,
        CloudRegServie,
        ConfRoomDevice,
        TerminalManage,
        HardwareConfPort,
        SoftwareConfPort,
        ThirdPartyTermial;
    }

    public enum TargetSubType {
        Enterprise,
        Personal;
    }

    /**
     * A ticketStatus field that was never set holds null, which is not one of these five
     * constants.
     */
    public enum TicketStatus {
        InService,
        Closed,
        Expired,
        NotPass,
        ToAudit;
    }
}
