/*
 * Adapts MeetingSelf native callbacks about the local participant into abstract methods that
 * subclasses implement. These cover mute, video, hand raising, lobby, share, whiteboard,
 * translation language and audio receive state. getNativeObserver builds an anonymous
 * MeetingSelfObserver. Most of its methods hand the inherited mWrapperHelper a label and a lambda,
 * and the lambda calls the matching abstract method on this wrapper. initialize adds the inherited
 * mNativeObserver to MeetingSelf and unInitialize removes it, so the two calls bracket the period
 * in which notices arrive.
 */
package com.lanvilio.ylservice.call.impl.meeting.observer;

import com.lanvilio.aqua.meetingself.MeetingSelf;
import com.lanvilio.aqua.meetingself.delegates.MeetingSelfObserver;
import com.lanvilio.aqua.meetingself.types.OperatedReason;
import com.lanvilio.aqua.meetingself.types.TranslationLanguage;
import com.lanvilio.ylservice.utils.ModelUtil;

public abstract class MeetingSelfObserverWrapper extends AbsMeetingObserverWrapper<MeetingSelfObserver> {

    @Override
    public void initialize() {
        // Registers the inherited field rather than a fresh getNativeObserver result, because each
        // getNativeObserver call builds a new instance. Using the field keeps the added object the
        // same one that unInitialize removes.
        MeetingSelf.addObserver(mNativeObserver);
    }

    @Override
    public void unInitialize() {
        MeetingSelf.removeObserver(mNativeObserver);
    }

    @Override
    public MeetingSelfObserver getNativeObserver() {
        // Builds a new anonymous instance on every call. The native parameters i and s reach the
        // abstract methods as bizCode and message. meetingId is passed on only where the abstract
        // signature takes it, and is dropped elsewhere.
        return new MeetingSelfObserver() {
            @Override
            public void onAudioRecvOff(int meetingId, int i, String s) {
                mWrapperHelper.executeNotice(meetingId, "onAudioRecvOff", () -> MeetingSelfObserverWrapper.this.onAudioRecvOff(meetingId, i, s));
            }

            @Override
            public void onAudioRecvOn(int meetingId, int i, String s) {
                mWrapperHelper.executeNotice(meetingId, "onAudioRecvOn", () -> MeetingSelfObserverWrapper.this.onAudioRecvOn(meetingId, i, s));
            }

            @Override
            public void onCancelHandUp(int meetingId, int i, String s) {
                // Local-user notices are labelled with a Self prefix, such as SelfOnCancelHandUp.
                // The audio receive, video block and language notices keep the plain callback
                // name.
                mWrapperHelper.executeNotice(meetingId, "SelfOnCancelHandUp", () -> MeetingSelfObserverWrapper.this.onCancelHandUp(i, s));
            }

            @Override
            public void onHandUp(int meetingId, int i, String s) {
                mWrapperHelper.executeNotice(meetingId, "SelfOnHandUp", () -> MeetingSelfObserverWrapper.this.onHandUp(i, s));
            }

            @Override
            public void onLobbyChange(int meetingId, boolean b) {
                mWrapperHelper.executeNotice(meetingId, "SelfOnLobbyChange", () -> MeetingSelfObserverWrapper.this.onLobbyChange(b));
            }

            @Override
            public void onMute(int meetingId, int i, String s) {
                // This overload also passes a detail string built from the code and message, so i
                // = 0 and s = "ok" give "0, ok". onUnMute2 and onVideoOn build the same kind of
                // string.
                mWrapperHelper.executeNotice(meetingId, "SelfOnMute", i + ", " + s, () -> MeetingSelfObserverWrapper.this.onMute(i, s));
            }

            @Override
            public void onSetActiveLanguageFailed(int meetingId, TranslationLanguage translationLanguage) {
                mWrapperHelper.executeNotice(meetingId, "onSetActiveLanguageFailed", () -> MeetingSelfObserverWrapper.this.onSetActiveLanguageFailed(meetingId, translationLanguage));
            }

            @Override
            public void onSetUserAudio2(int meetingId, String guid, boolean enable, int ret, OperatedReason operatedReason) {
                // The reason is converted to a String before executeNotice is called, so the
                // lambda captures that String rather than the native OperatedReason.
                String reason = ModelUtil.convert(operatedReason);
                mWrapperHelper.executeNotice(meetingId, "SelfOnSetUserAudio2", () -> MeetingSelfObserverWrapper.this.onSetUserAudio2(guid, enable, ret, reason));
            }

            @Override
            public void onSetUserVideo(int meetingId, String guid, boolean enable, int ret) {
                mWrapperHelper.executeNotice(meetingId, "SelfOnSetUserVideo", () -> MeetingSelfObserverWrapper.this.onSetUserVideo(guid, enable, ret));
            }

            @Override
            public void onShareRecvStart(int meetingId) {
                // The four share callbacks report through executeNoticeEvent under the shared name
                // onShareEvent, with the specific callback name as the second string. The send
                // variants drop their code and message, so subclasses get no arguments for any
                // share event.
                mWrapperHelper.executeNoticeEvent(meetingId, "onShareEvent", "onShareRecvStart", () -> MeetingSelfObserverWrapper.this.onShareRecvStart());
            }

            @Override
            public void onShareRecvStop(int meetingId) {
                mWrapperHelper.executeNoticeEvent(meetingId, "onShareEvent", "onShareRecvStop", () -> MeetingSelfObserverWrapper.this.onShareRecvStop());
            }

            @Override
            public void onShareSendStart(int meetingId, int i, String s) {
                mWrapperHelper.executeNoticeEvent(meetingId, "onShareEvent", "onShareSendStart", () -> MeetingSelfObserverWrapper.this.onShareSendStart());
            }

            @Override
            public void onShareSendStop(int meetingId, int i, String s) {
                mWrapperHelper.executeNoticeEvent(meetingId, "onShareEvent", "onShareSendStop", () -> MeetingSelfObserverWrapper.this.onShareSendStop());
            }

            // Not forwarded. The unmute notice that reaches subclasses comes from onUnMute2, which
            // also carries the converted operation reason.
            @Override
            public void onUnMute(int meetingId, int i, String s) {
            }

            @Override
            public void onUnMute2(int meetingId, int i, String s, OperatedReason operatedReason) {
                // As in onSetUserAudio2, the reason is turned into a String up front so the lambda
                // holds no native object.
                String reason = ModelUtil.convert(operatedReason);
                mWrapperHelper.executeNotice(meetingId, "SelfOnUnMute2", i + ", " + s, () -> MeetingSelfObserverWrapper.this.onUnMute2(i, s, reason));
            }

            @Override
            public void onVideoBlocked(int meetingId, int i, String s) {
                mWrapperHelper.executeNotice(meetingId, "onVideoBlocked", () -> MeetingSelfObserverWrapper.this.onVideoBlocked(meetingId, i, s));
            }

            @Override
            public void onVideoOff(int meetingId, int i, String s) {
                mWrapperHelper.executeNotice(meetingId, "SelfOnVideoOff", () -> MeetingSelfObserverWrapper.this.onVideoOff(i, s));
            }

            @Override
            public void onVideoOn(int meetingId, int i, String s) {
                mWrapperHelper.executeNotice(meetingId, "SelfOnVideoOn", i + ", " + s, () -> MeetingSelfObserverWrapper.this.onVideoOn(i, s));
            }

            // The video receive on and off callbacks are not passed to subclasses.
            @Override
            public void onVideoRecvOff(int meetingId, int i, String s) {
            }

            @Override
            public void onVideoRecvOn(int meetingId, int i, String s) {
            }

            @Override
            public void onVideoUnBlocked(int meetingId, int i, String s) {
                mWrapperHelper.executeNotice(meetingId, "onVideoUnBlocked", () -> MeetingSelfObserverWrapper.this.onVideoUnBlocked(meetingId, i, s));
            }

            @Override
            public void onWhiteboardSendStart(int meetingId, int i, String s) {
                // The detail string labels both values, so i = 3 and s = "busy" give "bizCode:3,
                // message:busy". The lambda passes meetingId, code and message on unchanged.
                mWrapperHelper.executeNoticeEvent(meetingId, "onWhiteboardSendStart", "bizCode:" + i + ", message:" + s, () -> MeetingSelfObserverWrapper.this.onWhiteboardSendStart(meetingId, i, s));
            }

            @Override
            public void onWhiteboardSendStop(int meetingId, int i, String s) {
                mWrapperHelper.executeNoticeEvent(meetingId, "onWhiteboardSendStop", "bizCode:" + i + ", message:" + s, () -> MeetingSelfObserverWrapper.this.onWhiteboardSendStop(meetingId, i, s));
            }

            // Not forwarded. Audio results for a user reach subclasses through onSetUserAudio2,
            // together with the converted reason.
            @Override
            public void onSetUserAudio(int meetingId, String guid, boolean enable, int ret) {
            }
        };
    }

