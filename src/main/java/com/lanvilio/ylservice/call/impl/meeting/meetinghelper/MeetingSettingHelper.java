/*
 * Keeps a local snapshot of one meeting's settings, keyed by mCid, and offers getters and setters
 * over the MeetingSetting and Audio native APIs. initialize tries to fill each cached field with a
 * synchronous query. The observer built by getListenerWrapper re-runs the matching query when a
 * setting-change event arrives, then forwards the event to mDispatcher. Most setters leave the
 * cache alone and send an asynchronous request whose result reaches the caller's ResultCallback;
 * the two QA setters edit mQASetting first. Audio channel and volume reads, and the
 * interpretation, vote and auth-join checks, skip the cache and ask the native layer on every
 * call.
 */
package com.lanvilio.ylservice.call.impl.meeting.meetinghelper;

import android.support.annotation.Nullable;

import com.lanvilio.aqua.audio.Audio;
import com.lanvilio.aqua.audio.callbacks.AudioBizCodeCallback;
import com.lanvilio.aqua.audio.types.CommonIntResponse;
import com.lanvilio.aqua.audio.types.CommonVectorResponse;
import com.lanvilio.aqua.audio.types.EncoderType;
import com.lanvilio.aqua.meetingsetting.MeetingSetting;
import com.lanvilio.aqua.meetingsetting.callbacks.MeetingSettingBizCodeCallback;
import com.lanvilio.aqua.meetingsetting.delegates.MeetingSettingObserver;
import com.lanvilio.aqua.meetingsetting.types.AutoAdmitted;
import com.lanvilio.aqua.meetingsetting.types.BoolResponse;
import com.lanvilio.aqua.meetingsetting.types.ChatSettingResponse;
import com.lanvilio.aqua.meetingsetting.types.IvrSettingResponse;
import com.lanvilio.aqua.meetingsetting.types.LobbySetting;
import com.lanvilio.aqua.meetingsetting.types.LobbySettingResponse;
import com.lanvilio.aqua.meetingsetting.types.MediaSettingResponse;
import com.lanvilio.aqua.meetingsetting.types.QaSettingResponse;
import com.lanvilio.aqua.meetingsetting.types.RecordSettingResponse;
import com.lanvilio.aqua.meetingsetting.types.WatermarkSetting;
import com.lanvilio.ylservice.call.helper.CallbackHelper;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandlerListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.AudienceSettingEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.AudioStreamTypeEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAnnotationPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAudienceViewPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAutoAdmitted;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingIvrSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayout;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLobbySetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMediaSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingQASetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRecordSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSharePermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingShareSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSpeakMode;
import com.lanvilio.ylservice.call.impl.meeting.entity.MuteModeEntity;
import com.lanvilio.ylservice.call.impl.meeting.observer.AbsMeetingObserverWrapper;
import com.lanvilio.ylservice.call.impl.meeting.observer.MeetingSettingObserverWrapper;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.ModelUtil;

import app.core.base.callback.ResultCallback;
import app.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The cached fields below change only through the update methods, the two QA setters, or
 * construction defaults. Until initialize runs, getters return the defaults: false flags and
 * freshly constructed entities.
 */
public class MeetingSettingHelper extends BaseMeetingHelper<MeetingSettingObserver> {
    private static final String TAG = "MeetingSettingHelper";
    /**
     * Written only by updateIsLock. setLock does not change it; it follows the server value once
     * onLockChanged triggers a refresh.
     */
    private boolean mIsLock;
    /**
     * Holds the audio and share sub-settings. getMuteMode, getMuteOnJoin, getSpeakMode,
     * getShareSetting, getSharePermission and getAnnotationPermission all read through this one
     * object, so one updateMediaSetting refresh updates all of them together.
     */
    private MeetingMediaSetting mMediaSetting = new MeetingMediaSetting();
    private MeetingChatSetting mChatSetting = new MeetingChatSetting();
    private MeetingQASetting mQASetting = new MeetingQASetting();
    /**
     * Filled from getIvrSetting and exposed through getChimeSetting; the log tags in
     * updateIvrSetting use the chime name as well.
     */
    private MeetingIvrSetting mChimeSetting = new MeetingIvrSetting();
    private MeetingRecordSetting mRecordSetting = new MeetingRecordSetting();
    private MeetingLobbySetting mLobbySetting = new MeetingLobbySetting();
    /**
     * Both flags start false and keep that value if their first query fails, because the update
     * methods assign only on a success biz code.
     */
    private boolean mAllowRenameSelf = false;
    private boolean mShowAvatar = false;

