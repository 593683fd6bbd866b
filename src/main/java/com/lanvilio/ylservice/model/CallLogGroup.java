package com.lanvilio.ylservice.model;

import java.util.ArrayList;
import java.io.Serializable;
import java.util.List;

/**
 * Consecutive call log entries of one number, shown as one row.
 */
public class CallLogGroup implements Serializable, IModel {
    private List<CallLog> callLogList = new ArrayList<>();
    private CallLog lastCalllog;

    public List<CallLog> getCallLogList() {
        return callLogList;
    }

    /**
     * The entries, newest first; the newest is the group's last call.
     */
    public void setCallLogList(List<CallLog> callLogList) {
        this.callLogList = callLogList;
        this.lastCalllog = callLogList == null || callLogList.isEmpty() ? null : callLogList.get(0);
    }

    public CallLog getLastCalllog() {
        return lastCalllog;
    }

    public void setLastCalllog(CallLog lastCalllog) {
        this.lastCalllog = lastCalllog;
    }
}
