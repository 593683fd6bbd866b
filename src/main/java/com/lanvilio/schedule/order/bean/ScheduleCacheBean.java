/*
 * Carries every value of the schedule form as a mutable field with plain getters and setters,
 * starting from defaults for a new one-off booking. setScheduleItem overwrites the fields from an
 * existing meeting. getSchedulePlanInfo reads them back, and the order type, includeSpeakers and
 * the checked rooms decide what goes into the plan. The list getters and setters hand over the
 * lists themselves, so callers share them with this object.
 */
package com.lanvilio.schedule.order.bean;

import com.vc.sdk.ScheduleItem;
import com.vc.sdk.ScheduleItemProfile;
import com.vc.sdk.ScheduleMemberInfo;
import com.vc.sdk.ScheduleMemberRole;
import com.vc.sdk.SchedulePersonalVmr;
import com.vc.sdk.SchedulePlanInfo;
import com.vc.sdk.ScheduleRecurrenceType;
import com.vc.sdk.ScheduleRoomInfo;
import com.vc.sdk.ScheduleRoomType;
import com.vc.sdk.ScheduleSimpleInfo;
import com.vc.sdk.ScheduleDetailInfo;
import com.vc.sdk.ScheduleSpeakMode;
import com.vc.sdk.ScheduleVmrInfo;
import com.vc.sdk.ScheduleWaitingRoomMode;
import com.lanvilio.module.common.bean.MeetingRoomPickerBean;
import com.lanvilio.schedule.order.ScheduleOrderType;
import com.lanvilio.ylservice.call.impl.meeting.entity.JoinAutoMuteModeEntity;
import com.lanvilio.ylservice.utils.ModelUtil;

import app.client.common.base.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Everything the schedule form holds while it is being filled in. Start and end are wall times of
 * zoneId (see TimeUtil); getSchedulePlanInfo turns the form into the plan the schedule service
 * books.
 */
public class ScheduleCacheBean {
    /**
     * The meeting being edited, exactly as given to setScheduleItem; null for a new booking.
     */
    private ScheduleItem scheduleItem;
    /**
     * Start and end in milliseconds; zero until set, and both converted with zoneId when the plan
     * is built.
     */
    private long startDateTime;
    private long endDateTime;
    private int durationMinute;
    private int durationHour;
    /**
     * NORMAL by default; setScheduleItem replaces it only with a non-null type other than INVALID.
     */
    private ScheduleRecurrenceType recurrenceType = ScheduleRecurrenceType.NORMAL;
    private int recurrenceInterval;
    /**
     * Days of the week of a series; left out of the plan for a single occurrence.
     */
    private ArrayList<Integer> dayOfWeek = new ArrayList<>();
    /**
     * Set by setScheduleItem from the edited meeting's start time.
     */
    private long rangeStartDate;
    private long rangeEndDate;
    /**
     * Number of occurrences: 1 by default, and always 1 for a single occurrence.
     */
    private int scheduleRepeatCount = 1;
    private String subject = "";
    private String remark = "";
    /**
     * The device's zone by default; replaced only by a non-empty zone of the edited item.
     */
    private String zoneId = TimeZone.getDefault().getID();
    /**
     * Derived from the password in setScheduleItem. While false the plan gets an empty password,
     * whatever meetingRoomPwd holds.
     */
    private boolean needPwd;
    /**
     * The VMR id sent with the plan; when null or empty the personal VMR's id is used.
     */
    private String meetingRoomId = "";
    private String meetingRoomName = "";
    private String meetingRoomNumber = "";
    private String meetingRoomPwd = "";
    /**
     * VMR by default.
     */
    private ScheduleRoomType meetingType = ScheduleRoomType.VMR;
    private int meetingRoomType;
    private SchedulePersonalVmr personalVmr;
    private ScheduleVmrInfo publicVmr;
    private boolean openWaitingRoom;
    private ScheduleWaitingRoomMode waitingRoomMode = ScheduleWaitingRoomMode.ALL;
    private boolean allowJoinBeforePresenter;
    private boolean enableQA;
    /**
     * CLOSE unless the edited meeting carries a mute mode; ModelUtil converts it on the way in and
     * on the way out.
     */
    private JoinAutoMuteModeEntity muteMode = JoinAutoMuteModeEntity.CLOSE;
    private boolean needLogin;
    private boolean screenShareWatermark;
    private boolean enableAutoRecord;
    private boolean enableIntelligentSummary;
    private boolean speakNeedApply;
    private boolean enableRealtimeSubtitle;
    /**
     * Participants including presenters; getSchedulePlanInfo drops presenters unless asked to keep
     * them.
     */
    private ArrayList<ScheduleMemberInfo> participant = new ArrayList<>();