    public MeetingSettingHelper(IMeetingHandlerListener handlerListener, String cid,
                                MeetingHandler callback) {
        super(handlerListener, cid, callback);
    }

    /**
     * super.initialize runs first. Each update call then issues its own synchronous query. None of
     * these updates reads another cached field, so their order does not matter, and a failure in
     * one leaves only that field at its previous value.
     */
    @Override
    public void initialize() {
        super.initialize();
        updateMediaSetting();
        updateAllowRenameSelf();
        updateChatSetting();
        updateQASetting();
        updateIsLock();
        updateIvrSetting();
        updateLobbySetting();
        updateShowAvatar();
        updateRecordSetting();
    }

    /**
     * Private path shared by setAllowAnonymous and setViewQuestionType. It sends the whole QA
     * setting object, so both fields the caller did not change are re-sent with their current
     * cached values.
     */
    private void setQasetting(MeetingQASetting qaSetting, ResultCallback<Void, BizCodeModel> callback) {
        MeetingSettingBizCodeCallback bizCodeCallback = getSettingCallback("setQaSetting", qaSetting, callback);
        MeetingSetting.setQasetting(mCid, ModelUtil.convert(qaSetting), bizCodeCallback);
    }

    /**
     * Same pattern as the other update methods: query synchronously, copy the data into the cache
     * only when the biz code equals BIZCODE_SUCCESS, and otherwise log the code and message and
     * keep the old value.
     */
    private void updateAllowRenameSelf() {
        BoolResponse boolResponse = MeetingSetting.isAllowRenameSelf(mCid);
        if (boolResponse.getBizCode() == CallbackHelper.BIZCODE_SUCCESS) {
            mAllowRenameSelf = boolResponse.getData();
            logIGet("updateAllowRenameSelf", mAllowRenameSelf);
        } else {
            logE("updateAllowRenameSelf", "bizcode " + boolResponse.getBizCode() + ",msg " + boolResponse.getMessage());
        }
    }

    /**
     * Replaces the cached chat object with a new converted instance rather than mutating it, so a
     * reference a caller got from getChatSetting earlier keeps the old values.
     */
    private void updateChatSetting() {
        ChatSettingResponse chatSettingResponse = MeetingSetting.getChatSetting(mCid);
        if (chatSettingResponse.getBizCode() == CallbackHelper.BIZCODE_SUCCESS) {
            mChatSetting = ModelUtil.convert(chatSettingResponse.getData());
            logIGet("updateChatSetting", mChatSetting);
        } else {
            logE("updateChatSetting", "bizcode" + chatSettingResponse.getBizCode() + ", msg" + chatSettingResponse.getMessage());
        }
    }

    private void updateIsLock() {
        BoolResponse boolResponse = MeetingSetting.isLock(mCid);
        if (CallbackHelper.BIZCODE_SUCCESS == boolResponse.getBizCode()) {
            mIsLock = boolResponse.getData();
            logIGet("updateIsLock", mIsLock);
        } else {
            logE("updateIsLock", "bizcode " + boolResponse.getBizCode() + ",msg " + boolResponse.getMessage());
        }
    }

    private void updateIvrSetting() {
        IvrSettingResponse response = MeetingSetting.getIvrSetting(mCid);
        if (CallbackHelper.BIZCODE_SUCCESS == response.getBizCode()) {
            mChimeSetting = ModelUtil.convert(response.getData());
            logIGet("updateChimeSetting", mChimeSetting);
        } else {
            logE("updateChimeSetting", "bizcode " + response.getBizCode() + ",msg " + response.getMessage());
        }
    }

    /**
     * Unlike its siblings, this one has no failure branch. A non-success code leaves mLobbySetting
     * as it was, with nothing logged.
     */
    private void updateLobbySetting() {
        LobbySettingResponse lobbySettingResponse = MeetingSetting.getLobbySetting(mCid);
        if (lobbySettingResponse.getBizCode() == CallbackHelper.BIZCODE_SUCCESS) {
            mLobbySetting = ModelUtil.convert(lobbySettingResponse.getData());
            logIGet("updateLobbySetting", mLobbySetting);
        }
    }

