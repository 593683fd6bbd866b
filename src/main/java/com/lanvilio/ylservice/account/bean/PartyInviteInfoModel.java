/*
 * Holds an invitation link and an integer count in a serializable bean. The count defaults to 0
 * and the link to null, and nothing checks the link's format.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/**
 * An invitation to join an enterprise.
 */
public class PartyInviteInfoModel implements Serializable {
    private int auditCount;
    private String inviteUrl;

    public int getAuditCount() {
        return auditCount;
    }

    public void setAuditCount(int auditCount) {
        this.auditCount = auditCount;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }
}
