/*
 * Supplies a do-nothing IHandlerGroup. Its handlers accept every call without effect and answer
 * with neutral values: false, zero, CallState.UNKNOWN, empty lists or new blank objects. Each
 * getter builds a new handler on every call, so nothing set on one returned object, such as a cid
 * or a frame processor, is seen through the next. None of the anonymous handlers calls back the
 * ResultCallback it receives, so a caller waiting on one gets no answer. getProjection is the one
 * getter that returns null rather than a stub.
 */
package com.lanvilio.ylservice.call.impl;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.IPhoneHandler;
import com.lanvilio.ylservice.call.InnerMeetingObserver;
import com.lanvilio.ylservice.call.impl.chat.IChatHandler;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatDialogWrapper;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessage;
import com.lanvilio.ylservice.call.impl.media.IMediaHandler;
import com.lanvilio.ylservice.call.impl.media.entity.UserSignalEntity;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberSimpleInfo;
import com.lanvilio.ylservice.call.impl.projection.IProjectionHandler;
import com.lanvilio.ylservice.call.impl.qa.EmptyQAHandler;
import com.lanvilio.ylservice.call.impl.qa.IQAHandler;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CallStatistic;
import com.lanvilio.ylservice.model.DebugStatsItem;
import com.lanvilio.ylservice.model.VideoSubscribe;

import app.core.base.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so all instances behave the same and any number of them may exist.
 */
public class EmptyHandlerGroup implements IHandlerGroup {


    @Override
    public IPhoneHandler getCall() {
        // Creates a new anonymous phone handler per call. setCallNumber and setCid store nothing,
        // so no getter ever reflects them.
        return new IPhoneHandler() {


            @Override
            public void setCallNumber(String number) {

            }

            @Override
            public void setCid(int cid) {

            }

            @Override
            public void initialize(CallState state) {

            }

            // Reports false even after initialize, since initialize keeps no state.
            @Override
            public boolean isInit() {
                return false;
            }

            @Override
            public boolean isOffer() {
                return false;
            }

            @Override
            public void unInitialize(CallState state) {

            }

            // Returns UNKNOWN rather than null, so callers can switch on the status without a null
            // check.
            @Override
            public CallState getStatus() {
                return CallState.UNKNOWN;
            }

            // Returns a newly built CallSession on each call, and never throws despite the
            // declared NullPointerException.
            @Override
            public CallSession getSession() throws NullPointerException {
                return new CallSession();
            }

            // answer and hangup both report failure by returning false without doing anything.
            @Override
            public boolean answer(boolean video) throws NullPointerException {
                return false;
            }

            @Override
            public boolean hangup() {
                return false;
            }

            @Override
            public boolean getIsReceivingShare() {
                return false;
            }

            // Starting and stopping a share both return without ever calling resultCallback back.
            @Override
            public void startSendShare(ResultCallback<Void, BizCodeModel> resultCallback) {

            }

            @Override
            public void onShareGrabbed() {

            }

            @Override
            public void stopSendShare(ResultCallback<Void, BizCodeModel> resultCallback) {

            }

            @Override
            public boolean isEnableShare() {
                return false;
            }

            @Override
            public long getShareRecvTime() {
                return 0;
            }

            // Returns a new mutable ArrayList each time, so a caller that adds to it does not
            // change later results.
            @Override
            public List<Integer> getSpeakerIdList() {
                return new ArrayList<>();
            }

            @Override
            public void setSvcCodecEnable(boolean enable) {

            }

            @Override
            public void rebuildCallRtc() {

            }

            // The video, mute and DTMF operations drop their callbacks uncalled. isMute in
            // particular never delivers a Boolean.
            @Override
            public void setVideoOff(ResultCallback<Void, BizCodeModel> resultCallback) {

            }

            @Override
            public void setVideoOn(ResultCallback<Void, BizCodeModel> resultCallback) {

            }

            @Override
            public void mute(ResultCallback<Void, BizCodeModel> resultCallback) {

            }

            @Override
            public void unMute(ResultCallback<Void, BizCodeModel> resultCallback) {

            }

            @Override
            public void isMute(ResultCallback<Boolean, BizCodeModel> resultCallback) {

            }

            @Override
            public void sendDTMF(char dtmfText, boolean isRemote, ResultCallback<Void, BizCodeModel> resultCallback) {

            }

            @Override
            public List<DebugStatsItem> getDebugStatsItem() {
                return new ArrayList<>();
            }
        };
    }

