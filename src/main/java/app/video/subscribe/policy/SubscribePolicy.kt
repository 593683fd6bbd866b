/*
 * Chooses subscription resolutions for every window of a page according to its layout style, and
 * returns them as two lists: one for main streams and one for share streams. getSubscribeLists
 * dispatches on PageStyle to a gallery, speaker, PIP, custom or basic policy. When the model's
 * maxVideoCount is 2, it instead hands custom and invalid layouts to ResolutionPolicy. Each policy
 * derives a size from window width, window count or window area, passes it through
 * createClampedSubscribe against the companion-wide limit, and stores it with
 * addOrReplaceSubscribe, which keeps one widest entry per entity. The limit is mutable shared
 * state changed by setMaxSubscribe.
 */
package app.video.subscribe.policy

import app.log.Logger
import app.video.subwindow.SubWindowInfo
import app.video.LayoutModelHolder
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylservice.model.VideoSubscribe
import com.lanvilio.ylservice.utils.PUtils

/**
 * 窗口订阅流分辨率策略规则，根据订阅流窗口的大小来订阅对应分辨率
 */
class SubscribePolicy {

    companion object {

        /**
         * The default limit is 3840x2160, the largest size any policy here requests, so nothing is
         * clamped until setMaxSubscribe lowers it. These fields are separate from
         * ResolutionPolicy's own limits.
         */
        private var maxHeight = 2160
        private var maxWidth = 3840

        /**
         * 根据不同的布局类型（调用私有方法）返回需要订阅的列表
         */
        fun getSubscribeLists(
            renderCommitInfoList: List<SubWindowInfo>,
            pageStyle: PageStyle,
        ): Pair<MutableList<VideoSubscribe>, MutableList<VideoSubscribe>> {

            // Both lists are created fresh on each call. Every policy fills them, putting main
            // streams (type 0) into the first and share streams (type 1) into the second.
            val videoSubscribeList = mutableListOf<VideoSubscribe>()
            val shareSubscribeList = mutableListOf<VideoSubscribe>()

            // Without a layout model the count is 0, so CUSTOM and INVALID fall back to this
            // class's own policies.
            val currentMaxVideoCount = LayoutModelHolder.getInstance().model?.maxVideoCount ?: 0
            // Styles not listed here reach the empty else branch, and both returned lists stay
            // empty.
            when (pageStyle) {
                PageStyle.GALLERY -> {
                    applyGalleryPolicy(
                        renderCommitInfoList,
                        videoSubscribeList,
                        shareSubscribeList
                    )
                }
                PageStyle.SPEAKER -> {
                    applySpeakerPolicy(
                        renderCommitInfoList,
                        videoSubscribeList,
                        shareSubscribeList,
                    )
                }
                PageStyle.PIP -> {
                    applyPipPolicy(
                        renderCommitInfoList,
                        videoSubscribeList,
                        shareSubscribeList
                    )
                }
                PageStyle.CUSTOM -> {
                    // With exactly two videos, the delegate applies its own 1280x720 default
                    // limit, device-level downgrade and big/small window split instead of the area
                    // rules below.
                    if (currentMaxVideoCount == 2) {
                        ResolutionPolicy.getCustomPolicySize(
                            renderCommitInfoList,
                            videoSubscribeList,
                            shareSubscribeList
                        )
                    } else {
                        applyCustomPolicy(
                            renderCommitInfoList,
                            videoSubscribeList,
                            shareSubscribeList,
                            pageStyle
                        )
                    }
                }
                // The share layout reuses the PIP rules, including the single-window rewrite of
                // width.
                PageStyle.SHARE -> {
                    applyPipPolicy(
                        renderCommitInfoList,
                        videoSubscribeList,
                        shareSubscribeList
                    )
                }
                // INVALID uses the width-only basic policy unless the two-video case applies.
                PageStyle.INVALID -> {
                    if (currentMaxVideoCount == 2) {
                        ResolutionPolicy.getCustomPolicySize(
                            renderCommitInfoList,
                            videoSubscribeList,
                            shareSubscribeList
                        )
                    } else {
                        applyBasicPolicy(
                            renderCommitInfoList,
                            videoSubscribeList,
                            shareSubscribeList
                        )
                    }
                }
                else -> {
                }
            }
            PUtils.iLog(
                "SubscribeManager_ResolutionPolicy", "getSubscribeList",
                "result: remoteSize:" + videoSubscribeList.size + ", shareSize:" + shareSubscribeList.size
            )
            return Pair(videoSubscribeList, shareSubscribeList)
        }

        /**
         * 根据suborder和sublayer的大小（辅路）来设置订阅分辨率来处理发送
         */
        private fun applyBasicPolicy(
            renderCommitInfoList: List<SubWindowInfo>,
            videoSubscribeList: MutableList<VideoSubscribe>,
            shareSubscribeList: MutableList<VideoSubscribe>
        ) {
            PUtils.iLog("SubscribeManager_ResolutionPolicy", "getBasicPolicySize")

            // Each window is handled on its own. Invalid userIds are logged and skipped, and
            // unknown stream types get null from createSubscribe and are skipped too.
            for (renderCommitInfo in renderCommitInfoList) {

                val stream = renderCommitInfo.stream
                if (stream.userId <= 0) {
                    PUtils.eLog(
                        "SubscribeManager_ResolutionPolicy",
                        "getBasicPolicySize",
                        "invalid streamId:" + stream.userId
                    )
                    continue
                }

                // Only width, the window width, decides the size. height is passed as height but is
                // not used.
                val videoSubscribe = createSubscribe(
                    stream.userId,
                    renderCommitInfo.width,
                    renderCommitInfo.height,
                    stream.streamType
                ) ?: continue

                // addOrReplaceSubscribe merges repeated windows of the same user and keeps the
                // widest request.
                if (stream.streamType == 0) {
                    addOrReplaceSubscribe(videoSubscribeList, videoSubscribe)
                } else if (stream.streamType == 1) {
                    addOrReplaceSubscribe(shareSubscribeList, videoSubscribe)
                }
            }
        }

        /**
         * 根据窗口宽度决策订阅分辨率
         */
        private fun createSubscribe(
            entity: Int,
            width: Int,
            height: Int,
            streamType: Int
        ): VideoSubscribe? {
            var widthFinal = 0
            var heightFinal = 0

            // Both locals are overwritten in every branch that uses them; the else case returns
            // null without reading them.
            return when (streamType) {
                // 大画面: 当窗口很大，选择最大分辨率
                0 -> {
                    // Tiers go by width alone, from the top down. For example, a 1000-wide window
                    // gets 640x360 and a 200-wide one gets 160x90.
                    when {
                        width >= 2560 -> {
                            widthFinal = 3840
                            heightFinal = 2160
                        }
                        width >= 1920 -> {
                            widthFinal = 1920
                            heightFinal = 1080
                        }
                        width >= 1280 -> {
                            widthFinal = 1280
                            heightFinal = 720
                        }
                        width >= 640 -> {
                            widthFinal = 640
                            heightFinal = 360
                        }
                        width >= 320 -> {
                            widthFinal = 320
                            heightFinal = 180
                        }
                        width >= 256 -> {
                            widthFinal = 256
                            heightFinal = 144
                        }
                        else -> {
                            widthFinal = 160
                            heightFinal = 90
                        }
                    }
                    // Under the default 3840x2160 limit, createClampedSubscribe leaves every one
                    // of these tiers unchanged.
                    createClampedSubscribe(entity, widthFinal, heightFinal)
                }
                // 辅流
                1 -> {
                    // 辅流最高不能超过3840*2160
                    // 辅流订阅根据窗口宽度选择分辨率
                    if (width >= 2560) {
                        widthFinal = 3840
                        heightFinal = 2160
                    } else {
                        widthFinal = 1280
                        heightFinal = 720
                    }
                    // A 1920-wide share window ends as 1280x720, since only a width of 2560 or
                    // more asks for 3840x2160.
                    createClampedSubscribe(entity, widthFinal, heightFinal)
                }
                else -> null
            }
        }

        /**
         * Uses the same merge rule as ResolutionPolicy: only the first entry with the same entity
         * is compared. A strictly wider pending entry replaces it and moves to the end of the
         * list, while an equal or narrower one is discarded. Example: a pending 1280x720 over an
         * existing 640x360 replaces it.
         */
        private fun addOrReplaceSubscribe(
            videoSubscribeList: MutableList<VideoSubscribe>,
            pendingSubscribe: VideoSubscribe,
        ) {
            var hasAddSubscribe: VideoSubscribe? = null
            var isAddPendingSubscribe = true
            for (subscribe in videoSubscribeList) {
                if (subscribe.entity == pendingSubscribe.entity) {
                    if (pendingSubscribe.width > subscribe.width) {
                        Logger.debug(
                            "SubscribeManager_ResolutionPolicy",
                            "[addOrReplaceSubscribe] pendingSubscribe" + pendingSubscribe
                                .toString() +
                                    " replace hasAddSubscribe" + subscribe
                        )
                        hasAddSubscribe = subscribe
                    } else {
                        isAddPendingSubscribe = false
                        Logger.debug(
                            "SubscribeManager_ResolutionPolicy",
                            "[addOrReplaceSubscribe] pendingSubscribe" + pendingSubscribe
                                .toString() +
                                    " is smaller than hasAddSubscribe" + subscribe.toString() + ", so no need add"
                        )
                    }
                    break
                }
            }
            if (hasAddSubscribe == null) {
                if (isAddPendingSubscribe) {
                    videoSubscribeList.add(pendingSubscribe)
                }
            } else {
                videoSubscribeList.remove(hasAddSubscribe)
                if (isAddPendingSubscribe) {
                    videoSubscribeList.add(pendingSubscribe)
                }
            }
        }

        /**
         * 自定义布局按窗口面积决策订阅分辨率
         */
        private fun applyCustomPolicy(
            renderCommitInfoList: List<SubWindowInfo>,
            videoSubscribeList: MutableList<VideoSubscribe>,
            shareSubscribeList: MutableList<VideoSubscribe>,
            pageStyle: PageStyle
        ) {

            PUtils.iLog("SubscribeManager_ResolutionPolicy", "getCustomPolicySize")

            //region retrieve infos
            val windowAreaMap = pageStyle.windowAreaMap
            val mapSize = windowAreaMap.size

            // 只有一种窗口面积时按gallery方式分配
            val isGalleryTypeCustomView = mapSize == 1
            var maxArea: Float? = null
            var maxSizeCount: Int? = null
            // 多种窗口面积
            if (mapSize > 1) {
                //layout_window中第一个节点为area最大值
                val maxAreaInfo = windowAreaMap[0]
                // first is read as the largest area, and second as how many windows have it.
                maxArea = maxAreaInfo.first
                //最大area的count数
                maxSizeCount = maxAreaInfo.second
            }

            PUtils.iLog(
                "SubscribeManager_ResolutionPolicy",
                "getCustomPolicySize",
                "has multi types of windowArea:$mapSize, isGalleryTypeCustomView:$isGalleryTypeCustomView, maxArea:$maxArea, maxAreaCount:$maxSizeCount"
            )
            //endregion

            val pendingWindowCount = renderCommitInfoList.size
            for (renderCommitInfo in renderCommitInfoList) {

                val stream = renderCommitInfo.stream
                if (stream.userId <= 0) {
                    PUtils.eLog(
                        "SubscribeManager_ResolutionPolicy",
                        "getCustomPolicySize",
                        "invalid streamId:" + stream.userId
                    )
                    continue
                }

                val videoSubscribe: VideoSubscribe = when {
                    // Matching uses exact Float equality between scale and maxArea, so a window
                    // whose scale differs only by rounding gets the 320x180 default instead.
                    maxArea != null && (maxArea == renderCommitInfo.scale) -> {
                        //customView中的最大的窗口：最大窗口的count不为1时订阅720p，count为1时订阅1080P或4K
                        if (maxSizeCount != null && maxSizeCount == 1) {
                            when {
                                // Example: a single largest window with an area of 1f or more asks
                                // for 3840x2160, and one with 0.6 asks for 1920x1080.
                                maxArea >= 1f -> {
                                    PUtils.iLog(
                                        "SubscribeManager_ResolutionPolicy",
                                        "getCustomPolicySize",
                                        "big pic subscribe:4K"
                                    )
                                    createClampedSubscribe(stream.userId, 3840, 2160)
                                }
                                else -> {
                                    PUtils.iLog(
                                        "SubscribeManager_ResolutionPolicy",
                                        "getCustomPolicySize",
                                        "big pic subscribe:1080P"
                                    )
                                    createClampedSubscribe(stream.userId, 1920, 1080)
                                }
                            }
                        } else {
                            // When several windows share the largest area, each of them asks for
                            // 1280x720.
                            createClampedSubscribe(stream.userId, 1280, 720)
                        }
                    }
                    // The gallery tier uses the full list size, invalid windows included, so 5
                    // entries with one invalid userId still get the 5 to 9 tier.
                    isGalleryTypeCustomView -> {
                        addGalleryStream(
                            renderCommitInfo,
                            pendingWindowCount,
                            videoSubscribeList,
                            shareSubscribeList
                        )
                        // addGalleryStream already adds the entry to the right list, so the loop
                        // skips the common add below.
                        continue
                    }
                    else -> {
                        // In a multi-area layout, every window that does not match the largest
                        // area gets 320x180.
                        createClampedSubscribe(stream.userId, 320, 180)
                    }
                }

                // Stream types other than 0 and 1 are built but never added.
                when (renderCommitInfo.stream.streamType) {
                    0 -> addOrReplaceSubscribe(videoSubscribeList, videoSubscribe)
                    1 -> addOrReplaceSubscribe(shareSubscribeList, videoSubscribe)
                }
            }
        }

        /**
         * 演讲者布局：首个窗口订阅1080P，其余按窗口大小订阅
         */
        private fun applySpeakerPolicy(
            renderCommitInfoList: List<SubWindowInfo>,
            videoSubscribeList: MutableList<VideoSubscribe>,
            shareSubscribeList: MutableList<VideoSubscribe>
        ) {
            PUtils.iLog("SubscribeManager_ResolutionPolicy", "getSpeakerPolicySize")
            val maxIndex = renderCommitInfoList.size
            // An empty list returns at once, so the indexing below never runs out of range.
            if (maxIndex <= 0) {
                return
            }
            fun isFirstItem(index: Int): Boolean = (index == 0)
            var index = 0
            // source=0:主画面
            while (true) {
                val renderCommitInfo = renderCommitInfoList[index]
                val stream = renderCommitInfo.stream
                if (stream.userId <= 0) {
                    PUtils.eLog(
                        "SubscribeManager_ResolutionPolicy",
                        "getSpeakerPolicySize",
                        "invalid streamId:" + stream.userId
                    )
                } else {
                    // Only index 0 is the speaker and gets 1920x1080 whatever its width. If that
                    // window has an invalid userId, no other window is promoted. The rest are
                    // sized by width, so a 700-wide second window gets 640x360.
                    val videoSubscribe = if (isFirstItem(index)) {
                        createClampedSubscribe(stream.userId, 1920, 1080)
                    } else {
                        createSubscribe(
                            stream.userId,
                            renderCommitInfo.width,
                            renderCommitInfo.height,
                            stream.streamType
                        )
                    }
                    // A null result comes only from createSubscribe for stream types other than 0
                    // and 1; such windows are skipped.
                    if (videoSubscribe != null) {
                        when (renderCommitInfo.stream.streamType) {
                            0 -> addOrReplaceSubscribe(
                                videoSubscribeList,
                                videoSubscribe
                            )
                            1 -> addOrReplaceSubscribe(
                                shareSubscribeList,
                                videoSubscribe
                            )
                        }
                    }
                }

                // The loop ends after the last index; with 3 windows it visits 0, 1 and 2 and then
                // returns.
                if ((index + 1) >= maxIndex) {
                    return
                } else {
                    index++
                }
            }
        }

        /**
         * gallery布局sdk统一分配订阅流分辨率
         */
        private fun applyGalleryPolicy(
            renderCommitInfoList: List<SubWindowInfo>,
            videoSubscribeList: MutableList<VideoSubscribe>,
            shareSubscribeList: MutableList<VideoSubscribe>
        ) {
            PUtils.iLog("SubscribeManager_ResolutionPolicy", "getGalleryPolicySize")
            // The count includes windows with invalid userIds, and every window on the page gets
            // the same tier; 6 windows give each one 640x360.
            val currentPageInfoCount = renderCommitInfoList.size
            for (renderCommitInfo in renderCommitInfoList) {
                addGalleryStream(
                    renderCommitInfo,
                    currentPageInfoCount,
                    videoSubscribeList,
                    shareSubscribeList
                )
            }
        }

        /**
         * pip布局sdk分配订阅流分辨率
         */
        private fun applyPipPolicy(
            renderCommitInfoList: List<SubWindowInfo>,
            videoSubscribeList: MutableList<VideoSubscribe>,
            shareSubscribeList: MutableList<VideoSubscribe>
        ) {
            // A lone window up to 800 wide is treated as 320 wide, so 700 gives 320x180 instead of
            // 640x360. This writes into the caller's SubWindowInfo, so the changed width stays
            // visible after this call.
            if (renderCommitInfoList.size == 1) {
                val renderCommitInfo = renderCommitInfoList[0]
                val width = renderCommitInfo.width
                PUtils.iLog("SubscribeManager_ResolutionPolicy", "getPipPolicySize", "pic's width:" + width)
                if (width <= 800) {
                    renderCommitInfo.width = 320
                }
            }

            // After the single-window rewrite, the loop applies the same width-only rules as the
            // basic policy.
            for (renderCommitInfo in renderCommitInfoList) {

                val stream = renderCommitInfo.stream
                if (stream.userId <= 0) {
                    PUtils.eLog(
                        "SubscribeManager_ResolutionPolicy",
                        "getBasicPolicySize",
                        "invalid streamId:" + stream.userId
                    )
                    continue
                }

                val videoSubscribe = createSubscribe(
                    stream.userId,
                    renderCommitInfo.width,
                    renderCommitInfo.height,
                    stream.streamType
                ) ?: continue

                if (stream.streamType == 0) {
                    addOrReplaceSubscribe(videoSubscribeList, videoSubscribe)
                } else if (stream.streamType == 1) {
                    addOrReplaceSubscribe(shareSubscribeList, videoSubscribe)
                }
            }

        }

        /**
         * Builds one window's subscription from the number of windows on the page only, not from
         * the window's size, and adds it by stream type; other stream types are dropped.
         */
        private fun addGalleryStream(
            renderCommitInfo: SubWindowInfo,
            currentPageWindowCount: Int,
            videoSubscribeList: MutableList<VideoSubscribe>,
            shareSubscribeList: MutableList<VideoSubscribe>
        ) {
            val stream = renderCommitInfo.stream
            if (stream.userId <= 0) {
                PUtils.eLog(
                    "SubscribeManager_ResolutionPolicy",
                    "addGalleryWindow",
                    "invalid streamId:" + stream.userId
                )
                return
            }
            /**
             * 当1：1时拉取最高的分辨率（3840x2160）
             */
            val videoSubscribe = when (currentPageWindowCount) {
                // 1 window asks for 3840x2160, 2 to 4 for 1280x720, 5 to 9 for 640x360, and 10 to
                // 16 for 320x180. Any other count, including 0 or more than 16, asks for 160x90.
                1 -> {
                    createClampedSubscribe(stream.userId, 3840, 2160)
                }
                in 2..4 -> {
                    createClampedSubscribe(
                        stream.userId, 1280, 720
                    )
                }
                in 5..9 -> {
                    createClampedSubscribe(
                        stream.userId, 640, 360
                    )
                }
                in 10..16 -> {
                    createClampedSubscribe(
                        stream.userId, 320, 180
                    )
                }
                else -> {
                    createClampedSubscribe(
                        stream.userId, 160, 90
                    )
                }
            }
            if (stream.streamType == 0) {
                addOrReplaceSubscribe(videoSubscribeList, videoSubscribe)
            } else if (stream.streamType == 1) {
                addOrReplaceSubscribe(shareSubscribeList, videoSubscribe)
            }
        }

        /**
         * Unlike ResolutionPolicy, there is no device-level downgrade here. If either side exceeds
         * the limit, both are replaced, so with limits of 1920x1080 a 3840x2160 request becomes
         * 1920x1080, while 1280x720 passes unchanged.
         */
        private fun createClampedSubscribe(
            entity: Int,
            width: Int,
            height: Int
        ): VideoSubscribe {
            val maxWidth = this.getMaxWidth()
            val maxHeight = this.getMaxHeight()
            return if (width <= maxWidth && height <= maxHeight) {
                VideoSubscribe(entity, width, height)
            } else VideoSubscribe(
                entity,
                maxWidth,
                maxHeight
            )
        }

        /**
         * createClampedSubscribe reads these on every call, so a change made through the setters
         * takes effect for the next request.
         */
        fun getMaxWidth(): Int {
            return maxWidth
        }

        fun getMaxHeight(): Int {
            return maxHeight
        }

        fun setMaxWidth(maxWidth: Int) {
            this@Companion.maxWidth = maxWidth
        }

        fun setMaxHeight(maxHeight: Int) {
            this@Companion.maxHeight = maxHeight
        }

        /**
         * Takes height before width, so setMaxSubscribe(1080, 1920) caps requests at 1920x1080.
         * The change lasts for every later request built by this class.
         */
        fun setMaxSubscribe(height: Int, width: Int) {
            Logger.info("SubscribeManager_ResolutionPolicy", "setMaxSubscribe $height x $width")
            setMaxHeight(height)
            setMaxWidth(width)
        }
    }
}
