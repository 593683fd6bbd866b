/*
 * Runs the screen that creates a scheduled meeting or edits one occurrence or a whole series, and
 * keeps every user choice in one shared ScheduleCacheBean that getSchedulePlanInfo turns into the
 * request. init reads the item and order type from the launching intent and starts the remote
 * loads. The service-ability query leads, on success or failure, into three parallel config
 * requests. The DEFAULT-profile VMR list chains into the SEMINAR-profile list and then into room
 * preselection, and the personal VMR is fetched before the view is bound. Picker results come in
 * through onActivityResult, are written into the cache and usually trigger a conflict check.
 * Callbacks touch the view only after checking isDetached.
 */
package schedule.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Pair;

import com.vc.sdk.ScheduleConflictResponse;
import com.vc.sdk.ScheduleItem;
import com.vc.sdk.ScheduleItemProfile;
import com.vc.sdk.ScheduleMemberInfo;
import com.vc.sdk.SchedulePersonalVmr;
import com.vc.sdk.ScheduleRecurrenceType;
import com.vc.sdk.ScheduleRoomType;
import com.vc.sdk.ScheduleSpeakMode;
import com.vc.sdk.ScheduleVmrInfo;
import com.vc.sdk.ScheduleWaitingRoomMode;
import com.lanvilio.module.common.bean.MeetingRoomPickerBean;
import com.lanvilio.schedule.order.ScheduleOrderType;
import com.lanvilio.schedule.order.bean.ScheduleCacheBean;
import com.lanvilio.schedule.order.bean.TimeZoneModel;
import com.lanvilio.ylschedule.R;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.ScheduleConfigModel;
import com.lanvilio.ylservice.account.bean.ScheduleEnterpriseConfigModel;
import com.lanvilio.ylservice.account.bean.ScheduleServiceModel;
import com.lanvilio.ylservice.account.bean.ScheduleServiceStatus;
import com.lanvilio.ylservice.account.bean.ServiceTicketInfoModel;
import com.lanvilio.ylservice.call.impl.meeting.entity.JoinAutoMuteModeEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.CallBackCode;
import com.lanvilio.ylservice.utils.Constance;
import com.lanvilio.ylservice.utils.ModelUtil;
import com.lanvilio.ylservice.utils.StringUtils;

