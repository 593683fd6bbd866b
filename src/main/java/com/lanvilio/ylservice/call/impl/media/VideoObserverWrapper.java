/*
 * Bridges the native video engine to Java: initialize adds mNativeObserver to Video and
 * unInitialize removes it, and the VideoObserver built in getNativeObserver handles the engine's
 * callbacks. Local camera frames are handled inline, wrapped as I420 buffers and handed to
 * VideoFrameDispatcher, while remote frames, cursor frames and video events go through
 * mWrapperHelper to the overridable hooks at the bottom. Frame paths take a reference with
 * Video.addFrameReference and give it back with Video.releaseFrameReference under UserSource.Ui,
 * which keeps a frame valid while Java code holds it.
 */
package com.lanvilio.ylservice.call.impl.media;

import com.lanvilio.aqua.common.types.MediaDirection;
import com.lanvilio.aqua.video.Video;
import com.lanvilio.aqua.video.delegates.VideoObserver;
import com.lanvilio.aqua.video.types.CursorFrame;
import com.lanvilio.aqua.video.types.ListPlaneData;
import com.lanvilio.aqua.video.types.PlaneData;
import com.lanvilio.aqua.video.types.UserSource;
import com.lanvilio.aqua.video.types.VideoEvent;
import com.lanvilio.aqua.video.types.VideoFrame;
import com.lanvilio.aqua.video.types.VideoFrameProperties;
import com.lanvilio.aqua.video.types.VideoType;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.helper.NoticeHelper;
import com.lanvilio.ylservice.call.impl.framedispatch.VideoFrameDispatcher;
import com.lanvilio.ylservice.call.impl.meeting.observer.AbsMeetingObserverWrapper;
import com.lanvilio.ylservice.model.ExVideoFrame;
import com.lanvilio.ylservice.model.VideoSession;

import java.nio.ByteBuffer;

import org.lanvilio.webrtc.JavaI420Buffer;
import org.lanvilio.webrtc.JniCommon;

public class VideoObserverWrapper extends AbsMeetingObserverWrapper<VideoObserver> {

    @Override
    public void initialize() {
        Video.addObserver(mNativeObserver);
    }

    @Override
    public void unInitialize() {
        Video.removeObserver(mNativeObserver);
    }

