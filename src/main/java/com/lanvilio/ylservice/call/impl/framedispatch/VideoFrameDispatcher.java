package com.lanvilio.ylservice.call.impl.framedispatch;

import android.os.Handler;
import android.os.HandlerThread;

import com.lanvilio.ylservice.call.impl.RecvFrameProcessor;
import com.lanvilio.ylservice.model.ExVideoFrame;
import com.lanvilio.ylservice.model.VideoSession;

import org.lanvilio.webrtc.VideoFrame;
import org.lanvilio.webrtc.VideoSink;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands video frames to the views that show them. A view registers its VideoSession (kind, vid
 * and sink); local, preview, captured and received frames go to every session of the matching
 * kind (and, for received frames, the matching vid). Capture work runs on its own camera and
 * screen threads.
 */
public class VideoFrameDispatcher {
    private static volatile VideoFrameDispatcher sInstance;

    private final List<VideoSession> mSessions = new CopyOnWriteArrayList<>();
    private Handler mCameraHandler;
    private Handler mScreenHandler;

    private final RecvFrameProcessor mRecvVideoProcessor = new RecvFrameProcessor() {
        @Override
        public void process(int talkId, int vid, ExVideoFrame frame, int groupId) {
            dispatch(VideoSession.VideoType.REMOTE, vid, frame);
        }
    };

    private final RecvFrameProcessor mRecvShareProcessor = new RecvFrameProcessor() {
        @Override
        public void process(int talkId, int vid, ExVideoFrame frame, int groupId) {
            dispatch(VideoSession.VideoType.SHARE, null, frame);
        }
    };

    public static VideoFrameDispatcher getInstance() {
        if (sInstance == null) {
            synchronized (VideoFrameDispatcher.class) {
                if (sInstance == null) {
                    sInstance = new VideoFrameDispatcher();
                }
            }
        }
        return sInstance;
    }

    public void addVideoSession(VideoSession session) {
        if (session != null && !mSessions.contains(session)) {
            mSessions.add(session);
        }
    }

    public void removeVideoSession(VideoSession session) {
        mSessions.remove(session);
    }

    /**
     * The processor for received camera frames: each goes to the REMOTE sessions of its vid.
     */
    public RecvFrameProcessor getRecvVideoProcessor() {
        return mRecvVideoProcessor;
    }

    /**
     * The processor for received share frames: each goes to the SHARE sessions.
     */
    public RecvFrameProcessor getRecvShareProcessor() {
        return mRecvShareProcessor;
    }

    private void dispatch(VideoSession.VideoType type, Integer vid, VideoFrame frame) {
        for (VideoSession session : mSessions) {
            VideoSink sink = session.getVideoSink();
            if (sink == null || session.getVideoType() != type) {
                continue;
            }
            if (vid != null && session.getVid() != vid) {
                continue;
            }
            sink.onFrame(frame);
        }
    }

    /**
     * This member's camera as the engine sends it.
     */
    public void notifyLocalFrame(ExVideoFrame frame) {
        dispatch(VideoSession.VideoType.LOCAL, null, frame);
    }

    /**
     * The camera preview shown before joining.
     */
    public void notifyPreViewLocalFrame(ExVideoFrame frame) {
        dispatch(VideoSession.VideoType.PREVIEW_LOCAL, null, frame);
    }

    public void sendCameraFrame(VideoFrame frame) {
        dispatch(VideoSession.VideoType.PREVIEW_LOCAL, null, frame);
    }

    public void sendFileImgFrame(VideoFrame frame) {
        dispatch(VideoSession.VideoType.PREVIEW_LOCAL, null, frame);
    }

    /**
     * This member's own screen while sharing it.
     */
    public void sendScreenFrame(VideoFrame frame) {
        dispatch(VideoSession.VideoType.SHARE_SELF_PROJECTION, null, frame);
    }

    private static Handler newHandler(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new Handler(thread.getLooper());
    }

    public synchronized void postToCameraHandler(Runnable runnable) {
        if (mCameraHandler == null) {
            mCameraHandler = newHandler("CameraFrameThread");
        }
        mCameraHandler.post(runnable);
    }

    public synchronized void postToScreenHandler(Runnable runnable) {
        if (mScreenHandler == null) {
            mScreenHandler = newHandler("ScreenFrameThread");
        }
        mScreenHandler.post(runnable);
    }
}
