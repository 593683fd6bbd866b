/*
 * Pairs a telephone dial-in number with a location label, both plain strings that stay null until
 * set and are returned unchanged.
 */
package com.lanvilio.ylservice.model;

import java.io.Serializable;

/**
 * A telephone dial-in number of a meeting.
 */
public class MeetingPstnInfo implements Serializable {
    private String location;
    private String number;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
