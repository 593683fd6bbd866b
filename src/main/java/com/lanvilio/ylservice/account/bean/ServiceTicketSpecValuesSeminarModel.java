/*
 * Holds the seminar limits of one service package: separate broadcast and interactive port counts,
 * a validity flag and a duration with its unit. Each member is a plain accessor with no
 * validation.
 */
package com.lanvilio.ylservice.account.bean;

import com.lanvilio.aqua.grandaccount.types.TimeUnit;
import java.io.Serializable;

/**
 * The seminar limits of a service package.
 */
public class ServiceTicketSpecValuesSeminarModel implements Serializable {
    /**
     * The two port counts are kept apart and never summed here. A caller needing a total must add
     * them, for example 100 broadcast plus 10 interactive gives 110.
     */
    private int broadcastPortNumber;
    private int interactivePortNumber;
    /**
     * Independent of the duration, exactly as in the host model; setting one never changes the
     * other.
     */
    private boolean valid;
    private int validityDuration;
    /**
     * Null until set, so validityDuration alone cannot be turned into a length of time.
     */
    private TimeUnit validityDurationUnit;

    public int getBroadcastPortNumber() {
        return broadcastPortNumber;
    }

    public void setBroadcastPortNumber(int broadcastPortNumber) {
        this.broadcastPortNumber = broadcastPortNumber;
    }

    public int getInteractivePortNumber() {
        return interactivePortNumber;
    }

    public void setInteractivePortNumber(int interactivePortNumber) {
        this.interactivePortNumber = interactivePortNumber;
    }

    public boolean getValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public int getValidityDuration() {
        return validityDuration;
    }

    public void setValidityDuration(int validityDuration) {
        this.validityDuration = validityDuration;
    }

    public TimeUnit getValidityDurationUnit() {
        return validityDurationUnit;
    }

    public void setValidityDurationUnit(TimeUnit validityDurationUnit) {
        this.validityDurationUnit = validityDurationUnit;
    }
}
