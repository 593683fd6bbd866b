/*
 * Mutable holder for one call's details, read by the call handlers. CallHandlerGroup's media
 * helper reads the video flag and remote stream id from it. Strings start empty and ids start at
 * 0, so a fresh session prints without "null" until a setter stores one.
 */
package com.lanvilio.ylservice.call.impl;

/**
 * What is known of the far end of a call and of the video streams on both sides.
 */
public class CallSession {
    private String displayName = "";
    private String number = "";
    private String localDomain = "";
    private String remoteDomain = "";
    /**
     * Ids of the local and far-end video streams; 0 until set.
     */
    private int localSubId;
    private int remoteSubId;
    private boolean enableVideo;
    private boolean offer;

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

    public String getLocalDomain() {
        return localDomain;
    }

    public void setLocalDomain(String localDomain) {
        this.localDomain = localDomain;
    }

    public String getRemoteDomain() {
        return remoteDomain;
    }

    public void setRemoteDomain(String remoteDomain) {
        this.remoteDomain = remoteDomain;
    }

    public int getLocalSubId() {
        return localSubId;
    }

    public void setLocalSubId(int localSubId) {
        this.localSubId = localSubId;
    }

    public int getRemoteSubId() {
        return remoteSubId;
    }

    public void setRemoteSubId(int remoteSubId) {
        this.remoteSubId = remoteSubId;
    }

    /**
     * Whether the call carries video.
     */
    public boolean isEnableVideo() {
        return enableVideo;
    }

    public void setEnableVideo(boolean enableVideo) {
        this.enableVideo = enableVideo;
    }

    /**
     * True when the far end offered the call to this side (an incoming call).
     */
    public boolean isOffer() {
        return offer;
    }

    public void setOffer(boolean offer) {
        this.offer = offer;
    }

    /**
     * Lists every field, for log lines.
     */
    @Override
    public String toString() {
        return "CallSession{displayName=" + displayName + ", number=" + number + ", localDomain=" + localDomain
                + ", remoteDomain=" + remoteDomain + ", localSubId=" + localSubId + ", remoteSubId=" + remoteSubId
                + ", enableVideo=" + enableVideo + ", offer=" + offer + "}";
    }
}