    @Override
    public IChatHandler getChat() {
        // Chat stub. Search methods never call their callback, while the synchronous getters
        // return empty lists, zero or a new blank MeetingChatDialogWrapper.
        return new IChatHandler() {
            @Override
            public void searchAvailableChatMembers(String searchKeyword, @NonNull ResultCallback<List<MeetingMemberSimpleInfo>, BizCodeModel> callback) {

            }

            @Override
            public List<MeetingMemberSimpleInfo> getAvailableChatMembers() {
                return new ArrayList<>();
            }

            @Override
            public void searchPrivateDialogWrapperList(String key, ResultCallback<List<MeetingChatDialogWrapper>, BizCodeModel> callback) {

            }

            @Override
            @NonNull
            public List<MeetingChatDialogWrapper> getPrivateDialogWrapperList() {
                return new ArrayList<>();
            }

            // Returns zero as the member id. setLastChatMember keeps nothing, so the value stays
            // zero.
            @Override
            public int getLastChatMember() {
                return 0;
            }

            @Override
            public void setLastChatMember(int memberId) {

            }

            // Returns a new wrapper on each call, built with its no-argument constructor.
            @Override
            public MeetingChatDialogWrapper getPublicChatDialogWrapper() {
                return new MeetingChatDialogWrapper();
            }

            @Override
            @NonNull
            public List<MeetingChatMessage> getPrivateHistory(int memberId) {
                return new ArrayList<>();
            }

            // Sending and retrying return without calling back, so the caller never receives a
            // MeetingChatMessage result.
            @Override
            public void sendPublicMessageEx(String message, int bgColor, ResultCallback<MeetingChatMessage, BizCodeModel> callback) {

            }

            @Override
            public void sendMessageToAll(String message, ResultCallback<MeetingChatMessage, BizCodeModel> callback) {

            }

            @Override
            public void sendMessageToMember(int memberId, String message, ResultCallback<MeetingChatMessage, BizCodeModel> callback) {

            }

            @Override
            public void retryMessage(MeetingChatMessage retryMessage, ResultCallback<MeetingChatMessage, BizCodeModel> callback) {

            }

            // The unread counts return zero directly and leave the nullable callback uncalled, so
            // callers must use the return value.
            @Override
            public int getTotalUnReadCount(@Nullable ResultCallback<Integer, BizCodeModel> callback) {
                return 0;
            }

            @Override
            public int getPublicTotalUnReadCount(@Nullable ResultCallback<Integer, BizCodeModel> callback) {
                return 0;
            }

            @Override
            public int getNotCurChatUnReadCount(@Nullable ResultCallback<Integer, BizCodeModel> callback, int curChatMember) {
                return 0;
            }

            @Override
            public void cleanAllGroupUnreadMsg() {

            }

            @Override
            public void cleanAllPrivateUnreadMsg(int memberId) {

            }

            @Override
            public void setMessageRead(String participantId) {

            }

            @Override
            public void setCid(int cid) {

            }

            @Override
            public void initialize(Void unused) {

            }

            @Override
            public boolean isInit() {
                return false;
            }

            @Override
            public void unInitialize(Void unused) {

            }
        };
    }

    /**
     * The cid of this empty group is zero.
     */
    @Override
    public int getCid() {
        return 0;
    }

    @Override
    public IMediaHandler getMedia() {
        // Media stub. It returns zero for ids, mic energy, media type, channel and subscription
        // results, and false for supportVideoSubscribe.
        return new IMediaHandler() {
            @Override
            public List<Integer> getSpeakerIdList() {
                return new ArrayList<>();
            }

            @Override
            public void getCallStatistic(ResultCallback<CallStatistic, BizCodeModel> callback) {

            }

            @Override
            public int getMediaType() {
                return 0;
            }

            @Override
            public void notifyMeidaTypeChange(int mediaType) {

            }

            @Override
            public void enableVideoPortraitMode(boolean enable) {

            }

            @Override
            public void enableSharePortraitMode(boolean enable) {

            }

            @Override
            public void setCid(int cid) {

            }

            @Override
            public int getMicEnergy() {
                return 0;
            }

            @Override
            public void getSingalBar(ResultCallback<Integer, BizCodeModel> callback) {

            }

            @Override
            public void getRemoteSigalLevel(@NonNull ResultCallback<List<UserSignalEntity>, BizCodeModel> callback) {

            }

            @Override
            public int getAvailableAudioIncentiveId() {
                return 0;
            }

            @Override
            public int getNewestAudioIncentiveId() {
                return 0;
            }

            @Override
            public int getPreAvailableAudioIncentiveId() {
                return 0;
            }

            // The processor is discarded here, so ActiveHandlerGroup.bindRecvFrameProcessor has no
            // lasting effect while this group is active.
            @Override
            public void setRecvVideoFrameProccessor(RecvFrameProcessor recvFrameProcessor) {

            }

            @Override
            public void setRecvShareFrameProccessor(RecvFrameProcessor recvFrameProcessor) {

            }

            @Override
            public void setRecvCursorFrameProccessor(RecvFrameProcessor recvFrameProcessor) {

            }

            @Override
            public void setMediaCapture() {

            }

            @Override
            public void setVideoMaxAvcBitrate() {

            }

            @Override
            public void setShareMaxAvcBitrate() {

            }

            @Override
            public void setShareSmooth(boolean shareSmooth) {

            }

            @Override
            public long getCoopShareChannel() {
                return 0;
            }

            // Returns false, so subscriptions are reported as unsupported, while the set and
            // subscribe methods below still return zero.
            @Override
            public boolean supportVideoSubscribe() {
                return false;
            }

            @Override
            public int setShareSubscribe(List<VideoSubscribe> videoSubscribes, List<Integer> users, boolean forceSet) {
                return 0;
            }

            @Override
            public int subscribeLocal(VideoSubscribe videoSubscribe) {
                return 0;
            }

            @Override
            public int setVideoSubscribe(List<VideoSubscribe> videoSubscribes, List<Integer> users, boolean forceSet) {
                return 0;
            }

            @Override
            public void initialize(Void unused) {

            }

            @Override
            public boolean isInit() {
                return false;
            }

            @Override
            public void unInitialize(Void unused) {

            }
        };
    }

    /**
     * Creates a new EmptyMeetingHandler per call, each with its own new InnerMeetingObserver.
     */
    @Override
    public IMeetingHandler getMeeting() {
        return new EmptyMeetingHandler(new InnerMeetingObserver());
    }

    /**
     * Unlike the other getters this returns null, so callers of getProjection must check for it.
     */
    @Override
    public IProjectionHandler getProjection() {
        return null;
    }

    /**
     * Creates a new EmptyQAHandler on every call.
     */
    @Override
    public IQAHandler getQA() {
        return new EmptyQAHandler();
    }

    /**
     * Holds no resources, so there is nothing to release.
     */
    @Override
    public void uninitialize() {
        return;
    }
}
