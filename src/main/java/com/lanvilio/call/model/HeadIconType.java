package com.lanvilio.call.model;

import com.lanvilio.base.R;

/**
 * The kind of device a meeting member joins from, as told on the member's row.
 */
public enum HeadIconType {
    NORMAL(0),
    HARDWARE(R.string.bs_endpoint_hardware),
    PSTN(R.string.bs_endpoint_pstn),
    WECHAT_MINI_PROGRAM(R.string.bs_endpoint_wechat),
    THIRD_PARTY_JOIN(R.string.bs_endpoint_third_party);

    private final int strId;

    HeadIconType(int strId) {
        this.strId = strId;
    }

    /**
     * The label of the kind; 0 for NORMAL, which has none.
     */
    public int getStrId() {
        return strId;
    }
}
