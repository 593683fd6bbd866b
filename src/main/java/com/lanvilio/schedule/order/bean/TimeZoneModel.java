/*
 * Carries a time zone's id and display name so it can travel between Android components as a
 * Parcel. writeToParcel and the Parcel constructor, reached through CREATOR, must keep the same
 * field order.
 */
package com.lanvilio.schedule.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A time zone the schedule form offers: its id (e.g. "Asia/Shanghai") and the name shown.
 */
public class TimeZoneModel implements Parcelable {
    private String zoneId;
    private String displayName;

    public TimeZoneModel(String zoneId, String displayName) {
        this.zoneId = zoneId;
        this.displayName = displayName;
    }

    /**
     * Reads the fields in the order writeToParcel writes them; swapping either side would put the
     * display name into zoneId.
     */
    protected TimeZoneModel(Parcel in) {
        zoneId = in.readString();
        displayName = in.readString();
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(zoneId);
        dest.writeString(displayName);
    }

    @Override
    public int describeContents() {
        // Zero, because the object holds no file descriptors.
        return 0;
    }

    public static final Creator<TimeZoneModel> CREATOR = new Creator<TimeZoneModel>() {
        @Override
        public TimeZoneModel createFromParcel(Parcel in) {
            return new TimeZoneModel(in);
        }

        @Override
        public TimeZoneModel[] newArray(int size) {
            return new TimeZoneModel[size];
        }
    };
}
