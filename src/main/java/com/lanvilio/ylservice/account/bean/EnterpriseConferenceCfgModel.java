/*
 * Holds two enterprise-level meeting switches in a serializable bean. Both are primitive booleans
 * that default to false, so a model built without setters reports both features off.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/**
 * Meeting settings an enterprise enforces for its members.
 */
public class EnterpriseConferenceCfgModel implements Serializable {
    private boolean enableEnterpriseThirdParty;
    private boolean enableOnPremiseRecord;

    /**
     * Returns the stored value unchanged; nothing here combines it with enableOnPremiseRecord.
     */
    public boolean getEnableEnterpriseThirdParty() {
        return enableEnterpriseThirdParty;
    }

    public void setEnableEnterpriseThirdParty(boolean enableEnterpriseThirdParty) {
        this.enableEnterpriseThirdParty = enableEnterpriseThirdParty;
    }

    public boolean getEnableOnPremiseRecord() {
        return enableOnPremiseRecord;
    }

    public void setEnableOnPremiseRecord(boolean enableOnPremiseRecord) {
        this.enableOnPremiseRecord = enableOnPremiseRecord;
    }
}
