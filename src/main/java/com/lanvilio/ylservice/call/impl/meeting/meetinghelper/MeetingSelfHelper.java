/*
 * Manages the local user's own state in one meeting, identified by mCid. It sends the user's own
 * actions to the MeetingSelf SDK calls: mute, video, hand raise, sharing, annotation, translation
 * language and device availability. It also turns SDK self-events into mDispatcher calls. A cached
 * MeetingMemberInfo holds the user's own record. Most events, and the mute and video actions,
 * re-read that record from MeetingUsers, so for events the cache is refreshed before the
 * dispatcher is told. Share-receive start and stop events also record a timestamp that callers can
 * read back.
 */
package com.lanvilio.ylservice.call.impl.meeting.meetinghelper;

import com.lanvilio.aqua.meetingself.MeetingSelf;
import com.lanvilio.aqua.meetingself.callbacks.MeetingSelfBizCodeCallback;
import com.lanvilio.aqua.meetingself.delegates.MeetingSelfObserver;
import com.lanvilio.aqua.meetingself.types.ShareOptions;
import com.lanvilio.aqua.meetingself.types.TranslationLanguage;
import com.lanvilio.aqua.meetingusers.MeetingUsers;
import com.lanvilio.aqua.meetingusers.types.UserInfoResponse;
import com.lanvilio.ylservice.call.helper.CallbackHelper;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandlerListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.TranslationLanguageEntity;
import com.lanvilio.ylservice.call.impl.meeting.observer.AbsMeetingObserverWrapper;
import com.lanvilio.ylservice.call.impl.meeting.observer.MeetingSelfObserverWrapper;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.ModelUtil;

import app.core.base.callback.ResultCallback;
import app.log.Logger;

public class MeetingSelfHelper extends BaseMeetingHelper<MeetingSelfObserver> {
    /**
     * Builds the helper for one meeting id. If the base supplied an observer wrapper, the wrapper
     * gets the same id and log tag before its own initialize runs.
     */
    public MeetingSelfHelper(IMeetingHandlerListener meetingHandlerListener, String cid, MeetingHandler meetingHandler) {
        super(meetingHandlerListener, cid, meetingHandler);
        // Starts from an empty member record, so the getters below have an object to read before
        // updateSelfInfo first succeeds.
        mSelfMember = new MeetingMemberInfo();
        if(mListenerWrapper != null) {
            mListenerWrapper.setCid(mCid);
            mListenerWrapper.setTag(mTag);
            mListenerWrapper.initialize();
        }
    }

    /**
     * Cached copy of the user's own member record. updateSelfInfo replaces it as a whole, and
     * onLobbyChange patches only its lobby flag.
     */
    private MeetingMemberInfo mSelfMember = null;
    /**
     * Wall-clock milliseconds when share receiving last started. It is 0 before any start event
     * and again after a stop event.
     */
    private long mShareRecvTime = 0;

