/*
 * Holds two integer limits for a free account in a serializable bean. Both read 0 when unset, and
 * no setter rejects zero or negative values.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/**
 * What a free account may do in meetings.
 */
public class FreeConferenceAbilityInfoModel implements Serializable {
    /**
     * No unit for this value is fixed in this class.
     */
    private int maxConferenceTime;
    private int maxPortNumber;

    public int getMaxConferenceTime() {
        return maxConferenceTime;
    }

    public void setMaxConferenceTime(int maxConferenceTime) {
        this.maxConferenceTime = maxConferenceTime;
    }

    public int getMaxPortNumber() {
        return maxPortNumber;
    }

    public void setMaxPortNumber(int maxPortNumber) {
        this.maxPortNumber = maxPortNumber;
    }
}
