/*
 * Holds the values used to reach and authenticate a meeting: the meeting number, credential,
 * location and credential query, plus mobile number, code and verify id. It carries them between
 * Android components as a Parcelable. Every field starts as an empty string. writeToParcel and the
 * Parcel constructor move the seven fields in one fixed order, so both must change together or
 * values land in the wrong fields.
 */
package com.lanvilio.ylservice.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CredentialModel implements IModel, Parcelable {
    private String meetingNumber = "";//会议号
    private String credential = "";//鉴权秘钥
    private String location = "";

    private String credentialQuery = "";

    private String mobileNum = "";
    private String mobileCode = "";
    private String verifyId = "";

    public String getCredential() {
        return credential;
    }

    public String getCredentialQuery() {
        return credentialQuery;
    }

    public String getLocation() {
        return location;
    }

    public String getMeetingNumber() {
        return meetingNumber;
    }

    public String getMobileCode() {
        return mobileCode;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public String getVerifyId() {
        return verifyId;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public void setCredentialQuery(String credentialQuery) {
        this.credentialQuery = credentialQuery;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMeetingNumber(String meetingNumber) {
        this.meetingNumber = meetingNumber;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public void setVerifyId(String verifyId) {
        this.verifyId = verifyId;
    }

    @Override
    public String toString() {
        return "CredentialModel{" +
                "meetingNumber='" + meetingNumber + '\'' +
                ", credential='" + credential + '\'' +
                ", location='" + location + '\'' +
                ", credentialQuery='" + credentialQuery + '\'' +
                ", mobileNum='" + mobileNum + '\'' +
                ", mobileCode='" + mobileCode + '\'' +
                ", verifyId='" + verifyId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in CredentialModel(Parcel): meetingNumber,
     * credential, location, credentialQuery, mobileNum, mobileCode, verifyId.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(meetingNumber);
        dest.writeString(credential);
        dest.writeString(location);
        dest.writeString(credentialQuery);
        dest.writeString(mobileNum);
        dest.writeString(mobileCode);
        dest.writeString(verifyId);
    }

    public CredentialModel() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. A field that was null
     * when written comes back null, replacing the empty-string default.
     */
    public CredentialModel(Parcel in) {
        meetingNumber = in.readString();
        credential = in.readString();
        location = in.readString();
        credentialQuery = in.readString();
        mobileNum = in.readString();
        mobileCode = in.readString();
        verifyId = in.readString();
    }

    /**
     * Required by the Parcelable contract. Android calls it to rebuild single instances and arrays
     * when unparcelling.
     */
    public static final Parcelable.Creator<CredentialModel> CREATOR = new Parcelable.Creator<CredentialModel>() {

        @Override
        public CredentialModel createFromParcel(Parcel source) {
            return new CredentialModel(source);
        }

        @Override
        public CredentialModel[] newArray(int size) {
            return new CredentialModel[size];
        }
    };
}
