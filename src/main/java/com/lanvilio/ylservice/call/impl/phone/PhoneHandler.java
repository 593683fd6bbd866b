/*
 * Drives one call through the engine's Call API using the call id mCid. Commands such as answer,
 * hangup, mute, video, share and DTMF are synchronous engine calls whose result codes are logged
 * and passed to the caller, with 900200 as the only success code. Engine call events arrive
 * through mCallEventWrapper. They update the local state and the share flags, then go to the
 * InnerPhoneObserver dispatcher. setCid and initialize must come before events are needed, because
 * they give the wrapper its call id and register it; unInitialize unregisters it and marks the
 * call FINISHED.
 */
package com.lanvilio.ylservice.call.impl.phone;

import android.support.annotation.NonNull;

import com.lanvilio.aqua.call.Call;
import com.lanvilio.aqua.call.types.CallBoolResponse;
import com.lanvilio.aqua.call.types.CallInfo;
import com.lanvilio.aqua.call.types.CallInfoResponse;
import com.lanvilio.aqua.common.types.CallDirection;
import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.ylservice.call.IPhoneHandler;
import com.lanvilio.ylservice.call.InnerPhoneObserver;
import com.lanvilio.ylservice.call.devicemedia.IDeviceMediaListener;
import com.lanvilio.ylservice.call.devicemedia.MediaDeviceService;
import com.lanvilio.ylservice.call.impl.CallSession;
import com.lanvilio.ylservice.call.impl.base.BaseHandler;
import com.lanvilio.ylservice.call.impl.call.CallEventWrapper;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.DebugStatsItem;

import app.core.base.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The call behind a handler group: its state, answering and hanging up, the microphone and
 * camera it sends, share and DTMF, through the engine's Call. The engine's call events reach the
 * inner phone observer.
 */
public class PhoneHandler extends BaseHandler<IPhoneHandler.CallState, InnerPhoneObserver> implements IPhoneHandler {
    private static final String TAG = "PhoneHandler";

    private final MediaDeviceService mMediaDeviceService;
    /**
     * The call's state as this handler sees it. initialize sets it, answer and the first update of
     * an OUTGOING call move it to ESTABLISHED, and a disconnect, a successful hangup or
     * unInitialize moves it to FINISHED.
     */
    private CallState mState = CallState.UNKNOWN;
    private String mCallNumber = "";
    private boolean mReceivingShare;
    private boolean mSendingShare;
    /**
     * The wall-clock time in milliseconds at which receiving a share started, or 0 while nothing
     * is being received.
     */
    private long mShareRecvTime;
    private boolean mSvcCodecEnable = true;

    private final CallEventWrapper mCallEventWrapper = new CallEventWrapper() {
        @Override
        public void onCallDisconnect() {
            // Set before the dispatcher runs, so listeners reading getStatus inside these
            // callbacks already see FINISHED.
            mState = CallState.FINISHED;
            mDispatcher.onPhoneDisconnect();
            // A disconnect is reported as a finish with code 900200 and the message "disconnect".
            mDispatcher.onPhoneFinish(BizCodeModel.create(900200, "disconnect"));
        }

        /**
         * The first update of a call this side placed means the far end took it.
         */
        @Override
        public void onCallInfoUpdate() {
            // Checked on every update, but established() moves the state out of OUTGOING. For
            // example, the first update sends onPhoneEstablish, onPhoneConnected and then
            // onPhoneInfoChange; later updates send only onPhoneInfoChange.
            if (CallState.OUTGOING.equals(mState)) {
                established();
            }
            mDispatcher.onPhoneInfoChange();
        }

        @Override
        public void onMute() {
            mDispatcher.onPhoneMute();
        }

        @Override
        public void onUnMute() {
            mDispatcher.onPhoneUnMute();
        }

        @Override
        public void onReplaced(int cid) {
            mDispatcher.onPhoneReplace(cid);
        }

        @Override
        public void onShareSendStart() {
            // The sending flag follows the engine events, not the startSendShare and stopSendShare
            // calls.
            mSendingShare = true;
            mDispatcher.onPhoneShareSendStart();
        }

        @Override
        public void onShareSendStop() {
            mSendingShare = false;
            mDispatcher.onPhoneShareSendStop();
        }

        @Override
        public void onShareRecvStart() {
            mReceivingShare = true;
            mShareRecvTime = System.currentTimeMillis();
            mDispatcher.onPhoneShareRecvStart();
        }

        @Override
        public void onShareRecvStop() {
            mReceivingShare = false;
            mShareRecvTime = 0;
            mDispatcher.onPhoneShareRecvStop();
        }

        @Override
        public void onWhiteboardRecvStart(int whiteboardId) {
            mDispatcher.onWhiteboardRecvStart(whiteboardId);
        }

        @Override
        public void onWhiteboardRecvStop(int whiteboardId) {
            mDispatcher.onWhiteboardRecvStop(whiteboardId);
        }
    };

