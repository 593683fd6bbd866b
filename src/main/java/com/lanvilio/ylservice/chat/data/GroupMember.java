/*
 * Extends UserData with a group level, a phone number and a selection flag. It adds these to
 * parcelling after the parent's fields and compares members by id alone.
 */
package com.lanvilio.ylservice.chat.data;

import android.os.Parcel;
import android.os.Parcelable;
import com.lanvilio.ylservice.contact.data.UserData;

/**
 * A member of a group chat, with his rank in the group (0 member).
 */
public class GroupMember extends UserData {
    private boolean allowCancelSelected;
    private int groupLevel;
    private String teleNumber;

    public GroupMember() {
    }

    public boolean isAllowCancelSelected() {
        return allowCancelSelected;
    }

    public void setAllowCancelSelected(boolean allowCancelSelected) {
        this.allowCancelSelected = allowCancelSelected;
    }

    public int getGroupLevel() {
        return groupLevel;
    }

    public void setGroupLevel(int groupLevel) {
        this.groupLevel = groupLevel;
    }

    public String getTeleNumber() {
        return teleNumber;
    }

    public void setTeleNumber(String teleNumber) {
        this.teleNumber = teleNumber;
    }

    /**
     * Reads the parent's fields first, then the flag, level and number, in exactly the order
     * writeToParcel writes them; changing either side alone shifts every later read.
     */
    protected GroupMember(Parcel in) {
        super(in);
        allowCancelSelected = in.readInt() != 0;
        groupLevel = in.readInt();
        teleNumber = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The boolean is written as 1 or 0 and read back with any nonzero value meaning true.
        dest.writeInt(allowCancelSelected ? 1 : 0);
        dest.writeInt(groupLevel);
        dest.writeString(teleNumber);
    }

    public static final Creator<GroupMember> CREATOR = new Creator<GroupMember>() {
        @Override
        public GroupMember createFromParcel(Parcel in) {
            return new GroupMember(in);
        }

        @Override
        public GroupMember[] newArray(int size) {
            return new GroupMember[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        // Equal only when both ids are non-null and equal, so a member with a null id is not equal
        // even to itself. hashCode returns 0 in that case, which fits this rule.
        return o instanceof GroupMember && getId() != null && getId().equals(((GroupMember) o).getId());
    }

    @Override
    public int hashCode() {
        return getId() == null ? 0 : getId().hashCode();
    }
}
