/*
 * Stops video frame rendering when this view's page, mPage, differs from the page
 * ViewPagerPageManager holds for its display. In that case it logs a warning instead of calling
 * the parent's sinkRender. The constructor flag selects main or assist page state.
 */
package com.lanvilio.ylmodulemeetinglayout.render.view

import android.content.Context
import com.lanvilio.ylannotate.view.video.VideoTextureView
import com.lanvilio.ylmodulemeetinglayout.render.manager.ViewPagerPageManager
import com.lanvilio.ylservice.utils.PUtils

/**
 * 视频图像超过页数不渲染
 */
class PageVideoTextureView(context: Context, private val isAssistDisplay: Boolean) : VideoTextureView(context) {

    override fun sinkRender() {
        if (ViewPagerPageManager.isCurrentPage(mPage, isAssistDisplay)) {
            super.sinkRender()
        } else {
            PUtils.wLog(tag, "#${hashCode()}-sinkRender", "sinkRender deny! cos of the page:" +
                    "$mPage not the same to current pos:${ViewPagerPageManager.getCurrentPage(isAssistDisplay)}")
        }
    }

}
