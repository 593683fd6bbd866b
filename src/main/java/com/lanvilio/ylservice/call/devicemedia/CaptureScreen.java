/*
 * Captures the device screen through a media projection Intent and hands every captured frame to
 * the shared screen frame dispatcher. The Intent must be stored with initScreenCaptureData before
 * startCapture, because getVideoCapture builds the capturer from it. startCapture lazily creates
 * the capturer, a SurfaceTextureHelper on this class's own EGL context, and the observer wiring,
 * then reports the outcome to listeners. stopCapture clears the capturing flag, disposes the
 * capturer and passes the texture helper and EGL context to the screen handler for release, so the
 * next start builds fresh ones.
 */
package com.lanvilio.ylservice.call.devicemedia;

import android.content.Intent;
import android.media.projection.MediaProjection;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;

import com.lanvilio.aqua.video.types.ListPlaneData;
import com.lanvilio.aqua.video.types.PixelFormat;
import com.lanvilio.aqua.video.types.PlaneData;
import com.lanvilio.aqua.video.types.VideoFrame;
import com.lanvilio.ylservice.call.impl.ScreenCapturerAndroid;
import com.lanvilio.ylservice.call.impl.framedispatch.VideoFrameDispatcher;
import com.lanvilio.ylservice.call.impl.video.VideoRecord;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.PUtils;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.log.Logger;

import video.egl.util.EglFactory;

import org.lanvilio.webrtc.CapturerObserver;
import org.lanvilio.webrtc.ContextUtil;
import org.lanvilio.webrtc.EglBase;
import org.lanvilio.webrtc.JniCommon;
import org.lanvilio.webrtc.SurfaceTextureHelper;
import org.lanvilio.webrtc.VideoCapturer;

public class CaptureScreen extends CaptureBasic {
    public static final String TAG = "MediaDeviceService-CaptureScreen";

    public static final int SCREEN_CAPTURE_DEFAULT_WIDTH = 720;
    public static final int SCREEN_CAPTURE_DEFAULT_HEIGHT = 1280;

    /**
     * Volatile because stopCapture clears it on the caller's thread while the release runs later
     * on the screen handler.
     */
    private volatile EglBase mScreenCaptureEglBase;

    private int mScreenCaptureHeight;
    private int mScreenCaptureWidth;

    private Intent mScreenCaptureIntent;

    public CaptureScreen(MediaDeviceService deviceMediaService) {
        super(deviceMediaService);

        // Falls back to 1280 when display metrics are missing or report a zero side.
        int height = SCREEN_CAPTURE_DEFAULT_HEIGHT;

        DisplayMetrics displayMetrics = AppContext.getResources().getDisplayMetrics();
        if (displayMetrics != null && displayMetrics.widthPixels != 0 && displayMetrics.heightPixels != 0) {
            PUtils.screenCaptureMenu("Init size -> DeviceWidth:" + displayMetrics.widthPixels + ", DeviceHeight:" + displayMetrics.heightPixels);
            int deviceWidth = displayMetrics.widthPixels;
            int deviceHeight = displayMetrics.heightPixels;

            // 长边在前
            if (deviceWidth <= deviceHeight) {
                int temp = deviceWidth;
                deviceWidth = deviceHeight;
                deviceHeight = temp;
            }

            // Keeps the short edge at 720 and scales the long edge by the screen ratio, e.g.
            // 1080x2340 gives 2340*720/1080 = 1560; integer division truncates any fraction.
            int tempHeight = deviceWidth * SCREEN_CAPTURE_DEFAULT_WIDTH / deviceHeight;

            // A 720x1281 screen gives 1281, which is bumped to 1282.
            if (tempHeight % 2 != 0) {
                // 抓取的图像高度必须是偶数
                tempHeight++;
            }
            height = tempHeight;
        }

        PUtils.screenCaptureMenu("Init size -> width:" + SCREEN_CAPTURE_DEFAULT_WIDTH + ", height:" + height);

        mScreenCaptureWidth = SCREEN_CAPTURE_DEFAULT_WIDTH;
        mScreenCaptureHeight = height;
    }

