/*
 * Keeps the current meeting layout state for one call and wraps the native MeetingView API for
 * layout description, face focus and video spotlight requests. initialize fills four cached layout
 * entities from synchronous SDK queries; after that, the observer wrapper swaps in the entity
 * carried by each change event before forwarding it to the dispatcher. Most getters return these
 * cached entities without calling the SDK; getRollCallLayoutEntity queries again each time. The
 * spotlight id list is rewritten from spotlight change events, not by the spotlight request
 * methods. The cached entities are volatile, so a swap made on the event thread is seen by readers
 * on other threads.
 */
package com.lanvilio.ylservice.call.impl.meeting.meetinghelper;

import android.support.annotation.NonNull;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.meetingview.MeetingView;
import com.lanvilio.aqua.meetingview.callbacks.MeetingViewBizCodeCallback;
import com.lanvilio.aqua.meetingview.callbacks.MeetingViewStringCallback;
import com.lanvilio.aqua.meetingview.delegates.MeetingViewObserver;
import com.lanvilio.aqua.meetingview.types.Layout;
import com.lanvilio.ylservice.call.helper.CallbackHelper;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.call.impl.base.BizCodeCallback;
import com.lanvilio.ylservice.call.impl.base.VoidCallback;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandlerListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.LayoutModeWrapperEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutConvert;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutCoorDataEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutPersonalEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutRollCallEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutServerPollEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutViewEntity;
import com.lanvilio.ylservice.call.impl.meeting.observer.AbsMeetingObserverWrapper;
import com.lanvilio.ylservice.call.impl.meeting.observer.MeetingViewObserverWrapper;