    /**
     * Returns a new anonymous observer on each call. Most handlers refresh the cached self record
     * first and then forward the event unchanged to the matching mDispatcher method.
     */
    @Override
    public AbsMeetingObserverWrapper<MeetingSelfObserver> getListenerWrapper() {
        return new MeetingSelfObserverWrapper() {
            @Override
            public void onAudioRecvOff(int bizCode, int source, String id) {
                updateSelfInfo();
                mDispatcher.onAudioRecvOff(bizCode, source, id);
            }

            @Override
            public void onAudioRecvOn(int bizCode, int source, String id) {
                updateSelfInfo();
                mDispatcher.onAudioRecvOn(bizCode, source, id);
            }

            @Override
            public void onCancelHandUp(int bizCode, String desc) {
                updateSelfInfo();
                // Only three codes are forwarded, each to its own dispatcher method. Any other
                // code still refreshes the cache but reaches no listener.
                switch (bizCode){
                    case 902504:
                        mDispatcher.onSelfCancelHandUp(bizCode, desc);
                        break;
                    case 902506://主持人拒绝
                        mDispatcher.onSelfHandupRefuse();
                        break;
                    case 902507:
                        mDispatcher.onSelfHandupPass();
                        break;
                }
            }

            @Override
            public void onHandUp(int bizCode, String desc) {
                updateSelfInfo();
                // Only code 902504 is forwarded here. Any other code just refreshes the cache.
                if (bizCode == 902504)
                    mDispatcher.onSelfHandUp(bizCode, desc);
            }

            @Override
            public void onLobbyChange(boolean inLobby) {
                updateSelfInfo();
                // Runs after the refresh, so the event's lobby value wins over whatever
                // updateSelfInfo just loaded or kept.
                mSelfMember.setInLobby(inLobby);
                mDispatcher.onSelfLobbyChange(inLobby);
            }

            @Override
            public void onMute(int bizCode, String desc) {
                updateSelfInfo();
                mDispatcher.onSelfMute(bizCode, desc);
            }

            @Override
            public void onSetActiveLanguageFailed(int bizCode, TranslationLanguage language) {
                // A failed language change does not touch the cached self record, so no refresh is
                // done.
                mDispatcher.onSetActiveLanguageFailed(bizCode, language);
            }

            @Override
            public void onSetUserAudio(String s, boolean send, int bizCode) {
                updateSelfInfo();
                mDispatcher.onSelfSetAudio(s, send, bizCode);
            }

            @Override
            public void onSetUserAudio2(String userId, boolean enable, int bizCode, String desc) {
                updateSelfInfo();
                mDispatcher.onSelfSetAudio2(userId, enable, bizCode, desc);
            }

            @Override
            public void onSetUserVideo(String s, boolean send, int bizCode) {
                updateSelfInfo();
                mDispatcher.onSelfSetVideo(s, send, bizCode);
            }

            @Override
            public void onShareRecvStart() {
                // Stamped in milliseconds so getShareRecvTime can report when the current incoming
                // share began.
                mShareRecvTime = System.currentTimeMillis();
                mDispatcher.onShareRecvStart();
            }

            @Override
            public void onShareRecvStop() {
                // Reset to 0, so the stored value is non-zero only between a start event and the
                // next stop event.
                mShareRecvTime = 0;
                mDispatcher.onShareRecvStop();
            }

            @Override
            public void onShareSendStart() {
                // The share-send and whiteboard events below are forwarded without refreshing the
                // self record.
                mDispatcher.onShareSendStart();
            }

            @Override
            public void onShareSendStop() {
                mDispatcher.onShareSendStop();
            }

            @Override
            public void onUnMute(int bizCode, String desc) {
                updateSelfInfo();
                mDispatcher.onSelfUnMute(bizCode, desc);
            }

            @Override
            public void onUnMute2(int i, String s, String s1) {
                updateSelfInfo();
                mDispatcher.onSelfUnMute2(i,s,s1);
            }

            @Override
            public void onVideoBlocked(int bizCode, int source, String desc) {
                updateSelfInfo();
                mDispatcher.onVideoBlocked(bizCode, source, desc);
            }

            @Override
            public void onVideoOff(int bizCode, String desc) {
                updateSelfInfo();
                mDispatcher.onSelfVideoOff(bizCode, desc);
            }

            @Override
            public void onVideoOn(int bizCode, String desc) {
                updateSelfInfo();
                mDispatcher.onSelfVideoOn(bizCode, desc);
            }

            @Override
            public void onVideoUnBlocked(int bizCode, int source, String desc) {
                updateSelfInfo();
                mDispatcher.onVideoUnBlocked(bizCode, source, desc);
            }

            @Override
            public void onWhiteboardSendStart(int bizcode, int shareSenderId, String isSelf) {
                mDispatcher.onWhiteboardSendStart(bizcode, shareSenderId, isSelf);
            }

            @Override
            public void onWhiteboardSendStop(int bizcode, int shareSenderId, String isSelf) {
                mDispatcher.onWhiteboardSendStop(bizcode, shareSenderId, isSelf);
            }
        };
    }

    //region 设备相关
    @Override
    public void initialize() {
        // Fills the self cache once at start-up; afterwards the events and action results keep it
        // current.
        updateSelfInfo();
    }

    public void setMicAvailable(boolean available, ResultCallback<Void, BizCodeModel> callback){
        // Each action builds its SDK callback through getSelfCallback from the method name, a
        // parameter string and the caller's callback. The SDK call is then keyed by mCid.
        MeetingSelfBizCodeCallback selfCallback = getSelfCallback("setMicAvailable", available, callback);
        MeetingSelf.setMicrophoneAvailable(mCid, available, selfCallback);
    }

