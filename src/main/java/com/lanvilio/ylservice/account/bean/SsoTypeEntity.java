package com.lanvilio.ylservice.account.bean;

/**
 * The kind of single sign-on gateway.
 */
public enum SsoTypeEntity {
    CUSTOM,
    OAUTH;
}
