package com.lanvilio.ylservice.call;

import com.lanvilio.ylservice.call.impl.base.IShareListener;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInviteType;
import com.lanvilio.ylservice.model.BizCodeModel;

/**
 * State of a call (point to point or the call behind a meeting), keyed by the call id.
 */
public interface ICallListener extends IShareListener {
    void onRing(int cid);

    void onAnswering(int cid);

    void onConnected(int cid);

    void onEstablish(int cid);

    void onCallInfoChange(int cid);

    void onPhoneDisconnect(int cid);

    void onPhoneHandUp(int cid);

    void onPhoneMute(int cid);

    void onPhoneUnMute(int cid);

    void onPhoneShareSendStart(int cid);

    void onPhoneShareSendStop(int cid);

    void onPhoneShareRecvStart(int cid);

    void onPhoneShareRecvStop(int cid);

    void onPhoneShareGrabbed(int cid);

    /**
     * The call oldCid was replaced by newCid.
     */
    void onReplace(int oldCid, int newCid);

    void onFinish(int cid, BizCodeModel info);

    void onWhiteboardRecvStart(int cid);

    void onWhiteboardRecvStop(int cid);

    void onRedirectToMeeting(int cid, MeetingInviteType type, String meetingNumber);
}
