/*
 * Renders one video session onto a texture view and tracks, per type and vid, whether that session
 * has shown its first frame. init runs from every constructor: it creates the VideoSession, binds
 * it to the shared EGL context and the forwardingRendererEvents relay, and subscribes
 * deviceMediaListener to camera mute and switch events. release removes that subscription. The
 * session is registered with the VideoFrameDispatcher while the view is attached to a window.
 * onFrame drops frames while the view is hidden or while lockCount is non-zero, so callers bracket
 * type and vid changes with lockRender and unlockRender. updateFirstFrameRendered reads the cached
 * state from firstFrameRenderedMap and reports it when the session changes.
 */
package com.lanvilio.call.view.svc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.devicemedia.CaptureSize;
import com.lanvilio.ylservice.call.devicemedia.DeviceMediaLsnAdapter;
import com.lanvilio.ylservice.call.devicemedia.IDeviceMediaListener;
import com.lanvilio.ylservice.call.impl.framedispatch.VideoFrameDispatcher;
import com.lanvilio.ylservice.model.VideoSession;

import app.common.base.AppContext;
import app.log.Logger;
import app.core.base.util.ClickGuard;
import app.video.VideoUnitModel;

import java.util.AbstractMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.lanvilio.webrtc.ContextUtil;
import org.lanvilio.webrtc.EglBase;
import org.lanvilio.webrtc.GlRectDrawer;
import org.lanvilio.webrtc.RendererCommon;
import org.lanvilio.webrtc.VideoFrame;

public class UnitVideoView extends YLTextureView {

    /**
     * Adds onFirstFrameStateChanged, which updateFirstFrameRendered calls only when the type/vid
     * pair changes, passing the cached rendered state of the new pair.
     */
    public interface RenderStateListener extends RendererCommon.RendererEvents {
        void onFirstFrameStateChanged(boolean isRenderedState);
    }

    /**
     * Sentinel that setVid ignores, so passing it leaves the previous vid in place.
     */
    private static final int VID_INVALID = -100;
    public int vid = VID_INVALID;
    public VideoSession videoSession;
    public VideoSession.VideoType videoType = VideoSession.VideoType.INVALID;
    /**
     * Counts outstanding lockRender calls that unlockRender has not yet matched. Any non-zero
     * value, negative included, makes onFrame drop frames.
     */
    public final AtomicInteger lockCount = new AtomicInteger();
    /**
     * Height over width of the meeting capture size, set in init and used by onMeasure when
     * fixedAspect is on.
     */
    public float aspectRatio;
    public RenderStateListener rendererListener;
    public EglBase eglBase;
    /**
     * Only the three-argument constructor sets this; when true, onMeasure derives one dimension
     * from aspectRatio.
     */
    public boolean fixedAspect = false;

    public UnitVideoView(Context context) {
        super(context);
        init();
    }

    public UnitVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UnitVideoView(Context context, boolean fixedAspect) {
        super(context);
        this.fixedAspect = fixedAspect;
        init();
    }

    @Override
    public void release() {
        // The base renderer is released first. Then the device listener is unsubscribed and both
        // listener references are cleared, so no camera or renderer events reach this view's
        // callers afterwards.
        super.release();
        ServiceManager.getMediaDeviceService().removeDeviceMediaListener(deviceMediaListener);
        rendererListener = null;
        forwardingRendererEvents = null;
    }

    public int getVid() {
        return vid;
    }

    public VideoSession getVideoSession() {
        return videoSession;
    }

    public VideoSession.VideoType getVideoType() {
        return videoType;
    }

    @Override
    public String getViewId() {
        return "[UnitVideoView " + ClickGuard.getId() + "]";
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairs with removeVideoSession in onDetachedFromWindow, so registration follows the
        // window attachment of this view.
        VideoFrameDispatcher.getInstance().addVideoSession(videoSession);
        Logger.info(logTag, "surfaceCreated");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        VideoFrameDispatcher.getInstance().removeVideoSession(videoSession);
        Logger.info(logTag, "surfaceDestroyed");
    }

