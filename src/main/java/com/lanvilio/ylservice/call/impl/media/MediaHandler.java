/*
 * Runs the media side of one call: initialize starts the audio and video observer wrappers, whose
 * overrides below forward engine events to the dispatcher and route incoming video, share and
 * cursor frames to whichever frame processors are set. The call id given to setCid is pushed into
 * both subscribe caches and both wrappers, and engine requests that take a call id use mCid.
 * Subscribe requests pass a change check in the caches before reaching Video.subscribe. Signal,
 * statistic and mic queries go to TalkHub or Audio and report back through executeCallback or a
 * return value. Incentive and speaker ids from the engine are cached for the getters.
 */
package com.lanvilio.ylservice.call.impl.media;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvilio.aqua.audio.Audio;
import com.lanvilio.aqua.audio.types.CommonIntResponse;
import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.talkhub.TalkHub;
import com.lanvilio.aqua.talkhub.callbacks.TalkHubIntCallback;
import com.lanvilio.aqua.talkhub.callbacks.TalkHubSignalLevelResponseCallback;
import com.lanvilio.aqua.talkhub.callbacks.TalkHubTalkStatsCallback;
import com.lanvilio.aqua.talkhub.types.SignalLevelResponse;
import com.lanvilio.aqua.talkhub.types.TalkStats;
import com.lanvilio.aqua.video.Video;
import com.lanvilio.aqua.video.callbacks.VideoBizCodeCallback;
import com.lanvilio.aqua.video.types.CursorFrame;
import com.lanvilio.aqua.video.types.UserSource;
import com.lanvilio.aqua.video.types.VideoFrame;
import com.lanvilio.aqua.video.types.VideoType;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.InnerMediaObserver;
import com.lanvilio.ylservice.call.helper.CallbackHelper;
import com.lanvilio.ylservice.call.impl.RecvFrameProcessor;
import com.lanvilio.ylservice.call.impl.VideoSubscribeCache;
import com.lanvilio.ylservice.call.impl.base.BaseHandler;
import com.lanvilio.ylservice.call.impl.media.entity.UserSignalEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CallStatistic;
import com.lanvilio.ylservice.model.VideoSubscribe;
import com.lanvilio.ylservice.settings.VideoQuality;
import com.lanvilio.ylservice.utils.ModelUtil;

