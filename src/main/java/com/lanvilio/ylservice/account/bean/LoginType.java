package com.lanvilio.ylservice.account.bean;

/**
 * How an account logs in.
 */
public enum LoginType {
    NONE,
    PhoneNumber,
    Email,
    Sms,
    WeChat,
    AppleId,
    SSO,
    ThirdParty
}
