/*
 * Forwards a page model to every child of the split container: each child gets the page position
 * and type, then binds the page's members itself.
 */
package com.lanvilio.ylmodulemeetinglayout.render.view.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.lanvilio.ylmodulemeetinglayout.render.view.SplitChildView;
import com.lanvilio.ylmodulemeetinglayout.render.view.SplitContainerView;
import com.lanvilio.ylservice.ytms.VersionHelper;

import app.core.common.util.EmailUtil;
import app.video.VideoLayoutState;

import java.util.List;

public class GalleryView extends SplitContainerView {

    /**
     * Static, so shared by all instances; each constructor overwrites it with
     * VersionHelper.isDebug().
     */
    public static boolean debugEnabled = true;

    public GalleryView(Context context) {
        this(context, false);
    }

    public GalleryView(Context context, boolean isAssistDisplay) {
        this(context, isAssistDisplay, null);
    }

    public GalleryView(Context context, boolean isAssistDisplay, AttributeSet attrs) {
        super(context, attrs);
        debugEnabled = VersionHelper.isDebug();
        this.isAssistDisplay = isAssistDisplay;
    }

    @Override
    public boolean canShowPage(VideoLayoutState pagerModel) {
        try {
            List<SplitChildView> childViews = this.childViews;
            // With no child list nothing is bound and the page is reported as not showable.
            if (null == childViews) {
                return false;
            }

            for (SplitChildView childView : childViews) {
                childView.setPageData(pagerModel.getPosition(), pagerModel.getType());
                childView.bindMembers(pagerModel);
            }

        } catch (Exception e) {
            // An exception from any child is only logged; the method still returns true.
            logError("updateViews", EmailUtil.formatException(e));
        }
        return true;
    }

    @Override
    public void onReleaseHook() {

    }
}