import app.core.base.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class MediaHandler extends BaseHandler<Void, InnerMediaObserver> implements IMediaHandler {
    public static final String TAG = "MediaHandler";

    /**
     * 视频通话
     */
    public static final int MEDIA_TYPE_VIDEO = 0;
    /**
     * 语音通话
     */
    public static final int MEDIA_TYPE_AUDIO = 1;


    /**
     * Supplied by the owner at construction; getRemoteId is read for every routed frame and passed
     * as the last argument to the frame processor.
     */
    public interface MediaEventActionHelper {
        boolean isEnableVideo();

        int getRemoteId();
    }

    private final MediaEventActionHelper mHelper;

    /**
     * Last media type reported through notifyMeidaTypeChange; it starts as MEDIA_TYPE_VIDEO, so a
     * first notification of video counts as no change and is not dispatched.
     */
    private int mCacheMediaType = MEDIA_TYPE_VIDEO;
    /**
     * Gate for the three subscribe methods and supportVideoSubscribe: when false they return -1 or
     * false without calling the engine. Starts true.
     */
    private boolean mSupportSVC = true;
    /**
     * Keep the last remote video and share subscriptions so a request the cache reports as
     * unchanged can be skipped; each is named after the log label its subscribe method uses.
     */
    private final VideoSubscribeCache mRemoteVideoSubscribeCache = new VideoSubscribeCache("SubscribeRemoteVideo");
    private final VideoSubscribeCache mShareVideoSubscribeCache = new VideoSubscribeCache("SubscribeShareVideo");
    /**
     * Last local subscription sent to the engine; only its display width and height are compared
     * in subscribeLocal.
     */
    private VideoSubscribe mLocalVideoSubscribe = new VideoSubscribe(-1, 0, 0);
    /**
     * Incentive id state fed by onIncentiveId: the current non-zero id, the one it replaced, and
     * the raw latest value including 0 and -1.
     */
    private int mAvailableAudioIncentiveId = 0;
    private int mPreAvailableAudioIncentiveId = 0;
    private int mNewestAudioIncentiveId = 0;
    /**
     * Reused list that onSpeakerIds clears and refills in place; the same instance goes to the
     * dispatcher and is returned by getSpeakerIdList, so holders see later updates.
     */
    private List<Integer> mSpeakerIdList = new ArrayList<>();

    /**
     * Frame consumers set by the owner; each may be null, in which case frames of that kind are
     * not forwarded.
     */
    @Nullable
    private RecvFrameProcessor mRecvVideoFrameProccessor;
    @Nullable
    private RecvFrameProcessor mRecvShareFrameProccessor;
    @Nullable
    private RecvFrameProcessor mRecvCursorFrameProccessor;

    /**
     * 视频事件回调
     */
    private VideoObserverWrapper mVideoObserverWrapper = new VideoObserverWrapper() {

        @Override
        public void onVideoStart() {
            // Start and broken events pass straight to the dispatcher; the stop hook is not
            // overridden here.
            mDispatcher.onVideoStart();
        }

        @Override
        public void onVideoBroken() {
            mDispatcher.onVideoBroken();
        }

        @Override
        public void onVideoCursorFrame(VideoType videoType, CursorFrame frame, int user_id) {
            // Cursor frames go only to the cursor processor; with none set this callback does
            // nothing.
            if (mRecvCursorFrameProccessor != null) {
                mRecvCursorFrameProccessor.receive(frame, videoType, MediaHandler.this.mCid, user_id, mHelper.getRemoteId());
            }
        }

        @Override
        public void onVideoFrame(VideoType videoType, VideoFrame frame, int user_id) {
            // Routes by video type: share frames to the share processor, camera frames to the
            // video processor. A frame whose type has no processor set is released at once, giving
            // back the reference VideoObserverWrapper took before calling this method.
            if (videoType == VideoType.Share && mRecvShareFrameProccessor != null) {
                mRecvShareFrameProccessor.receive(frame, videoType, MediaHandler.this.mCid, user_id, mHelper.getRemoteId());
            } else if (videoType == VideoType.Video && mRecvVideoFrameProccessor != null) {
                mRecvVideoFrameProccessor.receive(frame, videoType, MediaHandler.this.mCid, user_id, mHelper.getRemoteId());
            } else {
                Video.releaseFrameReference(frame.getFrameId(), UserSource.Ui);
            }
        }
    };

    /**
     * 音频事件回调
     */
    private AudioObserverWrapper mAudioObserverWrapper = new AudioObserverWrapper() {

        @Override
        public void onAudioStart() {
            mDispatcher.onAudioStart();
        }

        @Override
        public void onAudioBroken() {
            mDispatcher.onAudioBroken();
        }

        @Override
        public void onMuteDetection() {
            mDispatcher.onMuteDetection();
        }

        @Override
        public void onAudioReConnectSucceed() {
            super.onAudioReConnectSucceed();
        }

        @Override
        public void onIncentiveId(int incentiveId) {
            // The newest id is stored before any filtering, so getNewestAudioIncentiveId also
            // reports 0 and -1.
            mNewestAudioIncentiveId = incentiveId;
            // With the available id at 5, an event of 7 sets the previous id to 5 and the
            // available id to 7 and notifies the dispatcher; a second 7, a 0 or a -1 only change
            // the newest id.
            if (incentiveId == -1) {
                return;
            }
            if (mAvailableAudioIncentiveId != incentiveId && incentiveId != 0) {
                MediaHandler.this.yLogIEvent("onIncentiveId", mAvailableAudioIncentiveId + " -> " + incentiveId);
                mPreAvailableAudioIncentiveId = mAvailableAudioIncentiveId;
                mAvailableAudioIncentiveId = incentiveId;
                mDispatcher.onIncentiveId(incentiveId);
            }
        }

        @Override
        public void onSpeakerIds(ListInt listInt) {
            // Cleared and refilled rather than replaced so the list instance handed out earlier
            // stays current.
            mSpeakerIdList.clear();
            mSpeakerIdList.addAll(listInt);
            mDispatcher.onAudioSpeakerId(mSpeakerIdList);
        }

        @Override
        public void onDecoderVolumeChange(int volume, int channel) {
            mDispatcher.onDecoderVolumeChange(volume, channel);
        }

        @Override
        public void onSetRecvChannelFailed(int channel) {
            mDispatcher.onSetRecvChannelFailed(channel);
        }
    };

    /**
     * Tags are set so the wrappers and caches log under this handler's tag; helper is read for
     * every routed frame.
     */
    public MediaHandler(@NonNull InnerMediaObserver dispatcher, MediaEventActionHelper helper) {
        super(dispatcher);
        this.mHelper = helper;
        mVideoObserverWrapper.setTag(TAG);
        mAudioObserverWrapper.setTag(TAG);
        mRemoteVideoSubscribeCache.setTag(TAG);
        mShareVideoSubscribeCache.setTag(TAG);
    }

    @Override
    public int getMediaType() {
        return 0;
    }

    /**
     * 主动通知媒体类型发生变化
     *
     * @param type
     */
    @Override
    public synchronized void notifyMeidaTypeChange(int type) {
        // Synchronized so the compare and update of mCacheMediaType happen as one step; the
        // dispatcher hears only real changes, e.g. VIDEO then AUDIO dispatches once, and a second
        // AUDIO only logs.
        if (type == mCacheMediaType) {
            yLogIEvent("notifyMeidaTypeChange", "no change");
        } else {
            yLogIEvent("notifyMeidaTypeChange", "new type:" + type);
            mCacheMediaType = type;
            mDispatcher.onMediaTypeChange(mCacheMediaType);
        }
    }

    @Override
    public void initialize(Void aVoid) {
        super.initialize(aVoid);
        // Starts both wrappers; the video one adds its native observer to Video here, which is
        // what makes the frame and event overrides above fire.
        mVideoObserverWrapper.initialize();
        mAudioObserverWrapper.initialize();
    }

    @Override
    public void unInitialize(Void aVoid) {
        // Stops the wrappers in the reverse order of initialize.
        mAudioObserverWrapper.unInitialize();
        mVideoObserverWrapper.unInitialize();
    }

    @Override
    public void setCid(int cid) {
        // super.setCid runs first and the subscribe caches read mCid after it; the wrappers take
        // the argument directly.
        super.setCid(cid);
        mRemoteVideoSubscribeCache.setCid(mCid);
        mShareVideoSubscribeCache.setCid(mCid);

        mVideoObserverWrapper.setCid(cid);
        mAudioObserverWrapper.setCid(cid);
    }

    @Override
    public void setRecvVideoFrameProccessor(@Nullable RecvFrameProcessor recvVideoFrameProccessor) {
        this.mRecvVideoFrameProccessor = recvVideoFrameProccessor;
    }

    @Override
    public void setRecvShareFrameProccessor(@Nullable RecvFrameProcessor recvShareFrameProccessor) {
        this.mRecvShareFrameProccessor = recvShareFrameProccessor;
    }

    @Override
    public void setRecvCursorFrameProccessor(@Nullable RecvFrameProcessor recvCursorFrameProccessor) {
        this.mRecvCursorFrameProccessor = recvCursorFrameProccessor;
    }

    @Override
    public void enableSharePortraitMode(boolean enable) {
        // The log string returned by yLogISet is passed to yLogResponse so the engine's result is
        // logged against this request.
        String logInfo = yLogISet("enableSharePortraitMode", enable);
        Result result = Video.updateScreenPortrait(mCid, VideoType.Share, enable);
        yLogResponse(result.getBizCode(), result.getMessage(), logInfo, "isPortrait:" + enable, null);
    }

    @Override
    public void enableVideoPortraitMode(boolean enable) {
        String logInfo = yLogISet("enableVideoPortraitMode", enable);
        Result result = Video.updateScreenPortrait(mCid, VideoType.Video, enable);
        yLogResponse(result.getBizCode(), result.getMessage(), logInfo, "isPortrait:" + enable, null);
    }

    @Override
    public void setShareSmooth(boolean isSiTuation) {
        Result result = Video.setShareSmooth(mCid, isSiTuation);
        yLogISet("setShareSmooth", "result: " + result.getBizCode() + ",msg: " + result.getMessage());
    }

    @Override
    public void setShareMaxAvcBitrate() {
        String logInfo = yLogISet("setShareMaxAvcBitrate");
        // Share streams get a fixed cap of 1400 * 1000 = 1,400,000 whatever the quality setting.
        int bitrate = 1400 * 1000;
        Result result = Video.setMaxAvcBitrate(mCid, VideoType.Share, bitrate);
        executeCallback(result.getBizCode(), result.getMessage(), logInfo, "", null);
    }

    @Override
    public void setVideoMaxAvcBitrate() {
        String logInfo = yLogISet("setVideoMaxAvcBitrate");

        int bitrate;
        // The cap follows the video quality setting: HD gives 1280 * 1000 = 1,280,000, any other
        // quality 760 * 1000 = 760,000.
        if (ServiceManager.getSettingsService().getVideoQuality() == VideoQuality.HD) {
            bitrate = 1280 * 1000;
        } else {
            bitrate = 760 * 1000;
        }
        Result result = Video.setMaxAvcBitrate(mCid, VideoType.Video, bitrate);
        executeCallback(result.getBizCode(), result.getMessage(), logInfo, "", null);
    }

    @Override
    public void setMediaCapture() {
        ServiceManager.getSettingsService().getVideoQuality().ordinal();
    }

    @Override
    public int setVideoSubscribe(List<VideoSubscribe> videoSubscribeList, List<Integer> filterVideoSource, boolean isClearAll) {
        // Return codes: -1 when not initialized or SVC is off, -2 when both lists are empty, -3
        // when the cache update returns false and isClearAll is not set, otherwise BIZCODE_SUCCESS
        // once the request is issued; the engine's own result is only logged in the callback.
        if (!isInit() || mSupportSVC == false) {
            yLogESet("SubscribeRemoteVideo", "when not init");
            return -1;
        }
        if (videoSubscribeList.isEmpty() && filterVideoSource.isEmpty()) {
            //两个集合都是空的，直接返回
            return -2;
        }
        // The cache is updated before sending; isClearAll makes the lists go out even when the
        // cache update returns false.
        if (!mRemoteVideoSubscribeCache.updtaeRemoteSubscribe(videoSubscribeList, filterVideoSource) && !isClearAll) {
            return -3;
        }
        // Both lists are converted to the engine's types before the call.
        Video.subscribe(mCid, VideoType.Video, ModelUtil.convertListVideoSubscribe(videoSubscribeList), ModelUtil.convertListInt(filterVideoSource), new VideoBizCodeCallback() {
            @Override
            public void onVideoBizCodeCallback(int bizCode, String message) {
                yLogISet("SubscribeRemoteVideo", "result: " + bizCode + ",msg: " + message);
            }
        });
        return CallbackHelper.BIZCODE_SUCCESS;
    }

    @Override
    public int setShareSubscribe(List<VideoSubscribe> shareSubscribeList, List<Integer> filterVideoSource, boolean isClearAll) {
        // Same checks and return codes as setVideoSubscribe, applied to the share cache and
        // VideoType.Share.
        if (!isInit() || mSupportSVC == false) {
            yLogESet("SubscribeShareVideo", "when not init");
            return -1;
        }
        if (shareSubscribeList.isEmpty() && filterVideoSource.isEmpty()) {
            //两个集合都是空的，直接返回
            return -2;
        }
        if (!mShareVideoSubscribeCache.updtaeRemoteSubscribe(shareSubscribeList, filterVideoSource) && !isClearAll) {
            return -3;
        }
        Video.subscribe(mCid, VideoType.Share, ModelUtil.convertListVideoSubscribe(shareSubscribeList), ModelUtil.convertListInt(filterVideoSource), new VideoBizCodeCallback() {
            @Override
            public void onVideoBizCodeCallback(int bizCode, String message) {
                yLogISet("SubscribeShareVideo", "result: " + bizCode + ",msg: " + message);
            }
        });
        return CallbackHelper.BIZCODE_SUCCESS;
    }

    @Override
    public int subscribeLocal(VideoSubscribe videoSubscribe) {
        if (!isInit() || mSupportSVC == false) {
            yLogESet("subscribeLocal", "when not init");
            return -1;
        }
        // Only width and height are compared; a request matching the last sent size returns -2
        // without reaching the engine.
        if (mLocalVideoSubscribe.getDisplayHeight() == videoSubscribe.getDisplayHeight() && mLocalVideoSubscribe.getDisplayWidth() == videoSubscribe.getDisplayWidth()) {
            yLogESet("subscribeLocal", "the same date return");
            return -2;
        }
        Video.subscribeLocal(this.mCid, VideoType.Video, ModelUtil.convert(videoSubscribe), new VideoBizCodeCallback() {
            @Override
            public void onVideoBizCodeCallback(int bizCode, String message) {
                yLogISet("subscribeLocal", "getDisplayWidth:" + videoSubscribe.getDisplayWidth() + "getDisplayHeight:" + videoSubscribe.getDisplayHeight() + "result: " + bizCode + ",msg: " + message);
            }
        });
        // Stored right after sending and before the result is known, so later requests of the same
        // size return -2 whatever the engine answered.
        mLocalVideoSubscribe = videoSubscribe;
        return CallbackHelper.BIZCODE_SUCCESS;
    }

    @Override
    public boolean supportVideoSubscribe() {
        // Reports mSupportSVC only after initialization; before that it logs and reports false.
        if (isInit()) {
            return mSupportSVC;
        } else {
            yLogESet("supportVideoSubscribe", "not support svc,cos of mIsInit == false");
            return false;
        }
    }

    /**
     * 获取信号强度等级
     */
    @Override
    public void getSingalBar(ResultCallback<Integer, BizCodeModel> callback) {
        // The bar level is delivered from the TalkHub callback through executeCallback, together
        // with the engine's bizCode and message.
        TalkHub.getSignalBarLevel(mCid, new TalkHubIntCallback() {
            @Override
            public void onTalkHubIntCallback(int bizCode, String message, int bar) {
                executeCallback(bizCode, message, "getSingalBar", "", callback, bar);
                yLogI("getSignalBarLevel: ", bar);
            }
        });
    }

    /**
     * get远端本地网络情况
     *
     * @param callback
     */
    @Override
    public void getRemoteSigalLevel(@NonNull ResultCallback<List<UserSignalEntity>, BizCodeModel> callback) {
        TalkHub.getRemoteSignalBarLevel(mCid, new TalkHubSignalLevelResponseCallback() {
            @Override
            public void onTalkHubSignalLevelResponseCallback(int bizCode, String message, SignalLevelResponse response) {
                // The response data is converted before bizCode is looked at; executeCallback then
                // gets both the code and the converted list.
                List<UserSignalEntity> list = ModelUtil.convert(response.getData());
                executeCallback(bizCode, message, "getRemoteSingalBarLevel", "", callback, list);
                yLogI("getRemoteSingalBarLevel: ", list);
            }
        });
    }

    @Override
    public int getMicEnergy() {
        // Returns the energy on BIZCODE_SUCCESS and 0 on any other code, so a failed read looks
        // the same as an energy of 0; the failing code is only logged.
        CommonIntResponse commonIntResponse = Audio.getCurrentMicrophoneEnergy();
        if (commonIntResponse.getBizCode() == CallbackHelper.BIZCODE_SUCCESS) {
            yLogI("getCurrentMicrophoneEnergy: ", commonIntResponse.getData());
            return commonIntResponse.getData();
        } else {
            yLogI("getCurrentMicrophoneEnergy: ", commonIntResponse.getBizCode());
            return 0;
        }
    }

    @Override
    public List<Integer> getSpeakerIdList() {
        return mSpeakerIdList;
    }

    @Override
    public long getCoopShareChannel() {
        return 0;
    }

    @Override
    public int getAvailableAudioIncentiveId() {
        return mAvailableAudioIncentiveId;
    }

    @Override
    public int getPreAvailableAudioIncentiveId() {
        return mPreAvailableAudioIncentiveId;
    }

    @Override
    public int getNewestAudioIncentiveId() {
        return mNewestAudioIncentiveId;
    }

    /**
     * 获取通话详情
     *
     * @param callback
     */
    @Override
    public void getCallStatistic(ResultCallback<CallStatistic, BizCodeModel> callback) {
        // When not initialized this only logs an error; the stats request below is still sent with
        // the current mCid.
        if (!isInit()) {
            yLogEGet("getCallStatistic", "when not init");
        }
        TalkHub.getStats(mCid, new TalkHubTalkStatsCallback() {
            @Override
            public void onTalkHubTalkStatsCallback(int bizCode, String message, TalkStats stats) {
                // Stats are converted to CallStatistic and handed with the engine's code and
                // message to the caller's callback.
                executeCallback(bizCode, message, "getCallStatistic", "", callback, ModelUtil.convert(stats));
            }
        });
    }

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }

}
