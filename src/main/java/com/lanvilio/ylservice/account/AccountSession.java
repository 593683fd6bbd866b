package com.lanvilio.ylservice.account;

/**
 * A snapshot of the logged-in account: its enterprise number (the prefix of short numbers), the
 * enterprise domain, the user name and the token.
 */
public class AccountSession {
    private String companyId;
    private String partyDomain;
    private String userName;
    private String token;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getPartyDomain() {
        return partyDomain;
    }

    public void setPartyDomain(String partyDomain) {
        this.partyDomain = partyDomain;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
