/*
 * Holds one user's log-in account as a serializable bean of four strings: uid, principle,
 * extension number and encrypted credential. All are null until set, and the accessors only store
 * and return them.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/**
 * The log-in account of a user: id, principle, extension number and credential.
 */
public class AccountInfoModel implements Serializable {
    /**
     * Kept exactly as given; this class neither encrypts nor decrypts it.
     */
    private String encryptedCredential;
    private String extensionNumber;
    private String principle;
    private String uid;

    public String getEncryptedCredential() {
        return encryptedCredential;
    }

    public void setEncryptedCredential(String encryptedCredential) {
        this.encryptedCredential = encryptedCredential;
    }

    public String getExtensionNumber() {
        return extensionNumber;
    }

    public void setExtensionNumber(String extensionNumber) {
        this.extensionNumber = extensionNumber;
    }

    public String getPrinciple() {
        return principle;
    }

    public void setPrinciple(String principle) {
        this.principle = principle;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
