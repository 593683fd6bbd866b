package com.lanvilio.group.types;

/**
 * The answer of Group.fetchMemberNumLimit: reason code 0 with the limit, or the error code.
 */
public final class FetchMemberNumLimitResult {
    public final int reasonCode;
    public final int memberNumLimit;

    public FetchMemberNumLimitResult(int reasonCode, int memberNumLimit) {
        this.reasonCode = reasonCode;
        this.memberNumLimit = memberNumLimit;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public int getMemberNumLimit() {
        return memberNumLimit;
    }
}
