/*
 * Extends SelectableModel with a user's profile fields and lets them travel in a Parcel.
 * writeToParcel writes the parent's part first and then each field in a fixed order. The Parcel
 * constructor reads them back in that same order, and CREATOR uses it to rebuild the object on the
 * other side.
 */
package com.lanvilio.ylservice.contact.data;

import android.os.Parcel;
import android.os.Parcelable;
import com.lanvilio.ylservice.model.SelectableModel;

/**
 * A chat user: id, name and its pinyin, contacts and picture.
 */
public class UserData extends SelectableModel {
    private String avatarId;
    /**
     * Separate from isChinese below: isChinese() reads this field and getIsChinese() reads the
     * other, and each is parcelled on its own.
     */
    private boolean chinese;
    private String email;
    private String headPath;
    private boolean isChinese;
    private String pinyin;
    private boolean quit;
    private String staffId;
    private String telephone;
    private String userName;
    private boolean visible;

    public UserData() {
    }

    public String getAvatarId() {
        return avatarId;
    }

    public void setAvatarId(String avatarId) {
        this.avatarId = avatarId;
    }

    public boolean isChinese() {
        return chinese;
    }

    public void setChinese(boolean chinese) {
        this.chinese = chinese;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHeadPath() {
        return headPath;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public boolean getIsChinese() {
        return isChinese;
    }

    public void setIsChinese(boolean isChinese) {
        this.isChinese = isChinese;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public boolean isQuit() {
        return quit;
    }

    public void setQuit(boolean quit) {
        this.quit = quit;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * The read order must match writeToParcel exactly, since a Parcel has no field names. Swapping
     * two strings would silently fill the wrong fields, and a missing read would shift every later
     * one.
     */
    protected UserData(Parcel in) {
        super(in);
        avatarId = in.readString();
        // Booleans travel as ints: 1 for true and 0 for false, and any nonzero value reads as
        // true. For example, chinese written as 1 comes back as 1 != 0, which is true.
        chinese = in.readInt() != 0;
        email = in.readString();
        headPath = in.readString();
        isChinese = in.readInt() != 0;
        pinyin = in.readString();
        quit = in.readInt() != 0;
        staffId = in.readString();
        telephone = in.readString();
        userName = in.readString();
        visible = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first so that the Parcel constructor, which calls super(in) before its
        // own reads, finds them at the front.
        super.writeToParcel(dest, flags);
        dest.writeString(avatarId);
        dest.writeInt(chinese ? 1 : 0);
        dest.writeString(email);
        dest.writeString(headPath);
        dest.writeInt(isChinese ? 1 : 0);
        dest.writeString(pinyin);
        dest.writeInt(quit ? 1 : 0);
        dest.writeString(staffId);
        dest.writeString(telephone);
        dest.writeString(userName);
        dest.writeInt(visible ? 1 : 0);
    }

    /**
     * Rebuilds through the protected Parcel constructor; newArray only allocates an empty array of
     * the requested length.
     */
    public static final Creator<UserData> CREATOR = new Creator<UserData>() {
        @Override
        public UserData createFromParcel(Parcel in) {
            return new UserData(in);
        }

        @Override
        public UserData[] newArray(int size) {
            return new UserData[size];
        }
    };
}
