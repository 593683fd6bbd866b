package com.lanvilio.call.view;

import android.content.Context;

import com.lanvilio.call.view.svc.YLTextureView;
import com.lanvilio.ylservice.call.impl.framedispatch.VideoFrameDispatcher;
import com.lanvilio.ylservice.model.VideoSession;

import app.log.Logger;

/**
 * Shows one video stream of a share, chosen by its vid. While rendering, the view is registered
 * as the sink of that stream with the frame dispatcher.
 */
public class FGLView extends YLTextureView {

    private static final String TAG = "FGLView";

    private final VideoSession session = new VideoSession();
    private boolean rendering = false;

    public FGLView(Context context) {
        super(context);
        session.setVideoType(VideoSession.VideoType.SHARE);
        session.setVid(VideoSession.VID_INVALID);
        session.setVideoSink(this);
    }

    public void setVid(int vid) {
        if (session.getVid() == vid) {
            return;
        }
        // A new vid moves the registration to that stream.
        boolean wasRendering = rendering;
        stopRender();
        session.setVid(vid);
        if (wasRendering) {
            startRender();
        }
    }

    public int getVid() {
        return session.getVid();
    }

    public void startRender() {
        if (rendering || session.getVid() == VideoSession.VID_INVALID) {
            return;
        }
        rendering = true;
        resumeRendering();
        VideoFrameDispatcher.getInstance().addVideoSession(session);
        Logger.info(TAG, "startRender vid " + session.getVid());
    }

    public void stopRender() {
        if (!rendering) {
            return;
        }
        rendering = false;
        VideoFrameDispatcher.getInstance().removeVideoSession(session);
        pauseRendering();
        Logger.info(TAG, "stopRender vid " + session.getVid());
    }

    @Override
    public void release() {
        stopRender();
        super.release();
    }
}
