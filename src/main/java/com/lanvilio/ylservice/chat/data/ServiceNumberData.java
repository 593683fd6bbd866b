package com.lanvilio.ylservice.chat.data;

import java.io.Serializable;

/**
 * A service account that sends messages to the user.
 */
public class ServiceNumberData implements Serializable {
    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
