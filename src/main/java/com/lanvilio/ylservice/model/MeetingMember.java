/*
 * Holds one invited person as an id, a name, two int codes (numType and role) and an optional
 * UserData reference. The int codes start at 0 and the references at null.
 */
package com.lanvilio.ylservice.model;

import com.lanvilio.ylservice.contact.data.UserData;
import java.io.Serializable;

/**
 * A person invited to a meeting from a group chat.
 */
public class MeetingMember implements Serializable {
    private String id;
    private String name;
    private int numType;
    private int role;
    /**
     * Serializing a member also serializes this object, so a UserData stored here must itself be
     * serializable or writing the member fails.
     */
    private UserData userData;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumType() {
        return numType;
    }

    public void setNumType(int numType) {
        this.numType = numType;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }
}
