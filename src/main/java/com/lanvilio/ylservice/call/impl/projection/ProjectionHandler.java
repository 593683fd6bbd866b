/*
 * Wraps the Share library for one projection session identified by mCid. initialize tags two
 * observer wrappers, binds them to the cid and starts them, then reads the share state once. A
 * failed or empty state is reported as finished and projection capture is stopped; an
 * already-established share is reported as established. State and event callbacks from the
 * wrappers are translated into calls on mDispatcher. Info, stream and state queries are
 * synchronous reads from Share, while password, stop and upgrade complete through callbacks.
 */
package com.lanvilio.ylservice.call.impl.projection;

import android.support.annotation.NonNull;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.share.Share;
import com.lanvilio.aqua.share.callbacks.ShareBizCodeCallback;
import com.lanvilio.aqua.share.types.MediaConfig;
import com.lanvilio.aqua.share.types.ShareInfoResponse;
import com.lanvilio.aqua.share.types.ShareState;
import com.lanvilio.aqua.share.types.ShareStateResponse;
import com.lanvilio.aqua.share.types.ShareStreamInfo;
import com.lanvilio.aqua.share.types.ShareStreamInfoResponse;
import com.lanvilio.ylservice.R;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.InnerProjectionObserver;
import com.lanvilio.ylservice.call.helper.CallbackHelper;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.call.impl.base.BaseHandler;
import com.lanvilio.ylservice.call.impl.projection.entity.ProjectionEntity;
import com.lanvilio.ylservice.call.impl.projection.entity.ProjectionStreamEntity;
import com.lanvilio.ylservice.call.impl.projection.observer.ProjectionEventObserverWrapper;
import com.lanvilio.ylservice.call.impl.projection.observer.ProjectionStateObserverWrapper;

import app.common.base.AppContext;
import app.log.Logger;

public class ProjectionHandler extends BaseHandler<Void, InnerProjectionObserver> implements IProjectionHandler {

    public static final String TAG = "ProjectionHandler";

    /**
     * Ensures onProjectionEstablished is dispatched at most once per handler, whether initialize
     * or the onEstablished callback sees the established state first. It is never reset here, so
     * every later establish event becomes onProjectionInfoChange.
     */
    private boolean mAlreadySendEstablish = false;

    private final ProjectionStateObserverWrapper mProjectionStateObserverWrapper = new ProjectionStateObserverWrapper() {

        @Override
        public void onConnecting(int cid) {
            mDispatcher.onProjectionConnecting(cid);
        }

        @Override
        public void onEstablished(int cid) {
            // For example, the first onEstablished dispatches established with mCid, and a second
            // one dispatches an info change with the callback's cid.
            if (!mAlreadySendEstablish) {
                mAlreadySendEstablish = true;
                mDispatcher.onProjectionEstablished(mCid);
            } else {
                mDispatcher.onProjectionInfoChange(cid);
            }
        }

        @Override
        public void onFinished(int cid, int bizCode, String msg, ProjectionEntity info) {
            mDispatcher.onFinished(cid, bizCode, msg, info);
        }

    };

    private final ProjectionEventObserverWrapper mProjectionEventObserverWrapper = new ProjectionEventObserverWrapper() {

        @Override
        public void onMeetingShareModeChanged(int cid, int meetingTalkId) {
            mDispatcher.onProjectionToMeeting(cid, meetingTalkId);
        }

        @Override
        public void onRequestShare(int cid) {
            mDispatcher.onProjectionRequestProjection(cid);
        }

        @Override
        public void onShareGuideInfoStateChanged(boolean isShowGuideInfo) {
            mDispatcher.onShareGuideInfoStateChanged(isShowGuideInfo);
        }

        @Override
        public void onSharerChanged(int cid) {
            mDispatcher.onProjectionChanged(cid);
        }

        @Override
        public void onUpgradeFinished(int id, int cid, int bizCode, String msg) {
            // A cid of zero counts as a failure even when bizCode is success. Otherwise id and cid
            // are passed to onProjectionToMeeting in that order.
            if (bizCode != CallbackHelper.BIZCODE_SUCCESS || cid == 0) {
                mDispatcher.onUpGradeProjectionToMeetingFailed(bizCode);
            } else {
                mDispatcher.onProjectionToMeeting(id, cid);
            }
        }
    };

    public ProjectionHandler(@NonNull InnerProjectionObserver observer) {
        super(observer);
    }

    /**
     * Synchronized on the handler. Returns true only when the state query for mCid has data and
     * that state is Establish; missing data gives false.
     */
    private synchronized boolean isEstablished() {
        ShareStateResponse info = Share.getShareState(mCid);
        return info.getData() != null && (info.getData().getShareState() == ShareState.Establish);
    }

    @Override
    public ProjectionEntity getProjectionInfo() {
        // Returns null when the library has no data for mCid. Otherwise it returns a new
        // ProjectionEntity filled by convert.
        ShareInfoResponse shareInfoResponse = Share.getShareInfo(mCid);
        if (shareInfoResponse.getData() != null) {
            ProjectionEntity entity = new ProjectionEntity();
            entity.convert(shareInfoResponse.getData());
            return entity;
        }
        return null;
    }

    @Override
    public ProjectionStreamEntity getProjectionStreamInfo() {
        // Always returns a non-null entity. When bizCode is not success the entity stays at its
        // defaults. Source ids are appended only when the list is present and non-empty.
        ShareStreamInfoResponse response = Share.getShareStreamInfo(mCid);
        ProjectionStreamEntity streamEntity = new ProjectionStreamEntity();
        if (response.getBizCode() == CallbackHelper.BIZCODE_SUCCESS) {
            ShareStreamInfo streamInfo = response.getData();
            streamEntity.mVideoId = streamInfo.getVideoId();
            ListInt sourceIds = streamInfo.getSourceIds();
            if (sourceIds != null && !sourceIds.isEmpty()) {
                streamEntity.mSourceId.addAll(sourceIds);
            }
        }
        return streamEntity;
    }

