package com.lanvilio.module.common;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a launch link asks the app to do, read from the link's URI: its last path segment is the
 * action ("joinmeeting" to join a meeting, "login" to log in) and its query gives the meeting
 * (number, password, extraPassword), the name to join with (name) and the server (server).
 * It travels in intents under "launchSkipParser_key".
 */
public class LaunchSkipParser implements Parcelable {
    public static final String ACTION_JOIN = "joinmeeting";
    public static final String ACTION_LOGIN = "login";

    private final String action;
    private final String meetingNumber;
    private final String password;
    private final String extraPassword;
    private final String name;
    private final String serverAddress;

    public LaunchSkipParser(Uri uri) {
        this.action = uri.getLastPathSegment();
        this.meetingNumber = uri.getQueryParameter("number");
        this.password = uri.getQueryParameter("password");
        this.extraPassword = uri.getQueryParameter("extraPassword");
        this.name = uri.getQueryParameter("name");
        this.serverAddress = uri.getQueryParameter("server");
    }

    protected LaunchSkipParser(Parcel in) {
        action = in.readString();
        meetingNumber = in.readString();
        password = in.readString();
        extraPassword = in.readString();
        name = in.readString();
        serverAddress = in.readString();
    }

    public boolean isJoinMeeting() {
        return ACTION_JOIN.equals(action);
    }

    public boolean isLogin() {
        return ACTION_LOGIN.equals(action);
    }

    public String getMeetingNumber() {
        return meetingNumber;
    }

    public String getPassword() {
        return password;
    }

    public String getExtraPassword() {
        return extraPassword;
    }

    public String getName() {
        return name;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeString(meetingNumber);
        dest.writeString(password);
        dest.writeString(extraPassword);
        dest.writeString(name);
        dest.writeString(serverAddress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LaunchSkipParser> CREATOR = new Creator<LaunchSkipParser>() {
        @Override
        public LaunchSkipParser createFromParcel(Parcel in) {
            return new LaunchSkipParser(in);
        }

        @Override
        public LaunchSkipParser[] newArray(int size) {
            return new LaunchSkipParser[size];
        }
    };
}
