/*
 * Holds one user id paired with an int signal value, both starting at 0, with plain getters and
 * setters and a toString that prints both fields.
 */
package com.lanvilio.ylservice.call.impl.media.entity;

public class UserSignalEntity {
    private int userId = 0;
    private int signal = 0;

    public int getSignal() {
        return signal;
    }

    public int getUserId() {
        return userId;
    }

    public void setSignal(int signal) {
        this.signal = signal;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "UserSignalEntity{" +
                "userId=" + userId +
                ", signal=" + signal +
                '}';
    }
}