    /**
     * The log passes toString() explicitly, while the other updates pass the object itself to
     * logIGet.
     */
    private void updateMediaSetting() {
        MediaSettingResponse mediaSettingResponse = MeetingSetting.getMediaSetting(mCid);
        if (mediaSettingResponse.getBizCode() == CallbackHelper.BIZCODE_SUCCESS) {
            mMediaSetting = ModelUtil.convert(mediaSettingResponse.getData());
            logIGet("updateMediaSetting", mMediaSetting.toString());
        } else {
            logE("updateMediaSetting", "bizcode " + mediaSettingResponse.getBizCode() + ",msg " + mediaSettingResponse.getMessage());
        }
    }

    private void updateQASetting() {
        QaSettingResponse qaSettingResponse = MeetingSetting.getQaSetting(mCid);
        if (qaSettingResponse.getBizCode() == CallbackHelper.BIZCODE_SUCCESS) {
            mQASetting = ModelUtil.convert(qaSettingResponse.getData());
            logIGet("updateQASetting", mQASetting);
        } else {
            logE("updateQASetting", "bizcode" + qaSettingResponse.getBizCode() + ", msg" + qaSettingResponse.getMessage());
        }
    }

    private void updateRecordSetting() {
        RecordSettingResponse recordSettingResponse = MeetingSetting.getRecordSetting(mCid);
        if (recordSettingResponse.getBizCode() == CallbackHelper.BIZCODE_SUCCESS) {
            mRecordSetting = ModelUtil.convert(recordSettingResponse.getData());
            logIGet("updateRecordSetting", mRecordSetting);
        } else {
            logE("updateRecordSetting", "bizcode " + recordSettingResponse.getBizCode() + ",msg " + recordSettingResponse.getMessage());
        }
    }

    private void updateShowAvatar() {
        // The local variable has an m prefix but is a plain local holding this one query's
        // response.
        BoolResponse mShowAvatarResult = MeetingSetting.isShowAvatar(mCid);
        if (mShowAvatarResult.getBizCode() == CallbackHelper.BIZCODE_SUCCESS) {
            mShowAvatar = mShowAvatarResult.getData();
            logIGet("updateShowAvatar", mShowAvatar);
        } else {
            logE("updateShowAvatar", "bizcode " + mShowAvatarResult.getBizCode() + ",msg " + mShowAvatarResult.getMessage());
        }
    }

    /**
     * Adds nothing beyond the base class. The cached fields keep their last values after
     * uninitialize.
     */
    @Override
    public void uninitialize() {
        super.uninitialize();
    }

    public boolean getAllowRenameSelf() {
        return mAllowRenameSelf;
    }

    /**
     * Chains through the share sub-setting of the cached media setting. It reflects the server
     * only as of the last updateMediaSetting, not any setAnnotationPermission call still in
     * flight.
     */
    public MeetingAnnotationPermission getAnnotationPermission() {
        return mMediaSetting.getShareSetting().getAnnotationPermission();
    }

    public MeetingChatPermission getAttendeePermission() {
        return mChatSetting.getAttendeePermission();
    }

    public MeetingChatPermission getAudiencePermission() {
        return mChatSetting.getAudiencePermission();
    }

    /**
     * Not cached; each call asks the Audio layer. On failure it returns the freshly created empty
     * list, so callers cannot tell "no channels" apart from "query failed" except through the log.
     */
    public List<Integer> getAudioRecvChannel() {
        List<Integer> list = new ArrayList<>();
        CommonVectorResponse commonVectorResponse = com.lanvilio.aqua.audio.Audio.getAudioRecvChannel(mCid);
        if (commonVectorResponse.getBizCode() == CallbackHelper.BIZCODE_SUCCESS) {
            logIGet("getAudioRecvChannel", commonVectorResponse.getData());
            return ModelUtil.convert(commonVectorResponse.getData());
        } else {
            logE("getAudioRecvChannel", "bizcode" + commonVectorResponse.getBizCode() + ", msg" + commonVectorResponse.getMessage());
            return list;
        }
    }

