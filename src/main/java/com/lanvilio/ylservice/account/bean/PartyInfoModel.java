/*
 * Describes one enterprise or personal party as a serializable bean. It holds identity (uid,
 * number, name, domain, realm), region (area, country, zoneId), a frozen flag, and four nested
 * enums that type the sales pattern, status, subtype and ownership fields. Accessors only store
 * and return values.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/**
 * The enterprise (party) an account belongs to: name, domain, region and service state.
 */
public class PartyInfoModel implements Serializable {
    private String area;
    private String country;
    private String domain;
    /**
     * Independent of status, so frozen true together with status InService can be stored; no
     * method relates the two.
     */
    private boolean frozen;
    private String name;
    private String number;
    private String realm;
    /**
     * The four enum-typed fields default to null, which matches no constant. Readers must check
     * for null before switching on them, because a switch on a null enum throws
     * NullPointerException.
     */
    private PartySalesPattern salesPattern;
    private ServiceOwnership serviceOwnership;
    private PartyStatus status;
    private PartySubType subType;
    private String uid;
    private String zoneId;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public boolean getFrozen() {
        return frozen;
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getRealm() {
        return realm;
    }

    public void setRealm(String realm) {
        this.realm = realm;
    }

    public PartySalesPattern getSalesPattern() {
        return salesPattern;
    }

    public void setSalesPattern(PartySalesPattern salesPattern) {
        this.salesPattern = salesPattern;
    }

    public ServiceOwnership getServiceOwnership() {
        return serviceOwnership;
    }

    public void setServiceOwnership(ServiceOwnership serviceOwnership) {
        this.serviceOwnership = serviceOwnership;
    }

    public PartyStatus getStatus() {
        return status;
    }

    public void setStatus(PartyStatus status) {
        this.status = status;
    }

    public PartySubType getSubType() {
        return subType;
    }

    public void setSubType(PartySubType subType) {
        this.subType = subType;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * Each nested enum is a closed set: valueOf on an unknown name throws
     * IllegalArgumentException. Ordinals follow declaration order, for example ByUser 0 and ByPort
     * 1.
     */
    public enum PartySalesPattern {
        ByUser,
        ByPort;
    }

    public enum PartyStatus {
        InService,
        NoService;
    }

    public enum PartySubType {
        Enterprise,
        Personal;
    }

    /**
     * Ordinals are Europe 0, America 1, China 2, so any ordinal-based storage depends on this
     * order staying as it is.
     */
    public enum ServiceOwnership {
        Europe,
        America,
        China;
    }
}
