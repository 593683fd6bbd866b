package com.lanvilio.ylservice.call;

import com.lanvilio.ylservice.call.impl.chat.IChatHandler;
import com.lanvilio.ylservice.call.impl.media.IMediaHandler;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.call.impl.projection.IProjectionHandler;
import com.lanvilio.ylservice.call.impl.qa.IQAHandler;

/**
 * The handlers of one call, one per area, all bound to the same call id.
 */
public interface IHandlerGroup {
    IPhoneHandler getCall();

    IChatHandler getChat();

    int getCid();

    IMediaHandler getMedia();

    IMeetingHandler getMeeting();

    IProjectionHandler getProjection();

    IQAHandler getQA();

    /**
     * Releases every handler of the group.
     */
    void uninitialize();
}