    public PhoneHandler(@NonNull InnerPhoneObserver dispatcher, MediaDeviceService mediaDeviceService) {
        super(dispatcher);
        mMediaDeviceService = mediaDeviceService;
    }

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public void setCid(int cid) {
        super.setCid(cid);
        // The event wrapper gets the same call id as the handler, so both refer to one call.
        mCallEventWrapper.setCid(cid);
    }

    @Override
    public void initialize(CallState state) {
        super.initialize(state);
        // A null state is taken as UNKNOWN.
        mState = state == null ? CallState.UNKNOWN : state;
        // The tag is set before the wrapper registers, so its first logged event carries it.
        mCallEventWrapper.setTag(TAG);
        mCallEventWrapper.initialize();
    }

    @Override
    public void unInitialize(CallState state) {
        super.unInitialize(state);
        // Unregistered after the base teardown, so no late engine event can move the state after
        // FINISHED is set.
        mCallEventWrapper.unInitialize();
        mState = CallState.FINISHED;
    }

    @Override
    public void setCallNumber(String number) {
        // A null number is stored as "", so getSession never gets null from here.
        mCallNumber = number == null ? "" : number;
    }

    private CallInfo getCallInfo() {
        CallInfoResponse response = Call.getCallInfo(mCid);
        // A null response and any code other than 900200 both give null; a success can still
        // return null data.
        if (response == null || response.getBizCode() != 900200) {
            return null;
        }
        return response.getData();
    }

    /**
     * True for a call that the far end offered to this side (an incoming call).
     */
    @Override
    public boolean isOffer() {
        CallInfo info = getCallInfo();
        if (info == null) {
            // With no engine info, the local state decides: only INCOMING counts as an offer.
            return CallState.INCOMING.equals(mState);
        }
        return CallDirection.Incoming.equals(info.getDirection());
    }

    @Override
    public CallState getStatus() {
        return mState;
    }

    /**
     * Built from the engine's call information; the number set with setCallNumber stands in while
     * the engine has none.
     */
    @Override
    public CallSession getSession() throws NullPointerException {
        // Filled first from mCallNumber and the local state, then overwritten from the engine's
        // info where it has values. For example, with mCallNumber "100", an engine number "" and
        // an empty display name, both number and name stay "100".
        CallSession session = new CallSession();
        CallInfo info = getCallInfo();
        session.setNumber(mCallNumber);
        session.setDisplayName(mCallNumber);
        session.setOffer(CallState.INCOMING.equals(mState));
        if (info != null) {
            if (info.getNumber() != null && !info.getNumber().isEmpty()) {
                session.setNumber(info.getNumber());
            }
            String displayName = info.getDisplayName();
            // A missing or empty display name falls back to the number already chosen, which may
            // be the engine's or mCallNumber.
            session.setDisplayName(displayName == null || displayName.isEmpty() ? session.getNumber() : displayName);
            session.setRemoteDomain(info.getServer());
            session.setEnableVideo(info.getSupportVideo());
            session.setOffer(CallDirection.Incoming.equals(info.getDirection()));
            session.setRemoteSubId(info.getTalkId());
        }
        return session;
    }

    @Override
    public boolean answer(boolean video) throws NullPointerException {
        Result result = Call.answer(mCid, video);
        yLogISet("answer", "video " + video + " bizCode " + result.getBizCode());
        // On failure it returns false and changes neither the state nor the dispatcher.
        if (result.getBizCode() == 900200) {
            // Runs before established(), so listeners see onAnswering, onPhoneEstablish and then
            // onPhoneConnected, in that order.
            mDispatcher.onAnswering();
            established();
            return true;
        }
        return false;
    }

    private void established() {
        mState = CallState.ESTABLISHED;
        mDispatcher.onPhoneEstablish();
        mDispatcher.onPhoneConnected();
    }

