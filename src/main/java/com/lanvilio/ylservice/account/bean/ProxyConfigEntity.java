/*
 * Describes one proxy as a serializable bean: endpoint, credentials, mode and type. Nothing here
 * opens a connection or checks that fields fit together, such as a port in range or credentials
 * present only where the type uses them.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/**
 * The proxy the app reaches its servers through.
 */
public class ProxyConfigEntity implements Serializable {
    private String host;
    private String password;
    /**
     * A primitive int that reads 0 when unset.
     */
    private int port;
    /**
     * Null until set. ProxyModeEntity.Invalid and ProxyTypeEntity.Invalid are explicit constants
     * distinct from null, so readers must handle both cases.
     */
    private ProxyModeEntity proxyMode;
    private ProxyTypeEntity proxyType;
    private String username;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public ProxyModeEntity getProxyMode() {
        return proxyMode;
    }

    public void setProxyMode(ProxyModeEntity proxyMode) {
        this.proxyMode = proxyMode;
    }

    public ProxyTypeEntity getProxyType() {
        return proxyType;
    }

    public void setProxyType(ProxyTypeEntity proxyType) {
        this.proxyType = proxyType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
