package com.lanvilio.group.types;

/**
 * The answer of a group request that changes the group (apply, invite, transfer): reason code 0, or the error code.
 */
public final class GroupOperationResult {
    public final int reasonCode;

    public GroupOperationResult(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    public int getReasonCode() {
        return reasonCode;
    }
}
