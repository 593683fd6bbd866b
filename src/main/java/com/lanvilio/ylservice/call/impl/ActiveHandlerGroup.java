/*
 * Forwards every handler-group call to whichever IHandlerGroup was last passed to
 * setActiveHandlerGroup, so callers can keep one stable object while the group behind it is
 * swapped. The delegate must be set before any method other than getProjection is called, because
 * the others use it without a null check and would throw NullPointerException.
 * bindRecvFrameProcessor and unbindRecvFrameProcessor work through the current delegate's media
 * handler. Processors bound on one group are therefore not moved to a replacement group.
 */
package com.lanvilio.ylservice.call.impl;

import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.IPhoneHandler;
import com.lanvilio.ylservice.call.impl.chat.IChatHandler;
import com.lanvilio.ylservice.call.impl.media.IMediaHandler;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.call.impl.projection.IProjectionHandler;
import com.lanvilio.ylservice.call.impl.qa.IQAHandler;

public class ActiveHandlerGroup implements IHandlerGroup {

    /**
     * Current delegate. It is null until setActiveHandlerGroup runs, and replacing it does not
     * uninitialize the previous group.
     */
    private IHandlerGroup mActiveHandlerGroup;

    /**
     * Null is accepted too; after that only getProjection can still be called.
     */
    public void setActiveHandlerGroup(IHandlerGroup handlerGroup){
        this.mActiveHandlerGroup = handlerGroup;
    }

    /**
     * Each setter calls getMedia() separately. If a delegate builds a new media handler on every
     * call, as EmptyHandlerGroup does, each processor lands on a different throwaway object.
     */
    public void bindRecvFrameProcessor(RecvFrameProcessor recvVideoFrameProcessor,
                                       RecvFrameProcessor recvShareFrameProcessor,
                                       RecvFrameProcessor recvCursorFrameProcessor) {
        mActiveHandlerGroup.getMedia().setRecvVideoFrameProccessor(recvVideoFrameProcessor);
        mActiveHandlerGroup.getMedia().setRecvShareFrameProccessor(recvShareFrameProcessor);
        mActiveHandlerGroup.getMedia().setRecvCursorFrameProccessor(recvCursorFrameProcessor);
    }

    /**
     * Clears all three processors by passing null on the delegate that is current now, which need
     * not be the one they were bound on.
     */
    public void unbindRecvFrameProcessor() {
        mActiveHandlerGroup.getMedia().setRecvVideoFrameProccessor(null);
        mActiveHandlerGroup.getMedia().setRecvShareFrameProccessor(null);
        mActiveHandlerGroup.getMedia().setRecvCursorFrameProccessor(null);
    }

    @Override
    public IPhoneHandler getCall() {
        return mActiveHandlerGroup.getCall();
    }

    @Override
    public IChatHandler getChat() {
        return mActiveHandlerGroup.getChat();
    }

    @Override
    public int getCid() {
        return mActiveHandlerGroup.getCid();
    }

    @Override
    public IMediaHandler getMedia() {
        return mActiveHandlerGroup.getMedia();
    }

    @Override
    public IMeetingHandler getMeeting() {
        return mActiveHandlerGroup.getMeeting();
    }

    @Override
    public IQAHandler getQA() {
        return mActiveHandlerGroup.getQA();
    }

    @Override
    public void uninitialize() {
        // Uninitializes the delegate but keeps the reference, so later calls still reach the same
        // group.
        mActiveHandlerGroup.uninitialize();
    }

    /**
     * Delegates to the active group; returns null while no group has been set.
     */
    @Override
    public IProjectionHandler getProjection() {
        return mActiveHandlerGroup == null ? null : mActiveHandlerGroup.getProjection();
    }
}
