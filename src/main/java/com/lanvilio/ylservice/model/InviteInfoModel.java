/*
 * Gathers the people chosen for a meeting invitation in two separate string lists, contacts and
 * contactIds, together with the invite type. It passes them between Android components as a
 * Parcelable. The add methods skip duplicates and do nothing if a list has been replaced with
 * null. The Parcel form writes both lists, then the type's ordinal.
 */
package com.lanvilio.ylservice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInviteType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InviteInfoModel implements IModel, Parcelable {

    /**
     * Stays INVALID until setInviteType is called.
     */
    private MeetingInviteType inviteType = MeetingInviteType.INVALID;
    /**
     * 增加和删除时记录
     */
    private List<String> contacts;
    private List<String> contactIds;

    public InviteInfoModel() {
        contacts = new ArrayList<>();
        contactIds = new ArrayList<>();
    }

    /**
     * Keeps contacts free of duplicates: adding the same key twice leaves one entry. The check is
     * a linear contains, so each add costs time in proportion to the list size.
     */
    public void addContact(String key) {
        if (contacts == null) {
            return;
        }
        if (!contacts.contains(key)) {
            contacts.add(key);
        }
    }

    /**
     * Appends to contactIds, not contacts, with the same duplicate and null rules as addContact.
     */
    public void addContactNumbers(String key) {
        if (contactIds == null) {
            return;
        }
        if (!contactIds.contains(key)) {
            contactIds.add(key);
        }
    }

    public List<String> getContactIds() {
        return contactIds;
    }

    public List<String> getContacts() {
        return contacts;
    }

    public MeetingInviteType getInviteType() {
        return inviteType;
    }

    /**
     * Removes one matching entry from contacts only. contactIds is left unchanged, so callers must
     * keep the two lists in step themselves.
     */
    public void removeContact(String key) {
        if (contacts == null) {
            return;
        }
        contacts.remove(key);
    }

    public void setContactIds(List<String> contactIds) {
        this.contactIds = contactIds;
    }

    public void setContacts(List<String> contacts) {
        this.contacts = contacts;
    }

    public void setInviteType(MeetingInviteType inviteType) {
        this.inviteType = inviteType;
    }

    @Override
    public String toString() {
        return "InviteInfoModel{" +
                "inviteType=" + inviteType +
                ", contacts=" + Arrays.toString(contacts.toArray()) +
                ", contactNumbers=" + Arrays.toString(contactIds.toArray()) +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(contacts);
        dest.writeStringList(contactIds);
        // Stores the enum by ordinal. The Parcel constructor indexes values() with it, so
        // reordering the MeetingInviteType constants changes what is read back.
        dest.writeInt(inviteType.ordinal());
    }

    /**
     * Reads in write order: contacts, then contactIds, then the invite-type ordinal.
     */
    public InviteInfoModel(Parcel in) {
        contacts = in.createStringArrayList();
        contactIds = in.createStringArrayList();
        inviteType = MeetingInviteType.values()[in.readInt()];
    }

    public static final Parcelable.Creator<InviteInfoModel> CREATOR = new Parcelable.Creator<InviteInfoModel>() {

        @Override
        public InviteInfoModel createFromParcel(Parcel source) {
            return new InviteInfoModel(source);
        }

        @Override
        public InviteInfoModel[] newArray(int size) {
            return new InviteInfoModel[size];
        }
    };
}
