/*
 * Plain holder for one meeting member's brief details: display name, user id, parent user id,
 * subject id, and flags for roll call and multi-stream. Each value is set on its own through a
 * setter with no checks, so ints stay 0, strings null and flags false until set.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

public class MeetingSimpleMemberInfo {

    private String mDisplayName;
    private int mUserId;
    private int mParentUserId;
    private String mSubjectId;

    private boolean mRollCalling;
    private boolean mMultiStreamEnable;

    public String getDisplayName() {
        return mDisplayName;
    }

    public int getParentUserId() {
        return mParentUserId;
    }

    public String getSubjectId() {
        return mSubjectId;
    }

    public int getUserId() {
        return mUserId;
    }

    public boolean isMultiStreamEnable() {
        return mMultiStreamEnable;
    }

    public boolean isRollCalling() {
        return mRollCalling;
    }

    public void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }

    public void setMultiStreamEnable(boolean multiStreamEnable) {
        mMultiStreamEnable = multiStreamEnable;
    }

    public void setParentUserId(int parentUserId) {
        mParentUserId = parentUserId;
    }

    public void setRollCalling(boolean rollCalling) {
        mRollCalling = rollCalling;
    }

    public void setSubjectId(String subjectId) {
        mSubjectId = subjectId;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    /**
     * mRollCalling does not appear in this output, so logged members never show their roll-call
     * state.
     */
    @Override
    public String toString() {
        return "MeetingSimpleMemberInfo{" +
                "mDisplayName='" + mDisplayName + '\'' +
                ", mUserId=" + mUserId +
                ", mParentUserId=" + mParentUserId +
                ", mSubjectId=" + mSubjectId +
                ", mMultiStreamEnable=" + mMultiStreamEnable +
                '}';
    }
}
