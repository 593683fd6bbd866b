/*
 * Speaker page layout: one speaker MemberView plus eight reusable member views are attached to
 * each SplitChildView. A SpeakerPageGuideView overlay turns the pages. getVideoView builds the
 * VideoWrapperView and keeps its guide view, whose arrows call LayoutModeManager.turnPage, and on
 * attach the arrows follow the current page bean. canShowPage syncs size providers, then for each
 * child sets page data and calls updateChildView, which binds video, member and annotate info to
 * each member view.
 */
package com.lanvilio.ylmodulemeetinglayout.render.view.layout

import android.content.Context
import app.core.common.util.EmailUtil
import app.video.VideoLayoutState
import app.video.VideoWindow
import app.layout.LayoutModeManager
import app.pip.VideoViewInfo
import core.app.layout.view.item.custom.CustomWindowSizeProvider
import app.video.subwindow.VideoView
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.render.view.MemberView
import com.lanvilio.ylmodulemeetinglayout.render.view.SplitChildView
import com.lanvilio.ylmodulemeetinglayout.render.view.VideoWrapperView

class SpeakerView(context: Context, isAssistDisplay: Boolean) : CustomView(context, isAssistDisplay) {

    private lateinit var speakerView: MemberView
    private lateinit var memberViews: ArrayList<MemberView>
    private val layoutListener: LayoutModeManager.LayoutModeListener = LayoutModeManager.EmptyLayoutListener()
    private var pageGuideView: SpeakerPageGuideView? = null
    override fun initTouchSlop() {
        super.initTouchSlop()
        // pageGuideView is only set in getVideoView; if that has not run yet, this is a no-op.
        pageGuideView?.adjustContainerHeight(contentHeight)
        speakerView = MemberView(context)
        memberViews = ArrayList()
        // Eight extra member views plus the speaker allow up to nine bound windows; unused ones
        // are detached in updateChildView.
        for (i in 0 until 8) {
            memberViews.add(MemberView(context))
        }
        // Only the speaker view is added here; the other member views are added or removed per
        // page in updateChildView.
        addView(
            speakerView,
            MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        )
    }

    override fun getVideoView(): VideoView {
        return VideoWrapperView(context, isAssistDisplay).also {
            pageGuideView = it.pageGuideView
            pageGuideView?.setGuideListener(object : SpeakerPageGuideView.GuideListener {
                override fun onPrevPage() {
                    LayoutModeManager.turnPage(false, PageStyle.SPEAKER)
                }

                override fun onNextPage() {
                    LayoutModeManager.turnPage(true, PageStyle.SPEAKER)
                }
            })
        }
    }

    override fun onReleaseHook() {
        speakerView.release()
        for (memberView in memberViews) {
            memberView.release()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LayoutModeManager.curMode.curPage.pageBean.let {
            // Pages are counted from 1: on page 1 of 3 only next shows, and on page 3 of 3 only
            // prev shows.
            pageGuideView?.updateButtons(it.currentPage > 1, it.currentPage < it.totalPage)
        }
        LayoutModeManager.addLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        // Pairs with addLayoutListener in onAttachedToWindow, done before super so the listener is
        // gone by the time detach completes.
        LayoutModeManager.removeLayoutListener(layoutListener)
        super.onDetachedFromWindow()
    }

    override fun canShowPage(pagerModel: VideoLayoutState): Boolean {
        // Any exception is logged and true is still returned; false comes only when childViews is
        // null.
        try {
            syncWindowSizeProviders()
            val views = childViews ?: return false
            for (view in views) {
                view.setPageData(pagerModel.position, pagerModel.type)
                updateChildView(view, pagerModel)
                view.calculateSubWindowsSize()
                view.requestLayout()
            }
        } catch (e: Exception) {
            logError("updateViews", EmailUtil.exceptionInfo(e))
        }
        return true
    }

    fun updateChildView(videoView: SplitChildView, pagerModel: VideoLayoutState): Boolean {
        val providers: MutableList<CustomWindowSizeProvider> =
            videoView.provider.windowSizeProviders.toMutableList()
        // A child with no registered size provider is skipped with false; the copied list is used
        // only for this check.
        if (providers.isEmpty()) {
            return false
        } else {
            val videosize = videoView.videoModelList.size
            if (videosize <= 0) {
                logError("updateViews", "no video views")
                return false
            }
            // Member views are cleared and re-added on each call, with the speaker always at index
            // 0.
            videoView.clearMemberViews()
            videoView.addMemberView(speakerView)
            var index = 0
            for (memberView in memberViews) {
                index += 1
                // Example: with 4 video models, member views 1 to 3 are attached and 4 to 8 are
                // removed from this layout.
                if (index > videosize - 1) {
                    if (memberView.parent != null) removeView(memberView)
                    continue
                }
                videoView.addMemberView(memberView)
                // The parent check keeps a view from being added twice when it stayed attached
                // from the previous page.
                if (memberView.parent == null)
                    addView(
                        memberView,
                        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    )
            }
            var i = 0
            if (videosize <= 0) {
                return true
            } else {
                while (true) {
                    val next = i + 1
                    val view = videoView.getMemberView(i)
                    // A null model skips binding, but refreshState below still runs for that
                    // member view.
                    videoView.videoModelList[i]?.let {
                        val sourceId = it.sourceId
                        view.setVideoInfo(it.videoType, sourceId)
                        var isOnlyMaxWnd = false
                        // Only VideoWindow carries onlyMaxAreaWindow; other models count as not
                        // max-area-only.
                        if (it is VideoWindow) {
                            it.onlyMaxAreaWindow.let {
                                isOnlyMaxWnd = it
                                view.setIsMaxWindow(it)
                            }
                        } else {
                            view.setIsMaxWindow(false)
                        }
                        val info = it.memberInfo
                        view.bindMemberInfo(info)
                        view.setAnnotateViewInfo(
                            VideoViewInfo(
                                it.videoType,
                                sourceId,
                                info.userId,
                                pagerModel.position,
                                false,
                                pagerModel.type,
                                isAssistDisplay.not()
                            )
                        )
                        // The annotate view is show-only unless the window is max-area-only.
                        view.setAnnotateViewIsOnlyShow(isOnlyMaxWnd.not())
                    }
                    view.refreshState()
                    if (next >= videosize) {
                        break
                    }
                    i = next
                }
            }

        }
        return true
    }
}
