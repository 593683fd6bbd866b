/*
 * Forwards phone-call events to mMsgDispatcher, each tagged with the inherited mCid. There is no
 * interface here; callers invoke the public methods directly. Several dispatcher methods have
 * different names from the callbacks that reach them, so searching for one name does not find the
 * other.
 */
package com.lanvilio.ylservice.call;

import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInviteType;
import com.lanvilio.ylservice.model.BizCodeModel;

public class InnerPhoneObserver extends BaseInnerObserver {

    /**
     * 用户静音通知。
     */
    public void onPhoneMute() {
        mMsgDispatcher.onPhoneMute(mCid);
    }

    /**
     * 用户手动解除静音
     */
    public void onPhoneUnMute() {
        mMsgDispatcher.onPhoneUnMute(mCid);
    }

    /**
     * 副流在聆听通知。
     */
    public void onPhoneShareSendStart() {
        mMsgDispatcher.onPhoneShareSendStart(mCid);
    }

    /**
     * 副流停止聆听通知。
     */
    public void onPhoneShareSendStop() {
        mMsgDispatcher.onPhoneShareSendStop(mCid);
    }

    /**
     * 副流开始接收通知。
     */
    public void onPhoneShareRecvStart() {
        mMsgDispatcher.onPhoneShareRecvStart(mCid);
    }

    /**
     * 副流停止接收通知。
     */
    public void onPhoneShareRecvStop() {
        mMsgDispatcher.onPhoneShareRecvStop(mCid);
    }

    /**
     * 副流抢成功通知。
     */
    public void onPhoneShareGrabbed() {
        mMsgDispatcher.onPhoneShareGrabbed(mCid);
    }

    /**
     * 支持双流时,主流替副流通知。
     */
    public void onPhoneReplace(int oldCid) {
        // Both the current mCid and the replaced oldCid go to the dispatcher, so it can relate the
        // new stream to the one it replaces.
        mMsgDispatcher.onPhoneReplace(mCid, oldCid);
    }

    /**
     * 电话已对接通知。
     */
    public void onPhoneEstablish() {
        // Forwards to onEstablish; likewise connected goes to onConnected, hang-up to
        // onPhoneHandUp, info change to onCallInfoChange and finish to onFinish.
        mMsgDispatcher.onEstablish(mCid);
    }

    /**
     * 电话已对端挂断状态。
     */
    public void onPhoneDisconnect() {
        mMsgDispatcher.onPhoneDisconnect(mCid);
    }

    /**
     * 会议开始。
     */
    public void onPhoneConnected() {
        mMsgDispatcher.onConnected(mCid);
    }

    /**
     * 正在应答通知
     */
    public void onAnswering() {
        mMsgDispatcher.onAnswering(mCid);
    }

    /**
     * 电话已挂断。
     */
    public void onPhoneHangup() {
        mMsgDispatcher.onPhoneHandUp(mCid);
    }

    /**
     * Call 对象变更通知。
     */
    public void onPhoneInfoChange() {
        mMsgDispatcher.onCallInfoChange(mCid);
    }

    /**
     * MS发生结束回调
     *
     * @param info
     */
    public void onPhoneFinish(BizCodeModel info) {
        mMsgDispatcher.onFinish(mCid, info);
    }

    /**
     * whiteboardId is not forwarded; the dispatcher receives only mCid for whiteboard receive
     * start and stop.
     */
    public void onWhiteboardRecvStart(int whiteboardId) {
        mMsgDispatcher.onWhiteboardRecvStart(mCid);
    }

    public void onWhiteboardRecvStop(int whiteboardId) {
        mMsgDispatcher.onWhiteboardRecvStop(mCid);
    }

    public void onRedirectToMeeting(MeetingInviteType inviteType, String meetingId) {
        mMsgDispatcher.onRedirectToMeeting(mCid, inviteType, meetingId);
    }
}