import app.log.Logger;
import shared.core.base.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class MeetingViewHelper extends BaseMeetingHelper<MeetingViewObserver> {
    /**
     * Action labels passed to getViewCallback together with the target user id to build the SDK
     * callback for spotlight requests.
     */
    public static final String SET_SPOT_LIGHT = "setSpotLight";
    public static final String CANCEL_SPOT_LIGHT = "cancelSpotLight";
    /**
     * Ids currently in the spotlight, replaced as a whole on each onVideoSpotlightChanged event;
     * the same list object is handed out by getSpotLightIds.
     */
    private final List<Integer> mSpotLightIds = new ArrayList<>();
    /**
     * Starts at 1 and is only read by the size checks in spotLightOn.
     */
    private int mMaxSpotLightLimit = 1;

    /**
     * Each cache starts as an empty entity so the NonNull getters return a value even before
     * initialize has run.
     */
    @NonNull
    private volatile MeetingLayoutPersonalEntity mPersonalLayoutEntity = new MeetingLayoutPersonalEntity();
    @NonNull
    private volatile MeetingLayoutViewEntity mMeetingLayoutViewEntity = new MeetingLayoutViewEntity();
    @NonNull
    private volatile LayoutModeWrapperEntity mLayoutModeWrapperEntity = new LayoutModeWrapperEntity();
    @NonNull
    private volatile MeetingLayoutRollCallEntity mLayoutRollCallEntity = new MeetingLayoutRollCallEntity();
    @NonNull
    private volatile MeetingLayoutServerPollEntity mRoleServerPollEntity = new MeetingLayoutServerPollEntity();

    public MeetingViewHelper(IMeetingHandlerListener listener, String tag, MeetingHandler meetingHandler) {
        super(listener, tag, meetingHandler);
    }

    @Override
    public void initialize() {
        super.initialize();
        // Each query is synchronous and its data is converted into the matching cached entity,
        // then logged.
        mMeetingLayoutViewEntity = MeetingLayoutConvert.convert(MeetingView.getMeetingView(mCid).getData());
        logIGet("getMeetingLayoutViewEntity", mMeetingLayoutViewEntity.toString());
        mPersonalLayoutEntity = MeetingLayoutConvert.convert(MeetingView.getPersonalLayout(mCid).getData());
        logIGet("getPersonalLayoutEntity", mPersonalLayoutEntity.toString());
        mRoleServerPollEntity = MeetingLayoutConvert.convert(MeetingView.getAutoPollUsers(mCid).getData());
        logIGet("getServerPollEntity", mRoleServerPollEntity.toString());
        mLayoutRollCallEntity = MeetingLayoutConvert.convert(MeetingView.getRollcallLayout(mCid).getData());
        logIGet("getRollCallLayoutEntity", mLayoutRollCallEntity.toString());
    }

    public void getLayoutDescribe(@NonNull final String layoutType, @NonNull final BizCodeCallback<MeetingLayoutCoorDataEntity> callback) {
        // getMethodStr logs the request and returns the uuid that ties the response log back to
        // it.
        final String uuid = getMethodStr("getLayoutDescribe", layoutType, false, callback);
        MeetingView.getCustomLayoutDescription(mCid, layoutType, new MeetingViewStringCallback() {
            @Override
            public void onMeetingViewStringCallback(int bizCode, String message, String coorString) {
                YLogHelper.logResponse(mTag, bizCode, message, uuid, layoutType, coorString);
                MeetingLayoutCoorDataEntity meetingLayoutEntity = null;
                // The callback always gets onSuccess: the parsed entity on a success code, or an
                // empty entity when the code fails or the JSON cannot be parsed.
                if (bizCode == CallbackHelper.BIZCODE_SUCCESS) {
                    try {
                        meetingLayoutEntity = JsonUtil.parse(coorString, MeetingLayoutCoorDataEntity.class);
                    } catch (Exception e) {
                        meetingLayoutEntity = new MeetingLayoutCoorDataEntity();
                        Logger.error(mTag, uuid + ", jsonParse error");
                    }
                } else {
                    meetingLayoutEntity = new MeetingLayoutCoorDataEntity();
                }
                callback.onSuccess(meetingLayoutEntity);
            }
        });
    }

    @NonNull
    public LayoutModeWrapperEntity getLayoutModeWrapperEntity() {
        return mLayoutModeWrapperEntity;
    }

    @Override
    public AbsMeetingObserverWrapper<MeetingViewObserver> getListenerWrapper() {
        return new MeetingViewObserverWrapper() {
            @Override
            public void onAutoPollUsersChanged(MeetingLayoutServerPollEntity entity) {
                // The cache is updated before dispatch so a listener that calls the getter during
                // dispatch already sees the new entity.
                mRoleServerPollEntity = entity;
                mDispatcher.onAutoPollUsersChanged(entity);
            }

            @Override
            public void onMeetingViewChanged(MeetingLayoutViewEntity entity) {
                mMeetingLayoutViewEntity = entity;
                mDispatcher.onMeetingViewChanged(entity);
            }

            @Override
            public void onPersonalLayoutChanged(MeetingLayoutPersonalEntity entity) {
                mPersonalLayoutEntity = entity;
                mDispatcher.onPersonalLayoutChanged(entity);
            }

            @Override
            public void onRollcallLayoutChanged(boolean isView, MeetingLayoutRollCallEntity entity) {
                mLayoutRollCallEntity = entity;
                mDispatcher.onRollcallLayoutChanged(isView, entity);
            }

            @Override
            public void onVideoSpotlightChanged(List<Integer> oldSpotlightIds, List<Integer> newSpotlightIds) {
                // Cleared and refilled in place rather than reassigned, so any caller holding the
                // list from getSpotLightIds sees the new ids.
                mSpotLightIds.clear();
                mSpotLightIds.addAll(newSpotlightIds);
                mDispatcher.onVideoSpotlightChanged(oldSpotlightIds, newSpotlightIds);
            }
        };
    }

    @NonNull
    public MeetingLayoutViewEntity getMeetingLayoutViewEntity() {
        return mMeetingLayoutViewEntity;
    }

    @NonNull
    public MeetingLayoutPersonalEntity getPersonalLayoutEntity() {
        return mPersonalLayoutEntity;
    }

    @NonNull
    public MeetingLayoutServerPollEntity getRoleServerPollEntity() {
        return mRoleServerPollEntity;
    }

    @NonNull
    public MeetingLayoutRollCallEntity getRollCallLayoutEntity() {
        // Unlike the other getters, this queries the SDK synchronously on each call and refreshes
        // the cache before returning it.
        mLayoutRollCallEntity = MeetingLayoutConvert.convert(MeetingView.getRollcallLayout(mCid).getData());
        logIGet("getRollCallLayoutEntity", mLayoutRollCallEntity.toString());
        return mLayoutRollCallEntity;
    }

    @NonNull
    public List<Integer> getSpotLightIds() {
        // Returns the internal list itself, which later spotlight events modify.
        return mSpotLightIds;
    }

    public void setFaceFocusLayout() {
        // Synchronous request; the resulting biz code is only logged, and the caller is not told
        // of failure.
        Result result = MeetingView.setCurrentLayout(mCid, Layout.FaceFocus);
        Logger.info(mTag, "setCurrentLayout bizCode:" + result.getBizCode());
    }

    public void spotLightOn(int userId, VoidCallback callback) {
        // The VoidCallback is wrapped with the SET_SPOT_LIGHT label and the user id before the
        // request is sent.
        MeetingViewBizCodeCallback bizCodeCallback = getViewCallback(SET_SPOT_LIGHT, userId, callback);
        int oldSize = mSpotLightIds.size();
        if (oldSize == 0) {
            MeetingView.replaceVideoSpotlight(mCid, userId, bizCodeCallback);
        } else if (oldSize < mMaxSpotLightLimit) {
            MeetingView.replaceVideoSpotlight(mCid, userId, bizCodeCallback);
        } else if (oldSize >= mMaxSpotLightLimit) {
            MeetingView.replaceVideoSpotlight(mCid, userId, bizCodeCallback);
        }
    }

    public void spotLightOff(int userId, VoidCallback callback) {
        MeetingViewBizCodeCallback bizCodeCallback = getViewCallback(CANCEL_SPOT_LIGHT, userId, callback);
        // mSpotLightIds is not touched here; it changes only when the resulting
        // onVideoSpotlightChanged event arrives.
        MeetingView.removeVideoSpotlight(mCid, userId, bizCodeCallback);
    }

    public void allSpotLightOff(VoidCallback callback) {
        // An empty id is passed to getViewCallback because this request targets no single user.
        MeetingViewBizCodeCallback bizCodeCallback = getViewCallback(CANCEL_SPOT_LIGHT, "", callback);
        MeetingView.removeAllVideoSpotlight(mCid, bizCodeCallback);
    }
}
