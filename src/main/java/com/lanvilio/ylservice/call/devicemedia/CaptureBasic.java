/*
 * Defines the state and lifecycle shared by video sources: a capturer, an optional texture helper,
 * a capturing flag and the observer that receives frames. Subclasses build the capturer and
 * observer; callers run initialize, then startCapture and stopCapture, then uninitialize.
 */
package com.lanvilio.ylservice.call.devicemedia;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvilio.ylservice.model.BizCodeModel;

import app.core.base.callback.ResultCallback;

import org.lanvilio.webrtc.CapturerObserver;
import org.lanvilio.webrtc.SurfaceTextureHelper;
import org.lanvilio.webrtc.VideoCapturer;

public abstract class CaptureBasic {

    /**
     * Volatile so reads made outside the synchronized subclass methods, such as the frame
     * callbacks checking the capturing flag, see the latest value.
     */
    @Nullable
    public volatile VideoCapturer mCapturer;

    @Nullable
    public volatile SurfaceTextureHelper mSurfaceTextureHelper;

    public volatile boolean mIsCapturing = false;
    public boolean mInit = false;
    public MediaDeviceService mDeviceMediaService;
    @NonNull
    public CapturerObserver mCaptureObserver;

    /**
     * Calls the abstract initCaptureObserver from the base constructor, before subclass field
     * initializers have run, so an observer implementation must not read subclass fields while it
     * is being built.
     */
    public CaptureBasic(MediaDeviceService deviceMediaService){
        this.mDeviceMediaService = deviceMediaService;
        mCaptureObserver = initCaptureObserver();
    }

    public boolean isCapturing() {
        return mIsCapturing;
    }

    public abstract SurfaceTextureHelper getSurfaceTextureHelper();

    public abstract VideoCapturer getVideoCapture();

    @NonNull
    public abstract CapturerObserver initCaptureObserver();

    public abstract void initialize();

    public abstract boolean isInit();

    public abstract void setCaptureSize(CaptureSize captureSize);

    public abstract boolean startCapture(ResultCallback<Void, BizCodeModel> callback);

    public abstract void stopCapture();

    public abstract void uninitialize();
}
