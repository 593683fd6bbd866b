package com.lanvilio.ylservice.account.bean;

/**
 * Log-in state of the account: not logged in, logging in, logged in.
 */
public enum AccountState {
    UNREGED,
    REGING,
    REGED
}
