// Stand-in for the engine behind com.vc.sdk.ScheduleManager and the schedule server: the plans the
// logged-in user scheduled, each with its occurrences (from its recurrence) and a meeting on the
// server that its number joins (Engine.createMeeting). See Engine.
package stubs.engine;

import android.os.Handler;
import android.os.Looper;

import com.vc.sdk.JoinAutoMuteMode;
import com.vc.sdk.ScheduleConfigCreateType;
import com.vc.sdk.ScheduleConflictResponse;
import com.vc.sdk.ScheduleDetailInfo;
import com.vc.sdk.ScheduleEnterpriseConfig;
import com.vc.sdk.ScheduleInterpretersInfo;
import com.vc.sdk.ScheduleItem;
import com.vc.sdk.ScheduleItemProfile;
import com.vc.sdk.ScheduleManager;
import com.vc.sdk.ScheduleMemberInfo;
import com.vc.sdk.ScheduleMemberRole;
import com.vc.sdk.ScheduleMemberType;
import com.vc.sdk.ScheduleObserver;
import com.vc.sdk.SchedulePersonalVmr;
import com.vc.sdk.SchedulePlanConfig;
import com.vc.sdk.SchedulePlanInfo;
import com.vc.sdk.ScheduleRecurrenceType;
import com.vc.sdk.ScheduleRoomInfo;
import com.vc.sdk.ScheduleRtmpWatchLimitType;
import com.vc.sdk.ScheduleSimpleInfo;
import com.vc.sdk.ScheduleSpeakMode;
import com.vc.sdk.ScheduleTextNotificationMode;
import com.vc.sdk.ScheduleVideoResolutionLimit;
import com.vc.sdk.ScheduleVmrInfo;
import com.vc.sdk.ScheduleVoidPromptMode;
import com.vc.sdk.ScheduleWaitingRoomMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

public class ScheduleBook extends ScheduleManager {

    /** the server's limits: a meeting lasts at most a day and repeats at most 50 times */
    private static final int MAX_DURATION_MINUTES = 24 * 60;
    private static final int MAX_OCCURRENCES = 50;
    public static final int ERR_NOT_LOGGED_IN = Engine.ERR_NOT_LOGGED_IN;
    public static final int ERR_NOT_FOUND = Engine.ERR_MEETING_NOT_FOUND;
    /** the server refuses a plan whose rooms are taken at its time */
    public static final int ERR_ROOM_CONFLICT = 901408;

    private static final ScheduleBook INSTANCE = new ScheduleBook();

    /** A scheduled plan: what was asked, by whom, and its meeting on the server. */
    private static final class Plan {
        final String planId;
        final Engine.Account organizer;
        SchedulePlanInfo info;
        Engine.Meeting meeting;
        final List<ScheduleItem> items = new ArrayList<>();
        /** the interpreters the enterprise's admin set for the plan */
        final ArrayList<ScheduleInterpretersInfo> interpreters = new ArrayList<>();

        Plan(String planId, Engine.Account organizer) {
            this.planId = planId;
            this.organizer = organizer;
        }
    }

    private final List<Plan> plans = new ArrayList<>();
    private final List<ScheduleVmrInfo> vmrs = new ArrayList<>();
    /** the meeting rooms the enterprise manages */
    private final List<ScheduleRoomInfo> rooms = new ArrayList<>();
    private final List<ScheduleObserver> observers = new CopyOnWriteArrayList<>();

    public static ScheduleBook instance() {
        return INSTANCE;
    }

    synchronized void reset() {
        plans.clear();
        vmrs.clear();
        rooms.clear();
        observers.clear();
    }

    /** a meeting room of the enterprise on the server */
    public synchronized void addVmr(ScheduleVmrInfo vmr) {
        vmrs.add(vmr);
    }

    /** a meeting room of the enterprise; with one, the enterprise manages its rooms */
    public synchronized void addRoom(ScheduleRoomInfo room) {
        rooms.add(room);
    }

    /** the enterprise's admin makes someone an interpreter of a plan; its members hear of the change */
    public void addInterpreter(String planId, ScheduleInterpretersInfo interpreter) {
        List<ScheduleItem> updated;
        synchronized (this) {
            Plan plan = plan(planId);
            plan.interpreters.add(interpreter);
            updated = new ArrayList<>(occurrences(plan, plan.info, plan.items.get(0).getSimpleInfo().getSequence()));
            plan.items.clear();
            plan.items.addAll(updated);
        }
        notify(new ArrayList<>(), updated, new ArrayList<>());
    }

