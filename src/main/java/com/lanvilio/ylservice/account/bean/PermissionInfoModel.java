/*
 * Holds two permission flags for the logged-in user. As primitive booleans they default to false,
 * so a model never filled in reports both as disabled.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/**
 * What the logged-in user may do: schedule meetings, start meetings now.
 */
public class PermissionInfoModel implements Serializable {
    /**
     * Independent of enableMeetingNow; either may be true on its own.
     */
    private boolean enableMeetingAppointment;
    private boolean enableMeetingNow;

    public boolean getEnableMeetingAppointment() {
        return enableMeetingAppointment;
    }

    public void setEnableMeetingAppointment(boolean enableMeetingAppointment) {
        this.enableMeetingAppointment = enableMeetingAppointment;
    }

    public boolean getEnableMeetingNow() {
        return enableMeetingNow;
    }

    public void setEnableMeetingNow(boolean enableMeetingNow) {
        this.enableMeetingNow = enableMeetingNow;
    }
}