    @Override
    public boolean hangup() {
        Result result = Call.hangup(mCid);
        yLogISet("hangup", "bizCode " + result.getBizCode());
        // Only a successful hangup sets FINISHED here; a failure leaves the state as it was.
        if (result.getBizCode() == 900200) {
            mState = CallState.FINISHED;
            mDispatcher.onPhoneHangup();
            return true;
        }
        return false;
    }

    @Override
    public boolean getIsReceivingShare() {
        return mReceivingShare;
    }

    @Override
    public void startSendShare(ResultCallback<Void, BizCodeModel> resultCallback) {
        Result result = Call.startShare(mCid);
        executeCallback(result.getBizCode(), result.getMessage(), yLogISet("startSendShare"), "", resultCallback);
    }

    @Override
    public void onShareGrabbed() {
        // Clears the sending flag directly, without an engine call.
        mSendingShare = false;
        mDispatcher.onPhoneShareGrabbed();
    }

    @Override
    public void stopSendShare(ResultCallback<Void, BizCodeModel> resultCallback) {
        Result result = Call.stopShare(mCid);
        executeCallback(result.getBizCode(), result.getMessage(), yLogISet("stopSendShare"), "", resultCallback);
    }

    @Override
    public boolean isEnableShare() {
        CallInfo info = getCallInfo();
        // False when the engine has no info for this call.
        return info != null && info.getSupportShare();
    }

    @Override
    public long getShareRecvTime() {
        return mShareRecvTime;
    }

    @Override
    public List<Integer> getSpeakerIdList() {
        // A new empty list on every call.
        return new ArrayList<>();
    }

    @Override
    public void setSvcCodecEnable(boolean enable) {
        mSvcCodecEnable = enable;
        yLogISet("setSvcCodecEnable", enable);
    }

    /**
     * Sends the call's media again after the network changed.
     */
    @Override
    public void rebuildCallRtc() {
        // The engine result is only logged; no caller is told about it.
        Result result = Call.rebuildMedia(mCid);
        yLogISet("rebuildCallRtc", "bizCode " + result.getBizCode());
    }

    @Override
    public void setVideoOff(ResultCallback<Void, BizCodeModel> resultCallback) {
        // muteVideo with true turns the camera off; setVideoOn below passes false.
        Result result = Call.muteVideo(mCid, true);
        executeCallback(result.getBizCode(), result.getMessage(), yLogISet("setVideoOff"), "", resultCallback);
    }

    @Override
    public void setVideoOn(ResultCallback<Void, BizCodeModel> resultCallback) {
        Result result = Call.muteVideo(mCid, false);
        executeCallback(result.getBizCode(), result.getMessage(), yLogISet("setVideoOn"), "", resultCallback);
    }

    private void setMute(final boolean mute, ResultCallback<Void, BizCodeModel> resultCallback) {
        Result result = Call.muteAudio(mCid, mute);
        // The caller's callback is handled first. Media device listeners are told only when the
        // engine returned 900200, with the new mute value.
        executeCallback(result.getBizCode(), result.getMessage(), yLogISet(mute ? "mute" : "unMute"), "", resultCallback);
        if (result.getBizCode() == 900200) {
            mMediaDeviceService.posMediaEvent((IDeviceMediaListener listener) -> listener.onMicMuteChanged(mute));
        }
    }

    @Override
    public void mute(ResultCallback<Void, BizCodeModel> resultCallback) {
        setMute(true, resultCallback);
    }

    @Override
    public void unMute(ResultCallback<Void, BizCodeModel> resultCallback) {
        setMute(false, resultCallback);
    }

    @Override
    public void isMute(ResultCallback<Boolean, BizCodeModel> resultCallback) {
        CallBoolResponse response = Call.isAudioMuted(mCid);
        // The engine's boolean goes to the callback along with its code and message.
        executeCallback(response.getBizCode(), response.getMessage(), yLogIGet("isMute"), "", resultCallback, response.getData());
    }

    @Override
    public void sendDTMF(char dtmfText, boolean isRemote, ResultCallback<Void, BizCodeModel> resultCallback) {
        // The single character is sent as a one-character string, and isRemote is passed through
        // to the engine.
        Result result = Call.sendDtmf(mCid, String.valueOf(dtmfText), isRemote);
        executeCallback(result.getBizCode(), result.getMessage(), yLogISet("sendDTMF", dtmfText), "", resultCallback);
    }

    /**
     * Nothing reads debug statistics of a point to point call.
     */
    @Override
    public List<DebugStatsItem> getDebugStatsItem() {
        return new ArrayList<>();
    }
}