    @Override
    public VideoObserver getNativeObserver() {
        return new VideoObserver() {

            private void addRef(long frameId) {
                Video.addFrameReference(frameId, UserSource.Ui);
            }

            private void releaseRef(long frameId) {
                Video.releaseFrameReference(frameId, UserSource.Ui);
            }

            @Override
            public void onLocalVideoFrame(int cid, VideoType videoType, VideoFrame videoFrame) {
                // A reference is taken first, so each early return below must release it; on the
                // success path the release is left to the I420 buffer's release callback.
                addRef(videoFrame.getFrameId());
                // Share frames and frames captured while the camera is muted are dropped, so only
                // live camera video reaches the local dispatcher.
                if (VideoType.Share.equals(videoType)) {
                    releaseRef(videoFrame.getFrameId());
                    return;
                }
                if (ServiceManager.getMediaDeviceService().isCameraMute()) {
                    releaseRef(videoFrame.getFrameId());
                    return;
                }
                ListPlaneData listPlaneData = videoFrame.getPlanes();
                PlaneData yuaData = null;
                PlaneData uData = null;
                PlaneData vData = null;
                // Only I420 frames are handled, reading planes 0, 1 and 2 as Y, U and V; any other
                // format, or a missing plane, is released and skipped.
                switch (videoFrame.getFormat()) {
                    case I420:
                        yuaData = listPlaneData.get(0);
                        uData = listPlaneData.get(1);
                        vData = listPlaneData.get(2);
                        break;
                    default:
                        releaseRef(videoFrame.getFrameId());
                        return;
                }
                if (yuaData == null || uData == null || vData == null) {
                    releaseRef(videoFrame.getFrameId());
                    return;
                }
                // Captured in a final local so the release callback refers to this frame's id.
                final long frameId = videoFrame.getFrameId();
                ByteBuffer yBuffer = JniCommon.nativeCreateByteBuffer(yuaData.getData(), yuaData.getLen());
                ByteBuffer uBuffer = JniCommon.nativeCreateByteBuffer(uData.getData(), uData.getLen());
                ByteBuffer vBuffer = JniCommon.nativeCreateByteBuffer(vData.getData(), vData.getLen());

                // JavaI420Buffer.wrap runs the given Runnable when the buffer's reference count
                // reaches zero, which gives back the engine reference taken at entry; the plane
                // memory therefore stays held for as long as any listener keeps the buffer.
                JavaI420Buffer i420 = JavaI420Buffer.wrap(videoFrame.getWidth(), videoFrame.getHeight(), yBuffer, yuaData.getStride(), uBuffer,
                        uData.getStride(), vBuffer, vData.getStride(), new Runnable() {
                            @Override
                            public void run() {
                                releaseRef(frameId);
                            }
                        });
                ExVideoFrame localVideoFrame = new ExVideoFrame(i420, 0, 0L);
                localVideoFrame.setVideoType(VideoSession.VideoType.LOCAL);
                VideoFrameDispatcher.getInstance().notifyLocalFrame(localVideoFrame);
                // Drops this method's hold after dispatch; listeners that retained the frame keep
                // the buffer, and so the engine reference, alive until they release it.
                localVideoFrame.release();
            }

            @Override
            public void onVideoCursorFrame(int cid, VideoType videoType, CursorFrame cursorFrame, int user_id) {
                // doIt takes a reference before calling the onVideoCursorFrame hook, and onRelease
                // gives one back by the same frame id.
                mWrapperHelper.executeFrame(cid, "onVideoCursorFrame", new NoticeHelper.FrameFunction() {
                    @Override
                    public void doIt() {
                        Video.addFrameReference(cursorFrame.getFrameId(), UserSource.Ui);
                        VideoObserverWrapper.this.onVideoCursorFrame(videoType, cursorFrame, user_id);
                    }

                    @Override
                    public void onRelease() {
                        Video.releaseFrameReference(cursorFrame.getFrameId(), UserSource.Ui);
                    }
                });
            }

            @Override
            public void onVideoEvent(int cid, VideoType videoType, MediaDirection mediaDirection, VideoEvent videoEvent) {
                // The event is labelled with its direction and type for the helper, then mapped to
                // a hook by onVideoEvent; the direction itself is not passed on.
                mWrapperHelper.executeNoticeEvent(cid, "onVideoEvent", mediaDirection + "-" + videoEvent, () -> VideoObserverWrapper.this.onVideoEvent(videoEvent));
            }

            @Override
            public void onVideoFrame(int cid, int user_id, VideoFrameProperties videoFrameProperties, VideoFrame videoFrame) {
                // Same reference pattern as cursor frames; the hook receives the video type taken
                // from the frame properties, which MediaHandler uses to choose a processor.
                mWrapperHelper.executeFrame(cid, "onVideoFrame", new NoticeHelper.FrameFunction() {
                    @Override
                    public void doIt() {
                        Video.addFrameReference(videoFrame.getFrameId(), UserSource.Ui);
                        VideoObserverWrapper.this.onVideoFrame(videoFrameProperties.getVideoType(), videoFrame, user_id);
                    }

                    @Override
                    public void onRelease() {
                        Video.releaseFrameReference(videoFrame.getFrameId(), UserSource.Ui);
                    }
                });
            }
        };
    }

    private void onVideoEvent(VideoEvent videoEvent) {
        // Only Stop, Start and Broken map to hooks; any other event is ignored.
        switch (videoEvent) {
            case Stop:
                onVideoStop();
                break;
            case Start:
                onVideoStart();
                break;
            case Broken:
                onVideoBroken();
                break;
            default:
                break;
        }
    }

    /**
     * Empty hooks for subclasses. The frame hooks are called after doIt has taken a reference, so
     * an override that does not pass a frame on should release it, as MediaHandler does for frames
     * with no processor.
     */
    public void onVideoStop() {

    }

    public void onVideoStart() {

    }

    public void onVideoBroken() {

    }

    public void onVideoCursorFrame(VideoType videoType, CursorFrame cursorFrame, int user_id) {

    }

    public void onVideoFrame(VideoType videoType, VideoFrame videoFrame, int user_id) {

    }
}