    /**
     * On failure it returns 0, which looks the same as a real volume of 0.
     */
    public int getAudioStreamVolume(AudioStreamTypeEntity type) {
        CommonIntResponse commonIntResponse = com.lanvilio.aqua.audio.Audio.getAudioStreamVolume(mCid, ModelUtil.convert(type));
        if (commonIntResponse.getBizCode() == CallbackHelper.BIZCODE_SUCCESS) {
            logIGet("getAudioStreamVolume", commonIntResponse.getData());
            return commonIntResponse.getData();
        } else {
            logE("getAudioStreamVolume", "bizcode" + commonIntResponse.getBizCode() + ", msg" + commonIntResponse.getMessage());
            return 0;
        }
    }

    public MeetingChatSetting getChatSetting() {
        return mChatSetting;
    }

    public MeetingIvrSetting getChimeSetting() {
        return mChimeSetting;
    }

    /**
     * Each call builds a new wrapper instance. For every event that has a cached counterpart, the
     * update runs before dispatch. Because the update queries are synchronous, a listener that
     * calls a getter inside its callback already sees the refreshed value.
     */
    @Override
    public AbsMeetingObserverWrapper<MeetingSettingObserver> getListenerWrapper() {
        return new MeetingSettingObserverWrapper() {
            @Override
            public void onAllowRenameSelfChanged(boolean isAllowRenameSelf, boolean isAllowOldRenameSelf) {
                // The event carries the new and old values, but the cache is re-read from
                // MeetingSetting instead of taking isAllowRenameSelf directly.
                updateAllowRenameSelf();
                mDispatcher.onAllowRenameSelfChanged(isAllowRenameSelf, isAllowOldRenameSelf);
            }

            @Override
            public void onAudienceSettingChanged(int type, AudienceSettingEntity audienceSettingEntity, AudienceSettingEntity audienceSettingEntity1) {
                // No cached field backs audience settings, so this event, like the interpretation,
                // share-designated and watermark ones, is only forwarded.
                mDispatcher.onAudienceSettingChanged(type, audienceSettingEntity, audienceSettingEntity1);
            }

            @Override
            public void onChatSettingChanged(MeetingChatSetting meetingChatSetting, MeetingChatSetting meetingChatSetting1) {
                updateChatSetting();
                mDispatcher.onChatSettingChanged(meetingChatSetting, meetingChatSetting1);
            }

            @Override
            public void onIvrSettingChanged() {
                // The IVR event is forwarded under the chime name, and with no arguments;
                // listeners must call getChimeSetting to see the new state.
                updateIvrSetting();
                mDispatcher.onChimeSettingChanged();
            }

            @Override
            public void onLobbySettingChanged(MeetingLobbySetting meetingLobbySetting, MeetingLobbySetting meetingLobbySetting1) {
                updateLobbySetting();
                mDispatcher.onLobbySettingChanged(meetingLobbySetting, meetingLobbySetting1);
            }

            @Override
            public void onLockChanged(boolean isLocked, boolean isLockedOld) {
                updateIsLock();
                mDispatcher.onLockChanged(isLocked, isLockedOld);
            }

            @Override
            public void onMediaSettingChanged(MeetingMediaSetting meetingMediaSetting, MeetingMediaSetting meetingMediaSetting1) {
                updateMediaSetting();
                mDispatcher.onMediaSettingChange(meetingMediaSetting, meetingMediaSetting1);
            }

            // Interpretation state is not cached. isInterpretationStarted queries the native layer
            // each time, so there is nothing to refresh here.
            @Override
            public void onNotifyInterpretationFinish(int i) {
                mDispatcher.onNotifyInterpretationFinish(i);
            }

            @Override
            public void onNotifyInterpretationStart(int i) {
                mDispatcher.onNotifyInterpretationStart(i);
            }

            @Override
            public void onQaSettingChanged(MeetingQASetting meetingQASetting, MeetingQASetting meetingQASetting1) {
                updateQASetting();
                mDispatcher.onQaSettingChanged(meetingQASetting, meetingQASetting1);
            }

            @Override
            public void onRecordSettingChanged() {
                updateRecordSetting();
                mDispatcher.onRecordSettingChanged();
            }

            // Passed straight through with its three raw arguments; nothing in this class tracks
            // designated sharing.
            @Override
            public void onShareDesignatedOnChanged(int i, boolean b, boolean b1) {
                mDispatcher.onShareDesignatedOnChanged(i, b, b1);
            }

            @Override
            public void onShowAvatarChanged() {
                updateShowAvatar();
                mDispatcher.onUpdateShowAvatar();
            }

            @Override
            public void onWatermarkSettingChanged(int i, WatermarkSetting watermarkSetting, WatermarkSetting watermarkSetting1) {
                mDispatcher.onWatermarkSettingChanged(i, watermarkSetting, watermarkSetting1);
            }
        };
    }

