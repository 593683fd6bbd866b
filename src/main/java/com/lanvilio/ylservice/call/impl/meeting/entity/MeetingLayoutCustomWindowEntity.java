/*
 * One window of a custom layout: its index, the source that fills it, an optional priority source,
 * and the user ids it may show. Both source fields default to SOURCE_INVALID and hold
 * MeetingLayoutEnum constants set by MeetingLayoutConvert.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import static com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutEnum.SOURCE_INVALID;
import static com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutEnum.SOURCE_USER;

public class MeetingLayoutCustomWindowEntity {
    private int mIndex = 0;
    private String mWindowSource = SOURCE_INVALID;
    private String mPriorityWindowSource = SOURCE_INVALID;
    @NonNull
    private List<Integer> mUserIds = new ArrayList<Integer>();

    /**
     * True when a priority source is set. The comparison is by reference, so it matches the
     * SOURCE_INVALID constant itself or an interned equal string, which is what
     * MeetingLayoutConvert stores.
     */
    private boolean isCoExist() {
        return mPriorityWindowSource != SOURCE_INVALID;
    }

    /**
     * True only when there is no priority source, the source is SOURCE_USER, and there is more
     * than one user id; for example, ids [5, 7] give true and [5] gives false.
     */
    private boolean isFixedPoll() {
        boolean fixedPoll = mPriorityWindowSource == SOURCE_INVALID && mWindowSource == SOURCE_USER;
        return mUserIds.size() > 1 ? fixedPoll : false;
    }

    @NonNull
    public String getPriorityWindowSource() {
        return mPriorityWindowSource;
    }

    @NonNull
    public List<Integer> getUserIds() {
        return mUserIds;
    }

    @NonNull
    public String getWindowSource() {
        return mWindowSource;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public void setPriorityWindowSource(@NonNull String priorityWindowSource) {
        mPriorityWindowSource = priorityWindowSource;
    }

    public void setUserIds(@NonNull List<Integer> userIds) {
        mUserIds = userIds;
    }

    public void setWindowSource(@NonNull String windowSource) {
        mWindowSource = windowSource;
    }

    @Override
    public String toString() {
        return "MeetingLayoutCustomWindowEntity{" +
                "mIndex=" + mIndex +
                ", mWindowSource=" + mWindowSource +
                ", mPriorityWindowSource=" + mPriorityWindowSource +
                ", mUserIds=" + mUserIds +
                '}';
    }
}