    /**
     * Created on first use and nulled by stopCapture, so each capture session gets its own plain
     * EGL context.
     */
    private EglBase getScreenCaptureEglBase() {
        if (mScreenCaptureEglBase == null) {
            mScreenCaptureEglBase = EglFactory.create(null, EglBase.CONFIG_PLAIN);
        }
        return mScreenCaptureEglBase;
    }

    /**
     * Landscape passes the stored width and height as they are, portrait swaps them; nothing
     * happens before a capturer exists.
     */
    public void changeScreenCaptureFormat(boolean isLandScape) {
        if (mCapturer != null) {
            if (isLandScape) {
                mCapturer.changeCaptureFormat(mScreenCaptureWidth, mScreenCaptureHeight, 0);
            } else {
                mCapturer.changeCaptureFormat(mScreenCaptureHeight, mScreenCaptureWidth, 0);
            }
        }
    }

    public void clearScreenCaptureData() {
        mScreenCaptureIntent = null;
    }

    @Override
    public void initialize() {

    }

    @Override
    public void uninitialize() {

    }

    @Override
    public void setCaptureSize(CaptureSize size) {

    }

    /**
     * Returns 0 when the device reports 90 or 270 degrees, and 90 for any other value.
     */
    public int getRotatedOrientation() {
        int deviceOrientation = ContextUtil.getInstance().getDeviceOrientation(AppContext.getContext());

        if (deviceOrientation == 90 || deviceOrientation == 270) {
            return 0;
        }
        return 90;
    }

    /**
     * Picks width for a 90 or 270 degree device orientation, otherwise height.
     */
    public int getRotatedSize(int width, int height) {
        int deviceOrientation = ContextUtil.getInstance().getDeviceOrientation(AppContext.getContext());

        if (deviceOrientation == 90 || deviceOrientation == 270) {
            return width;
        }
        return height;
    }

    @Override
    public SurfaceTextureHelper getSurfaceTextureHelper() {
        if (mSurfaceTextureHelper == null) {
            // Shares the screen EGL context so captured textures live in the same context that
            // stopCapture later releases.
            mSurfaceTextureHelper = SurfaceTextureHelper.create("ScreenCapturerThread", getScreenCaptureEglBase().getEglBaseContext());
        }
        return mSurfaceTextureHelper;
    }

    @Override
    public VideoCapturer getVideoCapture() {
        // Each call builds a new capturer from whatever Intent is stored at that moment.
        return new ScreenCapturerAndroid(mScreenCaptureIntent, new MediaProjection.Callback() {
            @Override
            public void onStop() {
                super.onStop();

            }
        });
    }

    @NonNull
    @Override
    public CapturerObserver initCaptureObserver() {
        return new CapturerObserver() {
            // Only closed in onCapturerStopped when set.
            public VideoRecord mediaRecord;

            @Override
            public void onCapturerStarted(boolean success) {
                Logger.e(TAG, "ScreenCaptureObserver onCapturerStarted " + success);
            }

            @Override
            public void onCapturerStopped() {
                Logger.e(TAG, "ScreenCaptureObserver onCapturerStopped ");
                if (mediaRecord != null) {
                    mediaRecord.close();
                }
            }

            @Override
            public synchronized void onFrameCaptured(org.lanvilio.webrtc.VideoFrame frame) {
                // Frames arriving after stopCapture has cleared the flag are dropped here.
                if (!mIsCapturing) {
                    return;
                }
                // The retain and release pair keeps the frame alive for the whole dispatch call
                // and returns the count to its previous value afterwards.
                frame.retain();
                VideoFrameDispatcher.getInstance().sendScreenFrame(frame);
                frame.release();
            }
        };
    }