    /**
     * Marked nullable, though the field starts as a new instance and is replaced only by whatever
     * ModelUtil.convert returns.
     */
    @Nullable
    public MeetingLobbySetting getLobbySetting() {
        return mLobbySetting;
    }

    public boolean getLock() {
        return mIsLock;
    }

    /**
     * Mute mode, mute-on-join and speaking mode all come from the audio sub-setting of the same
     * cached media object.
     */
    public MuteModeEntity getMuteMode() {
        return mMediaSetting.getAudioSetting().getMuteMode();
    }

    public boolean getMuteOnJoin() {
        return mMediaSetting.getAudioSetting().isMuteOnJoin();
    }

    /**
     * Reads live rather than from the cache. On a non-success code it still returns
     * boolResponse.getData() after logging the error.
     */
    public boolean getOnlyAuthUserCanJoinEnable() {
        BoolResponse boolResponse = MeetingSetting.getOnlyAuthUserCanJoinEnable(mCid);
        if (boolResponse.getBizCode() == CallbackHelper.BIZCODE_SUCCESS) {
            logIGet("getOnlyAuthUserCanJoinEnable", boolResponse.getData());
        } else {
            logE("getOnlyAuthUserCanJoinEnable", "bizcode " + boolResponse.getBizCode() + ",msg " + boolResponse.getMessage());
        }
        return boolResponse.getData();
    }

    public MeetingQASetting getQASetting() {
        return mQASetting;
    }

    public MeetingRecordSetting getRecordSetting() {
        return mRecordSetting;
    }

    public MeetingSharePermission getSharePermission() {
        return mMediaSetting.getShareSetting().getSharePermission();
    }

    public MeetingShareSetting getShareSetting() {
        return mMediaSetting.getShareSetting();
    }

    public boolean getShowAvatar() {
        return mShowAvatar;
    }

    public MeetingSpeakMode getSpeakMode() {
        return mMediaSetting.getAudioSetting().getSpeakingMode();
    }

    /**
     * Always returns MeetingLayout.DEFAULT. Nothing in this class stores a layout, and
     * modifyLayout has an empty body.
     */
    public MeetingLayout getVideoLayout() {
        return MeetingLayout.DEFAULT;
    }

    /**
     * Returns Invalid when mQASetting is null. isAllowAnonymous and isEnableQA below use the same
     * null guard, falling back to false.
     */
    public MeetingAudienceViewPermission getViewQuestionType() {
        return mQASetting == null ? MeetingAudienceViewPermission.Invalid : mQASetting.getAudienceViewPermission();
    }

    public boolean isAllowAnonymous() {
        return mQASetting == null ? false : mQASetting.isAllowAnonymous();
    }

    public boolean isEnableQA() {
        return mQASetting == null ? false : mQASetting.isEnable();
    }

    /**
     * Live query. A failed call returns false, so "not started" and "could not ask" look the same
     * to the caller.
     */
    public boolean isInterpretationStarted() {
        BoolResponse boolResponse = MeetingSetting.isInterpretationStarted(mCid);
        if (boolResponse.getBizCode() == CallbackHelper.BIZCODE_SUCCESS) {
            logIGet("isInterpretationStarted", boolResponse.getData());
            return boolResponse.getData();
        } else {
            logE("isInterpretationStarted", "bizcode" + boolResponse.getBizCode() + ", msg" + boolResponse.getMessage());
            return false;
        }
    }

    /**
     * Same shape as isInterpretationStarted: live query, with false on a non-success code.
     */
    public boolean isVoteEnable() {
        BoolResponse boolResponse = MeetingSetting.isVoteEnable(mCid);
        if (boolResponse.getBizCode() == CallbackHelper.BIZCODE_SUCCESS) {
            logIGet("isVoteEnable", boolResponse.getData());
            return boolResponse.getData();
        } else {
            logE("isVoteEnable", "bizcode" + boolResponse.getBizCode() + ", msg" + boolResponse.getMessage());
            return false;
        }
    }

    public void modifyLayout(MeetingLayout layout, ResultCallback<Void, BizCodeModel> callback) {

    }

