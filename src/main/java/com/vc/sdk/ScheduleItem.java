/*
 * Describes one occurrence as ScheduleManager returns it from getScheduleList and
 * getScheduleByPlanId, and as ScheduleObserver.onScheduleUpdate delivers it. The same object is
 * passed back as the item argument of editSingleSchedulePlan and editSerialSchedulePlan. Fields
 * are set once and read through matching getters.
 */
package com.vc.sdk;

/**
 * One occurrence of a scheduled meeting plan: its summary and its details.
 */
public final class ScheduleItem {

    /**
     * Shared by every occurrence of one plan, and it is the key that getScheduleByPlanId takes.
     */
    public final String planId;
    public final long startDate;
    public final long endDate;
    public final String shareLink;
    public final ScheduleSimpleInfo simpleInfo;
    public final ScheduleDetailInfo detailInfo;

    public ScheduleItem(String planId,
            long startDate,
            long endDate,
            String shareLink,
            ScheduleSimpleInfo simpleInfo,
            ScheduleDetailInfo detailInfo) {
        this.planId = planId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.shareLink = shareLink;
        this.simpleInfo = simpleInfo;
        this.detailInfo = detailInfo;
    }

    public String getPlanId() {
        return planId;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getShareLink() {
        return shareLink;
    }

    public ScheduleSimpleInfo getSimpleInfo() {
        return simpleInfo;
    }

    public ScheduleDetailInfo getDetailInfo() {
        return detailInfo;
    }

    @Override
    public String toString() {
        // Nests the toString output of simpleInfo and detailInfo, so one item can log many fields
        // on a single line.
        return "ScheduleItem{" + "planId=" + planId + ",startDate=" + startDate + ",endDate=" + endDate + ",shareLink=" + shareLink + ",simpleInfo=" + simpleInfo + ",detailInfo=" + detailInfo + "}";
    }
}
