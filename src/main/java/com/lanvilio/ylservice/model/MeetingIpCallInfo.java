/*
 * Pairs an IP dial-in address with a location label, both plain strings that stay null until set
 * and are returned unchanged.
 */
package com.lanvilio.ylservice.model;

import java.io.Serializable;

/**
 * A dial-in address of a meeting for room systems.
 */
public class MeetingIpCallInfo implements Serializable {
    private String ip;
    private String location;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
