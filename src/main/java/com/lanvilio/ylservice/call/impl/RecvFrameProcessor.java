/*
 * Turns a native video frame into an I420 frame and passes it to subclasses. receive reads the Y,
 * U and V planes and wraps their native memory in ByteBuffers. It builds a JavaI420Buffer whose
 * release callback hands the native frame reference back, tags the frame with vid and video kind,
 * and passes it to process. process and the cursor receive are empty hooks for subclasses to
 * override.
 */
package com.lanvilio.ylservice.call.impl;

import com.lanvilio.aqua.video.Video;
import com.lanvilio.aqua.video.types.CursorFrame;
import com.lanvilio.aqua.video.types.ListPlaneData;
import com.lanvilio.aqua.video.types.PlaneData;
import com.lanvilio.aqua.video.types.UserSource;
import com.lanvilio.aqua.video.types.VideoFrame;
import com.lanvilio.aqua.video.types.VideoType;
import com.lanvilio.ylservice.model.ExVideoFrame;
import com.lanvilio.ylservice.model.VideoSession;

import app.log.Logger;

import java.nio.ByteBuffer;

import org.lanvilio.webrtc.JavaI420Buffer;
import org.lanvilio.webrtc.JniCommon;

public abstract class RecvFrameProcessor {

    public static final int INDEX_Y = 0;
    public static final int INDEX_U = 1;
    public static final int INDEX_V = 2;
    private static final String TAG = "RecvFrameProcessor";

    /**
     * Static flag shared by all instances; while it is false, neither receive nor the release
     * callback logs anything.
     */
    private static boolean debug = false;

    public void receive(VideoFrame videoFrame, VideoType videoType, int talkId, int vid, int groupId) {

        if (debug) {
            Logger.e(TAG, "receive talkId " + talkId + ",id " + vid + ", frameId " + videoFrame.getFrameId() + ", remoteId " + groupId);
        }
        ListPlaneData planes = videoFrame.getPlanes();
        PlaneData u = null;
        PlaneData v = null;
        PlaneData y = null;
        // Only I420 fills the planes; any other format leaves all three null and takes the early
        // release below.
        switch (videoFrame.getFormat()) {
            case I420:
                u = planes.get(INDEX_U);
                v = planes.get(INDEX_V);
                y = planes.get(INDEX_Y);
                break;
        }
        // Unsupported format or missing planes: hand the native frame back right away
        if (y == null || u == null || v == null) {
            Video.releaseFrameReference(videoFrame.getFrameId(), UserSource.Ui);
            return;
        }

        // Copied into a final local so the release lambda holds just the id, not the whole
        // VideoFrame.
        final long frameId = videoFrame.getFrameId();

        // Each buffer spans getLen() bytes at the plane's native address; the strides passed to
        // wrap tell how rows are laid out in it.
        ByteBuffer byteBufferY = JniCommon.nativeCreateByteBuffer(y.getData(), y.getLen());
        ByteBuffer byteBufferU = JniCommon.nativeCreateByteBuffer(u.getData(), u.getLen());
        ByteBuffer byteBufferV = JniCommon.nativeCreateByteBuffer(v.getData(), v.getLen());

        // The native frame reference is released once the wrapped buffer is released
        JavaI420Buffer javaI420Buffer = JavaI420Buffer.wrap(videoFrame.getWidth(), videoFrame.getHeight(), byteBufferY, y.getStride(), byteBufferU, u.getStride(), byteBufferV, v.getStride(), () -> {
            if (debug) {
                Logger.e(TAG, "release " + frameId);
            }
            Video.releaseFrameReference(frameId, UserSource.Ui);
        });
        ExVideoFrame frame = new ExVideoFrame(javaI420Buffer, 0, 0L);
        frame.setVid(vid);
        // Kinds other than Video and Share leave the frame's video type unset.
        switch (videoType) {
            case Video:
                frame.setVideoType(VideoSession.VideoType.REMOTE);
                break;
            case Share:
                frame.setVideoType(VideoSession.VideoType.SHARE);
                break;
        }
        process(talkId, vid, frame, groupId);
        // Runs as soon as process returns, so a subclass that keeps the frame longer must hold its
        // own reference.
        frame.release();
    }

    public void receive(CursorFrame cursorFrame, VideoType videoType, int talkId, int pId, int groupId) {

    }

    public void process(int talkId, int vid, ExVideoFrame frame, int groupId) {

    }
}