    public ScheduleItem getScheduleItem() {
        return scheduleItem;
    }

    public long getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public long getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(long endDateTime) {
        this.endDateTime = endDateTime;
    }

    public int getDurationMinute() {
        return durationMinute;
    }

    public void setDurationMinute(int durationMinute) {
        this.durationMinute = durationMinute;
    }

    public int getDurationHour() {
        return durationHour;
    }

    public void setDurationHour(int durationHour) {
        this.durationHour = durationHour;
    }

    public ScheduleRecurrenceType getRecurrenceType() {
        return recurrenceType;
    }

    public void setRecurrenceType(ScheduleRecurrenceType recurrenceType) {
        this.recurrenceType = recurrenceType;
    }

    public int getRecurrenceInterval() {
        return recurrenceInterval;
    }

    public void setRecurrenceInterval(int recurrenceInterval) {
        this.recurrenceInterval = recurrenceInterval;
    }

    public ArrayList<Integer> getDayOfWeek() {
        return dayOfWeek;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in the plan.
     */
    public void setDayOfWeek(ArrayList<Integer> dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public long getRangeStartDate() {
        return rangeStartDate;
    }

    public void setRangeStartDate(long rangeStartDate) {
        this.rangeStartDate = rangeStartDate;
    }

    public long getRangeEndDate() {
        return rangeEndDate;
    }

    public void setRangeEndDate(long rangeEndDate) {
        this.rangeEndDate = rangeEndDate;
    }

    public int getScheduleRepeatCount() {
        return scheduleRepeatCount;
    }

    public void setScheduleRepeatCount(int scheduleRepeatCount) {
        this.scheduleRepeatCount = scheduleRepeatCount;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public boolean isNeedPwd() {
        return needPwd;
    }

    public void setNeedPwd(boolean needPwd) {
        this.needPwd = needPwd;
    }

    public String getMeetingRoomId() {
        return meetingRoomId;
    }

    public void setMeetingRoomId(String meetingRoomId) {
        this.meetingRoomId = meetingRoomId;
    }

    public String getMeetingRoomName() {
        return meetingRoomName;
    }

    public void setMeetingRoomName(String meetingRoomName) {
        this.meetingRoomName = meetingRoomName;
    }

    public String getMeetingRoomNumber() {
        return meetingRoomNumber;
    }

    public void setMeetingRoomNumber(String meetingRoomNumber) {
        this.meetingRoomNumber = meetingRoomNumber;
    }

    public String getMeetingRoomPwd() {
        return meetingRoomPwd;
    }

    public void setMeetingRoomPwd(String meetingRoomPwd) {
        this.meetingRoomPwd = meetingRoomPwd;
    }

    public ScheduleRoomType getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(ScheduleRoomType meetingType) {
        this.meetingType = meetingType;
    }

    public int getMeetingRoomType() {
        return meetingRoomType;
    }

    public void setMeetingRoomType(int meetingRoomType) {
        this.meetingRoomType = meetingRoomType;
    }

    public SchedulePersonalVmr getPersonalVmr() {
        return personalVmr;
    }

    public void setPersonalVmr(SchedulePersonalVmr personalVmr) {
        this.personalVmr = personalVmr;
    }

    public ScheduleVmrInfo getPublicVmr() {
        return publicVmr;
    }

    public void setPublicVmr(ScheduleVmrInfo publicVmr) {
        this.publicVmr = publicVmr;
    }

    public boolean isOpenWaitingRoom() {
        return openWaitingRoom;
    }

    public void setOpenWaitingRoom(boolean openWaitingRoom) {
        this.openWaitingRoom = openWaitingRoom;
    }

    public ScheduleWaitingRoomMode getWaitingRoomMode() {
        return waitingRoomMode;
    }

    public void setWaitingRoomMode(ScheduleWaitingRoomMode waitingRoomMode) {
        this.waitingRoomMode = waitingRoomMode;
    }

    public boolean isAllowJoinBeforePresenter() {
        return allowJoinBeforePresenter;
    }

    public void setAllowJoinBeforePresenter(boolean allowJoinBeforePresenter) {
        this.allowJoinBeforePresenter = allowJoinBeforePresenter;
    }

    public boolean isEnableQA() {
        return enableQA;
    }

    public void setEnableQA(boolean enableQA) {
        this.enableQA = enableQA;
    }

    public JoinAutoMuteModeEntity getMuteMode() {
        return muteMode;
    }

    public void setMuteMode(JoinAutoMuteModeEntity muteMode) {
        this.muteMode = muteMode;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public boolean isScreenShareWatermark() {
        return screenShareWatermark;
    }

    public void setScreenShareWatermark(boolean screenShareWatermark) {
        this.screenShareWatermark = screenShareWatermark;
    }

    public boolean isEnableAutoRecord() {
        return enableAutoRecord;
    }

    public void setEnableAutoRecord(boolean enableAutoRecord) {
        this.enableAutoRecord = enableAutoRecord;
    }

    public boolean isEnableIntelligentSummary() {
        return enableIntelligentSummary;
    }

    public void setEnableIntelligentSummary(boolean enableIntelligentSummary) {
        this.enableIntelligentSummary = enableIntelligentSummary;
    }

    public boolean isSpeakNeedApply() {
        return speakNeedApply;
    }

    public void setSpeakNeedApply(boolean speakNeedApply) {
        this.speakNeedApply = speakNeedApply;
    }

    public boolean isEnableRealtimeSubtitle() {
        return enableRealtimeSubtitle;
    }

    public void setEnableRealtimeSubtitle(boolean enableRealtimeSubtitle) {
        this.enableRealtimeSubtitle = enableRealtimeSubtitle;
    }

    public ArrayList<ScheduleMemberInfo> getParticipant() {
        return participant;
    }

    public void setParticipant(ArrayList<ScheduleMemberInfo> participant) {
        // Stores the caller's list itself, not a copy.
        this.participant = participant;
    }

    /**
     * Takes over the meeting being edited: its subject, zone, recurrence, room, password,
     * participants and options. The caller sets the start and end (as wall times of the zone).
     */
    public void setScheduleItem(ScheduleItem item) {
        // The item is stored even when it is null or has no simple info; in that case every other
        // field keeps its current value.
        this.scheduleItem = item;
        if (item == null || item.getSimpleInfo() == null) {
            return;
        }
        ScheduleSimpleInfo simpleInfo = item.getSimpleInfo();
        subject = simpleInfo.getSubject();
        if (simpleInfo.getZoneId() != null && !simpleInfo.getZoneId().isEmpty()) {
            zoneId = simpleInfo.getZoneId();
        }
        if (simpleInfo.getRecurrenceType() != null && !ScheduleRecurrenceType.INVALID.equals(simpleInfo.getRecurrenceType())) {
            recurrenceType = simpleInfo.getRecurrenceType();
        }
        meetingRoomPwd = simpleInfo.getConferencePwd();
        // A password counts as needed only when it is non-null and non-empty.
        needPwd = meetingRoomPwd != null && !meetingRoomPwd.isEmpty();
        meetingRoomNumber = simpleInfo.getConferenceNo();
        rangeStartDate = simpleInfo.getStartDateTime();
        ScheduleDetailInfo detailInfo = item.getDetailInfo();
        // Without detail info only the simple fields above are taken; remark, participants and the
        // meeting options keep their current values.
        if (detailInfo == null) {
            return;
        }
        remark = detailInfo.getRemark();
        if (detailInfo.getParticipant() != null) {
            // Copied into a new list so edits in the form do not change the item's own list; a
            // null list keeps the current participants.
            participant = new ArrayList<>(detailInfo.getParticipant());
        }
        openWaitingRoom = detailInfo.getEnableWaitingRoom();
        if (detailInfo.getWaitingRoomMode() != null) {
            waitingRoomMode = detailInfo.getWaitingRoomMode();
        }
        allowJoinBeforePresenter = detailInfo.getEnableJoinForwardModerator();
        enableQA = detailInfo.getEnableQuestionAnswer();
        if (detailInfo.getJoinAutoMuteMode() != null) {
            muteMode = ModelUtil.convert(detailInfo.getJoinAutoMuteMode());
        }
        needLogin = detailInfo.getEnableOnlyLoginUserJoin();
        screenShareWatermark = detailInfo.getEnableScreenShareWatermark();
        // HAND_UP is the only mode that sets speakNeedApply; any other mode, or none, clears it.
        speakNeedApply = ScheduleSpeakMode.HAND_UP.equals(detailInfo.getSpeakMode());
        enableRealtimeSubtitle = detailInfo.getEnableRealtimeSubtitle();
        enableIntelligentSummary = detailInfo.getEnableIntelligentSummary();
    }

    /**
     * The plan to book. Times go back from wall times of zoneId to instants. One occurrence of a
     * series (editSingle) is booked as a plain meeting. Presenters are sent among the
     * participants only with includeSpeakers. The chosen meeting rooms go with the plan.
     */
    public SchedulePlanInfo getSchedulePlanInfo(ScheduleOrderType orderType, boolean includeSpeakers,
                                                List<MeetingRoomPickerBean.CheckedRooms> checkedRooms) {
        // Both conversions use the current zoneId, so changing the zone after the times are set
        // shifts the instants that are booked.
        long start = TimeUtil.fromZoneTime(zoneId, startDateTime);
        long end = TimeUtil.fromZoneTime(zoneId, endDateTime);
        // For editSingle the recurrence is forced flat: NORMAL, interval 0, no weekdays, one
        // occurrence.
        boolean single = orderType == ScheduleOrderType.editSingle;
        ArrayList<ScheduleMemberInfo> members = new ArrayList<>();
        if (participant != null) {
            for (ScheduleMemberInfo member : participant) {
                // Example: participants A (presenter), B and C give B and C when includeSpeakers
                // is false, and all three when it is true. A null list gives no members.
                if (!includeSpeakers && ScheduleMemberRole.PRESENTER.equals(member.getRole())) {
                    continue;
                }
                members.add(member);
            }
        }
        ArrayList<ScheduleRoomInfo> rooms = new ArrayList<>();
        if (checkedRooms != null) {
            for (MeetingRoomPickerBean.CheckedRooms room : checkedRooms) {
                // Each checked room is sent with its id and name and an empty third value; a null
                // room list gives an empty list.
                rooms.add(new ScheduleRoomInfo(room.getRoomId(), room.getRoomName(), ""));
            }
        }
        String vmrId = meetingRoomId;
        // An explicit room id wins; the personal VMR's id is used only when that id is null or
        // empty, and a null personal VMR leaves it as it was.
        if (personalVmr != null && (vmrId == null || vmrId.isEmpty())) {
            vmrId = personalVmr.getVmrId();
        }
        // The dayOfWeek list is copied so the plan never shares the form's list. The password is
        // empty unless needPwd is set, and speaking is HAND_UP when speakNeedApply is set and FREE
        // otherwise.
        return new SchedulePlanInfo(subject, start, end, zoneId, remark,
                single ? ScheduleRecurrenceType.NORMAL : recurrenceType,
                single ? 0 : recurrenceInterval,
                single ? new ArrayList<Integer>() : new ArrayList<>(dayOfWeek),
                single ? 1 : scheduleRepeatCount,
                ScheduleItemProfile.DEFAULT,
                meetingType,
                vmrId,
                needPwd ? meetingRoomPwd : "",
                members,
                rooms,
                openWaitingRoom,
                waitingRoomMode,
                allowJoinBeforePresenter,
                enableQA,
                ModelUtil.convert(muteMode),
                enableAutoRecord,
                needLogin,
                screenShareWatermark,
                speakNeedApply ? ScheduleSpeakMode.HAND_UP : ScheduleSpeakMode.FREE,
                enableRealtimeSubtitle,
                enableIntelligentSummary);
    }
}
