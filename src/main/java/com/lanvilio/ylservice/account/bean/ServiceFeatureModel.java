/*
 * Describes the server deployment with two enum modes plus three integer values. Enum fields start
 * null and ints start at zero until their setters run, and no method checks or combines them.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/**
 * How the server is deployed (cloud or private, one or many tenants).
 */
public class ServiceFeatureModel implements Serializable {
    private int partyNumberLength;
    private SeparatorMode separatorMode;
    private int slotOffset;
    private int slotStep;
    private TenantMode tenantMode;

    public int getPartyNumberLength() {
        return partyNumberLength;
    }

    public void setPartyNumberLength(int partyNumberLength) {
        this.partyNumberLength = partyNumberLength;
    }

    public SeparatorMode getSeparatorMode() {
        return separatorMode;
    }

    public void setSeparatorMode(SeparatorMode separatorMode) {
        this.separatorMode = separatorMode;
    }

    public int getSlotOffset() {
        return slotOffset;
    }

    public void setSlotOffset(int slotOffset) {
        this.slotOffset = slotOffset;
    }

    public int getSlotStep() {
        return slotStep;
    }

    public void setSlotStep(int slotStep) {
        this.slotStep = slotStep;
    }

    public TenantMode getTenantMode() {
        return tenantMode;
    }

    public void setTenantMode(TenantMode tenantMode) {
        this.tenantMode = tenantMode;
    }

    /**
     * Invalid is an ordinary constant. A field that was never set holds null, not Invalid, so
     * callers must handle both cases.
     */
    public enum SeparatorMode {
        Yms,
        Cloud,
        Invalid;
    }

    /**
     * Same pattern as SeparatorMode: null means never set, while Invalid is a value that was
     * stored on purpose.
     */
    public enum TenantMode {
        Single,
        Multi,
        Invalid;
    }
}
