/*
 * Carries the roll-call state that affects layout: a roll-call type string and the designated user
 * it points at. isRollCallLayout tells callers whether the stored type is one of the two values
 * that select a roll-call layout.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

public class MeetingLayoutRollCallEntity {

    /**
     * Defaults to MeetingRollCallTypeEnum.INVALID, which isRollCallLayout treats as false.
     */
    private String rollCallType = MeetingRollCallTypeEnum.INVALID;
    private MeetingRollCallDesignateUserEntity designateUserEntity = new MeetingRollCallDesignateUserEntity();

    public MeetingRollCallDesignateUserEntity getDesignateUserEntity() {
        return designateUserEntity;
    }

    public String getRollCallType() {
        return rollCallType;
    }

    /**
     * Compares against the literals "DESIGNATED_USER" and "CALLING_USER"; any other string,
     * including the INVALID default, gives false. After setRollCallType(null) this call throws
     * NullPointerException.
     */
    public boolean isRollCallLayout() {
        return rollCallType.equals("DESIGNATED_USER") || rollCallType.equals("CALLING_USER");
    }

    public void setDesignateUserEntity(MeetingRollCallDesignateUserEntity designateUserEntity) {
        this.designateUserEntity = designateUserEntity;
    }

    public void setRollCallType(String rollCallType) {
        this.rollCallType = rollCallType;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MeetingLayoutRollCallEntity{");
        sb.append("rollCallType='").append(rollCallType).append('\'');
        sb.append(", designateUserEntity=").append(designateUserEntity);
        sb.append('}');
        return sb.toString();
    }
}
