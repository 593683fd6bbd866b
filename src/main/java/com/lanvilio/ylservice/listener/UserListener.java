package com.lanvilio.ylservice.listener;

/**
 * Online state changes of the users a screen watches (UserManager.addUsersListen).
 */
public interface UserListener {
    default void onLineStateChange(String userId, int onlineState) {
    }
}