    public void setCameraAvailable(boolean available, ResultCallback<Void, BizCodeModel> callback){
        MeetingSelfBizCodeCallback selfCallback = getSelfCallback("setCameraAvailable", available, callback);
        MeetingSelf.setCameraAvailable(mCid, available, selfCallback);
    }
    //endregion

    //region 静音
    public void mute(ResultCallback<Void, BizCodeModel> callback) {
        // This longer getSelfCallback form also takes a lambda that re-reads self info. That way
        // the cache follows mute and video changes started here, not only those reported by
        // events.
        MeetingSelfBizCodeCallback selfCallback = getSelfCallback("mute", "true", true, callback, (r)->{
            updateSelfInfo();
        });
        MeetingSelf.mute(mCid, selfCallback);
    }

    public void unMute(String moderatorPassword,ResultCallback<Void, BizCodeModel> callback) {
        MeetingSelfBizCodeCallback selfCallback = getSelfCallback("unMute", "token " + moderatorPassword, true, callback, (r)->{
            updateSelfInfo();
        });
        // The moderatorPassword is passed to the SDK as given; the "token " prefix goes only into
        // the parameter text for getSelfCallback.
        MeetingSelf.unMute(mCid, moderatorPassword, selfCallback);
    }

    public void cancelHandup(ResultCallback<Void, BizCodeModel> callback) {
        MeetingSelfBizCodeCallback selfCallback = getSelfCallback("cancelHandup", "true", callback);
        MeetingSelf.cancelHandUp(mCid, selfCallback);
    }

    public void handup(ResultCallback<Void, BizCodeModel> callback) {
        MeetingSelfBizCodeCallback selfCallback = getSelfCallback("handup", "true", callback);
        MeetingSelf.handUp(mCid, selfCallback);
    }
    //endregion

    //region 视频
    public void setVideoOn(String moderatorPassword, ResultCallback<Void, BizCodeModel> callback) {
        MeetingSelfBizCodeCallback selfCallback = getSelfCallback("setVideoOn", "token " + moderatorPassword, true, callback, (r)->{
            updateSelfInfo();
        });
        MeetingSelf.setVideoOn(mCid, moderatorPassword, selfCallback);
    }

    public void setVideoOff(ResultCallback<Void, BizCodeModel> callback) {
        MeetingSelfBizCodeCallback selfCallback = getSelfCallback("setVideoOff", "true", true, callback, (r)->{
            updateSelfInfo();
        });
        MeetingSelf.setVideoOff(mCid, selfCallback);
    }
    //endregion

    //region 共享
    public void stopShareAnnotation(int shareSenderId, boolean isSelf) {
        String t = "shareSenderId:" + shareSenderId + ", " + "isSelf:" + isSelf;
        // No caller callback is given, so the result of the annotation call is not reported back
        // to whoever asked for it.
        MeetingSelfBizCodeCallback selfCallback = getSelfCallback("stopShareAnnotation", t, null);
        MeetingSelf.stopAnnotation(mCid, shareSenderId, isSelf, selfCallback);
    }

    public void startShareAnnotation(int shareSenderId, boolean isSelf) {
        String t = "shareSenderId:" + shareSenderId + ", " + "isSelf:" + isSelf;
        MeetingSelfBizCodeCallback selfCallback = getSelfCallback("startShareAnnotation", t, null);
        MeetingSelf.startAnnotation(mCid, shareSenderId, isSelf, selfCallback);
    }

    /**
     * Older entry point with no options; startSendShare2 passes ShareOptions to startShare2.
     */
    @Deprecated
    public void startSendShare(ResultCallback<Void, BizCodeModel> callback) {
        MeetingSelfBizCodeCallback selfCallback = getSelfCallback("startSendShare", "true", callback);
        MeetingSelf.startShare(mCid, selfCallback);
    }

    public void stopSendShare(ResultCallback<Void, BizCodeModel> callback) {
        MeetingSelfBizCodeCallback selfCallback = getSelfCallback("stopSendShare", "true", callback);
        MeetingSelf.stopShare(mCid, selfCallback);
    }
    //endregion

    //region 共享二期
    public void startSendShare2(ShareOptions option, ResultCallback<Void, BizCodeModel> callback) {
        MeetingSelfBizCodeCallback selfCallback = getSelfCallback("startSendShare2", "true", callback);
        MeetingSelf.startShare2(mCid, option, selfCallback);
    }

