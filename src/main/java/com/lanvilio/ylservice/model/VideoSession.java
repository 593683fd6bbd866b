/*
 * Describes one video stream shown by the app: its type, numeric id, sink, size, aspect ratio,
 * coding mode and optional cursor sink. Identity depends on the constructor: the two-argument form
 * makes equals and hashCode compare videoType and vid, while the no-argument form keeps object
 * identity. The VID constants are sentinel ids and several share a value, so only videoType tells
 * them apart.
 */
package com.lanvilio.ylservice.model;

import com.lanvilio.aqua.video.types.CursorFrame;

import java.util.Objects;

import org.lanvilio.webrtc.VideoSink;

public class VideoSession {
    /**
     * VID_INVALID_USER_ID and VID_AVC_REMOTE_OUTGING are both 0, and VID_AVC_LOCAL and
     * VID_SHARE_LOCAL are both -1; in id-based equality a session is therefore told apart by its
     * videoType.
     */
    public static final int VID_INVALID_USER_ID = 0;
    public static final int VID_AVC_LOCAL = -1;
    public static final int VID_AVC_REMOTE_OUTGING = 0;
    public static final int VID_SHARE_LOCAL = -1;
    public static final int VID_SHARE_PROJECTION = -2;
    public static final int VID_INVALID = -100;
    public static final int VID_CURSOR = 10;
    private VideoType videoType;
    private VideoSink videoSink;
    private int width;
    private int height;
    private VideoMode videoMode;
    private int vid;
    /**
     * Float division gives about 1.778 for 16:9 until setRatio replaces it.
     */
    private float ratio = 16 / 9f;
    private CursorSink mCursorSink;
    /**
     * Set to true only by the two-argument constructor and never changed afterwards, so it fixes
     * the equality mode for the object's lifetime.
     */
    private boolean equalsAccordingIdType;

    @SuppressWarnings("unused")
    public CursorSink getCursorSink() {
        return mCursorSink;
    }

    @SuppressWarnings("unused")
    public void setCursorSink(CursorSink mCursorSink) {
        this.mCursorSink = mCursorSink;
    }

    public interface CursorSink {
        void onFrame(CursorFrame frame);
    }

    public enum VideoType {
        REMOTE,
        REMOTE_WAITING,
        REMOTE_WAITING_HIDE,
        LOCAL,
        SHARE,
        SHARE_SELF_PROJECTION,
        SHARE_WAITING,
        CURSOR,
        WHITEBOARD,   //白板
        INVALID,
        PREVIEW_LOCAL,
    }

    public enum VideoMode {
        AVC,
        SVC
    }

    public VideoSession() {
    }

    public VideoSession(VideoType videoType, int vid) {
        this.videoType = videoType;
        this.vid = vid;
        this.equalsAccordingIdType = true;
    }

    /**
     * In id mode, two sessions match when both vid and videoType are equal; sink, size, ratio and
     * mode are ignored. Otherwise this is reference equality.
     */
    @Override
    public boolean equals(Object o) {
        if (equalsAccordingIdType) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            VideoSession session = (VideoSession) o;
            return vid == session.vid && videoType == session.videoType;
        } else {
            return super.equals(o);
        }
    }

    /**
     * Hashes the same fields that equals compares, so id-mode sessions work as map keys. Changing
     * vid or videoType through the setters while a session sits in a hashed collection changes its
     * hash, so such sessions must not be changed there.
     */
    @Override
    public int hashCode() {
        if (equalsAccordingIdType) {
            return Objects.hash(videoType, vid);
        } else {
            return super.hashCode();
        }
    }

    public int getVid() {
        return vid;
    }

    public void setVid(int vid) {
        this.vid = vid;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public VideoSink getVideoSink() {
        return videoSink;
    }

    public void setVideoSink(VideoSink videoSink) {
        this.videoSink = videoSink;
    }

    public VideoType getVideoType() {
        return videoType;
    }

    public void setVideoType(VideoType videoType) {
        this.videoType = videoType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }


    public VideoMode getVideoMode() {
        return videoMode;
    }

    public void setVideoMode(VideoMode videoMode) {
        this.videoMode = videoMode;
    }

    /**
     * Same text as toString but without the sink, giving a short label built only from the
     * identity fields.
     */
    public String getVidTypeStr() {
        return "VideoSession{" +
                "videoType=" + videoType +
                ", vid=" + vid +
                '}';
    }

    @Override
    public String toString() {
        return "VideoSession{" +
                "videoType=" + videoType +
                ", vid=" + vid +
                ", videoSink=" + videoSink +
                '}';
    }
}
