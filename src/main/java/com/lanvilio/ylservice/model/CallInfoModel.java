/*
 * Plain Serializable holder filled through setters. Nothing here checks or links the fields, so an
 * instance nobody filled has null references, a talk id of 0, a start timestamp of 0 and all three
 * support flags false.
 */
package com.lanvilio.ylservice.model;

import com.lanvilio.ylservice.call.impl.phone.PhoneCallType;
import java.io.Serializable;

/**
 * A call as the call layer describes it.
 */
public class CallInfoModel implements Serializable {
    private PhoneCallType callType;
    private PhoneDirection direction;
    private String displayName;
    private String number;
    private String server;
    private long startTimestamp;
    /**
     * The three support flags are set independently. Each defaults to false, so a model whose
     * setters were not called reports no audio, sharing or video support.
     */
    private boolean supportAudio;
    private boolean supportShare;
    private boolean supportVideo;
    /**
     * A talk id of 0 is also the default, so this class alone cannot tell an unset id from id 0.
     */
    private int talkId;
    /**
     * The user agent and server are stored as given; no trimming or parsing happens here.
     */
    private String userAgent;

    public PhoneCallType getCallType() {
        return callType;
    }

    public void setCallType(PhoneCallType callType) {
        this.callType = callType;
    }

    public PhoneDirection getDirection() {
        return direction;
    }

    public void setDirection(PhoneDirection direction) {
        this.direction = direction;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public boolean getSupportAudio() {
        return supportAudio;
    }

    public void setSupportAudio(boolean supportAudio) {
        this.supportAudio = supportAudio;
    }

    public boolean getSupportShare() {
        return supportShare;
    }

    public void setSupportShare(boolean supportShare) {
        this.supportShare = supportShare;
    }

    public boolean getSupportVideo() {
        return supportVideo;
    }

    public void setSupportVideo(boolean supportVideo) {
        this.supportVideo = supportVideo;
    }

    public int getTalkId() {
        return talkId;
    }

    public void setTalkId(int talkId) {
        this.talkId = talkId;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