    public abstract void onCancelHandUp(int bizCode, String message);

    public abstract void onHandUp(int bizCode, String message);

    public abstract void onMute(int bizCode, String message);

    public abstract void onUnMute(int bizCode, String message);

    /**
     * operateReason is the String that ModelUtil.convert produced from the native OperatedReason.
     */
    public abstract void onUnMute2(int bizCode, String message, String operateReason);

    public abstract void onVideoOn(int bizCode, String message);

    public abstract void onVideoOff(int bizCode, String message);

    public abstract void onSetUserAudio(String userId, boolean isUnMute, int bizCode);

    public abstract void onSetUserAudio2(String userId, boolean isUnMute, int bizCode, String operateReason);

    public abstract void onSetUserVideo(String userId, boolean isVideoOn, int bizCode);

    public abstract void onLobbyChange(boolean inLobby);

    public abstract void onShareSendStart();

    public abstract void onShareSendStop();

    public abstract void onShareRecvStart();

    public abstract void onShareRecvStop();

    public abstract void onWhiteboardSendStart(int meetingId, int result, String msg);

    public abstract void onWhiteboardSendStop(int meetingId, int result, String msg);

    /**
     * This is the one abstract method here that receives a native type. TranslationLanguage is
     * passed through from the callback without conversion.
     */
    public abstract void onSetActiveLanguageFailed(int meetingId, TranslationLanguage translationLanguage);

    public abstract void onVideoBlocked(int meetingId, int result, String msg);

    public abstract void onVideoUnBlocked(int meetingId, int result, String msg);

    public abstract void onAudioRecvOff(int meetingId, int result, String msg);

    public abstract void onAudioRecvOn(int meetingId, int result, String msg);
}
