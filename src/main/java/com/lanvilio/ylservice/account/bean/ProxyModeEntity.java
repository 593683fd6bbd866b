package com.lanvilio.ylservice.account.bean;

/**
 * When the proxy is used.
 */
public enum ProxyModeEntity {
    Smart,
    Global,
    Invalid;
}
