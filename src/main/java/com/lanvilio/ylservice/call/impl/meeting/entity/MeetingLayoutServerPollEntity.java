/*
 * Holds two lists of user ids used for polling, one for attenders and one for hosts. Both start
 * empty and are replaced whole by the setters; the getters return the stored list itself rather
 * than a copy, so edits made through a getter change this object.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class MeetingLayoutServerPollEntity {
    @NonNull
    private List<Integer> attenderPollUsers = new ArrayList<>();
    /**
     * Starts empty so a caller can iterate before any list has been set without a null check.
     */
    @NonNull
    private List<Integer> hostPollPollUsers = new ArrayList<>();

    @NonNull
    public List<Integer> getAttenderPollUsers() {
        return attenderPollUsers;
    }

    @NonNull
    public List<Integer> getHostPollPollUsers() {
        return hostPollPollUsers;
    }

    public void setAttenderPollUsers(@NonNull List<Integer> attenderPollUsers) {
        this.attenderPollUsers = attenderPollUsers;
    }

    public void setHostPollPollUsers(@NonNull List<Integer> hostPollPollUsers) {
        this.hostPollPollUsers = hostPollPollUsers;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MeetingLayoutServerPollEntity{");
        sb.append("attenderPollUsers=").append(attenderPollUsers);
        sb.append(", hostPollPollUsers=").append(hostPollPollUsers);
        sb.append('}');
        return sb.toString();
    }
}