    /**
     * Mutates the cached QA object in place before sending it. Getters such as isAllowAnonymous
     * therefore report the new value right away, whatever the request's outcome, until a later
     * updateQASetting replaces the object.
     */
    public void setAllowAnonymous(boolean allowAnonymous, ResultCallback<Void, BizCodeModel> callback) {
        mQASetting.setAllowAnonymous(allowAnonymous);
        setQasetting(mQASetting, callback);
    }

    /**
     * Does not touch mAllowRenameSelf. The cache follows only when onAllowRenameSelfChanged fires
     * and updateAllowRenameSelf re-reads it.
     */
    public void setAllowRenameSelf(boolean isAllowRenameSelf, ResultCallback<Void, BizCodeModel> callback) {
        MeetingSettingBizCodeCallback bizcodeCallback = getSettingCallback("setAllowRenameSelf", isAllowRenameSelf, callback);
        MeetingSetting.setAllowRenameSelf(mCid, isAllowRenameSelf, bizcodeCallback);
    }

    public void setAnnotationPermission(MeetingAnnotationPermission permission, ResultCallback<Void, BizCodeModel> callback) {
        MeetingSettingBizCodeCallback bizcodeCallback = getSettingCallback("setAnnotationPermission", permission, callback);
        MeetingSetting.setAnnotationPermission(mCid, ModelUtil.convert(permission), bizcodeCallback);
    }

    public void setAttendeeChatPermission(MeetingChatPermission permission, ResultCallback<Void, BizCodeModel> callback) {
        MeetingSettingBizCodeCallback bizcodeCallback = getSettingCallback("setAttendeePermission", permission, callback);
        MeetingSetting.setAttendeeChatPermission(mCid, ModelUtil.convert(permission), bizcodeCallback);
    }

    public void setAudienceChatPermission(MeetingChatPermission permission, ResultCallback<Void, BizCodeModel> callback) {
        MeetingSettingBizCodeCallback bizcodeCallback = getSettingCallback("setAudienceChatPermission", permission, callback);
        MeetingSetting.setAudienceChatPermission(mCid, ModelUtil.convert(permission), bizcodeCallback);
    }