    public void onShareGrabbed(){
        // Logs at error level under the method label "onShareEvent" with the event label
        // "onShareGrabbed", then forwards to the dispatcher.
        Logger.e(mTag,YLogHelper.getCIdStr(mCid)+YLogHelper.getMethodStr("onShareEvent")+YLogHelper.getEventMethodStr("onShareGrabbed"));
        mDispatcher.onShareGrabbed();
    }

    public void onWhiteboardGrabbed(int bizCode, int bizCodeShare,String desc) {
        // Only bizCodeShare and desc go into the log; bizCode is forwarded to the dispatcher but
        // not logged.
        Logger.e(mTag,YLogHelper.getCIdStr(mCid)+YLogHelper.getMethodStr("onWhiteboardGrabbed")+YLogHelper.getParamStr(bizCodeShare,desc));
        mDispatcher.onWhiteboardGrabbed(bizCode,bizCodeShare,desc);
    }
    //endregion

    //region 中英文翻译
    public void setActiveLanguage(TranslationLanguageEntity language, ResultCallback<Void, BizCodeModel> callback) {
        MeetingSelfBizCodeCallback selfCallback = getSelfCallback("setActiveLanguage", "true", callback);
        // The app-side language entity is converted to the SDK type by ModelUtil before the call.
        MeetingSelf.setActiveLanguage(mCid, ModelUtil.convert(language), selfCallback);
    }

    //endregion

    //region 角色相关
    public MeetingMemberInfo selfGetInfo() {
        // Returns the cached instance itself, not a copy. After the next successful updateSelfInfo
        // the field points at a new object, so a reference held by the caller no longer changes
        // with the cache.
        return mSelfMember;
    }

    public int selfGetUserId() {
        // Unlike the role getters, this read has no try/catch.
        return mSelfMember.getUserId();
    }

    public MeetingMemberRole selfGetRole() {
        // Any exception while reading the role is logged and mapped to MeetingMemberRole.INVALID
        // instead of being thrown.
        try {
            logIGet("getCurRole", mSelfMember.getRole());
            return mSelfMember.getRole();
        } catch (Exception e) {
            logE("selfGetRole",e.getLocalizedMessage());
            return MeetingMemberRole.INVALID;
        }
    }

    public boolean selfGetIsHost() {
        try {
            // Calling equals on the constant makes a null role give false rather than an
            // exception.
            boolean isHost = MeetingMemberRole.HOST.equals(mSelfMember.getRole());
            logIGet("getCurIsHost", isHost);
            return isHost;
        } catch (Exception e) {
            logE("selfGetIsHost",e.getLocalizedMessage());
            return false;
        }
    }
    public boolean selfGetIsCoHost(){
        try {
            // Same pattern as selfGetIsHost, comparing against CO_HOST.
            boolean isCoHost = MeetingMemberRole.CO_HOST.equals(mSelfMember.getRole());
            logIGet("selfGetIsCoHost", isCoHost);
            return isCoHost;
        } catch (Exception e) {
            logE("selfGetIsCoHost",e.getLocalizedMessage());
            return false;
        }
    }

    public void updateSelfInfo() {
        // Fetches the current user's record for this meeting from MeetingUsers and waits for the
        // answer.
        UserInfoResponse userInfo = MeetingUsers.getCurrentUserInfo(mCid);
        // Only a success code replaces the cache. On any other code the previous record stays,
        // which before the first success is the empty one made in the constructor.
        if(userInfo.getBizCode() == CallbackHelper.BIZCODE_SUCCESS) {
            mSelfMember = ModelUtil.convert(userInfo.getData());
        }
        // Logged whether or not the fetch succeeded, so the log shows the record actually in use.
        logIGet("updateSelfInfo", mSelfMember.toString());
    }
    //endregion

    @Override
    public void uninitialize() {
        // Adds nothing to the base teardown; the cached record and share timestamp are left as
        // they are.
        super.uninitialize();
    }

    //region 厅
    public boolean selfInLobby() {
        // Reflects the last onLobbyChange value or the last refreshed record, whichever was set
        // later.
        logIGet("selfInLobby", mSelfMember.getInLobby());
        return mSelfMember.getInLobby();
    }
    //endregion

    public long getShareRecvTime() {
        // For example, if a share started at 1000 ms and no stop event has come yet, this returns
        // 1000. After onShareRecvStop it returns 0, so callers should treat 0 as no active
        // incoming share.
        return mShareRecvTime;
    }
}
