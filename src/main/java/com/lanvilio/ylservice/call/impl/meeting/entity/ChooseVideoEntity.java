/*
 * Describes a chosen video stream as a user id paired with a video type, which start as 0 and
 * INVALID until set. Equality and hashing look only at the user id. So in a HashSet, adding a
 * second entry for the same user with a different type returns false and keeps the first entry,
 * whatever its type.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import com.lanvilio.ylservice.model.VideoSession;

import java.util.Objects;

public class ChooseVideoEntity {

    private VideoSession.VideoType mVideoType = VideoSession.VideoType.INVALID;
    private int mUserId = 0;

    // Equality only considers the user id, not the video type
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChooseVideoEntity that = (ChooseVideoEntity) o;
        if (mUserId != that.mUserId)
            return false;
        return true;
    }

    public int getUserId() {
        return mUserId;
    }

    public VideoSession.VideoType getVideoType() {
        return mVideoType;
    }

    @Override
    public int hashCode() {
        // Hashes only the user id so that objects equal under equals get equal hashes; adding the
        // type here would break that rule.
        return Objects.hash(mUserId);
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public void setVideoType(VideoSession.VideoType videoType) {
        mVideoType = videoType;
    }

    @Override
    public String toString() {
        // Omits the video type, so log lines for one user with different types print the same.
        return "ChooseVideoEntity{" +
                "mUserId=" + mUserId +
                '}';
    }


}