    @Override
    public void onFrame(VideoFrame frame) {
        // Hidden views drop frames before they reach the base renderer.
        if (getVisibility() != View.VISIBLE) {
            Logger.warn(logTag, "onFrame：not visible");
            return;
        }

        // A frame that arrives while a caller holds lockRender, for example during updateVideo, is
        // dropped rather than drawn with a half-updated type and vid.
        if (lockCount.get() != 0) {
            Logger.warn(logTag, "onFrame：no lock");
            return;
        }
        super.onFrame(frame);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (fixedAspect) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int videoWidth = getWidth();
            int videoHeight = getHeight();

            // getWidth and getHeight are zero before the first layout, so the first pass simply
            // takes the sizes offered by the specs.
            if (videoWidth == 0 || videoHeight == 0) {
                setMeasuredDimension(width, height);
                return;
            }

            // At 90 or 270 degrees the width is kept and the height derived: width 1080 with ratio
            // 0.5625 gives height 607. At 0 or 180 degrees the height is kept and the width
            // derived as height times ratio.
            int degree = ContextUtil.getInstance().getDeviceOrientation(AppContext.get());
            switch (degree) {
                case 90:
                case 270:
                    setMeasuredDimension(width, (int) (width * aspectRatio));
                    break;
                case 0:
                case 180:
                    setMeasuredDimension((int) (height * aspectRatio), height);
                    break;
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Mirroring is re-read from settings each time the window regains focus, so a setting
        // changed elsewhere takes effect on return.
        if (hasFocus) {
            Logger.info("UnitVideoView", "onWindowFocusChanged setLocalMirror");
            applyMirror();
        }
    }

    /**
     * Prunes firstFrameRenderedMap and never adds to it. A session is kept when some model has the
     * same video type and a source id equal to the session's vid. A null or empty list returns
     * before anything is removed.
     */
    public void bindMultiVideoModels(List<VideoUnitModel> models) {
        if (models == null || models.size() == 0) {
            Logger.warn(logTag, "[bindMultiVideoModel] List<UnitVideoModel> is empty");
            return;
        }
        Logger.info(logTag, "[bindMultiVideoModel] mMultiFirstFrameRendereds:" + firstFrameRenderedMap.toString() + " List<UnitVideoModel>:" + models.toString());
        // The cast makes keySet resolve to AbstractMap's Set rather than ConcurrentHashMap's
        // KeySetView. Removing during this loop is allowed because ConcurrentHashMap iterators are
        // weakly consistent.
        for (VideoSession session : ((AbstractMap<VideoSession, Boolean>) firstFrameRenderedMap).keySet()) {
            boolean isNotExistInModels = true;
            for (VideoUnitModel model : models) {
                if (session.getVideoType() == model.getVideoType() && session.getVid() == model.getSourceId()) {
                    isNotExistInModels = false;
                    break;
                }
            }
            if (isNotExistInModels) {
                Logger.info(logTag, "[bindMultiVideoModel] remove deprecated session:" + session.toString());
                firstFrameRenderedMap.remove(session);
            }
        }
        Logger.info(logTag, "[bindMultiVideoModel] mMultiFirstFrameRendereds:" + firstFrameRenderedMap.toString());
    }

    /**
     * Called from every constructor body, after field initializers have run, so forwardingRendererEvents
     * and deviceMediaListener are already non-null when they are handed out here.
     */
    public void init() {
        CaptureSize unitSize = CaptureSize.getMeetingCaptureSize();
        // Example: a 1280x720 capture size gives 720 / 1280.0 = 0.5625. The float cast avoids
        // integer division, which would give 0.
        aspectRatio = unitSize.getHeight() / (float) unitSize.getWidth();
        videoSession = new VideoSession();
        videoSession.setVideoSink(this);
        eglBase = ServiceManager.getMediaDeviceService().getComEglBase();
        // Renderer events go through forwardingRendererEvents rather than straight to
        // rendererListener, so first-frame state is recorded before callers are notified.
        init(eglBase.getEglBaseContext(), forwardingRendererEvents, EglBase.CONFIG_PLAIN, new GlRectDrawer());
        // Balanced by removeDeviceMediaListener in release.
        ServiceManager.getMediaDeviceService().addDeviceMediaListener(deviceMediaListener);
    }

    public void lockRender() {
        lockCount.incrementAndGet();
    }

    public void setRendererEvents(RenderStateListener listener) {
        rendererListener = listener;
    }

    /**
     * Reacts only when the session type is LOCAL; PREVIEW_LOCAL and every other type are ignored
     * here. Muting the camera pauses rendering and unmuting resumes it, and mirroring is
     * re-applied on every mute or switch event.
     */
    public IDeviceMediaListener deviceMediaListener = new DeviceMediaLsnAdapter() {
        @Override
        public void onCameraMuteChanged(boolean isMuted) {
            if (videoSession == null) return;
            if (VideoSession.VideoType.LOCAL.equals(videoSession.getVideoType())) {
                applyMirror();
                if (isMuted) {
                    pauseRendering();
                } else {
                    resumeRendering();
                }
            }
        }

        @Override
        public void onCameraSwitch(boolean isOpenError, boolean isFrontCamera, String deviceName) {
            if (videoSession == null) return;
            if (VideoSession.VideoType.LOCAL.equals(videoSession.getVideoType())) {
                // The device name is logged only when the camera opened without error.
                if (!isOpenError) Logger.warn("UnitVideoView", deviceName);
                applyMirror();
            }
        }
    };

    /**
     * A null type is ignored. Otherwise the field and the session are updated together, and both
     * scaling types are reset to aspect-fit. LOCAL and PREVIEW_LOCAL take mirroring from settings,
     * SHARE and REMOTE are never mirrored, and other types keep their current mirror state. The
     * method returns this so updateTypeAndVid can chain calls.
     */
    public final UnitVideoView setVideoType(VideoSession.VideoType videoType) {
        if (videoType == null) {
            Logger.warn(logTag, "setVideoType is null");
            return this;
        }
        this.videoType = videoType;
        videoSession.setVideoType(videoType);
        setScalingTypes(RendererCommon.ScalingType.SCALE_ASPECT_FIT, RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        switch (videoType) {
            case LOCAL:
            case PREVIEW_LOCAL:
                applyMirror();
                break;
            case SHARE:
            case REMOTE:
                setMirror(false);
                break;
        }
        return this;
    }

    public final void applyMirror() {
        // Checks the session's type rather than the videoType field; setVideoType keeps the two
        // equal.
        if (videoSession != null && (VideoSession.VideoType.LOCAL.equals(videoSession.getVideoType()) || VideoSession.VideoType.PREVIEW_LOCAL.equals(videoSession.getVideoType())))
            setMirror(ServiceManager.getSettingsService().isEnableMirror());
    }

    /**
     * Also returns this for chaining. The invalid sentinel is rejected with a warning and the vid
     * stays unchanged.
     */
    public final UnitVideoView setVid(int vid) {
        if (vid == VID_INVALID) {
            Logger.warn(logTag, "setVid VID_INVALID");
            return this;
        }
        this.vid = vid;
        videoSession.setVid(vid);
        return this;
    }

    public void unlockRender() {
        lockCount.decrementAndGet();
    }

    /**
     * Maps each type/vid session to whether its first frame has been rendered. An entry is false
     * when first seen or after its surface is destroyed, and true after onFirstFrameRendered.
     * bindMultiVideoModels prunes entries.
     */
    public final ConcurrentHashMap<VideoSession, Boolean> firstFrameRenderedMap = new ConcurrentHashMap<>();
    /**
     * Snapshot of the current type/vid session, set by updateFirstFrameRendered. While it is null,
     * the renderer callbacks only log and record nothing.
     */
    public VideoSession curCachedSession;

    /**
     * Records first-frame and surface-destroy state for curCachedSession in firstFrameRenderedMap,
     * then forwards each event to rendererListener if one is set.
     */
    public RendererCommon.RendererEvents forwardingRendererEvents = new RendererCommon.RendererEvents() {
        @Override
        public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
            if (rendererListener != null) rendererListener.onFrameResolutionChanged(videoWidth, videoHeight, rotation);
        }

        @Override
        public void onFirstFrameRendered() {
            if (curCachedSession != null) {
                Logger.info(logTag, "[onFirstFrameRendered] put mCurCachedSession true :" + curCachedSession.getVidTypeStr());
                firstFrameRenderedMap.put(curCachedSession, true);
            } else
                Logger.warn(logTag, "[onFirstFrameRendered] mCurCachedSession == null");
            if (rendererListener != null) rendererListener.onFirstFrameRendered();
        }

        @Override
        public void onFrame() {
            if (rendererListener != null) rendererListener.onFrame();
        }

        @Override
        public void onSurfaceDestroy() {
            if (curCachedSession != null) {
                Logger.info(logTag, "[onSurfaceDestroy] put mCurCachedSession false :" + curCachedSession.getVidTypeStr());
                firstFrameRenderedMap.put(curCachedSession, false);
            } else
                Logger.warn(logTag, "[onSurfaceDestroy] mCurCachedSession == null");
            if (rendererListener != null) rendererListener.onSurfaceDestroy();
        }
    };

    /**
     * 更新UnitVideo的vid和videoType
     */
    public void updateTypeAndVid(VideoSession.VideoType videoType, int vid) {
        Logger.info(logTag, "updateTypeAndVid, VideoType:"+videoType+", vid:"+vid+", RenderFps:30");
        // The source id reads like REMOTE[3] for type REMOTE with vid 3. An invalid vid is skipped
        // by setVid, but the type and source id are still applied.
        setVid(vid).setVideoType(videoType).setSourceId(videoType + "[" + vid + "]");
        setFpsReduction(30.0F);
    }

    /**
     * Caches whether the current type/vid session has rendered its first frame
     * and reports the cached state to the listener when the session changes.
     */
    public void updateFirstFrameRendered() {
        // A fresh copy is used as the map key because setVid and setVideoType mutate
        // this.videoSession; storing that object itself would change keys already in the map.
        VideoSession videoSession = new VideoSession(this.videoSession.getVideoType(), this.videoSession.getVid());
        boolean videoSessionChanged = false;
        if (!videoSession.equals(curCachedSession)) {
            videoSessionChanged = true;
            curCachedSession = videoSession;
        }

        // A pair seen for the first time starts as not rendered.
        if (!firstFrameRenderedMap.containsKey(curCachedSession)) {
            Logger.info(logTag, "[updateFirstFrameRendered] put new :" + curCachedSession.getVidTypeStr());
            firstFrameRenderedMap.put(curCachedSession, false);
        }

        Boolean rendered = firstFrameRenderedMap.get(curCachedSession);
        // The get can return null if bindMultiVideoModels removed the entry in between, so null is
        // treated as not rendered.
        firstFrameRendered = rendered == null ? false : rendered;

        // The listener hears only about real session changes; repeated calls for the same pair
        // just refresh the firstFrameRendered field.
        if (videoSessionChanged) {
            Logger.info(logTag, "[updateFirstFrameRendered] videoSessionChanged, mIsFirstFrameRendered:" + firstFrameRendered);
            if (rendererListener != null) rendererListener.onFirstFrameStateChanged(firstFrameRendered);
        }
        Logger.info(logTag, "[updateFirstFrameRendered] mCurCachedSession:" + curCachedSession.getVidTypeStr() + ", mIsFirstFrameRendered:" + firstFrameRendered);
    }

}
