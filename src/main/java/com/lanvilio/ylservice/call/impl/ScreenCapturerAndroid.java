/*
 * Turns a user-granted MediaProjection into video frames for a CapturerObserver. init takes the
 * projection and registers the stop callback. startCapture then creates an ImageReader and a
 * virtual display of the requested size. Each image the reader delivers is converted to I420 and
 * passed on with an elapsed-realtime timestamp. changeCaptureFormat recreates the display at a new
 * size, and stopCapture or dispose releases it and stops the projection; after that, startCapture
 * does nothing until init succeeds again.
 */
package com.lanvilio.ylservice.call.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.SystemClock;

import org.lanvilio.webrtc.CapturerObserver;
import org.lanvilio.webrtc.JavaI420Buffer;
import org.lanvilio.webrtc.SurfaceTextureHelper;
import org.lanvilio.webrtc.VideoCapturer;
import org.lanvilio.webrtc.VideoFrame;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

/**
 * Captures the screen through MediaProjection into a virtual display read by an ImageReader on
 * the surface texture helper's thread; each image becomes an I420 frame for the capturer
 * observer. init() must succeed (the user granted the projection) before startCapture.
 */
public class ScreenCapturerAndroid implements VideoCapturer, ImageReader.OnImageAvailableListener {
    /**
     * Density given to the virtual display; width and height come from the capture request.
     */
    private static final int DISPLAY_DPI = 400;
    private final Intent mPermissionData;
    private final MediaProjection.Callback mProjectionCallback;
    private SurfaceTextureHelper mSurfaceTextureHelper;
    private CapturerObserver mCapturerObserver;
    private MediaProjection mMediaProjection;
    private VirtualDisplay mVirtualDisplay;
    private ImageReader mImageReader;

    public ScreenCapturerAndroid(Intent permissionData, MediaProjection.Callback projectionCallback) {
        mPermissionData = permissionData;
        mProjectionCallback = projectionCallback;
    }

    /**
     * Takes the projection the user granted; false when there is none.
     */
    public boolean init(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
        // The helper and observer are stored whether or not init then succeeds.
        initialize(surfaceTextureHelper, context, capturerObserver);
        if (mPermissionData == null || context == null) {
            return false;
        }
        MediaProjectionManager manager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (manager == null) {
            return false;
        }
        // RESULT_OK is passed because the Intent is the result of an approved request; a null
        // projection makes init return false.
        mMediaProjection = manager.getMediaProjection(Activity.RESULT_OK, mPermissionData);
        if (mMediaProjection == null) {
            return false;
        }
        // The stop callback runs on the helper's handler thread, the same thread that receives
        // images.
        mMediaProjection.registerCallback(mProjectionCallback, mSurfaceTextureHelper.getHandler());
        return true;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
        mSurfaceTextureHelper = surfaceTextureHelper;
        mCapturerObserver = capturerObserver;
    }

    @Override
    public synchronized void startCapture(int width, int height, int framerate) {
        // Without a projection nothing is created and the observer gets no start notice.
        if (mMediaProjection == null) {
            return;
        }
        createDisplay(width, height);
        mCapturerObserver.onCapturerStarted(true);
    }

    private void createDisplay(int width, int height) {
        // Room for two images, which acquireLatestImage needs to skip ahead to the newest one.
        mImageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
        mImageReader.setOnImageAvailableListener(this, mSurfaceTextureHelper.getHandler());
        // The display renders into the reader's surface, so screen updates arrive as images in
        // onImageAvailable.
        mVirtualDisplay = mMediaProjection.createVirtualDisplay("ScreenCapturer", width, height, DISPLAY_DPI,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC, mImageReader.getSurface(), null, null);
    }

    /**
     * The display is released before the reader is closed, so it stops drawing before its target
     * surface goes away.
     */
    private void releaseDisplay() {
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }
    }

    @Override
    public synchronized void stopCapture() {
        // The observer is told of the stop even when no projection was held.
        releaseDisplay();
        mCapturerObserver.onCapturerStopped();
        if (mMediaProjection != null) {
            mMediaProjection.unregisterCallback(mProjectionCallback);
            mMediaProjection.stop();
            mMediaProjection = null;
        }
    }

    @Override
    public synchronized void changeCaptureFormat(int width, int height, int framerate) {
        // Only resizes while a display exists.
        if (mVirtualDisplay == null) {
            return;
        }
        releaseDisplay();
        createDisplay(width, height);
    }

    @Override
    public synchronized void dispose() {
        if (mMediaProjection != null) {
            stopCapture();
        }
    }

    @Override
    public synchronized void onImageAvailable(ImageReader reader) {
        // Images from a reader already replaced by changeCaptureFormat or closed are ignored.
        if (reader != mImageReader) {
            return;
        }
        // Takes the newest image and drops older queued ones; null when none is ready.
        Image image = reader.acquireLatestImage();
        if (image == null) {
            return;
        }
        try {
            JavaI420Buffer buffer = toI420(image);
            // Rotation 0; the timestamp converts elapsedRealtime milliseconds to nanoseconds, so
            // 1500 ms becomes 1,500,000,000 ns.
            VideoFrame frame = new VideoFrame(buffer, 0, TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime()));
            mCapturerObserver.onFrameCaptured(frame);
            // The frame is released after the observer returns. The image is closed in finally
            // even when conversion throws, freeing the reader's slot.
            frame.release();
        } finally {
            image.close();
        }
    }

    /**
     * RGBA pixels to I420 (BT.601), chroma taken from the top left pixel of each 2x2 block.
     */
    private static JavaI420Buffer toI420(Image image) {
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer rgba = plane.getBuffer();
        int pixelStride = plane.getPixelStride();
        int rowStride = plane.getRowStride();
        JavaI420Buffer buffer = JavaI420Buffer.allocate(width, height);
        ByteBuffer y = buffer.getDataY();
        ByteBuffer u = buffer.getDataU();
        ByteBuffer v = buffer.getDataV();
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                // Byte offset of the pixel. rowStride can exceed width times pixelStride because
                // of row padding, so both strides are used. RGBA_8888 holds R, G, B, A in that
                // order, and alpha is ignored.
                int p = row * rowStride + col * pixelStride;
                int r = rgba.get(p) & 0xff;
                int g = rgba.get(p + 1) & 0xff;
                int b = rgba.get(p + 2) & 0xff;
                // Fixed-point luma scaled by 256, rounded with +128 and shifted back. Pure white
                // (255,255,255) gives (220*255+128)>>8 = 219, plus 16 = 235.
                y.put(row * buffer.getStrideY() + col, (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16));
                // Only even rows and columns write chroma, so each U and V sample comes from the
                // top left pixel of its 2x2 block.
                if ((row & 1) == 0 && (col & 1) == 0) {
                    int c = (row / 2) * buffer.getStrideU() + col / 2;
                    // For white the coefficients sum to 0, so (0+128)>>8 = 0, plus 128 = 128, the
                    // neutral chroma value; V works the same way.
                    u.put(c, (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128));
                    v.put((row / 2) * buffer.getStrideV() + col / 2, (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128));
                }
            }
        }
        return buffer;
    }
}
