/*
 * Parcelable chat message as a bubble shows it. getTalkId gives the sender id for a private
 * message and 0 for a public one, and ChatActivity.startChatWithTalk turns that into a private or
 * a group chat. Fields are written to and read from a Parcel in one fixed order.
 */
package com.lanvilio.call.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A meeting chat message as a bubble shows it. A private message carries its sender as the talk
 * to open when the bubble is tapped; a public one opens the group chat.
 */
public class ChatSimpleModel implements Parcelable {
    public String senderName;
    public String content;
    public int senderUserId;
    public boolean isPrivate;
    /**
     * Not set by the field constructor, so it stays null there until setSubjectId is called.
     */
    public String subjectId;

    public ChatSimpleModel(String senderName, String content, int senderUserId, boolean isPrivate) {
        this.senderName = senderName;
        this.content = content;
        this.senderUserId = senderUserId;
        this.isPrivate = isPrivate;
    }

    /**
     * Reads in exactly the order that writeToParcel writes; changing one order without the other
     * shifts every later field.
     */
    public ChatSimpleModel(Parcel source) {
        senderName = source.readString();
        content = source.readString();
        senderUserId = source.readInt();
        // The boolean travels as an int: 1 means private, and any other value means public.
        isPrivate = source.readInt() == 1;
        subjectId = source.readString();
    }

    public static final Creator<ChatSimpleModel> CREATOR = new Creator<ChatSimpleModel>() {
        @Override
        public ChatSimpleModel createFromParcel(Parcel source) {
            return new ChatSimpleModel(source);
        }

        @Override
        public ChatSimpleModel[] newArray(int size) {
            return new ChatSimpleModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(senderName);
        dest.writeString(content);
        dest.writeInt(senderUserId);
        dest.writeInt(isPrivate ? 1 : 0);
        dest.writeString(subjectId);
    }

    public String getSenderName() {
        return senderName;
    }

    public String getContent() {
        return content;
    }

    public int getSenderUserId() {
        return senderUserId;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * True exactly for private messages, since only they name a talk to open.
     */
    public boolean hasTalkId() {
        return isPrivate;
    }

    public int getTalkId() {
        // For example, a private message from user 42 gives 42, and a public one gives 0.
        return isPrivate ? senderUserId : 0;
    }
}
