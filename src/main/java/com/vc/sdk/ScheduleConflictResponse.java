package com.vc.sdk;

/**
 * Result of a conflict check of a plan against the schedules of its rooms.
 */
public final class ScheduleConflictResponse {

    public final int bizCode;
    public final boolean isConflict;

    public ScheduleConflictResponse(int bizCode,
            boolean isConflict) {
        this.bizCode = bizCode;
        this.isConflict = isConflict;
    }

    public int getBizCode() {
        return bizCode;
    }

    public boolean getIsConflict() {
        return isConflict;
    }

    @Override
    public String toString() {
        return "ScheduleConflictResponse{" + "bizCode=" + bizCode + ",isConflict=" + isConflict + "}";
    }
}
