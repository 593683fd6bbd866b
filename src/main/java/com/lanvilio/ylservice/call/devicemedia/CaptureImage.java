/*
 * Produces video from an image file in the app's files directory as a capture source. initialize
 * creates a file-image capturer with no texture helper and binds it to an observer that passes
 * each frame to the frame dispatcher's file-image channel while the capturing flag is set.
 * startCapture runs it at a fixed 1280x720 and one frame per second, and setCaptureSize has no
 * effect.
 */
package com.lanvilio.ylservice.call.devicemedia;

import android.support.annotation.NonNull;

import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.call.impl.framedispatch.VideoFrameDispatcher;
import com.lanvilio.ylservice.call.impl.video.VideoRecord;
import com.lanvilio.ylservice.model.BizCodeModel;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.log.Logger;

import java.io.IOException;

import org.lanvilio.webrtc.CameraVideoCapturer;
import org.lanvilio.webrtc.CapturerObserver;
import org.lanvilio.webrtc.FileImageCapture;
import org.lanvilio.webrtc.SurfaceTextureHelper;
import org.lanvilio.webrtc.VideoCapturer;
import org.lanvilio.webrtc.VideoFrame;

public class CaptureImage extends CaptureBasic {
    public static final String TAG = "MediaDeviceService-CaptureImage";

    public CaptureImage(MediaDeviceService deviceMediaService) {
        super(deviceMediaService);
    }

    /**
     * Returns null; the file capturer is initialized without a texture helper, so uninitialize has
     * no helper to dispose.
     */
    public SurfaceTextureHelper getSurfaceTextureHelper() {
        return null;
    }

    /**
     * Reads the image file under the video folder of the app files directory at 1280x720. An
     * IOException is logged and yields null, which leaves this source uninitialized.
     */
    public VideoCapturer getVideoCapture() {
        VideoCapturer videoCapturer = null;
        try {
            videoCapturer = new FileImageCapture(AppContext.getApplication().getFilesDir() + "/video/camera-mute", 1280, 720);
        } catch (IOException e) {
            YLogHelper.logE(TAG, "getVideoCapture", e.getLocalizedMessage());
        }
        return videoCapturer;
    }

    @NonNull
    public CapturerObserver initCaptureObserver() {
        return new CapturerObserver() {
            private VideoRecord mediaRecord;

            @Override
            public void onCapturerStarted(boolean success) {
                Logger.i(TAG, "image onCapturerStarted " + success);
            }

            @Override
            public void onCapturerStopped() {
                Logger.i(TAG, "image onCapturerStopped ");
            }

            // Drops frames when not capturing; otherwise passes the frame to the dispatcher
            // unchanged, with no I420 conversion, inside one retain and release pair.
            @Override
            public synchronized void onFrameCaptured(VideoFrame frame) {
                if (!mIsCapturing) {
                    return;
                }
                frame.retain();
                VideoFrameDispatcher.getInstance().sendFileImgFrame(frame);
                frame.release();

            }
        };
    }

    /**
     * Builds a capturer only when none exists. Any exception from construction is caught here too,
     * so a failure leaves mCapturer null and mInit false, and startCapture then refuses.
     */
    public synchronized void initialize() {

        if (mCapturer == null) {
            Logger.i(TAG, "initialize");
            try {
                mCapturer = getVideoCapture();
            } catch (Exception e) {
                Logger.e(TAG, "ImageCapturer create failed : " + e.getLocalizedMessage());
            }
            if (mCapturer != null) {
                mCapturer.initialize(getSurfaceTextureHelper(), AppContext.getApplication(), mCaptureObserver);
                mInit = true;
            }
        }
    }

    public boolean isInit() {
        return mInit;
    }

    @Override
    public synchronized boolean startCapture(ResultCallback<Void, BizCodeModel> callback) {
        if (!mInit) {
            Logger.w(TAG, "startCapture deny, cos of It hasn't init yet!");
            return false;
        }
        if (mIsCapturing) {
            Logger.w(TAG, "startCapture deny, cos of Capture has started yet!");
            return false;
        }
        Logger.i(TAG, "startCapture");

        mIsCapturing = true;
        if (mCapturer != null) {
            mCapturer.startCapture(1280, 720, 1);
        }
        return true;
    }

    /**
     * Clears the flag before stopping, so late frames are dropped; an interrupted stop is only
     * printed.
     */
    public synchronized void stopCapture() {
        if (!mInit) {
            Logger.w(TAG, "stopCapture deny, cos of It hasn't init yet!");
            return;
        }
        if (!mIsCapturing) {
            Logger.w(TAG, "stopCapture deny, cos of Capture hasn't started yet!");
            return;
        }
        Logger.i(TAG, "stopCapture");

        mIsCapturing = false;
        if (mCapturer != null) {
            try {
                mCapturer.stopCapture();

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setCaptureSize(CaptureSize captureSize) {

    }

    @Override
    public synchronized void uninitialize() {
        mInit = false;
        mIsCapturing = false;
        if (mCapturer != null) {
            mCapturer.dispose();
            mCapturer = null;
            Logger.i(TAG, "uninitialize");
        }
    }

    /**
     * Logs camera events only and reports nothing to listeners.
     */
    private final CameraVideoCapturer.CameraEventsHandler mCameraEventsHandler = new CameraVideoCapturer.CameraEventsHandler() {
        @Override
        public void onCameraClosed() {
            Logger.i(TAG, "onCameraClosed ");
        }

        @Override
        public void onCameraDisconnected() {
            Logger.i(TAG, "onCameraDisconnected ");
        }

        @Override
        public void onCameraError(String errorDescription) {
            Logger.e(TAG, "onCameraError " + errorDescription);
        }

        @Override
        public void onCameraFreezed(String errorDescription) {
            Logger.i(TAG, "onCameraFreezed " + errorDescription);
        }

        @Override
        public void onCameraOpening(String cameraName) {
            Logger.i(TAG, "onCameraOpening " + cameraName);
        }

        @Override
        public void onFirstFrameAvailable() {
            Logger.i(TAG, "onFirstFrameAvailable ");
        }
    };
}
