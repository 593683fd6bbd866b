/*
 * Gives empty bodies to the call events that the dispatcher forwards to call listeners, so a
 * subclass reacts only to what it overrides. Every method here takes the call id; onReplace takes
 * two ids.
 */
package com.lanvilio.ylservice.call;

import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInviteType;
import com.lanvilio.ylservice.model.BizCodeModel;

/**
 * No-op ICallListener: subclasses override only the events they need.
 */
public class CallLsnrAdapter implements ICallListener {
    @Override
    public void onRing(int cid) {
    }

    @Override
    public void onAnswering(int cid) {
    }

    @Override
    public void onConnected(int cid) {
    }

    @Override
    public void onEstablish(int cid) {
    }

    @Override
    public void onCallInfoChange(int cid) {
    }

    @Override
    public void onPhoneDisconnect(int cid) {
    }

    @Override
    public void onPhoneHandUp(int cid) {
    }

    @Override
    public void onPhoneMute(int cid) {
    }

    @Override
    public void onPhoneUnMute(int cid) {
    }

    /**
     * The Phone-prefixed share events reach only call listeners, while CallMsgDispatcher also
     * sends the plain share events further down to meeting listeners.
     */
    @Override
    public void onPhoneShareSendStart(int cid) {
    }

    @Override
    public void onPhoneShareSendStop(int cid) {
    }

    @Override
    public void onPhoneShareRecvStart(int cid) {
    }

    @Override
    public void onPhoneShareRecvStop(int cid) {
    }

    @Override
    public void onPhoneShareGrabbed(int cid) {
    }

    /**
     * Arguments arrive as (old, new) because CallMsgDispatcher.onPhoneReplace swaps the order it
     * receives before calling this.
     */
    @Override
    public void onReplace(int oldCid, int newCid) {
    }

    /**
     * One info object is handed to every call listener of the event in turn.
     */
    @Override
    public void onFinish(int cid, BizCodeModel info) {
    }

    @Override
    public void onWhiteboardRecvStart(int cid) {
    }

    @Override
    public void onWhiteboardRecvStop(int cid) {
    }

    @Override
    public void onRedirectToMeeting(int cid, MeetingInviteType type, String meetingNumber) {
    }

    @Override
    public void onShareSendStart(int cid) {
    }

    @Override
    public void onShareSendStop(int cid) {
    }

    @Override
    public void onShareRecvStart(int cid) {
    }

    @Override
    public void onShareRecvStop(int cid) {
    }

    @Override
    public void onShareGrabbed(int cid) {
    }
}
