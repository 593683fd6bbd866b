/*
 * Serializable row of the call log: who was called or called in, the call's state, and when it
 * happened. CallLogGroup takes the first entry of its list as its last call, so lists of these
 * handed to it must be newest first.
 */
package com.lanvilio.ylservice.model;

import com.lanvilio.ylservice.call.impl.phone.PhoneCallStatus;
import java.io.Serializable;

/**
 * One entry of the call log: number, name, direction, state and times.
 */
public class CallLog implements Serializable {
    private PhoneDirection direction;
    private String displayName;
    private String domain;
    /**
     * The three times are independent longs that default to 0. This class neither orders them nor
     * derives a duration from them.
     */
    private long endTime;
    private long establishedTime;
    private String number;
    private int recordId;
    private long startTime;
    /**
     * Status and direction stay null until set.
     */
    private PhoneCallStatus status;
    /**
     * The uri, number and domain are kept side by side; nothing here builds one from the others.
     */
    private String uri;

    public PhoneDirection getDirection() {
        return direction;
    }

    public void setDirection(PhoneDirection direction) {
        this.direction = direction;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEstablishedTime() {
        return establishedTime;
    }

    public void setEstablishedTime(long establishedTime) {
        this.establishedTime = establishedTime;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public PhoneCallStatus getStatus() {
        return status;
    }

    public void setStatus(PhoneCallStatus status) {
        this.status = status;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
