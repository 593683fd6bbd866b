/*
 * Holds one logged-in user's data for a single enterprise as six independent fields with plain
 * getters and setters. Nothing ties the fields together or checks them, and each starts null until
 * its setter runs.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/**
 * A logged-in user in one enterprise: account, enterprise, permissions, person and token.
 */
public class SubAccountModel implements Serializable {
    /**
     * Each setter stores the reference it is given, so this account object stays shared with
     * whoever passed it in.
     */
    private AccountInfoModel account;
    private PartyInfoModel party;
    private PermissionInfoModel permission;
    private SubjectInfoModel subject;
    private String token;
    private String turnServer;

    public AccountInfoModel getAccount() {
        return account;
    }

    public void setAccount(AccountInfoModel account) {
        this.account = account;
    }

    public PartyInfoModel getParty() {
        return party;
    }

    public void setParty(PartyInfoModel party) {
        this.party = party;
    }

    public PermissionInfoModel getPermission() {
        return permission;
    }

    public void setPermission(PermissionInfoModel permission) {
        this.permission = permission;
    }

    public SubjectInfoModel getSubject() {
        return subject;
    }

    public void setSubject(SubjectInfoModel subject) {
        this.subject = subject;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTurnServer() {
        return turnServer;
    }

    public void setTurnServer(String turnServer) {
        this.turnServer = turnServer;
    }
}
