/*
 * Reports which user is being called in a roll call, which user follows next, and how the roll
 * call was started. All three fields have defaults, 0 for both ids and
 * MeetingRollCallTypeEnum.INVALID for the type, so a fresh instance carries only placeholder
 * values.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

public class MeetingRollCallUserInfoEntity {

    /**
     * 当前点名的用户id
     */
    private int userId = 0;
    /**
     * 当前点名之后的下一个点名用户
     */
    private int nextUserId = 0;
    /**
     * 当前点名的方式 {@link MeetingRollCallTypeEnum}
     */
    private String rollCallType = MeetingRollCallTypeEnum.INVALID;

    public int getNextUserId() {
        return nextUserId;
    }

    public String getRollCallType() {
        return rollCallType;
    }

    public int getUserId() {
        return userId;
    }

    public void setNextUserId(int nextUserId) {
        this.nextUserId = nextUserId;
    }

    public void setRollCallType(String rollCallType) {
        this.rollCallType = rollCallType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "MeetingRollCallUserInfoEntity{" +
                "userId=" + userId +
                ", nextUserId=" + nextUserId +
                ", rollCallType='" + rollCallType + '\'' +
                '}';
    }
}