import shared.core.module.common.mvp.presenter.BasePresenter;
import app.biz.BizCodeMessages;
import app.client.common.base.util.CollectionUtil;
import app.common.util.DateFormatter;
import app.client.common.base.util.TimeUtil;
import app.client.common.base.widget.picker.item.RoomPickerItem;
import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.log.Logger;
import lib.app.core.util.AppConfig;
import framework.common.core.util.ObjectCodec;
import app.client.schedule.helper.ScheduleItemHelper;
import app.client.schedule.order.listener.ConfirmListener;
import app.client.schedule.order.view.ScheduleOrderView;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ScheduleOrderPresenter extends BasePresenter<ScheduleOrderView> {
    private static final String TAG = "ScheduleOrderPresenter";
    /**
     * Request codes that onActivityResult matches to tell which picker returned: requestVmr brings
     * participants, requestZone a TimeZoneModel, and requestRecurrence the recurrence type,
     * interval and weekdays.
     */
    public final int requestVmr = 1001;
    public final int requestZone = 1002;
    public final int requestRecurrence = 1003;
    /**
     * Read from the intent in init. Room preselection, conflict checks and the past-start-time
     * rule each apply only when this is ScheduleOrderType.add.
     */
    public ScheduleOrderType orderType;
    /**
     * Item decoded from the intent, or null when none was passed; both edit requests send it
     * unchanged alongside the plan built from scheduleCache.
     */
    public ScheduleItem scheduleItem;
    /**
     * Holds every value the screen edits. The setters and getters below pass straight through to
     * it, and getSchedulePlanInfo builds the add and edit request bodies from it.
     */
    public ScheduleCacheBean scheduleCache = new ScheduleCacheBean();
    /**
     * Set from the DEFAULT-profile VMR list; room type 302 searches and picks from this list.
     */
    public List<ScheduleVmrInfo> publicVmrList;
    /**
     * Set from the SEMINAR-profile VMR list and used for room type 303. It is requested only after
     * the DEFAULT-profile list succeeds.
     */
    public List<ScheduleVmrInfo> personalVmrList;
    /**
     * Null until getScheduleConfig succeeds; the default and max getters below return fixed
     * fallbacks while it is null.
     */
    public ScheduleConfigModel scheduleConfig;
    /**
     * Starts as an empty model rather than null, so the getters reading it return that model's
     * values, not their false fallback, until queryPersonalConferenceConfig succeeds.
     */
    public ScheduleConfigModel personalConfig = new ScheduleConfigModel();
    /**
     * Null until getScheduleEnterpriseConfig succeeds; every ForceLock getter reports false
     * meanwhile.
     */
    public ScheduleEnterpriseConfigModel enterpriseConfig;
    /**
     * Null until queryServiceTicketAvailable returns a model; isCloudStorageEnabled treats null as
     * cloud storage being off.
     */
    public ScheduleServiceModel serviceModel;
    public boolean loaded = false;
    /**
     * Rooms picked by the user. They are sent with every plan and matched by id against the
     * rejected ids in handleScheduleError to name the rooms at fault.
     */
    public List<MeetingRoomPickerBean.CheckedRooms> checkedRooms = new ArrayList<>();
    /**
     * Passed with checkedRooms into every getSchedulePlanInfo call.
     */
    public boolean includeSpeakers;

    @Override
    public void init() {
        // Starts both remote chains (config and VMR lists) before the intent is read; their
        // results land later through callbacks.
        super.init();
        loadServiceAbility();
        loadDefaultVmrList();
        // The item arrives encoded as a string in extra_arg1, and the order type as a serializable
        // extra in extra_arg2.
        scheduleItem = (ScheduleItem) ObjectCodec.getInstance().decode(getActivity().getIntent().getStringExtra("extra_arg1"));
        setOrderType((ScheduleOrderType) getActivity().getIntent().getSerializableExtra("extra_arg2"));
        // Only an item carrying both simple and detail info seeds the cache. Its start and end are
        // converted to wall-clock time in the item's own zone, the same form validateInput
        // compares with the current time.
        if (scheduleItem != null && scheduleItem.getSimpleInfo() != null && scheduleItem.getDetailInfo() != null) {
            scheduleCache.setScheduleItem(scheduleItem);
            scheduleCache.setStartDateTime(TimeUtil.toZoneTime(scheduleItem.getSimpleInfo().getZoneId(), scheduleItem.getSimpleInfo().getStartDateTime()));
            scheduleCache.setEndDateTime(TimeUtil.toZoneTime(scheduleItem.getSimpleInfo().getZoneId(), scheduleItem.getSimpleInfo().getEndDateTime()));
        }
        // This callback has no callback owner. It stores the personal VMR even when detached and
        // skips only the second bind.
        ServiceManager.getScheduleService().getPersonalVmr(new ResultCallback<SchedulePersonalVmr, String>() {
            @Override
            public void onSuccess(SchedulePersonalVmr schedulePersonalVmr) {
                setPersonalVmr(schedulePersonalVmr);
                if (!isDetached()) {
                    getView().bindScheduleData(scheduleCache, getOrderType());
                }
            }
        });
        // Binds at once with whatever the cache holds, so the form shows without waiting; the
        // personal VMR callback binds again when it arrives.
        getView().bindScheduleData(scheduleCache, getOrderType());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For every request code, a cancelled picker or missing data changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == requestVmr) {
            ArrayList<ScheduleMemberInfo> list = (ArrayList<ScheduleMemberInfo>) ObjectCodec.getInstance().decode(data.getStringExtra("extra_arg1"));
            // A null or empty list keeps the current participants and count as they were.
            if (StringUtils.isEmpty(list)) {
                return;
            }
            setParticipants(list);
            // Shows "n/max"; for example, 12 participants with no loaded limit gives "12/100".
            getView().showParticipantCount(formatParticipantCount(list.size()));
        } else if (requestCode == requestZone) {
            TimeZoneModel zoneModel = data.getParcelableExtra("key_zone_model");
            if (zoneModel != null) {
                // The flag tells the view whether the picked zone equals the current one. When the
                // view returns true, it has taken over and the change runs only from onConfirm;
                // otherwise the change is applied straight away below. Cancelling leaves zone and
                // times alone.
                if (getView().confirmChangeIfNeeded(getZoneId2().equals(zoneModel.getZoneId()), new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        updateZoneTimes(zoneModel);
                    }

                    @Override
                    public void onCancel() {
                    }
                })) {
                    return;
                }
                updateZoneTimes(zoneModel);
            }
        } else if (requestCode == requestRecurrence) {
            ScheduleRecurrenceType type = (ScheduleRecurrenceType) data.getSerializableExtra("extra_arg1");
            // A missing interval reads as 0.
            int interval = data.getIntExtra("extra_arg2", 0);
            ArrayList<Integer> dayOfWeek = data.getIntegerArrayListExtra("extra_arg3");

            // Unchanged means same type, same interval and the same weekdays in any order. The
            // confirm handling then mirrors the zone case above.
            if (getView().confirmChangeIfNeeded(scheduleCache.getRecurrenceType().equals(type) && scheduleCache.getRecurrenceInterval() == interval && isSameDayOfWeek(scheduleCache.getDayOfWeek(), dayOfWeek), new ConfirmListener() {
                @Override
                public void onConfirm() {
                    saveRecurrenceSettings(type, interval, dayOfWeek);
                }

                @Override
                public void onCancel() {
                }
            })) {
                return;
            }

            saveRecurrenceSettings(type, interval, dayOfWeek);
        }
    }

    /**
     * Shows loading, then continues to loadScheduleConfigs after either a failure or a non-null
     * success; loadScheduleConfigs hides the loading. A null success result does not continue.
     */
    public void loadServiceAbility() {
        getView().showLoading();
        ServiceManager.getAccountService().queryServiceTicketAvailable(new ResultCallback<ScheduleServiceModel, BizCodeModel>(getActivity().getCallbackOwner()) {
            @Override
            public void onSuccess(ScheduleServiceModel scheduleServiceModel) {
                if (isDetached()) {
                    return;
                }
                if (scheduleServiceModel != null) {
                    Logger.info(TAG, "getServiceAbility: " + scheduleServiceModel.toString());
                    serviceModel = scheduleServiceModel;
                    loadScheduleConfigs();
                }
            }

            @Override
            public void onFailure(BizCodeModel bizCodeModel) {
                if (isDetached()) {
                    return;
                }
                loadScheduleConfigs();
                Logger.error(TAG, "getServiceAbility: failure");
            }
        });
    }

    /**
     * Fires three independent requests. Each one hides loading, and each calls onConfigUpdated on
     * failure and on a non-null success, so the view may refresh up to three times in whatever
     * order the replies come.
     */
    public void loadScheduleConfigs() {

        ServiceManager.getScheduleService().getScheduleConfig(new CallBackCode<ScheduleConfigModel, String>(getActivity().getCallbackOwner()) {
            @Override
            public void onSuccess(ScheduleConfigModel scheduleConfigModel) {
                if (isDetached()) {
                    return;
                }
                getView().hideLoading();
                if (scheduleConfigModel != null) {
                    Logger.info(TAG, "getScheduleConfig: " + scheduleConfigModel.toString());
                    scheduleConfig = scheduleConfigModel;
                    getView().onConfigUpdated();
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                if (isDetached()) {
                    return;
                }
                getView().hideLoading();
                getView().onConfigUpdated();
                Logger.error(TAG, "getScheduleConfig: failure");
            }
        });


        ServiceManager.getAccountService().queryPersonalConferenceConfig(new ResultCallback<ScheduleConfigModel, BizCodeModel>(getActivity().getCallbackOwner()) {
            @Override
            public void onSuccess(ScheduleConfigModel scheduleConfigModel) {
                if (isDetached()) {
                    return;
                }
                getView().hideLoading();
                if (scheduleConfigModel != null) {
                    Logger.info(TAG, "queryPersonalConferenceConfig: " + scheduleConfigModel.toString());
                    personalConfig = scheduleConfigModel;
                    getView().onConfigUpdated();
                }
            }

            @Override
            public void onFailure(BizCodeModel bizCodeModel) {
                if (isDetached()) {
                    return;
                }
                getView().hideLoading();
                getView().onConfigUpdated();
                Logger.error(TAG, "getScheduleEnterpriseConfig: failure");
            }
        });

        ServiceManager.getScheduleService().getScheduleEnterpriseConfig(new CallBackCode<ScheduleEnterpriseConfigModel, String>(getActivity().getCallbackOwner()) {
            @Override
            public void onSuccess(ScheduleEnterpriseConfigModel scheduleEnterpriseConfigModel) {
                if (isDetached()) {
                    return;
                }
                getView().hideLoading();
                if (scheduleEnterpriseConfigModel != null) {
                    Logger.info(TAG, "getScheduleEnterpriseConfig: " + scheduleEnterpriseConfigModel.toString());
                    enterpriseConfig = scheduleEnterpriseConfigModel;
                    getView().onConfigUpdated();
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                if (isDetached()) {
                    return;
                }
                getView().hideLoading();
                getView().onConfigUpdated();
                Logger.error(TAG, "getScheduleEnterpriseConfig: failure");
            }
        });
    }

    /**
     * Does nothing without a cached item. Otherwise it fetches every occurrence of the item's plan
     * and shows the start and end of the first occurrence that ScheduleItemHelper does not
     * exclude.
     */
    public void loadScheduleByPlanId() {
        if (scheduleCache.getScheduleItem() == null) {
            return;
        }
        Logger.info(TAG, "getScheduleByPlanId: getPlanId=" + scheduleCache.getScheduleItem().getPlanId());
        ServiceManager.getScheduleService().getScheduleByPlanId(scheduleCache.getScheduleItem().getPlanId(), new ResultCallback<List<ScheduleItem>, String>(getActivity().getCallbackOwner()) {
            @Override
            public void onSuccess(List<ScheduleItem> scheduleItems) {
                if (isDetached()) {
                    return;
                }
                // If every occurrence is excluded, nothing is shown and onScheduleNotFound is not
                // called. Only a null or empty list reports not found.
                if (!StringUtils.isEmpty(scheduleItems)) {
                    // take the times of the first item the helper does not exclude
                    for (ScheduleItem item : scheduleItems) {
                        if (!ScheduleItemHelper.isExcluded(item)) {
                            setStartDateTime(item.getSimpleInfo().getStartDateTime());
                            setEndDateTime(item.getSimpleInfo().getEndDateTime());
                            getView().showStartTime(DateFormatter.formatDateTime(getActivity(), getStartDateTime2()));
                            getView().showEndTime(DateFormatter.formatDateTime(getActivity(), getEndDateTime2()));
                            return;
                        }
                    }
                    return;
                }
                Logger.info(TAG, "getScheduleByPlanId list is null");
                getView().onScheduleNotFound();
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                if (isDetached()) {
                    return;
                }
                // A failed lookup is only logged and leaves the shown times as they were.
                Logger.info(TAG, "getScheduleByPlanId onFailure: ");
            }
        });
    }

    /**
     * First link of the VMR chain: success stores the list and requests the SEMINAR-profile list.
     * Failure does nothing, so personalVmrList stays null and no room is preselected.
     */
    public final void loadDefaultVmrList() {
        ServiceManager.getScheduleService().getVmrPagedList(ScheduleItemProfile.DEFAULT, 0L, 1000L, false, new ResultCallback<List<ScheduleVmrInfo>, Integer>() {

            @Override
            public void onSuccess(List<ScheduleVmrInfo> scheduleVmrInfos) {
                if (isDetached()) {
                    return;
                }
                publicVmrList = scheduleVmrInfos;
                loadSeminarVmrList();
            }

            @Override
            public void onFailure(Integer errMsg) {
            }
        });
    }

    /**
     * Second link: stores the SEMINAR-profile list and passes both stored lists to
     * selectRoomFromVmrLists.
     */
    public final void loadSeminarVmrList() {
        ServiceManager.getScheduleService().getVmrPagedList(ScheduleItemProfile.SEMINAR, 0L, 1000L, false, new ResultCallback<List<ScheduleVmrInfo>, Integer>() {
            @Override
            public void onSuccess(List<ScheduleVmrInfo> scheduleVmrInfos) {
                if (isDetached()) {
                    return;
                }
                personalVmrList = scheduleVmrInfos;
                selectRoomFromVmrLists(publicVmrList, personalVmrList);
            }

            @Override
            public void onFailure(Integer errMsg) {
            }
        });
    }

    /**
     * Preselects a room only when adding without personal VMR support. The room type picks which
     * list is searched, and any type other than 302 or 303 keeps its current room.
     */
    public final void selectRoomFromVmrLists(List<ScheduleVmrInfo> publicList, List<ScheduleVmrInfo> personalList) {
        if (ServiceManager.getAccountService().isSupportPersonalVmr()) {
            return;
        }

        if (getOrderType() != ScheduleOrderType.add) {
            return;
        }

        // 302 uses the default profile list, 303 the seminar profile list
        final int type = getMeetingRoomType();
        if (type == 302) {
            applyVmrListSelection(publicList);
        } else if (type == 303) {
            applyVmrListSelection(personalList);
        }
    }

    /**
     * Searches the list for the room id saved by the last successful add. Example: saved id v2 and
     * list [v1, v2] sets v2 as the public VMR. An empty saved id, or one absent from the list,
     * falls back to room type 301. The empty-list case returns before refreshRoomInfo, so the view
     * is refreshed only for a non-empty list.
     */
    public final void applyVmrListSelection(List<ScheduleVmrInfo> list) {
        if (CollectionUtil.isEmpty(list)) {
            resetToDefaultRoom();
            return;
        }
        String meetingRoomId = AppConfig.getInstance().getString("key_meeting_room_id");
        boolean match = false;
        for (ScheduleVmrInfo vmr : list) {
            if (!TextUtils.isEmpty(meetingRoomId) && meetingRoomId.equals(vmr.getVmrId())) {
                setPublicVmr(vmr);
                match = true;
                break;
            }
        }
        if (!match) {
            resetToDefaultRoom();
        }
        getView().refreshRoomInfo();
    }

    /**
     * Type 301 is the branch of resetDefaultRoomData that applies config defaults instead of a
     * VMR's own settings.
     */
    public final void resetToDefaultRoom() {
        setMeetingRoomType(301);
    }

    /**
     * Stores all three values before showing the type, so the conflict check that follows sees the
     * new recurrence.
     */
    public final void saveRecurrenceSettings(ScheduleRecurrenceType type, int interval, ArrayList<Integer> dayOfWeek) {
        scheduleCache.setRecurrenceType(type);
        scheduleCache.setRecurrenceInterval(interval);
        scheduleCache.setDayOfWeek(dayOfWeek);
        getView().showRecurrenceType(type);
        checkScheduleConflict();
    }

    /**
     * Both times are converted from the current zone to the new one before setZoneId runs, because
     * getZoneId2 supplies the source zone. Setting the zone first would make the source and target
     * zones the same.
     */
    public final void updateZoneTimes(TimeZoneModel zoneModel) {
        setStartDateTime(TimeUtil.convertZoneTime(getZoneId2(), zoneModel.getZoneId(), this.getStartDateTime2()));
        setEndDateTime(TimeUtil.convertZoneTime(getZoneId2(), zoneModel.getZoneId(), getEndDateTime2()));
        setZoneId(zoneModel.getZoneId());
        this.getView().showZoneName(zoneModel.getDisplayName());
        checkScheduleConflict();
    }

    /**
     * Runs only when adding with personal VMR support, the opposite of when selectRoomFromVmrLists
     * preselects a room. A null response or a failure leaves the shown conflict state as it was.
     */
    public void checkScheduleConflict() {
        if (getOrderType() != ScheduleOrderType.add) {
            return;
        }
        if (ServiceManager.getAccountService().isSupportPersonalVmr()) {
            ServiceManager.getScheduleService().checkConflict(scheduleCache.getSchedulePlanInfo(orderType, includeSpeakers, checkedRooms), new ResultCallback<ScheduleConflictResponse, String>() {
                @Override
                public void onSuccess(ScheduleConflictResponse response) {
                    if (isDetached()) {
                        return;
                    }
                    if (response != null) {
                        getView().showConflictState(response.getIsConflict());
                    }
                }

                @Override
                public void onFailure(String errMsg) {
                    super.onFailure(errMsg);
                    if (isDetached()) {
                        return;
                    }
                    Logger.info(TAG, "checkConflict onFailure: " + errMsg);
                }
            });

        }

    }

    /**
     * validateInput both checks the form and writes its values into the cache, so it must run
     * before the plan is built.
     */
    public void submitNewSchedule(String subject, String remark, boolean autoRecord, JoinAutoMuteModeEntity muteModel) {
        if (!validateInput(subject, remark, autoRecord, muteModel))
            return;
        getView().showLoading();
        ServiceManager.getScheduleService().addSchedulePlan(scheduleCache.getSchedulePlanInfo(orderType, includeSpeakers, checkedRooms), new CallBackCode<Boolean, String>(getActivity().getCallbackOwner()) {

            @Override
            public void onSuccess(Boolean result) {
                if (isDetached()) {
                    return;
                }
                // These two values are saved only after a successful add; applyVmrListSelection
                // reads the id back on a later add to preselect the same room.
                AppConfig.getInstance().putInt("key_meeting_room_type", getMeetingRoomType());
                AppConfig.getInstance().putString("key_meeting_room_id", getMeetingRoomId());
                getView().hideLoading();
                getView().onAddSuccess();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (isDetached()) {
                    return;
                }
                getView().hideLoading();
                handleScheduleError(errorCode, message);
            }

        });
    }

    /**
     * Edits only the passed occurrence: the original scheduleItem is sent together with a plan
     * rebuilt from the cache.
     */
    public void updateSingleSchedule(String subject, String remark, boolean autoRecord, JoinAutoMuteModeEntity muteModel) {
        if (!validateInput(subject, remark, autoRecord, muteModel))
            return;
        getView().showLoading();
        ServiceManager.getScheduleService().editSingleSchedulePlan(scheduleItem, scheduleCache.getSchedulePlanInfo(orderType, includeSpeakers, checkedRooms), new CallBackCode<Boolean, String>(getActivity().getCallbackOwner()) {

            @Override
            public void onSuccess(Boolean result) {
                if (isDetached()) {
                    return;
                }
                getView().hideLoading();
                getView().onEditSuccess();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                if (isDetached()) {
                    return;
                }
                getView().hideLoading();
                handleScheduleError(errorCode, message);
            }
        });
    }

    /**
     * Same flow as updateSingleSchedule, but editSerialSchedulePlan applies the plan to the whole
     * series.
     */
    public void updateSerialSchedule(String subject, String remark, boolean autoRecord, JoinAutoMuteModeEntity muteModel) {
        if (!validateInput(subject, remark, autoRecord, muteModel))
            return;
        getView().showLoading();
        ServiceManager.getScheduleService().editSerialSchedulePlan(scheduleItem, scheduleCache.getSchedulePlanInfo(orderType, includeSpeakers, checkedRooms), new CallBackCode<Boolean, String>(getActivity().getCallbackOwner()) {

            @Override
            public void onSuccess(Boolean result) {
                if (isDetached()) {
                    return;
                }
                getView().hideLoading();
                getView().onEditSuccess();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(message);
                if (isDetached()) {
                    return;
                }
                getView().hideLoading();
                handleScheduleError(errorCode, message);
            }
        });
    }

    /**
     * Turns a failed add or edit into a message: a room-specific list for the two room codes, and
     * a text from the shared message table for any other code.
     */
    public final void handleScheduleError(int code, String message) {
        // these two codes carry the ids of the rejected rooms in the message
        if (code == Constance.BIZCODE_901512 || code == Constance.BIZCODE_901408) {
            List list;

            // Parsing runs inside the try, so a message the service cannot parse ends in the
            // generic operate-failed text instead of a room list.
            try {
                if (code == Constance.BIZCODE_901408) {
                    list = ServiceManager.getScheduleService().parseConflictRoomInfo(message);
                } else {
                    list = ServiceManager.getScheduleService().parseUnfitRoomInfo(message);

                }

                // Each checked room whose id appears in the parsed list adds its name, a space and
                // a newline. Example: checked rooms A (r1) and B (r2) with rejected [r2, r1] give
                // "A \nB \n"; names follow checkedRooms order, and an id repeated in the list
                // repeats the name.
                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < checkedRooms.size(); j++) {
                    for (int k = 0; k < list.size(); k++) {
                        if (checkedRooms.get(j).getRoomId().equals(list.get(k))) {
                            sb.append(checkedRooms.get(j).getRoomName() + " ");
                            sb.append("\n");
                        }
                    }
                }
                // Removes only the final newline, so the last trailing space stays. When nothing
                // matched, the view receives an empty string.
                if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
                getView().showRoomConflict(sb.toString());
            } catch (Exception e) {
                Logger.debug("DEV", e.getMessage());
                getView().showMessage(getActivity().getString(R.string.operate_failed));
            }
        } else {
            // Code 900412 replaces the shared text with this module's own string.
            String msg = BizCodeMessages.getMessage(code);
            Logger.info(TAG, msg);
            if (code == Constance.BIZCODE_900412) {
                msg = AppContext.getString(R.string.schedule_err_900412);
                Logger.info(TAG, msg);
            }
            getView().showMessage(msg);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing its tip. Form values are
     * written to the cache only after every check passes, so a rejected submit leaves the cache
     * unchanged.
     */
    public final boolean validateInput(String subject, String remark, boolean autoRecord, JoinAutoMuteModeEntity muteModel) {
        if (TextUtils.isEmpty(subject)) {
            getView().showTip(R.string.order_meeting_subject_tips);
            return false;
        }

        // Shifts now into wall-clock time of the chosen zone, so it compares like-for-like with
        // the cached start, which init stores in that form.
        long currentTimeMillis = System.currentTimeMillis();
        if (!TextUtils.isEmpty(getZoneId2())) {
            currentTimeMillis = TimeUtil.toZoneTime(getZoneId2(), System.currentTimeMillis());
        }

        Logger.info(TAG, "checkAndSetData:  getStartDateTime=" + getStartDateTime2() + " mZoneId" + getZoneId2() + " curZoneTime=" + currentTimeMillis);
        // Only new schedules must start in the future; edits may keep a start that has already
        // passed.
        if (getOrderType() == ScheduleOrderType.add && getStartDateTime2() < currentTimeMillis) {
            getView().showTip(R.string.order_meeting_pick_time_error_tips);
            return false;
        }

        boolean personalVmr = ServiceManager.getAccountService().isSupportPersonalVmr();
        // Room types 302 and 303 need a chosen VMR id when adding without personal VMR support.
        if (getOrderType() == ScheduleOrderType.add && !personalVmr && (getMeetingRoomType() == 302 || getMeetingRoomType() == 303) && TextUtils.isEmpty(getMeetingRoomId())) {
            getView().showTip(R.string.schedule_please_select_room);
            return false;
        }

        // A required password must be exactly six characters, the length generateRandomPassword
        // always produces.
        if (isNeedPwd() && (TextUtils.isEmpty(getMeetingRoomPwd()) || getMeetingRoomPwd().length() != 6)) {
            getView().showTip(R.string.order_meeting_input_pwd);
            return false;
        }

        // Only DAILY, WEEKLY and MONTHLY reach these checks; a range end of zero or less counts as
        // unset.
        if (isRecurringType()) {
            if (getRangeEndDate() <= 0) {
                getView().showTip(R.string.order_meeting_select_finish_time_tips);
                return false;
            }

            // editSingle skips the positive repeat-count rule but not the upper limit below. For
            // example, with no config loaded, 101 occurrences fail against the fallback of 100.
            if (getOrderType() != ScheduleOrderType.editSingle && getScheduleRepeatCount() <= 0) {
                getView().showTip(R.string.order_meeting_finish_time_error_tips);
                return false;
            }

            if (getScheduleRepeatCount() > getMaxRecurrenceConfAmount()) {

                getView().showMessage(String.format(AppContext.getString(R.string.order_meeting_max_count_error_tips), getMaxRecurrenceConfAmount()));
                return false;
            }
        }


        // Written only here, after all checks pass. setEnableAutoRecord drops the value unless
        // cloud storage is enabled.
        setSubject(subject);
        setRemark(remark);
        setEnableAutoRecord(autoRecord);
        setMuteMode(muteModel);
        return true;
    }

    public void setDurationMinute(int duration) {
        scheduleCache.setDurationMinute(duration);
    }

    public void setDurationHour(int duration) {
        scheduleCache.setDurationHour(duration);
    }

    public void setEndDateTime(long endDateTime) {
        scheduleCache.setEndDateTime(endDateTime);
    }

    public void setStartDateTime(long startDateTime) {
        scheduleCache.setStartDateTime(startDateTime);
    }

    public void setRecurrenceType(ScheduleRecurrenceType type) {
        scheduleCache.setRecurrenceType(type);
    }

    public void setRangeEndDate(long date) {
        scheduleCache.setRangeEndDate(date);
    }

    public void setWaitingRoomMode(ScheduleWaitingRoomMode roomMode) {
        scheduleCache.setWaitingRoomMode(roomMode);
    }

    public void setSubject(String subject) {
        scheduleCache.setSubject(subject);
    }

    public void setNeedPwd(boolean needPwd) {
        scheduleCache.setNeedPwd(needPwd);
    }

    public void setMeetingRoomId(String roomId) {
        scheduleCache.setMeetingRoomId(roomId);
    }

    public void setMeetingRoomName(String roomName) {
        scheduleCache.setMeetingRoomName(roomName);
    }

    public void setMeetingRoomNumber(String roomNumber) {
        scheduleCache.setMeetingRoomNumber(roomNumber);
    }

    public void setMeetingRoomPwd(String roomPwd) {
        scheduleCache.setMeetingRoomPwd(roomPwd);
    }

    public void setOpenWaitingRoom(boolean openWaitingRoom) {
        scheduleCache.setOpenWaitingRoom(openWaitingRoom);
    }

    public void setAllowJoinBeforePresenter(boolean allowJoinBeforePresenter) {
        scheduleCache.setAllowJoinBeforePresenter(allowJoinBeforePresenter);
    }

    public void setEnableQA(boolean enableQA) {
        scheduleCache.setEnableQA(enableQA);
    }

    public void setMuteMode(JoinAutoMuteModeEntity muteMode) {
        scheduleCache.setMuteMode(muteMode);
    }

    public void setNeedLogin(boolean needLogin) {
        scheduleCache.setNeedLogin(needLogin);
    }

    public void setScreenShareWatermark(boolean screenShareWatermark) {
        scheduleCache.setScreenShareWatermark(screenShareWatermark);
    }

    /**
     * The flag is stored only while the service model lists cloud storage as active; otherwise the
     * cached value stays as it was. This also applies to the resets in resetDefaultRoomData.
     */
    public void setEnableAutoRecord(boolean enableAutoRecord) {
        if (this.isCloudStorageEnabled()) {
            scheduleCache.setEnableAutoRecord(enableAutoRecord);
        }
    }

    public void setEnableIntelligentSummary(boolean enableIntelligentSummary) {
        scheduleCache.setEnableIntelligentSummary(enableIntelligentSummary);
    }

    public void setSpeakNeedApply(boolean speakNeedApply) {
        scheduleCache.setSpeakNeedApply(speakNeedApply);
    }

    public void setZoneId(String zoneId) {
        scheduleCache.setZoneId(zoneId);
    }

    public void setRemark(String remark) {
        scheduleCache.setRemark(remark);
    }

    public void setPersonalVmr(SchedulePersonalVmr personalVmr) {
        scheduleCache.setPersonalVmr(personalVmr);
    }

    public void setPublicVmr(ScheduleVmrInfo publicVmr) {
        scheduleCache.setPublicVmr(publicVmr);
    }

    public void setEnableRealtimeSubtitle(boolean enableRealtimeSubtitle) {
        scheduleCache.setEnableRealtimeSubtitle(enableRealtimeSubtitle);
    }

    public void setParticipants(ArrayList<ScheduleMemberInfo> participants) {
        scheduleCache.setParticipant(participants);
    }

    public void setScheduleRepeatCount(int repeatCount) {
        scheduleCache.setScheduleRepeatCount(repeatCount);
    }

    public void setMeetingType(ScheduleRoomType scheduleRoomType) {
        scheduleCache.setMeetingType(scheduleRoomType);
    }

    public void setMeetingRoomType(int meetingRoomType) {
        scheduleCache.setMeetingRoomType(meetingRoomType);
    }

    public void setOrderType(ScheduleOrderType orderType) {
        this.orderType = orderType;
    }

    public ScheduleOrderType getOrderType() {
        return orderType;
    }

    public long getStartDateTime2() {
        return scheduleCache.getStartDateTime();
    }

    public long getEndDateTime2() {
        return scheduleCache.getEndDateTime();
    }

    public int getMeetingRoomType() {
        return scheduleCache.getMeetingRoomType();
    }

    public ScheduleRecurrenceType getRecurrenceType() {
        return scheduleCache.getRecurrenceType();
    }

    public long getRangeEndDate() {
        return scheduleCache.getRangeEndDate();
    }

    public long getRangeStartDate() {
        return scheduleCache.getRangeStartDate();
    }

    public int getScheduleRepeatCount() {
        return scheduleCache.getScheduleRepeatCount();
    }

    public boolean isNeedPwd() {
        return scheduleCache.isNeedPwd();
    }

    public String getMeetingRoomId() {
        return scheduleCache.getMeetingRoomId();
    }

    public String getMeetingRoomName() {
        return scheduleCache.getMeetingRoomName();
    }

    public String getMeetingRoomNumber() {
        return scheduleCache.getMeetingRoomNumber();
    }

    public String getMeetingRoomPwd() {
        return scheduleCache.getMeetingRoomPwd();
    }

    @NonNull
    public String getRemark() {
        // Null and empty both come back as "", which keeps the @NonNull contract.
        if (TextUtils.isEmpty(scheduleCache.getRemark())) {
            return "";
        }
        return scheduleCache.getRemark();
    }

    public boolean isOpenWaitingRoom() {
        return scheduleCache.isOpenWaitingRoom();
    }

    /**
     * An interval of 1 or less shows no number; for example, 3 gives "3" and 1 gives "".
     */
    public String getRecurrenceIntervalText() {
        if (getRecurrenceInterval() <= 1) {
            return "";
        } else {
            return String.valueOf(getRecurrenceInterval());
        }
    }

    public boolean isAllowJoinBeforePresenter() {
        return scheduleCache.isAllowJoinBeforePresenter();
    }

    public boolean isEnableAutoRecord() {
        return scheduleCache.isEnableAutoRecord();
    }

    public boolean isEnableIntelligentSummary() {
        return scheduleCache.isEnableIntelligentSummary();
    }

    public boolean isEnableQA() {
        return scheduleCache.isEnableQA();
    }

    public boolean isEnableRealtimeSubtitle() {
        return scheduleCache.isEnableRealtimeSubtitle();
    }

    public boolean isSpeakNeedApply() {
        return scheduleCache.isSpeakNeedApply();
    }

    public JoinAutoMuteModeEntity getMuteMode() {
        return scheduleCache.getMuteMode();
    }

    public boolean isScreenShareWatermark() {
        return scheduleCache.isScreenShareWatermark();
    }

    public boolean isNeedLogin() {
        return scheduleCache.isNeedLogin();
    }

    public String getZoneId2() {
        return scheduleCache.getZoneId();
    }

    public SchedulePersonalVmr getPersonalVmr2() {
        return scheduleCache.getPersonalVmr();
    }

    public ScheduleVmrInfo getPublicVmr() {
        return scheduleCache.getPublicVmr();
    }

    /**
     * Any other value, including null, counts as a single meeting, and validateInput then skips
     * its recurrence checks.
     */
    public boolean isRecurringType() {
        return scheduleCache.getRecurrenceType() == ScheduleRecurrenceType.DAILY ||
                scheduleCache.getRecurrenceType() == ScheduleRecurrenceType.WEEKLY ||
                scheduleCache.getRecurrenceType() == ScheduleRecurrenceType.MONTHLY;
    }

    // 重复频率
    public int getRecurrenceInterval() {
        return scheduleCache.getRecurrenceInterval();
    }

    public ArrayList<Integer> getDayOfWeek() {
        return scheduleCache.getDayOfWeek();
    }

    /**
     * Weekday values are 1-based indexes into DateFormatter.getWeekDayNames. Each name gets a "、"
     * prefix and the first separator is dropped, so [1, 3] gives name[0]、name[2].
     */
    public String getDayOfWeekText() {
        if (StringUtils.isEmpty(getDayOfWeek())) return "";
        StringBuilder dayText = new StringBuilder();
        String[] dayTips = DateFormatter.getWeekDayNames();
        for (int i : getDayOfWeek()) {
            dayText.append("、");
            dayText.append(dayTips[i - 1]);
        }
        if (!TextUtils.isEmpty(dayText)) {
            dayText.deleteCharAt(0);
            return dayText.toString();
        }
        return "";
    }

    /**
     * Empty string until a personal VMR has been stored.
     */
    public String getPersonalVmrNumber() {
        return scheduleCache.getPersonalVmr() == null ? "" : scheduleCache.getPersonalVmr().getNumber();
    }

    /**
     * Every ForceLock getter reads enterpriseConfig and reports false until it loads.
     */
    public boolean isEnableAutoRecordForceLock() {
        if (enterpriseConfig != null) {
            return enterpriseConfig.isEnableAutoRecordForceLock();
        }
        return false;
    }

    /**
     * These Default getters read scheduleConfig and report false until it loads.
     */
    public boolean isEnableJoinForwardModeratorDefault() {
        if (scheduleConfig != null) {
            return scheduleConfig.isEnableJoinForwardModerator();
        }
        return false;
    }

    public boolean isEnableConferenceRoomManager() {
        if (enterpriseConfig != null) {
            return enterpriseConfig.isEnableConferenceRoomManager();
        }
        return false;
    }


    public boolean isEnableJoinAutoMuteForceLock() {
        if (enterpriseConfig != null) {
            return enterpriseConfig.isEnableJoinAutoMuteForceLock();
        }
        return false;
    }

    public boolean isSpeakNeedApplyDefault() {
        if (scheduleConfig != null) {
            return scheduleConfig.isSpeakNeedApplyConfig();
        }
        return false;
    }

    public boolean isEnableAutoRecordDefault() {
        if (scheduleConfig != null) {
            return scheduleConfig.isEnableAutoRecord();
        }
        return false;
    }

    public boolean isNeedLoginDefault() {
        if (scheduleConfig != null) {
            return scheduleConfig.isNeedLogin();
        }
        return false;
    }

    /**
     * Cloud recording, realtime subtitle and intelligent summary defaults come from personalConfig
     * rather than scheduleConfig.
     */
    public boolean isEnableCloudRecordingDefault() {
        if (personalConfig != null) {
            return personalConfig.isEnableCloudRecording();
        }
        return false;
    }

    public boolean isScreenShareWatermarkDefault() {
        if (scheduleConfig != null) {
            return scheduleConfig.isScreenShareWatermark();
        }
        return false;
    }

    /**
     * Uses the configured password unless it is null, empty or "-1". In those cases a fresh random
     * password is made on each call, so two calls can differ.
     */
    public String getScheduledPassword() {
        if (scheduleConfig != null && !TextUtils.isEmpty(scheduleConfig.getScheduledPassword()) && !"-1".equals(scheduleConfig.getScheduledPassword())) {
            return scheduleConfig.getScheduledPassword();
        } else {
            return generateRandomPassword();
        }
    }

    /**
     * nextInt(900000) yields 0..899999, so adding 100000 gives 100000..999999: always six digits
     * with no leading zero, matching the length rule in validateInput.
     */
    public String generateRandomPassword() {

        int random = new SecureRandom().nextInt(900000) + 100000;

        return String.valueOf(random);
    }

    /**
     * Falls back to ScheduleWaitingRoomMode.ALL until scheduleConfig loads.
     */
    public ScheduleWaitingRoomMode getWaitingRoomMode() {
        if (scheduleConfig != null) {
            return scheduleConfig.getScheduleWaitingRoom();
        }
        return ScheduleWaitingRoomMode.ALL;
    }

    /**
     * False when no VMR of that kind is stored; the same holds for the cloud-recording pair below.
     */
    public boolean isPersonalVmrVoiceAi() {
        return scheduleCache.getPersonalVmr() == null ? false : scheduleCache.getPersonalVmr().getEnableVoiceAi();
    }

    public boolean isPublicVmrVoiceAi() {
        return scheduleCache.getPublicVmr() == null ? false : scheduleCache.getPublicVmr().getEnableVoiceAi();
    }

    public boolean isEnableIntelligentSummaryDefault() {
        if (personalConfig != null) {
            return personalConfig.isEnableIntelligentSummary();
        }
        return false;
    }

    public boolean isEnableRealtimeSubtitleDefault() {
        if (personalConfig != null) {
            return personalConfig.isEnableRealtimeSubtitle();
        }
        return false;
    }

    public boolean isEnableWaitingRoomDefault() {
        if (scheduleConfig != null) {
            return scheduleConfig.isEnableWaitingRoom();
        }
        return false;
    }

    public boolean isEnableScheduledPasswordDefault() {
        if (scheduleConfig != null) {
            return scheduleConfig.isEnableScheduledPassword();
        }
        return false;
    }

    /**
     * Falls back to JoinAutoMuteModeEntity.CLOSE until scheduleConfig loads.
     */
    public JoinAutoMuteModeEntity getMuteModeDefault() {
        if (scheduleConfig != null) {
            return scheduleConfig.getMuteMode();
        }
        return JoinAutoMuteModeEntity.CLOSE;
    }

    public boolean isPersonalVmrCloudRecording() {
        return scheduleCache.getPersonalVmr() == null ? false : scheduleCache.getPersonalVmr().getEnableCloudRecording();
    }

    public boolean isPublicVmrCloudRecording() {
        return scheduleCache.getPublicVmr() == null ? false : scheduleCache.getPublicVmr().getEnableCloudRecording();
    }

    public boolean isEnableOnlyLoginUserJoinForceLock() {
        if (enterpriseConfig != null) {
            return enterpriseConfig.isEnableOnlyLoginUserJoinForceLock();
        }
        return false;
    }

    public boolean isEnableJoinForwardModeratorForceLock() {
        if (enterpriseConfig != null) {
            return enterpriseConfig.isEnableJoinForwardModeratorForceLock();
        }
        return false;
    }

    public boolean isEnableScreenShareWatermarkForceLock() {
        if (enterpriseConfig != null) {
            return enterpriseConfig.isEnableScreenShareWatermarkForceLock();
        }
        return false;
    }

    public boolean isEnableWaitingRoomForceLock() {
        if (enterpriseConfig != null) {
            return enterpriseConfig.isEnableWaitingRoomForceLock();
        }
        return false;
    }

    /**
     * The max getters also treat a configured value of zero or less as missing. Their fallbacks,
     * in order, are 1, 24, 1, 100, 100 and 300.
     */
    public int getMaxScheduledConfStartTime() {
        if (scheduleConfig != null && scheduleConfig.getMaxScheduledConfStartTime() > 0) {
            return scheduleConfig.getMaxScheduledConfStartTime();
        }
        return 1;
    }

    public int getMaxScheduledConfDuration() {
        if (scheduleConfig != null && scheduleConfig.getMaxScheduledConfDuration() > 0) {
            return scheduleConfig.getMaxScheduledConfDuration();
        }
        return 24;
    }

    public int getMaxRecurrenceConfEndTime() {
        if (scheduleConfig != null && scheduleConfig.getMaxRecurrenceConfEndTime() > 0) {
            return scheduleConfig.getMaxRecurrenceConfEndTime();
        }
        return 1;
    }

    public int getMaxRecurrenceConfAmount() {
        if (scheduleConfig != null && scheduleConfig.getMaxRecurrenceConfAmount() > 0) {
            return scheduleConfig.getMaxRecurrenceConfAmount();
        }
        return 100;
    }

    public int getMaxRecurrenceConfParticipantAmount() {
        if (scheduleConfig != null && scheduleConfig.getMaxRecurrenceConfParticipantAmount() > 0) {
            return scheduleConfig.getMaxRecurrenceConfParticipantAmount();
        }
        return 100;
    }

    public int getMaxRecurrenceConfRemarkLength() {
        if (scheduleConfig != null && scheduleConfig.getMaxRecurrenceConfRemarkLength() > 0) {
            return scheduleConfig.getMaxRecurrenceConfRemarkLength();
        }
        return 300;
    }

    /**
     * Zero or negative counts show nothing; for example, 5 participants with a configured limit of
     * 50 give "5/50".
     */
    public String formatParticipantCount(int count) {
        if (count <= 0) {
            return "";
        }
        return count + "/" + getMaxRecurrenceConfParticipantAmount();
    }

    public ArrayList<ScheduleMemberInfo> getParticipants() {
        return scheduleCache.getParticipant();
    }

    /**
     * The first status entry of type CloudStorage decides the result. No such entry, or no service
     * model because the ability query failed or has not returned, means disabled.
     */
    public boolean isCloudStorageEnabled() {
        ScheduleServiceModel model = serviceModel;
        if (model != null) {
            for (ScheduleServiceStatus status : model.getStatusList()) {
                if (ServiceTicketInfoModel.ServicePackageCategory.CloudStorage.equals(status.getType()))
                    return status.isStatus();
            }

            return false;


        } else {
            return false;
        }
    }

    public boolean hasCheckedRooms() {
        return checkedRooms.size() > 0;
    }

    public List<ScheduleVmrInfo> getPersonalVmrListField() {
        return personalVmrList;
    }

    public List<ScheduleVmrInfo> getPublicVmrListField() {
        return publicVmrList;
    }

    /**
     * Rewrites the room settings for the current room type. Type 301 takes config defaults, 304
     * copies the given personal VMR, and 302 and 303 copy the given public VMR. Any other type, or
     * a null VMR for its branch, leaves the cache untouched.
     */
    public void resetDefaultRoomData(ScheduleVmrInfo publicVmr, SchedulePersonalVmr personalVmr) {
        if (getMeetingRoomType() == 301) {
            setNeedPwd(isEnableScheduledPasswordDefault());
            // When no usable configured password exists, this draws a new random one on every
            // reset.
            setMeetingRoomPwd(getScheduledPassword());
            setOpenWaitingRoom(isEnableWaitingRoomDefault());
            setWaitingRoomMode(getWaitingRoomMode());
            setAllowJoinBeforePresenter(isEnableJoinForwardModeratorDefault());
            setEnableQA(false);
            setMuteMode(getMuteModeDefault());
            Logger.info(TAG, "resetDefaultRoomData SchedulePlanConfig：" + getMuteModeDefault());
            setNeedLogin(isNeedLoginDefault());
            setScreenShareWatermark(isScreenShareWatermarkDefault());
            setEnableAutoRecord(isEnableAutoRecordDefault());
            setSpeakNeedApply(isSpeakNeedApplyDefault());
            setEnableRealtimeSubtitle(isEnableRealtimeSubtitleDefault());
            setEnableIntelligentSummary(isEnableIntelligentSummaryDefault());
        } else if (getMeetingRoomType() != 302 && getMeetingRoomType() != 303) {
            if (getMeetingRoomType() == 304 && personalVmr != null) {
                setPersonalVmr(personalVmr);
                setMeetingRoomId(personalVmr.getVmrId());
                setMeetingType(ScheduleRoomType.VMR);
                setMeetingRoomName(personalVmr.getName());
                setMeetingRoomNumber(personalVmr.getNumber());
                // A VMR without its own password still gets a random one stored, but with the
                // password requirement switched off.
                boolean hasPassword = !TextUtils.isEmpty(personalVmr.getPassword());
                setNeedPwd(hasPassword);
                setMeetingRoomPwd(hasPassword ? personalVmr.getPassword() : generateRandomPassword());
                setOpenWaitingRoom(personalVmr.getEnableWaitingRoom());
                setWaitingRoomMode(personalVmr.getWaitingRoomMode());
                setAllowJoinBeforePresenter(personalVmr.getEnableJoinForwardModerator());
                setEnableQA(personalVmr.getEnableQuestionAnswer());
                setMuteMode(ModelUtil.convert(personalVmr.getJoinAutoMuteMode()));
                Logger.info(TAG, "resetDefaultRoomData personalVmr：" + personalVmr.getJoinAutoMuteMode());
                // Login and watermark come from the schedule config even when a VMR is applied.
                setNeedLogin(isNeedLoginDefault());
                setScreenShareWatermark(isScreenShareWatermarkDefault());
                setEnableAutoRecord(personalVmr.getEnableAutoRecord());
                // Speak-needs-apply is on only when the VMR's speak mode is HAND_UP.
                setSpeakNeedApply(ScheduleSpeakMode.HAND_UP.equals(personalVmr.getSpeakMode()));
                setEnableRealtimeSubtitle(personalVmr.getEnableRealtimeSubtitle());
                setEnableIntelligentSummary(personalVmr.getEnableIntelligentSummary());
            }
        } else if (publicVmr != null) {
            setPublicVmr(publicVmr);
            setMeetingRoomId(publicVmr.getVmrId());
            setMeetingType(ScheduleRoomType.VMR);
            setMeetingRoomName(publicVmr.getName());
            setMeetingRoomNumber(publicVmr.getNumber());
            boolean hasPassword = !TextUtils.isEmpty(publicVmr.getPassword());
            setNeedPwd(hasPassword);
            setMeetingRoomPwd(hasPassword ? publicVmr.getPassword() : generateRandomPassword());
            setOpenWaitingRoom(publicVmr.getEnableWaitingRoom());
            setWaitingRoomMode(publicVmr.getWaitingRoomMode());
            setAllowJoinBeforePresenter(publicVmr.getEnableJoinForwardModerator());
            setEnableQA(publicVmr.getEnableQuestionAnswer());
            setMuteMode(ModelUtil.convert(publicVmr.getJoinAutoMuteMode()));
            Logger.info(TAG, "resetDefaultRoomData publicVmr：" + publicVmr.getJoinAutoMuteMode());
            setNeedLogin(isNeedLoginDefault());
            setScreenShareWatermark(isScreenShareWatermarkDefault());
            setEnableAutoRecord(publicVmr.getEnableAutoRecord());
            setSpeakNeedApply(ScheduleSpeakMode.HAND_UP.equals(publicVmr.getSpeakMode()));
            setEnableRealtimeSubtitle(publicVmr.getEnableRealtimeSubtitle());
            setEnableIntelligentSummary(publicVmr.getEnableIntelligentSummary());
        }
    }

    /**
     * Builds picker rows from the list that matches the room type, using each row's list index as
     * its id. It returns the index of the row whose VMR id equals the current room id: with
     * several matches the last one wins, and with none, or an empty list, the index is 0. Example:
     * current id v3 with list [v1, v3] returns 1.
     */
    public Pair<List<RoomPickerItem>, Integer> buildRoomPickerList() {
        List<ScheduleVmrInfo> vmrLists = null;
        if (getMeetingRoomType() == 302) {
            vmrLists = getPublicVmrListField();
        } else if (getMeetingRoomType() == 303) {
            vmrLists = getPersonalVmrListField();
        }

        List<RoomPickerItem> items = new ArrayList<>();
        int selectedRoomId = 0;

        if (!CollectionUtil.isEmpty(vmrLists)) {
            for (int id = 0; id < vmrLists.size(); id++) {
                ScheduleVmrInfo scheduleVmrInfo = vmrLists.get(id);
                items.add(new RoomPickerItem(id, scheduleVmrInfo.getName(), scheduleVmrInfo.getNumber(), scheduleVmrInfo));
                // A VMR with an empty id never counts as selected.
                if (!TextUtils.isEmpty(scheduleVmrInfo.getVmrId()) && scheduleVmrInfo.getVmrId().equals(getMeetingRoomId())) {
                    selectedRoomId = id;
                }
            }

        }


        return new Pair<>(items, selectedRoomId);


    }

    /**
     * Returns the first VMR of the list for room type 302 or 303, or null for other types or an
     * empty list. It does not consult the current room id.
     */
    public ScheduleVmrInfo getSelectedVmr() {
        List<ScheduleVmrInfo> vmrLists = null;
        if (getMeetingRoomType() == 302) {
            vmrLists = getPublicVmrListField();
        } else if (getMeetingRoomType() == 303) {
            vmrLists = getPersonalVmrListField();
        }
        if (CollectionUtil.isEmpty(vmrLists)) {
            return null;
        }
        return vmrLists.get(0);
    }

    /**
     * Null and empty count as equal to each other; an empty list never equals a non-empty one, and
     * lists of different sizes never match.
     */
    public final boolean isSameDayOfWeek(List<Integer> list1, List<Integer> list2) {
        if (isEmptyList(list1) && isEmptyList(list2)) {
            return true;
        }

        if (isEmptyList(list1) || isEmptyList(list2)) {
            return false;
        }
        if (list1.size() != list2.size()) {
            return false;
        }


        // Both lists are sorted in place, so callers get them back in ascending order. They are
        // then compared by string form: for example, [3, 1] and [1, 3] both become "[1, 3]" and
        // match.
        Collections.sort(list1, new Comparator<Integer>() {
                    @Override
                    public int compare(Integer o1, Integer o2) {
                        return o1 - o2;
                    }
                }
        );
        Collections.sort(list2, new Comparator<Integer>() {
                    @Override
                    public int compare(Integer o1, Integer o2) {
                        return o1 - o2;
                    }
                }
        );
        return list1.toString().equals(list2.toString());
    }

    /**
     * Treats null the same as a list with no elements.
     */
    public final boolean isEmptyList(List list) {
        return list == null || list.size() <= 0;
    }
}
