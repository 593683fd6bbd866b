/*
 * Controls for a single call, typed on IHandler with CallState as its status type and
 * InnerPhoneObserver as its observer. Answer, hangup and the state queries return directly. Mute,
 * video, share and DTMF operations report back through a ResultCallback typed with BizCodeModel.
 */
package com.lanvilio.ylservice.call;

import com.lanvilio.ylservice.call.impl.CallSession;
import com.lanvilio.ylservice.call.impl.base.IHandler;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.DebugStatsItem;

import app.core.base.callback.ResultCallback;

import java.util.List;

/**
 * The call itself: its state, answering and hanging up, microphone, camera, share and DTMF.
 */
public interface IPhoneHandler extends IHandler<IPhoneHandler.CallState, InnerPhoneObserver> {

    /**
     * Where a call stands.
     */
    enum CallState {
        /**
         * Held until the call is known to be either outgoing or incoming.
         */
        UNKNOWN,
        OUTGOING,
        INCOMING,
        ESTABLISHED,
        /**
         * The terminal state after the call ends.
         */
        FINISHED
    }

    void setCallNumber(String number);

    boolean isOffer();

    CallState getStatus();

    /**
     * Declared to throw NullPointerException, so callers must be ready for it when asking for the
     * session.
     */
    CallSession getSession() throws NullPointerException;

    /**
     * The video flag chooses whether to answer with video; the boolean result reports whether
     * answering went through.
     */
    boolean answer(boolean video) throws NullPointerException;

    boolean hangup();

    boolean getIsReceivingShare();

    void startSendShare(ResultCallback<Void, BizCodeModel> resultCallback);

    void onShareGrabbed();

    void stopSendShare(ResultCallback<Void, BizCodeModel> resultCallback);

    boolean isEnableShare();

    long getShareRecvTime();

    List<Integer> getSpeakerIdList();

    void setSvcCodecEnable(boolean enable);

    void rebuildCallRtc();

    void setVideoOff(ResultCallback<Void, BizCodeModel> resultCallback);

    void setVideoOn(ResultCallback<Void, BizCodeModel> resultCallback);

    void mute(ResultCallback<Void, BizCodeModel> resultCallback);

    void unMute(ResultCallback<Void, BizCodeModel> resultCallback);

    void isMute(ResultCallback<Boolean, BizCodeModel> resultCallback);

    /**
     * The isRemote flag is passed with the DTMF character.
     */
    void sendDTMF(char dtmfText, boolean isRemote, ResultCallback<Void, BizCodeModel> resultCallback);

    List<DebugStatsItem> getDebugStatsItem();
}
