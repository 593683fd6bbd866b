package com.lanvilio.ylservice.account.bean;

import java.util.ArrayList;
import java.io.Serializable;
import java.util.List;

/**
 * The paid services the account holds, each with whether it is available.
 */
public class ScheduleServiceModel implements Serializable {
    private List<ScheduleServiceStatus> statusList = new ArrayList<>();

    public List<ScheduleServiceStatus> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<ScheduleServiceStatus> statusList) {
        this.statusList = statusList;
    }
}
