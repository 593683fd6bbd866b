/*
 * Adds a pool of CustomWindowSizeProvider objects to GalleryView, one per child view, rebuilt
 * before each page is shown. canShowPage first calls syncWindowSizeProviders. That method trims
 * the pool down to the child count. Then, for each child index, it reuses or creates a provider,
 * gives it that child's video models and the content size, and registers it with the child's
 * provider.
 */
package com.lanvilio.ylmodulemeetinglayout.render.view.layout

import android.content.Context
import app.video.VideoWindow
import app.video.VideoLayoutState
import core.app.layout.view.item.custom.CustomWindowSizeProvider

open class CustomView(
    context: Context,
    isAssistDisplay: Boolean
) : GalleryView(
    context,
    isAssistDisplay
) {
    var customWindowSizeProviders: MutableList<CustomWindowSizeProvider> = ArrayList<CustomWindowSizeProvider>()
    override fun initTouchSlop() {
    }

    override fun canShowPage(pagerModel: VideoLayoutState): Boolean {
        syncWindowSizeProviders()
        return super.canShowPage(pagerModel)
    }

    fun getOrCreateWindowSizeProvider(index: Int): CustomWindowSizeProvider {
        // Reuses the provider at index, otherwise appends a new one. The append lands at that
        // index only when indices come in increasing order, as in syncWindowSizeProviders: with a
        // pool of 2, index 2 appends position 2.
        return if (customWindowSizeProviders.size > index) {
            customWindowSizeProviders[index]
        } else {
            CustomWindowSizeProvider().also(customWindowSizeProviders::add)
        }
    }

    fun syncWindowSizeProviders() {
        val views = childViews
        val viewCount = views.size
        var poolSize = customWindowSizeProviders.size
        // Example: pool 5, 3 views gives poolSize 4; removeAt(4), then poolSize 3, removeAt(3),
        // and 3 equals viewCount so the loop stops with 3 providers.
        if (poolSize > viewCount) {
            poolSize--
            // drop the surplus providers from the end down to the child count
            while (true) {
                customWindowSizeProviders.removeAt(poolSize)
                if (poolSize == viewCount) {
                    break
                }
                poolSize--
            }
        }
        views.isEmpty().apply {
            if (this) {
                // With no children the trim has already emptied the pool, so nothing is left to
                // bind.
                return
            } else {
                var i = 0
                if (viewCount > 0) {
                    while (true) {
                        val next = i + 1
                        val provider = getOrCreateWindowSizeProvider(i)
                        val view = views[i]
                        provider.videoModels = view.videoModelList as MutableList<VideoWindow>
                        provider.setSize(contentWidth, contentHeight)
                        view.provider.addWindowSizeProvider(provider)
                        if (next >= viewCount) {
                            break
                        }
                        i = next
                    }
                }
            }
        }
    }

}
