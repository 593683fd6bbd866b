package com.lanvilio.ylservice.model;

import java.io.Serializable;

/**
 * A meeting as chat messages refer to it: number and attendee pin.
 */
public class Meeting implements Serializable {
    private String attendePin;
    private String number;

    public String getAttendePin() {
        return attendePin;
    }

    public void setAttendePin(String attendePin) {
        this.attendePin = attendePin;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public enum UnkMeeting_sendSmsCode {
        
    }
}
