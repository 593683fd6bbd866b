/*
 * Turns capitalized callbacks such as OnVideoFrame into lowerCamel hooks such as onVideoFrame that
 * a subclass can override. It extends the same-named type in the types package. Each final OnX
 * method passes its arguments unchanged to the matching onX hook, and every hook does nothing by
 * default. A subclass overrides only the events it cares about, and the rest are dropped without
 * error. The class keeps no state, so the forwarding adds no ordering or threading rules of its
 * own.
 */
package com.lanvilio.aqua.video.delegates;

import com.lanvilio.aqua.common.types.MediaDirection;
import com.lanvilio.aqua.common.types.SfuCpuStatus;
import com.lanvilio.aqua.video.types.CursorFrame;
import com.lanvilio.aqua.video.types.VideoEvent;
import com.lanvilio.aqua.video.types.VideoFrame;
import com.lanvilio.aqua.video.types.VideoFrameProperties;
import com.lanvilio.aqua.video.types.VideoScreenInfo;
import com.lanvilio.aqua.video.types.VideoType;

/**
* VideoObserver implementation in JAVA
*/
public  class VideoObserver extends com.lanvilio.aqua.video.types.VideoObserver {

    /**
     * Default no-op hooks: leaving one unoverridden means that event is ignored, and there are no
     * side effects and no return value to supply.
     */
    public void onSubscribeEnable(int videoId, boolean enable){}
    public void onVideoEvent(int videoId, VideoType type, MediaDirection direction,VideoEvent event){}
    public void onSfuCpuStatus(int videoId, SfuCpuStatus status){}
    public void onLocalVideoFrame(int videoId, VideoType type, VideoFrame frame){}
    public void onVideoFrame(int videoId, int index, VideoFrameProperties properties, VideoFrame frame){}
    public void onLocalPreviewFrame(VideoFrame frame){}
    /**
     * Unlike the other frame hooks, this one receives a raw long rather than a VideoFrame wrapper,
     * and the value is passed on untouched.
     */
    public void onReleaseVideoFrame(long frame){}
    public void onVideoCursorFrame(int videoId, VideoType type, CursorFrame frame, int  index){}
    public void onVideoEnhanceCacheInitFinish(boolean  needClear){}
    public void onVideoScreenInfo(int videoId, VideoScreenInfo screenInfo){}

    /**
     * The capitalized entry points are final, so a subclass cannot override them to bypass the
     * forwarding; overriding the lowerCamel hook is the only way to react.
     */
    public final void OnSubscribeEnable(int videoId, boolean enable){
        onSubscribeEnable( videoId, enable);
    }
    public final void OnVideoEvent(int videoId, VideoType type, MediaDirection direction, VideoEvent event){
        onVideoEvent( videoId, type, direction, event);
    }
    public final void OnSfuCpuStatus(int videoId, SfuCpuStatus status){
        onSfuCpuStatus( videoId, status);
    }
    public final void OnLocalVideoFrame(int videoId, VideoType type, VideoFrame frame){
        onLocalVideoFrame( videoId, type,frame);
    }
    public final void OnVideoFrame(int videoId, int index, VideoFrameProperties properties, VideoFrame frame){
        onVideoFrame( videoId,  index, properties,  frame);
    }
    public final void OnLocalPreviewFrame(VideoFrame frame){
        onLocalPreviewFrame( frame);
    }
    public final void OnReleaseVideoFrame(long frame){
        onReleaseVideoFrame( frame);
    }
    public final void OnVideoCursorFrame(int videoId, VideoType type, CursorFrame frame, int  index){
        onVideoCursorFrame( videoId,  type, frame,  index);
    }
    public final void OnVideoEnhanceCacheInitFinish(boolean  needClear){
         onVideoEnhanceCacheInitFinish( needClear);
    }
    public final void OnVideoScreenInfo(int videoId, VideoScreenInfo screenInfo){
        onVideoScreenInfo( videoId, screenInfo);
    }
}