    /** the plans' ids, in the order they were scheduled */
    public synchronized List<String> planIds() {
        List<String> ids = new ArrayList<>();
        for (Plan plan : plans) {
            ids.add(plan.planId);
        }
        return ids;
    }

    @Override
    public void addObserver(ScheduleObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Override
    public void removeObserver(ScheduleObserver observer) {
        observers.remove(observer);
    }

    private void notify(List<ScheduleItem> added, List<ScheduleItem> updated, List<ScheduleItem> deleted) {
        final ArrayList<ScheduleItem> a = new ArrayList<>(added);
        final ArrayList<ScheduleItem> u = new ArrayList<>(updated);
        final ArrayList<ScheduleItem> d = new ArrayList<>(deleted);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ScheduleObserver observer : observers) {
                observer.onScheduleUpdate(a, u, d);
            }
        });
    }

    @Override
    public synchronized ArrayList<ScheduleItem> getScheduleList(long startTime, long endTime) {
        ArrayList<ScheduleItem> found = new ArrayList<>();
        Engine.Account account = Engine.current();
        for (Plan plan : plans) {
            for (ScheduleItem item : plan.items) {
                if (account != null && involves(plan, account) && item.getStartDate() >= startTime && item.getStartDate() < endTime) {
                    found.add(item);
                }
            }
        }
        found.sort((x, y) -> Long.compare(x.getStartDate(), y.getStartDate()));
        return found;
    }

    private static boolean involves(Plan plan, Engine.Account account) {
        if (plan.organizer == account) {
            return true;
        }
        for (ScheduleMemberInfo member : plan.info.getParticipant()) {
            if (account.uid.equals(member.getIdentifier())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized ArrayList<ScheduleItem> getScheduleByPlanId(String planId) {
        Plan plan = plan(planId);
        return plan == null ? new ArrayList<>() : new ArrayList<>(plan.items);
    }

    private Plan plan(String planId) {
        for (Plan plan : plans) {
            if (plan.planId.equals(planId)) {
                return plan;
            }
        }
        return null;
    }

    @Override
    public int addSchedulePlan(SchedulePlanInfo info) {
        List<ScheduleItem> added;
        synchronized (this) {
            Engine.Account account = Engine.current();
            if (account == null) {
                return ERR_NOT_LOGGED_IN;
            }
            if (checkConflict(info).getIsConflict()) {
                return ERR_ROOM_CONFLICT;
            }
            Plan plan = new Plan("plan-" + (plans.size() + 1), account);
            plan.info = info;
            plan.meeting = Engine.createMeeting(info.getSubject(), info.getConferencePwd(), account.uid);
            if (info.getJoinAutoMuteMode() != null) {
                // who joins is muted as booked (JoinAutoMuteMode's CLOSE, OPEN, AUTO_MUTE_OVER_SIX_USERS are MuteMode's 1 to 3)
                MeetingRoom.of(plan.meeting).muteMode = info.getJoinAutoMuteMode().ordinal() + 1;
            }
            plan.items.addAll(occurrences(plan, info, 0));
            plans.add(plan);
            added = plan.items;
        }
        notify(added, new ArrayList<>(), new ArrayList<>());
        return Engine.OK;
    }

    @Override
    public int editSingleSchedulePlan(ScheduleItem item, SchedulePlanInfo info) {
        ScheduleItem changed;
        synchronized (this) {
            Plan plan = plan(item.getPlanId());
            int index = plan == null ? -1 : indexOf(plan, item);
            if (index < 0) {
                return ERR_NOT_FOUND;
            }
            SchedulePlanInfo single = new SchedulePlanInfo(info.getSubject(), info.getStartDateTime(), info.getEndDateTime(),
                    info.getZoneId(), info.getRemark(), ScheduleRecurrenceType.NORMAL, 0, new ArrayList<>(), 1,
                    info.getProfile(), info.getRoomType(), info.getVmrId(), info.getConferencePwd(), info.getParticipant(),
                    info.getRooms(), info.getEnableWaitingRoom(), info.getWaitingRoomMode(), info.getEnableJoinForwardModerator(),
                    info.getEnableQuestionAnswer(), info.getJoinAutoMuteMode(), info.getEnableAutoRecord(),
                    info.getEnableOnlyLoginUserJoin(), info.getEnableScreenShareWatermark(), info.getSpeakMode(),
                    info.getEnableRealtimeSubtitle(), info.getEnableIntelligentSummary());
            changed = occurrences(plan, single, item.getSimpleInfo().getSequence()).get(0);
            plan.items.set(index, changed);
        }
        notify(new ArrayList<>(), java.util.Collections.singletonList(changed), new ArrayList<>());
        return Engine.OK;
    }

    @Override
    public int editSerialSchedulePlan(ScheduleItem item, SchedulePlanInfo info) {
        List<ScheduleItem> before;
        List<ScheduleItem> after;
        synchronized (this) {
            Plan plan = plan(item.getPlanId());
            if (plan == null) {
                return ERR_NOT_FOUND;
            }
            before = new ArrayList<>(plan.items);
            plan.info = info;
            plan.items.clear();
            plan.items.addAll(occurrences(plan, info, 0));
            after = new ArrayList<>(plan.items);
        }
        List<ScheduleItem> updated = after.subList(0, Math.min(before.size(), after.size()));
        List<ScheduleItem> added = after.subList(updated.size(), after.size());
        List<ScheduleItem> deleted = before.subList(updated.size(), before.size());
        notify(added, updated, deleted);
        return Engine.OK;
    }

    private static int indexOf(Plan plan, ScheduleItem item) {
        for (int i = 0; i < plan.items.size(); i++) {
            if (plan.items.get(i).getSimpleInfo().getSequence() == item.getSimpleInfo().getSequence()) {
                return i;
            }
        }
        return -1;
    }

    /** the plan's occurrences: one, or repeatCount of them every interval days, weeks or months */
    private static List<ScheduleItem> occurrences(Plan plan, SchedulePlanInfo info, int firstSequence) {
        ScheduleRecurrenceType type = info.getRecurrenceType();
        boolean repeats = type == ScheduleRecurrenceType.DAILY || type == ScheduleRecurrenceType.WEEKLY
                || type == ScheduleRecurrenceType.MONTHLY;
        int count = repeats ? Math.min(Math.max(info.getRepeatCount(), 1), MAX_OCCURRENCES) : 1;
        int interval = Math.max(info.getRecurrenceInterval(), 1);
        long duration = info.getEndDateTime() - info.getStartDateTime();
        List<ScheduleItem> items = new ArrayList<>();
        Calendar start = Calendar.getInstance(TimeZone.getTimeZone(info.getZoneId() == null ? "UTC" : info.getZoneId()));
        start.setTimeInMillis(info.getStartDateTime());
        for (int i = 0; i < count; i++) {
            items.add(item(plan, info, start.getTimeInMillis(), start.getTimeInMillis() + duration, firstSequence + i));
            start.add(type == ScheduleRecurrenceType.MONTHLY ? Calendar.MONTH
                    : type == ScheduleRecurrenceType.WEEKLY ? Calendar.WEEK_OF_YEAR : Calendar.DAY_OF_YEAR, interval);
        }
        return items;
    }

    private static ScheduleItem item(Plan plan, SchedulePlanInfo info, long start, long end, int sequence) {
        String number = plan.meeting.number;
        String link = "https://localhost/j/" + number;
        ScheduleSimpleInfo simple = new ScheduleSimpleInfo(info.getSubject(), number, plan.meeting.password, start, end,
                info.getZoneId(), sequence, info.getRecurrenceType(), info.getProfile(), false, info.getRooms());
        ArrayList<ScheduleMemberInfo> participants = new ArrayList<>();
        ScheduleMemberInfo organizer = new ScheduleMemberInfo(plan.organizer.uid, ScheduleMemberRole.ORGANIZER,
                ScheduleMemberType.INSIDER, plan.organizer.displayName, "", false);
        participants.add(organizer);
        if (info.getParticipant() != null) {
            for (ScheduleMemberInfo member : info.getParticipant()) {
                if (!plan.organizer.uid.equals(member.getIdentifier())) {
                    participants.add(member);
                }
            }
        }
        JoinAutoMuteMode mute = info.getJoinAutoMuteMode();
        ScheduleDetailInfo detail = new ScheduleDetailInfo(Engine.OK, organizer, info.getRemark(), participants, info.getRooms(),
                "", ScheduleRtmpWatchLimitType.NONE, "", false, "", mute != null && mute != JoinAutoMuteMode.CLOSE, mute,
                false, info.getEnableJoinForwardModerator(), info.getEnableWaitingRoom(), info.getWaitingRoomMode(),
                info.getSpeakMode(), info.getEnableScreenShareWatermark(), info.getEnableOnlyLoginUserJoin(), link, "",
                info.getEnableQuestionAnswer(), false, false, false, false, info.getEnableRealtimeSubtitle(),
                info.getEnableIntelligentSummary(), link, "", "", !plan.interpreters.isEmpty(), new ArrayList<>(plan.interpreters));
        return new ScheduleItem(plan.planId, start, end, link, simple, detail);
    }

    /** taken: another plan's occurrence overlaps the time and books one of the same rooms */
    @Override
    public synchronized ScheduleConflictResponse checkConflict(SchedulePlanInfo info) {
        List<String> wanted = new ArrayList<>();
        if (info.getRooms() != null) {
            for (ScheduleRoomInfo room : info.getRooms()) {
                wanted.add(room.getRoomId());
            }
        }
        if (info.getVmrId() != null && !info.getVmrId().isEmpty()) {
            wanted.add(info.getVmrId());
        }
        for (Plan plan : plans) {
            boolean sameRoom = wanted.contains(plan.info.getVmrId());
            for (ScheduleRoomInfo room : plan.info.getRooms() == null ? new ArrayList<ScheduleRoomInfo>() : plan.info.getRooms()) {
                sameRoom |= wanted.contains(room.getRoomId());
            }
            for (ScheduleItem item : sameRoom ? plan.items : new ArrayList<ScheduleItem>()) {
                if (item.getStartDate() < info.getEndDateTime() && info.getStartDateTime() < item.getEndDate()) {
                    return new ScheduleConflictResponse(Engine.OK, true);
                }
            }
        }
        return new ScheduleConflictResponse(Engine.OK, false);
    }

    /** the enterprise's settings on the server */
    @Override
    public SchedulePlanConfig getScheduleConfig() {
        return new SchedulePlanConfig(Engine.OK, ScheduleConfigCreateType.ENTERPRISE, ScheduleVideoResolutionLimit.PIXEL_1080,
                false, false, false, false, false, false, false, MAX_DURATION_MINUTES, 365, MAX_OCCURRENCES, 365, 500, 300,
                false, JoinAutoMuteMode.CLOSE, ScheduleTextNotificationMode.CLOSE, ScheduleVoidPromptMode.CLOSE, 0, "", "",
                false, false, false, false, false, false, MAX_DURATION_MINUTES, true, false, ScheduleWaitingRoomMode.ALL,
                ScheduleSpeakMode.FREE, false, false);
    }

    /** nothing is locked by the enterprise; it manages meeting rooms once it has some */
    @Override
    public synchronized ScheduleEnterpriseConfig getScheduleEnterpriseConfig() {
        return new ScheduleEnterpriseConfig(Engine.OK, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, !rooms.isEmpty());
    }

    /** the logged-in account's own room, numbered by its extension */
    @Override
    public SchedulePersonalVmr getPersonalVmr() {
        Engine.Account account = Engine.current();
        if (account == null) {
            return null;
        }
        return new SchedulePersonalVmr(Engine.OK, "vmr-" + account.uid, account.displayName, account.extension, "", false,
                ScheduleWaitingRoomMode.ALL, true, false, JoinAutoMuteMode.CLOSE, false, ScheduleSpeakMode.FREE, false, false,
                false, false);
    }

    @Override
    public synchronized ArrayList<ScheduleVmrInfo> getVmrPagedList(ScheduleItemProfile profile, long offset, long count,
            boolean onlyAvailable) {
        ArrayList<ScheduleVmrInfo> page = new ArrayList<>();
        for (int i = (int) Math.max(offset, 0); i < vmrs.size() && page.size() < count; i++) {
            page.add(vmrs.get(i));
        }
        return page;
    }
}
