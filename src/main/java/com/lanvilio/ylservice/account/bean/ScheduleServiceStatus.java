/*
 * Pairs a service package category with a boolean availability flag. The constructor sets both,
 * and the setters can replace either one later.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/**
 * One paid service of the account and whether it is available.
 */
public class ScheduleServiceStatus implements Serializable {
    private boolean status;
    /**
     * May be null, because the constructor and setType store whatever category they receive
     * without a check.
     */
    private ServiceTicketInfoModel.ServicePackageCategory type;

    public ScheduleServiceStatus(ServiceTicketInfoModel.ServicePackageCategory type, boolean status) {
        this.type = type;
        this.status = status;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public ServiceTicketInfoModel.ServicePackageCategory getType() {
        return type;
    }

    public void setType(ServiceTicketInfoModel.ServicePackageCategory type) {
        this.type = type;
    }
}
