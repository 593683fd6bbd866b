/*
 * Holds the host limits of one service package: a port count, a service level string, a validity
 * flag and a duration with its unit. All five are plain fields with accessors and no checks.
 */
package com.lanvilio.ylservice.account.bean;

import com.lanvilio.aqua.grandaccount.types.TimeUnit;
import java.io.Serializable;

/**
 * The host licence limits of a service package.
 */
public class ServiceTicketSpecValuesHostModel implements Serializable {
    private int portNumber;
    private String serviceLevel;
    /**
     * Stored apart from the duration fields. Nothing derives it from them, so valid can be true
     * while validityDuration is zero.
     */
    private boolean valid;
    private int validityDuration;
    /**
     * validityDuration has no unit of its own; read it together with this field, which is null
     * until set.
     */
    private TimeUnit validityDurationUnit;

    public int getPortNumber() {
        return portNumber;
    }

    public void setPortNumber(int portNumber) {
        this.portNumber = portNumber;
    }

    public String getServiceLevel() {
        return serviceLevel;
    }

    public void setServiceLevel(String serviceLevel) {
        this.serviceLevel = serviceLevel;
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
