package com.lanvilio.ylservice.account.bean;

/**
 * The kind of proxy.
 */
public enum ProxyTypeEntity {
    Http,
    Socks5,
    Sip,
    Invalid;
}
