/*
 * Overlay with previous and next page buttons above a page container, inflated from
 * layout_tk_view_speaker_page_guide. Both button clicks pass through onClick to one GuideListener
 * given by setGuideListener, and clicks before a listener is set are dropped. updateButtons hides
 * an arrow with GONE, and adjustContainerHeight sizes the container from a content height.
 */
package com.lanvilio.ylmodulemeetinglayout.render.view.layout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.layout.poll.SpeakerWindowProvider
import com.lanvilio.ylmodulemeetinglayout.R

class SpeakerPageGuideView(context: Context) : FrameLayout(context), View.OnClickListener {
    private var pageContainer: FrameLayout? = null
    private var prevPageButton: View? = null
    private var nextPageButton: View? = null
    private var guideListener: GuideListener? = null

    init {
        // attachToRoot is true, so the inflated children sit directly under this frame where
        // findViewById finds them.
        LayoutInflater.from(context).inflate(R.layout.layout_tk_view_speaker_page_guide, this, true)
        pageContainer = findViewById(R.id.fl_pageContainer)
        prevPageButton = findViewById(R.id.btn_prev_page)
        nextPageButton = findViewById(R.id.btn_next_page)
        // Both buttons share this handler; onClick tells them apart by view id.
        prevPageButton?.setOnClickListener(this)
        nextPageButton?.setOnClickListener(this)
    }

    /**
     * Updates the visibility of the previous/next page buttons.
     */
    fun updateButtons(prevVisibility: Boolean, nextVisibility: Boolean) {
        // GONE rather than INVISIBLE, so a hidden arrow also gives up its layout space.
        prevPageButton?.visibility = if (prevVisibility) View.VISIBLE else View.GONE
        nextPageButton?.visibility = if (nextVisibility) View.VISIBLE else View.GONE
    }


    /**
     * Sets the page container height to a fraction of the given height.
     */
    fun adjustContainerHeight(contentHeight: Int) {
        pageContainer?.apply {
            this.layoutParams.let {
                // Height is contentHeight times SpeakerWindowProvider.smallWidth, truncated;
                // a factor of 0.25 on 1080 gives 270.
                it.height = (contentHeight * SpeakerWindowProvider.smallWidth).toInt()
                // Assigning layoutParams back makes the view request a new layout; changing the
                // height field alone would not.
                this.layoutParams = it
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_prev_page -> guideListener?.onPrevPage()
            R.id.btn_next_page -> guideListener?.onNextPage()
        }
    }

    fun setGuideListener(listener: GuideListener) {
        guideListener = listener
    }

    interface GuideListener {
        fun onPrevPage()
        fun onNextPage()
    }

}
