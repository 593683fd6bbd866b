/*
 * A mutable value object for one call log record, filled through setters. Its defaults stand for a
 * record that has not been set: empty number and name strings, OUTGOING direction, INVALID status,
 * record id 0 and all three times 0. toString prints every field for logging.
 */
package com.lanvilio.ylservice.call.impl.phone;

import com.lanvilio.ylservice.model.PhoneDirection;

/**
 * A record of the call log.
 */
public class PhoneCallRecordEntity {
    private int recordId;
    /**
     * Starts as an empty string, not null, so code reading a record that was never filled gets "".
     */
    private String remoteNumber = "";
    private String remoteDisplayName = "";
    /**
     * OUTGOING is only the default for a record whose direction was never set.
     */
    private PhoneDirection direction = PhoneDirection.OUTGOING;
    /**
     * INVALID until a status is set, so a record that has not been filled is distinct from a real
     * outcome such as MISSED.
     */
    private PhoneCallStatus callStatus = PhoneCallStatus.INVALID;
    /**
     * The three times are 0 until set; the shown code fixes no unit for them.
     */
    private long beginTime;
    private long establishedTime;
    private long endTime;

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getRemoteNumber() {
        return remoteNumber;
    }

    public void setRemoteNumber(String remoteNumber) {
        this.remoteNumber = remoteNumber;
    }

    public String getRemoteDisplayName() {
        return remoteDisplayName;
    }

    public void setRemoteDisplayName(String remoteDisplayName) {
        this.remoteDisplayName = remoteDisplayName;
    }

    public PhoneDirection getDirection() {
        return direction;
    }

    public void setDirection(PhoneDirection direction) {
        this.direction = direction;
    }

    public PhoneCallStatus getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(PhoneCallStatus callStatus) {
        this.callStatus = callStatus;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEstablishedTime() {
        return establishedTime;
    }

    public void setEstablishedTime(long establishedTime) {
        this.establishedTime = establishedTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        // Every field is printed, including the remote number and display name, so this string
        // reveals them wherever it is logged.
        return "PhoneCallRecordEntity{" + "recordId=" + recordId + ", " + "remoteNumber=" + remoteNumber + ", " + "remoteDisplayName=" + remoteDisplayName + ", " + "direction=" + direction + ", " + "callStatus=" + callStatus + ", " + "beginTime=" + beginTime + ", " + "establishedTime=" + establishedTime + ", " + "endTime=" + endTime + "}";
    }
}
