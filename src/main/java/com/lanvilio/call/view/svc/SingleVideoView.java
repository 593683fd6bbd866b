/*
 * Wraps one video container, a whiteboard or a regular one chosen at construction, as the
 * full-size zoom target of this layout, and serves as a layout item: setData binds the state's
 * units and shows one of them, and release frees the container.
 */
package com.lanvilio.call.view.svc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.video.VideoLayoutState;
import app.pip.LayoutItem;

public class SingleVideoView extends ZoomLayout implements LayoutItem {

    public VideoContainerView videoView;

    public SingleVideoView(Context context, AttributeSet attrs,boolean isWhiteboard) {
        super(context, attrs);
        if (isWhiteboard){
            videoView = new WhiteBoardContainerView(context,null);
        }else {
            videoView = new VideoContainerView(context,null);
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addTarget(videoView,params );
    }

    @Override
    public void initTouchSlop(){

    }

    @Override
    public void release() {
        if (videoView!=null){
            videoView.release();
        }
    }

    /**
     * A null state is ignored; otherwise all units are bound and the type and source id of entry 0
     * are shown.
     */
    @Override
    public void setData(VideoLayoutState state) {
        if (state!=null){
            videoView.bindMultiVideoModels(state.getUnits());
            videoView.updateVideo(state.getVideoTypeAt(0),state.getSourceIdAt(0));
        }
    }

    /**
     * The pager moved to another page: a zoomed video goes back to its normal size.
     */
    public void onPageUnselected() {
        resetZoom();
    }
}
