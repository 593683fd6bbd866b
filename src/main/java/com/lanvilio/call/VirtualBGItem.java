/*
 * Holds one virtual background choice for VirtualBGAdapter: type picks which view a cell shows,
 * and label is the image source for type 1 items. It can be passed in intents and bundles as a
 * Parcelable; writeToParcel writes type, subType, label and selected in that order and the Parcel
 * constructor reads them back in the same order, so both sides must change together.
 */
package com.lanvilio.call;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class VirtualBGItem implements Parcelable {
    public int type;
    public int subType;
    public Uri imageUri;
    public String label;
    public boolean selected;

    public VirtualBGItem() {

    }

    /**
     * Used by CREATOR; the read order mirrors writeToParcel.
     */
    public VirtualBGItem(Parcel in) {
        type = in.readInt();
        subType = in.readInt();
        label = in.readString();
        selected = in.readByte() != 0;
    }

    public String getLabel() {
        return label;
    }

    public int getType() {
        return type;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static final Creator<VirtualBGItem> CREATOR = new Creator<VirtualBGItem>() {
        @Override
        public VirtualBGItem createFromParcel(Parcel in) {
            return new VirtualBGItem(in);
        }

        @Override
        public VirtualBGItem[] newArray(int size) {
            return new VirtualBGItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(subType);
        dest.writeString(label);
        // Stored as one byte; the constructor reads any nonzero byte as true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
