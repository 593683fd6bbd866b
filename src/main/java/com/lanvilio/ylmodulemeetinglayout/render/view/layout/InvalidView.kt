/*
 * Placeholder layout item that only inflates layout_tk_view_invalid into itself. Its touch slop,
 * data and release callbacks do nothing, so it shows the same static content whatever state it
 * receives.
 */
package com.lanvilio.ylmodulemeetinglayout.render.view.layout

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.video.VideoLayoutState
import app.pip.LayoutItem
import com.lanvilio.ylmodulemeetinglayout.R

class InvalidView(context: Context) : FrameLayout(context), LayoutItem {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_tk_view_invalid, this)
    }

    override fun initTouchSlop() {
    }

    override fun setData(data: VideoLayoutState?) {
    }

    override fun release() {
    }
}