    @Override
    public String getTag() {
        // The hashCode suffix tells apart log lines from different handler instances.
        return TAG + "@" + hashCode();
    }

    @Override
    public void setCid(int cid) {
        // super runs first so that mCid already holds the new value when it is passed to both
        // wrappers.
        super.setCid(cid);
        mProjectionEventObserverWrapper.setCid(mCid);
        mProjectionStateObserverWrapper.setCid(mCid);
    }

    @Override
    public void setSharePassword(String pwd) {
        // Completes asynchronously. The result is only logged and is not reported to any caller or
        // to mDispatcher.
        Share.setSharePassword(mCid, pwd, new ShareBizCodeCallback() {
            @Override
            public void onShareBizCodeCallback(int bizCode, String bizMsg) {
                super.onShareBizCodeCallback(bizCode, bizMsg);
                yLogI("setSharePassword", mCid + ",code " + bizCode + " msg" + bizMsg);

            }
        });

    }

    @Override
    public void stopShare() {
        // As with setSharePassword, the outcome is only logged. Nothing is dispatched from this
        // callback.
        Share.stopShare(mCid, new ShareBizCodeCallback() {

            @Override
            public void onShareBizCodeCallback(int bizCode, String bizMsg) {
                super.onShareBizCodeCallback(bizCode, bizMsg);

                yLogI("stopShare", mCid + ",code " + bizCode + " msg" + bizMsg);

            }
        });
    }

    @Override
    public void upgradeProjectionToMeeting(boolean micAvailable, boolean openMic, boolean videoAvailable, boolean openVideo) {
        MediaConfig mediaConfig = new MediaConfig();
        mediaConfig.setAudioDeviceOn(micAvailable);
        mediaConfig.setAudioSendOn(openMic);
        mediaConfig.setVideoDeviceOn(videoAvailable);
        mediaConfig.setVideoSendOn(openVideo);
        String userName = ServiceManager.getAccountService().getCurUserName();
        // Builds the log string before the request, so the response log line carries the media
        // flags that were sent.
        final String methodStr = yLogISet("upgradeProjectionToMeeting", "micAvailable:" + micAvailable + ", openMic:" + openMic + ", cameraAvailable:" + videoAvailable + ", openCamera:" + openVideo);
        // The meeting title is the current user name followed by a localized string resource.
        Share.upgradeShareToMeeting(mCid, userName + AppContext.getString(R.string.tk_some_one_meeting), mediaConfig, new ShareBizCodeCallback() {
            @Override
            public void onShareBizCodeCallback(int bizCode, String bizMsg) {
                super.onShareBizCodeCallback(bizCode, bizMsg);

                // Only failures are dispatched here; a successful response dispatches nothing from
                // this callback. onUpgradeFinished in the event wrapper also reports an upgrade
                // outcome.
                if (bizCode != CallbackHelper.BIZCODE_SUCCESS) {
                    mDispatcher.onUpGradeProjectionToMeetingFailed(bizCode);
                }
                YLogHelper.logResponse(TAG, bizCode, bizMsg, methodStr, "", null);

            }

        });
    }

    @Override
    public void initialize(Void v) {
        super.initialize(v);
        // Tags and cid are set before the wrappers are initialized, so both wrappers already have
        // them when they start.
        mProjectionStateObserverWrapper.setTag(getTag());
        mProjectionEventObserverWrapper.setTag(getTag());

        mProjectionEventObserverWrapper.setCid(mCid);
        mProjectionStateObserverWrapper.setCid(mCid);

        mProjectionStateObserverWrapper.initialize();
        mProjectionEventObserverWrapper.initialize();
        ShareStateResponse info = Share.getShareState(mCid);
        // A failed query and a query with no data are both treated as a session that no longer
        // exists. onFinished gets an empty ProjectionEntity, and projection capture is stopped
        // before returning.
        if (info.getBizCode() != CallbackHelper.BIZCODE_SUCCESS || info.getData() == null) {
            Logger.e(TAG, "initialize: the talk is finished , is not exit");
            mDispatcher.onFinished(mCid, info.getBizCode(), info.getMessage(), new ProjectionEntity());
            ServiceManager.getMediaDeviceService().stopProjectionCapture();
            return;
        }
        // Covers a share that was established before the observers were registered. The flag
        // prevents a second report if onEstablished also arrives.
        if (isEstablished()) {
            if (!mAlreadySendEstablish) {

                mAlreadySendEstablish = true;
                mDispatcher.onProjectionEstablished(mCid);
            }
        }
    }

    @Override
    public void unInitialize(Void v) {
        super.unInitialize(v);
        // Stops both wrappers after the base cleanup. mAlreadySendEstablish is left as it was.
        mProjectionEventObserverWrapper.unInitialize();
        mProjectionStateObserverWrapper.unInitialize();
    }

    @Override
    public ProjectionEntity getProjectionInfo(int cid) {
        // Same conversion as the no-argument overload, but queries the given cid; it returns null
        // when the library has no data.
        ShareInfoResponse shareInfoResponse = Share.getShareInfo(cid);
        if (shareInfoResponse.getData() != null) {
            ProjectionEntity entity = new ProjectionEntity();
            entity.convert(shareInfoResponse.getData());
            return entity;
        }
        return null;
    }


}
