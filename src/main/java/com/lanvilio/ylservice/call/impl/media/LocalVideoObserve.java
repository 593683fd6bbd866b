/*
 * Receives local preview frames from the video engine and hands I420 frames to
 * VideoFrameDispatcher as JavaI420Buffer-backed ExVideoFrame objects. A Ui-source reference is
 * taken on each frame as it arrives and given back exactly once: at once when the frame cannot be
 * wrapped, or later through the buffer's recycler. The observer is registered in the constructor,
 * so unInitialize must be called to detach it. The enhance-cache callback is logged and forwarded
 * to an overridable hook.
 */
package com.lanvilio.ylservice.call.impl.media;

import com.lanvilio.aqua.video.Video;
import com.lanvilio.aqua.video.delegates.VideoObserver;
import com.lanvilio.aqua.video.types.ListPlaneData;
import com.lanvilio.aqua.video.types.PlaneData;
import com.lanvilio.aqua.video.types.UserSource;
import com.lanvilio.aqua.video.types.VideoFrame;
import com.lanvilio.ylservice.call.impl.framedispatch.VideoFrameDispatcher;
import com.lanvilio.ylservice.model.ExVideoFrame;
import com.lanvilio.ylservice.model.VideoSession;

import app.log.Logger;

import java.nio.ByteBuffer;

import org.lanvilio.webrtc.JavaI420Buffer;
import org.lanvilio.webrtc.JniCommon;

public class LocalVideoObserve {

    private VideoObserver mVideoObserver;

    public LocalVideoObserve() {
        // Registration happens during construction, so callbacks can start before the caller holds
        // the new object.
        initialize();
    }

    public void initialize() {
        mVideoObserver = getNativeObserver();
        Video.addObserver(mVideoObserver);
    }

    public void unInitialize() {
        Video.removeObserver(mVideoObserver);
    }

    private VideoObserver getNativeObserver() {
        return new VideoObserver() {

            private void addRef(long frameId) {
                // Add and release both use UserSource.Ui, which keeps the pair balanced for the
                // same source.
                Video.addFrameReference(frameId, UserSource.Ui);
            }

            private void releaseRef(long frameId) {
                Video.releaseFrameReference(frameId, UserSource.Ui);
            }

            /**
             * 仅处理I420帧，包装为JavaI420Buffer后分发，缓冲回收时释放帧引用
             */
            @Override
            public void onLocalPreviewFrame(VideoFrame frame) {
                // The reference is taken before any plane is read, so the frame stays valid while
                // it is being wrapped.
                addRef(frame.getFrameId());
                PlaneData yDataObj = null;
                PlaneData uDataObj = null;
                PlaneData vDataObj = null;
                ListPlaneData planeDataArray = frame.getPlanes();
                // Only I420 fills the three plane slots; any other format leaves them null and
                // takes the release path below.
                switch (frame.getFormat()) {
                    case I420:
                        // Indices 0, 1 and 2 are read as the Y, U and V planes, in that order.
                        yDataObj = planeDataArray.get(0);
                        uDataObj = planeDataArray.get(1);
                        vDataObj = planeDataArray.get(2);
                        break;
                    default:
                        break;
                }

                if (yDataObj != null && uDataObj != null && vDataObj != null) {
                    // The id is copied into a local so the recycler lambda can capture it.
                    long frameId = frame.getFrameId();
                    ByteBuffer yDataBuf = JniCommon.nativeCreateByteBuffer(yDataObj.getData(), yDataObj.getLen());
                    ByteBuffer uDataBuf = JniCommon.nativeCreateByteBuffer(uDataObj.getData(), uDataObj.getLen());
                    ByteBuffer vDataBuf = JniCommon.nativeCreateByteBuffer(vDataObj.getData(), vDataObj.getLen());
                    // The recycler runs when the buffer's last holder releases it, and that is the
                    // point where the frame reference taken on entry is given back.
                    final JavaI420Buffer.Recycler recycler = () -> {
                        releaseRef(frameId);
                    };
                    // Each plane carries its own stride, so padded rows from the engine are passed
                    // through unchanged.
                    JavaI420Buffer buffer = JavaI420Buffer.wrap(frame.getWidth(), frame.getHeight(),
                            yDataBuf, yDataObj.getStride(), uDataBuf, uDataObj.getStride(),
                            vDataBuf, vDataObj.getStride(), recycler);
                    ExVideoFrame exVideoFrame = new ExVideoFrame(buffer, 0, 0);
                    exVideoFrame.setVideoType(VideoSession.VideoType.PREVIEW_LOCAL);
                    VideoFrameDispatcher.getInstance().notifyPreViewLocalFrame(exVideoFrame);
                    // This method's hold ends once dispatch returns; a receiver that keeps the
                    // frame past this point must hold its own reference.
                    exVideoFrame.release();
                } else {
                    // For a frame that could not be wrapped, the entry reference is given back
                    // here so that it is not leaked.
                    releaseRef(frame.getFrameId());
                }
            }

            @Override
            public void onVideoEnhanceCacheInitFinish(boolean ready) {
                // The ready flag is logged at error level as the message text, with the callback's
                // name as the tag.
                Logger.e("onVideoEnhanceCacheInitFinish", ready + "");
                LocalVideoObserve.this.onVideoEnhanceCacheInitFinish(ready);
            }
        };
    }

    public void onVideoEnhanceCacheInitFinish(boolean ready) {
    }
}
