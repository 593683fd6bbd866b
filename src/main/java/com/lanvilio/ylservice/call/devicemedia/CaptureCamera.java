/*
 * Captures from the device camera and hands each frame to two consumers: the video engine through
 * Video.postVideoFrame and the frame dispatcher's camera channel. initialize picks a camera
 * enumerator and a camera, creates the capturer, and binds it to a lazily created texture helper
 * and the shared observer. startCapture and stopCapture toggle the capturing flag, which the
 * observer checks on every frame. uninitialize disposes the capturer and posts the helper's
 * disposal to the camera handler. Camera errors and switch results reach listeners through the
 * device media service.
 */
package com.lanvilio.ylservice.call.devicemedia;

import android.app.Application;
import android.support.annotation.NonNull;

import com.lanvilio.aqua.video.Video;
import com.lanvilio.aqua.video.types.RotationMode;
import com.lanvilio.aqua.video.types.VideoFrameProperties;
import com.lanvilio.aqua.video.types.VideoSource;
import com.lanvilio.aqua.video.types.VideoType;
import com.lanvilio.ylservice.call.impl.framedispatch.VideoFrameDispatcher;
import com.lanvilio.ylservice.call.impl.video.VideoRecord;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.DeviceUtils;
import com.lanvilio.ylservice.utils.Function;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.log.Logger;

import org.lanvilio.webrtc.Camera1Enumerator;
import org.lanvilio.webrtc.Camera2Enumerator;
import org.lanvilio.webrtc.CameraEnumerator;
import org.lanvilio.webrtc.CameraInfo;
import org.lanvilio.webrtc.CameraVideoCapturer;
import org.lanvilio.webrtc.CapturerObserver;
import org.lanvilio.webrtc.SurfaceTextureHelper;
import org.lanvilio.webrtc.VideoCapturer;
import org.lanvilio.webrtc.VideoFrame;

public class CaptureCamera extends CaptureBasic {
    public static final String TAG = "MediaDeviceService-CaptureCamera";
    /**
     * Holds the same service passed to the base constructor; the handlers below post listener
     * events through it.
     */
    public MediaDeviceService mDeviceMediaService;
    /**
     * Starts true and becomes false only when getVideoCapture falls back to a back camera or a
     * switch completes to a back camera.
     */
    private boolean mIsFrontCamera = true;
    private CaptureSize mCaptureSize;

    /**
     * Only onCameraError is forwarded to listeners; every other camera event is just logged.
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
            mDeviceMediaService.posMediaEvent(new Function<IDeviceMediaListener>() {
                @Override
                public void doSomething(IDeviceMediaListener listener) {
                    listener.onCameraError(errorDescription);
                }
            });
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
    /**
     * Receives the asynchronous outcome of switchCamera. On success it records the new facing and
     * reports (true, facing, empty text). On failure it reports (false, false, error) and leaves
     * the recorded facing unchanged.
     */
    private final CameraVideoCapturer.CameraSwitchHandler mCameraSwitchHandler = new CameraVideoCapturer.CameraSwitchHandler() {
        @Override
        public void onCameraSwitchDone(final boolean isFrontCamera) {
            Logger.e(TAG, "onCameraSwitchDone " + isFrontCamera);
            mIsFrontCamera = isFrontCamera;
            mDeviceMediaService.posMediaEvent(new Function<IDeviceMediaListener>() {
                @Override
                public void doSomething(IDeviceMediaListener listener) {
                    listener.onCameraSwitch(true, isFrontCamera, "");
                }
            });

        }

        @Override
        public void onCameraSwitchError(final String errorDescription) {
            Logger.e(TAG, "onCameraSwitchError " + errorDescription);
            mDeviceMediaService.posMediaEvent(new Function<IDeviceMediaListener>() {
                @Override
                public void doSomething(IDeviceMediaListener listener) {
                    listener.onCameraSwitch(false, false, errorDescription);
                }
            });
        }
    };

    /**
     * Maps the frame rotation in degrees to the engine's mode. Only 0, 90, 180 and 270 are
     * recognised; any other value, for example 45 or -90, falls back to Degree0.
     */
    private RotationMode getCameraRotation(int rotationDegree) {
        RotationMode rotationMode;
        switch (rotationDegree) {
            case 0:
                rotationMode = RotationMode.Degree0;
                break;
            case 90:
                rotationMode = RotationMode.Degree90;
                break;
            case 180:
                rotationMode = RotationMode.Degree180;
                break;
            case 270:
                rotationMode = RotationMode.Degree270;
                break;
            default:
                rotationMode = RotationMode.Degree0;
                break;
        }
        return rotationMode;
    }

    public CaptureCamera(MediaDeviceService deviceMediaService) {
        super(deviceMediaService);
        this.mDeviceMediaService = deviceMediaService;
    }

    /**
     * Created on the first call with the service's shared EGL context, then reused until
     * uninitialize clears it.
     */
    public SurfaceTextureHelper getSurfaceTextureHelper() {
        if (mSurfaceTextureHelper == null) {
            mSurfaceTextureHelper = SurfaceTextureHelper.create("CapturerThread", mDeviceMediaService.getComEglBase().getEglBaseContext());
        }
        return mSurfaceTextureHelper;
    }