    /**
     * Builds a frame whose three planes point at the native addresses of the I420 buffer's Y, U
     * and V data instead of copying it, so the result is usable only while that buffer is
     * retained; each plane length is the buffer's capacity and its stride is taken from the
     * buffer.
     */
    public static VideoFrame convert(org.lanvilio.webrtc.VideoFrame frame, org.lanvilio.webrtc.VideoFrame.I420Buffer i420Buffer) {
        VideoFrame dstFrame = new VideoFrame();
        dstFrame.setPlanes(new ListPlaneData());

        PlaneData planeY = new PlaneData();
        planeY.setData(JniCommon.nativeGetByteBufferAddress(i420Buffer.getDataY()));
        planeY.setLen(i420Buffer.getDataY().capacity());
        planeY.setStride(i420Buffer.getStrideY());
        dstFrame.getPlanes().add(planeY);

        PlaneData planeU = new PlaneData();
        planeU.setData(JniCommon.nativeGetByteBufferAddress(i420Buffer.getDataU()));
        planeU.setLen(i420Buffer.getDataU().capacity());
        planeU.setStride(i420Buffer.getStrideU());
        dstFrame.getPlanes().add(planeU);

        PlaneData planeV = new PlaneData();
        planeV.setData(JniCommon.nativeGetByteBufferAddress(i420Buffer.getDataV()));
        planeV.setLen(i420Buffer.getDataV().capacity());
        planeV.setStride(i420Buffer.getStrideV());
        dstFrame.getPlanes().add(planeV);

        dstFrame.setWidth(i420Buffer.getWidth());
        dstFrame.setHeight(i420Buffer.getHeight());

        dstFrame.setFormat(PixelFormat.I420);

        return dstFrame;
    }

    public void initScreenCaptureData(Intent data) {
        mScreenCaptureIntent = data;
    }

    @Override
    public boolean isInit() {
        return mInit;
    }

    @Override
    public boolean startCapture(ResultCallback<Void, BizCodeModel> resultCallback) {
        boolean result = false;
        // A second start while capturing is refused and reported as a failure.
        if (mIsCapturing) {
            PUtils.screenCaptureMenu("MediaHandler", "screen capture has started, start ScreenCapture deny");
        } else {
            // An existing capturer while not capturing also leaves result false, so the call
            // fails.
            if (mCapturer == null) {
                mCapturer = getVideoCapture();
                if (mCapturer instanceof ScreenCapturerAndroid) {
                    ScreenCapturerAndroid capturerAndroid = (ScreenCapturerAndroid) mCapturer;
                    result = capturerAndroid.init(getSurfaceTextureHelper(), AppContext.getContext(), mCaptureObserver);
                    if (result) {
                        // Starts at the computed size and 20 frames per second; the flag is set
                        // only after a successful init.
                        mCapturer.startCapture(mScreenCaptureWidth, mScreenCaptureHeight, 20);
                        mIsCapturing = true;
                        if (resultCallback != null) {
                            resultCallback.onSuccess(null);
                        }
                    } else {
                        // Cleared so a later start attempt can build a new capturer.
                        mCapturer = null;
                        PUtils.screenCaptureMenu("MediaHandler", "screenCapture init failed, start ScreenCapture deny");
                    }
                }
            }
        }
        if (!result) {
            if (resultCallback != null) {
                resultCallback.onFailure(new BizCodeModel());
            }
        }
        // Listeners are notified on every call, successful or not.
        final boolean started = result;
        mDeviceMediaService.posMediaEvent(iDeviceMediaListener -> {
            iDeviceMediaListener.onScreenCaptureStart(started);
        });
        return result;
    }

    @Override
    public void stopCapture() {
        PUtils.screenCaptureMenu("--------------stopScreenCapture");

        // Cleared first so the observer stops dispatching frames before the capturer is disposed.
        mIsCapturing = false;

        if (mCapturer != null) {
            PUtils.screenCaptureMenu("MediaHandler", "[1]stopScreenCapture-dispose mCapturer");

            mCapturer.dispose();
            mCapturer = null;

        }

        // The fields are copied and nulled before posting, so a following start creates new ones
        // while the old pair is disposed later on the screen handler, helper before EGL context.
        final SurfaceTextureHelper helper = mSurfaceTextureHelper;
        final EglBase eglBase = mScreenCaptureEglBase;
        mSurfaceTextureHelper = null;
        mScreenCaptureEglBase = null;
        VideoFrameDispatcher.getInstance().postToScreenHandler(new Runnable() {
            @Override
            public void run() {
                if (helper != null) {
                    PUtils.screenCaptureMenu("MediaHandler", "[2]stopScreenCapture-dispose mSurfaceTextureHelper");
                    helper.dispose();
                }
                if (eglBase != null) {
                    PUtils.screenCaptureMenu("MediaHandler", "[3]stopScreenCapture-dispose mScreenCaptureEglBase");
                    eglBase.release();
                }
            }
        });
        PUtils.screenCaptureMenu("--------------stopScreenCapture");
    }
}
