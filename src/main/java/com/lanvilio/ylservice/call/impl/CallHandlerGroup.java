/*
 * Builds and owns the per-call handlers. The constructor creates all five, each with an observer
 * carrying this call id and the dispatcher. initialize starts them and uninitialize stops them in
 * reverse order. The media handler reads the video flag and remote stream id from the phone
 * handler's session, and the chat handler is given the meeting handler. The meeting flag passed to
 * initialize decides whether meeting, chat and Q&A are started and stopped, and what getQA
 * returns.
 */
package com.lanvilio.ylservice.call.impl;

import com.lanvilio.ylservice.call.BaseInnerObserver;
import com.lanvilio.ylservice.call.CallMsgDispatcher;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.IPhoneHandler;
import com.lanvilio.ylservice.call.InnerChatObserver;
import com.lanvilio.ylservice.call.InnerMediaObserver;
import com.lanvilio.ylservice.call.InnerMeetingObserver;
import com.lanvilio.ylservice.call.InnerPhoneObserver;
import com.lanvilio.ylservice.call.InnerQAObserver;
import com.lanvilio.ylservice.call.devicemedia.MediaDeviceService;
import com.lanvilio.ylservice.call.impl.chat.ChatHandler;
import com.lanvilio.ylservice.call.impl.chat.IChatHandler;
import com.lanvilio.ylservice.call.impl.media.IMediaHandler;
import com.lanvilio.ylservice.call.impl.media.MediaHandler;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.MeetingHandler;
import com.lanvilio.ylservice.call.impl.phone.PhoneHandler;
import com.lanvilio.ylservice.call.impl.projection.IProjectionHandler;
import com.lanvilio.ylservice.call.impl.qa.EmptyQAHandler;
import com.lanvilio.ylservice.call.impl.qa.IQAHandler;
import com.lanvilio.ylservice.call.impl.qa.QAHandler;

/**
 * The handlers of one call, all bound to its call id and reporting through inner observers to
 * the call service's dispatcher. A meeting gets the meeting, chat and Q&A handlers; a point to
 * point call gets handlers with no meeting behind them for those areas.
 */
public class CallHandlerGroup implements IHandlerGroup {
    private final int mCid;
    private final PhoneHandler mPhone;
    private final MediaHandler mMedia;
    private final IMeetingHandler mMeeting;
    private final IChatHandler mChat;
    private final IQAHandler mQA;
    /**
     * Set only by initialize and false before it, so getQA returns an empty handler and
     * uninitialize stops only media and phone.
     */
    private boolean mIsMeeting;

    public CallHandlerGroup(int cid, CallMsgDispatcher dispatcher, MediaDeviceService mediaDeviceService) {
        mCid = cid;
        mPhone = new PhoneHandler(bind(new InnerPhoneObserver(), dispatcher), mediaDeviceService);
        // The helper reads the phone session at each call, so it sees current values rather than
        // values fixed at construction.
        mMedia = new MediaHandler(bind(new InnerMediaObserver(), dispatcher), new MediaHandler.MediaEventActionHelper() {
            @Override
            public boolean isEnableVideo() {
                return mPhone.getSession().isEnableVideo();
            }

            @Override
            public int getRemoteId() {
                return mPhone.getSession().getRemoteSubId();
            }
        });
        // The meeting handler is created before chat because ChatHandler takes it.
        InnerMeetingObserver meetingObserver = bind(new InnerMeetingObserver(), dispatcher);
        mMeeting = new MeetingHandler(meetingObserver);
        mChat = new ChatHandler(bind(new InnerChatObserver(), dispatcher), mMeeting);
        mQA = new QAHandler(bind(new InnerQAObserver(), dispatcher));
    }

    /**
     * Each observer gets the call id and dispatcher before it is passed to its handler.
     */
    private <T extends BaseInnerObserver> T bind(T observer, CallMsgDispatcher dispatcher) {
        observer.setCid(mCid);
        observer.setMsgDispatcher(dispatcher);
        return observer;
    }

    /**
     * Binds every handler to the call id and starts it; the meeting areas only for a meeting.
     */
    public void initialize(IPhoneHandler.CallState state, boolean isMeeting) {
        // Phone and media are bound and started for every call: phone with the given state, media
        // with no argument.
        mIsMeeting = isMeeting;
        mPhone.setCid(mCid);
        mMedia.setCid(mCid);
        mPhone.initialize(state);
        mMedia.initialize(null);
        if (isMeeting) {
            mMeeting.setCid(mCid);
            mChat.setCid(mCid);
            mQA.setCid(mCid);
            mMeeting.initialize(null);
            mChat.initialize(null);
            mQA.initialize(null);
        }
    }

    @Override
    public IPhoneHandler getCall() {
        return mPhone;
    }

    @Override
    public IChatHandler getChat() {
        return mChat;
    }

    @Override
    public int getCid() {
        return mCid;
    }

    @Override
    public IMediaHandler getMedia() {
        return mMedia;
    }

    @Override
    public IMeetingHandler getMeeting() {
        return mMeeting;
    }

    /**
     * Projection runs in its own call, never in a meeting's or a phone call's group.
     */
    @Override
    public IProjectionHandler getProjection() {
        return null;
    }

    @Override
    public IQAHandler getQA() {
        // Outside a meeting a new EmptyQAHandler is made on each call, so callers never get null.
        return mIsMeeting ? mQA : new EmptyQAHandler();
    }

    @Override
    public void uninitialize() {
        // Stops in the reverse of start order. Q&A, chat and meeting go first, and only when
        // started as a meeting. Media comes next, then phone with FINISHED.
        if (mIsMeeting) {
            mQA.unInitialize(null);
            mChat.unInitialize(null);
            mMeeting.unInitialize(null);
        }
        mMedia.unInitialize(null);
        mPhone.unInitialize(IPhoneHandler.CallState.FINISHED);
    }
}
