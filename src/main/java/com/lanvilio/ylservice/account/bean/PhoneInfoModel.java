/*
 * Pairs a user's phone extension with an encrypted credential string in a serializable bean. Both
 * are null until set and are stored exactly as given; no encryption happens here.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/**
 * The phone extension of a user.
 */
public class PhoneInfoModel implements Serializable {
    private String encryptedCredential;
    private String extension;

    public String getEncryptedCredential() {
        return encryptedCredential;
    }

    public void setEncryptedCredential(String encryptedCredential) {
        this.encryptedCredential = encryptedCredential;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
