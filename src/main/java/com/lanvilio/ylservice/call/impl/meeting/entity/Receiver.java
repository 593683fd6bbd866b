/*
 * Holds three independent flags, one per role, that all start false, so a new instance sends a
 * barrage to no role until setters switch roles on. Any mix of the three is allowed, and toString
 * prints them all.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Which roles receive a barrage.
 */
public class Receiver {
    private boolean hostReceive;
    private boolean attendeeReceive;
    private boolean audienceReceive;

    public boolean isHostReceive() {
        return hostReceive;
    }

    public void setHostReceive(boolean hostReceive) {
        this.hostReceive = hostReceive;
    }

    public boolean isAttendeeReceive() {
        return attendeeReceive;
    }

    public void setAttendeeReceive(boolean attendeeReceive) {
        this.attendeeReceive = attendeeReceive;
    }

    public boolean isAudienceReceive() {
        return audienceReceive;
    }

    public void setAudienceReceive(boolean audienceReceive) {
        this.audienceReceive = audienceReceive;
    }

    @Override
    public String toString() {
        return "Receiver{" + "hostReceive=" + hostReceive + ", " + "attendeeReceive=" + attendeeReceive + ", " + "audienceReceive=" + audienceReceive + "}";
    }
}
