/*
 * Pairs a lock duration with its unit. lockTime means nothing without timeUnit, so set both; an
 * unset model reads 0 with a null unit.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/**
 * How long an account stays locked after too many tries.
 */
public class OperationFrequentModel implements Serializable {
    private long lockTime;
    private TimeUnit timeUnit;

    public long getLockTime() {
        return lockTime;
    }

    public void setLockTime(long lockTime) {
        this.lockTime = lockTime;
    }

    public TimeUnit getTimeUnit() {
        return timeUnit;
    }

    public void setTimeUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }

    /**
     * Not declared in size order (Second, Hour, Minute), so comparing ordinals does not rank the
     * units.
     */
    public enum TimeUnit {
        Second,
        Hour,
        Minute;
    }
}
