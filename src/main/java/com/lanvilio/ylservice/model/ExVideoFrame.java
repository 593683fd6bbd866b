package com.lanvilio.ylservice.model;

import org.lanvilio.webrtc.VideoFrame;

/**
 * A video frame with the id of the video it belongs to and the kind of that video (remote,
 * share, local ...).
 */
public class ExVideoFrame extends VideoFrame {
    private int vid;
    private VideoSession.VideoType videoType;

    public ExVideoFrame(Buffer buffer, int rotation, long timestampNs) {
        super(buffer, rotation, timestampNs);
    }

    public int getVid() {
        return vid;
    }

    public void setVid(int vid) {
        this.vid = vid;
    }

    public VideoSession.VideoType getVideoType() {
        return videoType;
    }

    public void setVideoType(VideoSession.VideoType videoType) {
        this.videoType = videoType;
    }
}