    /**
     * Builds a new capturer on each call. Camera2 is used when supported and Camera1 otherwise;
     * one device type string always forces Camera1. The front camera is preferred. With no front
     * camera it uses the back camera and sets the facing flag to false. With no camera at all it
     * returns null.
     */
    public VideoCapturer getVideoCapture() {
        Application context = AppContext.getApplication();
        CameraEnumerator enumerator;
        if("Meizu/M578CA".equals(DeviceUtils.getDeviceType())){
            enumerator = new Camera1Enumerator();
        }else {

            enumerator = new Camera2Enumerator(context);
            if(!Camera2Enumerator.isSupported(context)){
                enumerator = new Camera1Enumerator();
            }
        }

        String devName = null;
        CameraInfo cameraDev = enumerator.getFrontCamera();
        if (cameraDev != null) {
            Logger.i(TAG, "open front camera:" + cameraDev.getId());
            devName = cameraDev.getId();
        } else {
            cameraDev = enumerator.getBackCamera();
            if (cameraDev != null) {
                Logger.i(TAG, "open back camera:" + cameraDev.getId());
                mIsFrontCamera = false;
                devName = cameraDev.getId();
            }
        }

        VideoCapturer videoCapturer;
        if (devName != null) {
            videoCapturer = enumerator.createCapturer(devName, enumerator, mCameraEventsHandler);
        } else {
            videoCapturer = null;
            Logger.e(TAG, "no available camera can be open");
        }
        return videoCapturer;
    }

    @Override
    @NonNull
    public CapturerObserver initCaptureObserver() {
        return new CapturerObserver() {
            private VideoRecord mediaRecord;

            @Override
            public void onCapturerStarted(boolean success) {
                Logger.i(TAG, "camera onCapturerStarted " + success);
            }

            @Override
            public void onCapturerStopped() {
                Logger.i(TAG, "camera onCapturerStopped ");
            }

            // Synchronized so frames are handled one at a time. Frames arriving while not
            // capturing are dropped. Each consumer gets its own retain and release pair, so the
            // frame's reference count ends where it started.
            @Override
            public synchronized void onFrameCaptured(VideoFrame frame) {
                if (!mIsCapturing) {
                    return;
                }
                frame.retain();
                // The I420 copy feeds only the engine path; if conversion yields null, that path
                // is skipped but the dispatcher still receives the frame.
                VideoFrame.I420Buffer i420Buffer = frame.getBuffer().toI420();
                if (i420Buffer != null) {
                    com.lanvilio.aqua.video.types.VideoFrame videoFrame = CaptureScreen.convert(frame, i420Buffer);
                    VideoFrameProperties videoFrameParam = new VideoFrameProperties();
                    videoFrameParam.setVideoSource(VideoSource.Local);
                    videoFrameParam.setVideoType(VideoType.Video);
                    videoFrame.setMode(getCameraRotation(frame.getRotation()));
                    // Posted as local camera video, with the capturer's reported rotation attached
                    // as the frame mode.
                    Video.postVideoFrame(0, -1, videoFrameParam, videoFrame);
                    i420Buffer.release();
                }
                frame.release();

                frame.retain();
                VideoFrameDispatcher.getInstance().sendCameraFrame(frame);
                frame.release();

            }
        };
    }

    /**
     * Does nothing once a capturer exists. mInit is set only when a capturer was created, so on a
     * device with no camera it stays false and startCapture refuses.
     */
    public synchronized void initialize() {
        Logger.i(TAG, "initialize");

        if (mCapturer == null) {
            mCapturer = getVideoCapture();
            if (mCapturer != null) {
                mCapturer.initialize(getSurfaceTextureHelper(), AppContext.getApplication(), mCaptureObserver);
                mInit = true;
            }
        }
    }

    public boolean isFrontCamera() {
        return mIsFrontCamera;
    }

    public boolean isInit() {
        return mInit;
    }

    public void setCaptureSize(CaptureSize captureSize) {
        mCaptureSize = captureSize;
        Logger.i(TAG, "setCaptureSize " + captureSize);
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
        Logger.i(TAG, "startCapture " + mCaptureSize);
        mIsCapturing = true;
        if (mCapturer != null) {
            mCapturer.startCapture(mCaptureSize.getWidth(), mCaptureSize.getHeight(), 30);
        }
        return true;
    }

    /**
     * Clears the flag before stopping the capturer, so frames still in flight are dropped by the
     * observer. An interrupted stop is only printed, and the state still reads as stopped.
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

    /**
     * Reads the volatile capturer once into a local, so the null check and the switch use the same
     * object even if uninitialize runs meanwhile. The result arrives later through
     * mCameraSwitchHandler. A capturer that is not a camera capturer is left as is.
     */
    public void switchCamera() {
        VideoCapturer capturer = mCapturer;
        if (capturer == null) {
            Logger.e(TAG, "switchCamera When CameraCapture is null!");
        } else {
            if (capturer instanceof CameraVideoCapturer) {
                Logger.d(TAG, "Switch camera");
                CameraVideoCapturer cameraVideoCapturer = (CameraVideoCapturer) capturer;
                cameraVideoCapturer.switchCamera(mCameraSwitchHandler);
            } else {
                Logger.d(TAG, "Will not switch camera, video caputurer is not a camera");
            }
        }
    }

    @Override
    public synchronized void uninitialize() {
        mInit = false;
        mIsCapturing = false;

        if (mCapturer != null) {
            mCapturer.dispose();
            mCapturer = null;
            Logger.i(TAG, "1-dispose CameraCapture");
        }

        //dispose in camera thread
        VideoFrameDispatcher.getInstance().postToCameraHandler(new Runnable() {
            @Override
            public void run() {
                if (mSurfaceTextureHelper != null) {
                    mSurfaceTextureHelper.dispose();
                    mSurfaceTextureHelper = null;
                }
            }
        });
        Logger.i(TAG, "2-dispose mSurfaceTextureHelper");
    }
}
