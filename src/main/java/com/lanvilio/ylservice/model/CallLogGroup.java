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

    public void setCallLogList(List<CallLog> callLogList) {
        this.callLogList = callLogList;
    }

    public CallLog getLastCalllog() {
        return lastCalllog;
    }

    public void setLastCalllog(CallLog lastCalllog) {
        this.lastCalllog = lastCalllog;
    }
}
