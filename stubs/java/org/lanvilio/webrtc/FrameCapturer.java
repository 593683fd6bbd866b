// Stand-in for the WebRTC-derived video library org.lanvilio.webrtc (camera, capture, GL render),
// which is native and a device: a plain replacement that lets the app's code run, no real rendering.
package org.lanvilio.webrtc;

import android.content.Context;
import android.os.Handler;

/**
 * A capturer that delivers frames of the asked size at the asked rate on the helper's thread. The
 * stand-in has no sensor: the frames carry a blank (black) picture.
 */
abstract class FrameCapturer implements VideoCapturer {
    private Handler handler;
    private CapturerObserver observer;
    private JavaI420Buffer picture;
    private int frameIntervalMs;
    private boolean capturing;
    private long frameCount;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            CapturerObserver target;
            VideoFrame frame;
            synchronized (FrameCapturer.this) {
                if (!capturing) {
                    return;
                }
                picture.retain();
                frame = new VideoFrame(picture, 0, frameCount++ * frameIntervalMs * 1000000L);
                target = observer;
                handler.postDelayed(this, frameIntervalMs);
            }
            onFrame(frameCount);
            target.onFrameCaptured(frame);
            frame.release();
        }
    };

    @Override
    public synchronized void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
        this.handler = surfaceTextureHelper != null ? surfaceTextureHelper.getHandler() : new Handler(context.getMainLooper());
        this.observer = capturerObserver;
    }

    /** false refuses to start */
    boolean open() {
        return true;
    }

    void onFrame(long count) {
    }

    void onStopped() {
    }

    @Override
    public synchronized void startCapture(int width, int height, int framerate) {
        if (observer == null) {
            throw new IllegalStateException("not initialized");
        }
        if (capturing) {
            return;
        }
        if (!open()) {
            observer.onCapturerStarted(false);
            return;
        }
        picture = JavaI420Buffer.allocate(width, height);
        frameIntervalMs = 1000 / Math.max(framerate, 1);
        frameCount = 0;
        capturing = true;
        observer.onCapturerStarted(true);
        handler.post(deliver);
    }

    @Override
    public void stopCapture() throws InterruptedException {
        synchronized (this) {
            if (!capturing) {
                return;
            }
            capturing = false;
            handler.removeCallbacks(deliver);
            picture.release();
            picture = null;
        }
        observer.onCapturerStopped();
        onStopped();
    }

    @Override
    public synchronized void changeCaptureFormat(int width, int height, int framerate) {
        if (capturing) {
            picture.release();
            picture = JavaI420Buffer.allocate(width, height);
            frameIntervalMs = 1000 / Math.max(framerate, 1);
        }
    }

    @Override
    public void dispose() {
        try {
            stopCapture();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
