/*
 * Computes subscription resolutions for a custom layout from window size, window type and device
 * performance level, and writes them into main and share lists supplied by the caller.
 * getCustomPolicySize turns each SubWindowInfo into a VideoSubscribe through createSubscribe. That
 * method picks a tier from the window size and passes it through createClampedSubscribe for the
 * device downgrade and the companion-wide maximum. Main-stream entries are then grouped into big
 * and small frames and capped again by group size, and addOrReplaceSubscribe keeps one widest
 * entry per entity. The maximum is shared mutable state set through setMaxSubscribe.
 */
package app.video.subscribe.policy

import app.log.Logger
import app.video.subwindow.SubWindowInfo
import app.video.LayoutModelHolder
import com.lanvilio.ylservice.call.impl.meeting.entity.DeviceLevelEntity
import com.lanvilio.ylservice.model.VideoSubscribe
import com.lanvilio.ylservice.utils.PUtils

/**
 * 窗口订阅流分辨率策略规则，根据订阅流窗口的大小来订阅对应分辨率
 */
class ResolutionPolicy {

    companion object {

        /**
         * Upper bound for every subscription built here. These companion fields are shared by all
         * callers and keep whatever setMaxSubscribe last wrote, independently of the limits in
         * SubscribePolicy.
         */
        private var maxHeight = 720
        private var maxWidth = 1280

        /**
         * 获取封装后的VideoSubscribe(如有必要进行分辨率的调整)
         */
        private fun createClampedSubscribe(
            entity: Int,
            width: Int,
            height: Int
        ): VideoSubscribe {
            var finalWidth = width
            var finalHeight = height

            // 参考设备性能等级来降级拉流
            val deviceLevelEntity = LayoutModelHolder.getInstance().model?.devicePerformanceLevel

            // With no layout model or no level, the downgrade is skipped and only the clamp below
            // applies.
            if (deviceLevelEntity != null) {
                // Any level declared before Medium counts as low. Only the width is tested, so a
                // 1920x1080 request becomes 640x360 too.
                if (finalWidth >= 1280 && deviceLevelEntity.ordinal < DeviceLevelEntity.Medium.ordinal) {
                    // 如果低端设备尝试拉1280x720的流，将会降级拉640x360
                    finalWidth = 640
                    finalHeight = 360
                }
            }

            val maxWidth = this.getMaxWidth()
            val maxHeight = this.getMaxHeight()
            // Both dimensions must fit; otherwise both are replaced by the limits rather than
            // scaled, so 1920x1080 against the default 1280x720 yields 1280x720.
            return if (finalWidth <= maxWidth && finalHeight <= maxHeight) {
                VideoSubscribe(entity, finalWidth, finalHeight)
            } else VideoSubscribe(entity, maxWidth, maxHeight)
        }

        /**
         * 自定义布局：按窗口类型(big/small)及设备性能等级决策订阅分辨率
         */
        fun getCustomPolicySize(
            renderCommitInfoList: List<SubWindowInfo>,
            videoSubscribeList: MutableList<VideoSubscribe>,
            shareSubscribeList: MutableList<VideoSubscribe>
        ) {
            PUtils.iLog("SubscribeManager_ResolutionPolicy", "getCustomPolicySize renderCommitInfoList = $renderCommitInfoList")

            // Main-stream entries are only collected here and are added to videoSubscribeList
            // after the group caps below, so each cap depends on the final group size.
            val bigFrameSubscribes = mutableListOf<VideoSubscribe>()
            val smallFrameSubscribes = mutableListOf<VideoSubscribe>()
            // Keyed by userId and read only by logSubscribe; a later window of the same user
            // overwrites the earlier entry.
            val windowInfoMap = mutableMapOf<Int, SubWindowInfo>()
            for (renderCommitInfo in renderCommitInfoList) {

                val stream = renderCommitInfo.stream
                // Windows without a positive userId are logged and skipped entirely, so they
                // neither get a subscription nor count toward the group sizes.
                if (stream.userId <= 0) {
                    PUtils.eLog(
                        "SubscribeManager_ResolutionPolicy",
                        "getCustomPolicySize",
                        "invalid streamId:" + stream.userId
                    )
                    continue
                }
                windowInfoMap[renderCommitInfo.stream.userId] = renderCommitInfo

                // createSubscribe returns null for stream types other than 0 and 1, which drops
                // the window after it has already been put into windowInfoMap.
                val videoSubscribe = createSubscribe(renderCommitInfo) ?: continue

                if (stream.streamType == 0) {
                    // A main-stream window whose windowType is neither "big" nor "small" gets no
                    // subscription.
                    when (renderCommitInfo.windowType) {
                        "big" -> {
                            // 大画面最高订阅720P
                            bigFrameSubscribes.add(videoSubscribe)
                        }
                        "small" -> {
                            smallFrameSubscribes.add(videoSubscribe)
                        }
                    }
                } else if (stream.streamType == 1) {
                    // Share streams bypass the big/small caps and go straight into
                    // shareSubscribeList at their createSubscribe size.
                    addOrReplaceSubscribe(shareSubscribeList, videoSubscribe)
                    logSubscribe(windowInfoMap, videoSubscribe)
                }
            }

            PUtils.iLog(
                "SubscribeManager_ResolutionPolicy",
                "getCustomPolicySize bigList.size = " + bigFrameSubscribes.size
                        + "  bigList = $bigFrameSubscribes" +
                        " \n smallList.size = " + smallFrameSubscribes.size
                        + "  smallList = $smallFrameSubscribes"
            )

            // With two or more big frames, each one wider than 640 is lowered to 640x360 in place.
            // A single big frame keeps its size, which is at most the 1280x720 tier from
            // createSubscribe.
            if (bigFrameSubscribes.size > 1) {
                for (bigFrameSubscribe in bigFrameSubscribes) {
                    if (bigFrameSubscribe.width > 640) {
                        bigFrameSubscribe.width = 640
                        bigFrameSubscribe.height = 360
                    }
                    addOrReplaceSubscribe(videoSubscribeList, bigFrameSubscribe)
                    logSubscribe(windowInfoMap, bigFrameSubscribe)
                }
            } else if (bigFrameSubscribes.size == 1) {
                addOrReplaceSubscribe(videoSubscribeList, bigFrameSubscribes[0])
                logSubscribe(windowInfoMap, bigFrameSubscribes[0])
            }

            PUtils.iLog(
                "SubscribeManager_ResolutionPolicy",
                "getCustomPolicySize after filter size bigList.size = " + bigFrameSubscribes.size
                        + "  bigList = $bigFrameSubscribes"
            )

            // The list is never null here; with no small frames the method ends after the big
            // frames are added.
            if (smallFrameSubscribes.isNullOrEmpty()) {
                return
            }

            // Without a layout model the device is treated as Medium, which takes the stricter
            // else branch below.
            val deviceLevelEntity = LayoutModelHolder.getInstance().model?.devicePerformanceLevel ?: DeviceLevelEntity.Medium
            var maxSubscribeWidth = 640
            var maxSubscribeHeight = 360
            // For levels above Medium: fewer than 2 small frames allow 1280x720, 2 to 6 keep
            // 640x360, 7 to 16 get 320x180, and 17 or more get 256x144.
            if (deviceLevelEntity.ordinal > DeviceLevelEntity.Medium.ordinal) {
                when {
                    smallFrameSubscribes.size < 17 -> {
                        if (smallFrameSubscribes.size >= 7) {
                            maxSubscribeWidth = 320
                            maxSubscribeHeight = 180
                        } else if (smallFrameSubscribes.size < 2) {
                            maxSubscribeWidth = 1280
                            maxSubscribeHeight = 720
                        }
                    }
                    else -> {
                        maxSubscribeWidth = 256
                        maxSubscribeHeight = 144
                    }
                }
            } else {
                // For Medium and below: fewer than 2 allow 1280x720, exactly 2 keep 640x360, 3 to
                // 9 get 320x180, and 10 or more get 256x144. For example, 5 small frames are
                // capped at 320x180.
                when {
                    smallFrameSubscribes.size < 10 -> {
                        if (smallFrameSubscribes.size >= 3) {
                            maxSubscribeWidth = 320
                            maxSubscribeHeight = 180
                        } else if (smallFrameSubscribes.size < 2) {
                            maxSubscribeWidth = 1280
                            maxSubscribeHeight = 720
                        }
                    }
                    else -> {
                        maxSubscribeWidth = 256
                        maxSubscribeHeight = 144
                    }
                }
            }
            PUtils.iLog(
                "SubscribeManager_ResolutionPolicy",
                "getCustomPolicySize deviceLevel = ${deviceLevelEntity.name}  maxSubscribeWidth = $maxSubscribeWidth maxSubscribeHeight= $maxSubscribeHeight"
            )
            for (smallFrameSubscribe in smallFrameSubscribes) {
                // Only entries wider than the cap are changed, and both sides are set from it.
                // With a 320x180 cap, a 640x360 entry becomes 320x180 while a 256x144 entry stays.
                if (smallFrameSubscribe.width > maxSubscribeWidth) {
                    smallFrameSubscribe.width = maxSubscribeWidth
                    smallFrameSubscribe.height = maxSubscribeHeight
                }
                // Big frames were added first, so a user present in both groups keeps whichever
                // entry is wider.
                addOrReplaceSubscribe(videoSubscribeList, smallFrameSubscribe)
                logSubscribe(windowInfoMap, smallFrameSubscribe)
            }
            PUtils.iLog(
                "SubscribeManager_ResolutionPolicy",
                "getCustomPolicySize smallList.size = " + smallFrameSubscribes.size
                        + "  smallList = $smallFrameSubscribes"
            )
        }

        /**
         * 根据窗口大小(width/height)决策订阅分辨率
         * 1. width>=800且height>=450
         * 2. width>=480且height>=270
         * 3. width>=240且height>=135
         * 4. 其它
         */
        private fun createSubscribe(
            windowInfo: SubWindowInfo
        ): VideoSubscribe? {
            // width and height act as window width and height, and both must reach a threshold:
            // 900x400 fails 800x450 and gets 640x360.
            return if (windowInfo.stream.streamType == 0) {
                // 大画面
                var height: Int
                var width: Int
                when {
                    // Tiers are checked from largest down, and the first one whose width and
                    // height thresholds both pass wins; below 240x135 the result is 256x144.
                    windowInfo.width >= 800 && windowInfo.height >= 450 -> {
                        width = 1280
                        height = 720
                    }
                    windowInfo.width >= 480 && windowInfo.height >= 270 -> {
                        width = 640
                        height = 360
                    }
                    windowInfo.width >= 240 && windowInfo.height >= 135 -> {
                        width = 320
                        height = 180
                    }
                    else -> {
                        width = 256
                        height = 144
                    }
                }
                // The tier then goes through the device downgrade and the limit, so a 1280x720
                // tier on a low-level device ends as 640x360.
                createClampedSubscribe(windowInfo.stream.userId, width, height)
            } else if (windowInfo.stream.streamType == 1) {
                // 默认辅流订阅分辨率为1080P
                val width = 1920
                val height = 1080
                createClampedSubscribe(windowInfo.stream.userId, width, height)
            } else null
        }

        /**
         * Keeps at most one entry per entity. Only the first entry with the same entity is
         * compared: a strictly wider pendingSubscribe removes it and is appended at the end, and
         * an equal or narrower one is dropped. Example: an existing 320x180 and a pending 640x360
         * give 640x360, while a pending 320x180 against 320x180 keeps the existing entry.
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
         * 数据校验
         */
        private fun logSubscribe(
            windowInfoMap: MutableMap<Int, SubWindowInfo>,
            subscribe: VideoSubscribe,
        ) {
            // The lookup uses the subscription's entity, which is the userId used as the map key
            // in getCustomPolicySize; a missing window prints null fields.
            val windowInfo = windowInfoMap[subscribe.entity]
            PUtils.iLog(
                "SubscribeManager_ResolutionPolicy",
                "layoutType: size = (" + subscribe.width + "," + subscribe.height + "),  sourceId = " + subscribe.entity +
                        ",  windowType = " + windowInfo?.windowType +
                        ",  frame.size = (" + windowInfo?.width + ",  " + windowInfo?.height + ")"
            )
        }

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
         * Takes height before width, so setMaxSubscribe(720, 1280) restores the defaults. The new
         * limits affect every later call of createClampedSubscribe in this class.
         */
        fun setMaxSubscribe(height: Int, width: Int) {
            Logger.info("SubscribeManager_ResolutionPolicy", "setMaxSubscribe $height x $width")
            setMaxHeight(height)
            setMaxWidth(width)
        }
    }
}
