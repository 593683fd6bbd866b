package com.lanvilio.login.types;

/**
 * The IM engine's IMLoginStatus values (the engine's native library answers with these).
 */
public enum IMLoginStatus {
    IM_LOGIN_CONNECTING,
    IM_LOGIN_CONNECTED,
    IM_LOGIN_DISCONNECTED
}