    /**
     * Subscribe and unsubscribe lists go in one request. The callback logs only the subscribe list
     * with the result. On success it hands the integer result code to onSuccess; otherwise it
     * wraps code and message in a BizCodeModel.
     */
    public void setAudioRecvChannel(List<Integer> subscribe, List<Integer> unsubscribe, ResultCallback<Object, BizCodeModel> callBack) {
        Audio.setAudioRecvChannel(mCid, ModelUtil.convertListInt(subscribe), ModelUtil.convertListInt(unsubscribe), new AudioBizCodeCallback() {
            @Override
            public void onAudioBizCodeCallback(int result, String resultMessage) {
                YLogHelper.logI(TAG, "setAudioRecvChannel", subscribe + " Result " + result + ", " + resultMessage);
                if (CallbackHelper.BIZCODE_SUCCESS == result) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onFailure(new BizCodeModel(result, resultMessage));
                }
            }
        });
    }

    /**
     * The encoder type is fixed to AudioDefault, so only the channel number comes from the caller.
     */
    public void setAudioSendChannel(int channel, ResultCallback<Object, BizCodeModel> callBack) {
        Audio.setAudioSendChannel(mCid, EncoderType.AudioDefault, channel, new AudioBizCodeCallback() {
            @Override
            public void onAudioBizCodeCallback(int result, String resultMessage) {
                YLogHelper.logI(TAG, "setAudioSendChannel", channel + " Result " + result + ", " + resultMessage);
                if (CallbackHelper.BIZCODE_SUCCESS == result) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onFailure(new BizCodeModel(result, resultMessage));
                }
            }
        });
    }

    /**
     * Adjusts the volume of one stream type. The value getAudioStreamVolume later returns comes
     * from the native layer, not from anything stored here.
     */
    public void setAudioStreamVolume(AudioStreamTypeEntity type, int streamVolume, ResultCallback<Object, BizCodeModel> callBack) {
        Audio.setAudioStreamVolume(mCid, ModelUtil.convert(type), streamVolume, new AudioBizCodeCallback() {
            @Override
            public void onAudioBizCodeCallback(int result, String resultMessage) {
                YLogHelper.logI(TAG, "setAudioStreamVolume", streamVolume + " Result " + result + ", " + resultMessage);
                if (CallbackHelper.BIZCODE_SUCCESS == result) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onFailure(new BizCodeModel(result, resultMessage));
                }
            }
        });
    }

    /**
     * Builds a new LobbySetting from the two arguments instead of editing mLobbySetting. The
     * cached lobby setting changes only through onLobbySettingChanged and updateLobbySetting.
     */
    public void setLobby(boolean enabled, MeetingAutoAdmitted autoAdmitted, ResultCallback<Void, BizCodeModel> callback) {
        AutoAdmitted admitted = ModelUtil.convert(autoAdmitted);
        LobbySetting setting = new LobbySetting();
        setting.setAutoAdmitted(admitted);
        setting.setEnabled(enabled);
        Logger.e(mTag, "setLobby enable " + enabled + "," + autoAdmitted);
        // Only autoAdmitted is handed to getSettingCallback for logging, so the enabled flag
        // appears only in the Logger line above.
        MeetingSettingBizCodeCallback bizCodeCallback = getSettingCallback("setLobby", autoAdmitted, callback);
        MeetingSetting.setLobby(mCid, setting, bizCodeCallback);
    }

    /**
     * Fire-and-forget from the cache's point of view. getLock keeps returning the old value until
     * the lock-change event refreshes mIsLock.
     */
    public void setLock(boolean lock, ResultCallback<Void, BizCodeModel> callback) {
        MeetingSettingBizCodeCallback bizCodeCallback = getSettingCallback("setLock", lock, callback);
        MeetingSetting.setLock(mCid, lock, bizCodeCallback);
    }

    public void setMuteMode(MuteModeEntity muteMode, ResultCallback<Void, BizCodeModel> callback) {
        MeetingSettingBizCodeCallback bizCodeCallback = getSettingCallback("setMuteMode", muteMode, callback);
        MeetingSetting.setMuteMode(mCid, ModelUtil.convert(muteMode), bizCodeCallback);
    }

    public void setMuteOnJoin(boolean muteOnJoin, ResultCallback<Void, BizCodeModel> callback) {
        MeetingSettingBizCodeCallback bizCodeCallback = getSettingCallback("setMuteOnJoin", muteOnJoin, callback);
        MeetingSetting.setMuteOnJoin(mCid, muteOnJoin, bizCodeCallback);
    }

    /**
     * Logs the requested value through logISet before sending. getOnlyAuthUserCanJoinEnable reads
     * the live value, so it reflects this change as soon as the native layer holds it.
     */
    public void setOnlyAuthUserCanJoin(boolean enable, ResultCallback<Void, BizCodeModel> callback) {
        MeetingSettingBizCodeCallback bizCodeCallback = getSettingCallback("setOnlyAuthUserCanJoin", enable, callback);
        logISet("setOnlyAuthUserCanJoin", enable);
        MeetingSetting.setOnlyAuthUserCanJoin(mCid, enable, bizCodeCallback);
    }

    public void setSharePermission(MeetingSharePermission permission, ResultCallback<Void, BizCodeModel> callback) {
        MeetingSettingBizCodeCallback bizCodeCallback = getSettingCallback("setSharePermission", permission, callback);
        MeetingSetting.setSharePermission(mCid, ModelUtil.convert(permission), bizCodeCallback);
    }

    public void setShowAvatar(boolean isShowAvatar, ResultCallback<Void, BizCodeModel> callback) {
        MeetingSettingBizCodeCallback bizCodeCallback = getSettingCallback("", isShowAvatar, callback);
        MeetingSetting.setShowAvatar(mCid, isShowAvatar, bizCodeCallback);
    }

    public void setSpeakMode(MeetingSpeakMode speakMode, ResultCallback<Void, BizCodeModel> callback) {
        MeetingSettingBizCodeCallback bizCodeCallback = getSettingCallback("setSpeakMode", speakMode, callback);
        MeetingSetting.setSpeakingMode(mCid, ModelUtil.convert(speakMode), bizCodeCallback);
    }

    /**
     * Like setAllowAnonymous, this edits mQASetting in place and then sends the full QA object
     * through setQasetting. Any anonymous flag set earlier on the cache goes out in the same
     * request.
     */
    public void setViewQuestionType(MeetingAudienceViewPermission QuestionType, ResultCallback<Void, BizCodeModel> callback) {
        mQASetting.setAudienceViewPermission(QuestionType);
        setQasetting(mQASetting, callback);
    }
}
