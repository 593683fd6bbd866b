/*
 * Holds a selectable item's id, an int load status and an enabled flag, and lets Android pass it
 * between components as a Parcel. writeToParcel and the Parcel constructor must handle the same
 * three values in the same order, and CREATOR rebuilds an instance from a Parcel through that
 * constructor.
 */
package com.lanvilio.ylservice.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Something a picker list can select: its id, whether it is loaded and whether it may be picked.
 */
public class SelectableModel implements Parcelable {
    private int dataLoadStatus;
    /**
     * Items built with the no-argument constructor start enabled, while an item read from a Parcel
     * takes whatever flag was written.
     */
    private boolean enabled = true;
    private String id;

    public SelectableModel() {
    }

    public int getDataLoadStatus() {
        return dataLoadStatus;
    }

    public void setDataLoadStatus(int dataLoadStatus) {
        this.dataLoadStatus = dataLoadStatus;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reads the int status, then the flag, then the id, in the order writeToParcel wrote them. It
     * is protected so that a subclass can call it first and then read its own values.
     */
    protected SelectableModel(Parcel in) {
        dataLoadStatus = in.readInt();
        // The flag travels as an int: 1 for true and 0 for false, and any non-zero value reads
        // back as true.
        enabled = in.readInt() != 0;
        id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dataLoadStatus);
        dest.writeInt(enabled ? 1 : 0);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        // 0 declares that the Parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<SelectableModel> CREATOR = new Creator<SelectableModel>() {
        @Override
        public SelectableModel createFromParcel(Parcel in) {
            return new SelectableModel(in);
        }

        @Override
        public SelectableModel[] newArray(int size) {
            return new SelectableModel[size];
        }
    };
}
