/*
 * Builds a custom video layout page for a meeting. It picks a layout definition from the roll
 * call, the user's own custom layout or the local role's layout, and fetches that layout's window
 * geometry. Each window becomes a VideoWindow fed by a fixed user, a user poll list, auto poll,
 * the speaker or the share stream. updateLayoutFilter sets the order: updateBasicData fills the
 * shared fields, updateNotPollWindowMembers builds the windows and picks the speaker, and
 * updateAutoPollList passes skip rules to the member poller. refreshPoll then runs the poll, and
 * addPageModel appends the page; the poll-finished callback later rebuilds the page from the same
 * windows.
 */
package app.layout.poll

import android.content.Context
import android.graphics.Point
import android.graphics.RectF
import android.view.WindowManager

import com.lanvilio.ylmodulemeetinglayout.layout.mode.LayoutModeEnum
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylservice.call.impl.base.BizCodeCallback
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutCoorDataEntity
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutCoorEntity
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutCustomEntity
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutCustomWindowEntity
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutPersonalEntity
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutViewEntity
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutRollCallEntity
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole
import com.lanvilio.ylservice.model.BizCodeModel
import com.lanvilio.ylservice.model.VideoSession

import app.annotate2.AnnotateService
import app.video.LayoutModelHolder
import app.video.VideoLayoutState
import app.video.VideoWindow
import app.layout.LayoutFilterModel
import app.layout.LayoutModeManager
import app.layout.LayoutModeWrapper
import app.layout.mode.PageStyleWrapper
import app.common.base.AppContext
import app.common.util.DensityUtil

import java.util.concurrent.CountDownLatch

import org.lanvilio.webrtc.ThreadUtils

/**
 * 自定义布局
 */
class CustomLayoutMode(layoutModeName: String) : LayoutModePage(layoutModeName) {


    /**
     * The same provider instance is handed to pollManager, and this class also edits its fixed and
     * auto poll lists directly while building windows.
     */
    private val memberManager = CustomPagePollerProvider()
    private val pollManager = WindowPollExecutor(memberManager)

    /**
     * 当前布局数据
     */
    private var personalLayout = MeetingLayoutPersonalEntity() //会议布局 （个人视图）
    /**
     * Holds the canvas size (maxWidth, maxHeight) and the pictures list; picture i gives the
     * geometry for window i of currentLayoutInfo.windows.
     */
    private var describeData = MeetingLayoutCoorDataEntity()     //自定义布局 - 布局详细信息
    private var roleLayout = MeetingLayoutViewEntity()      //会议布局 - 角色内容 （个人视图）
    private var currentLayoutInfo = MeetingLayoutCustomEntity() //自定义布局 - 当前布局信息



    private var selfRole = MeetingMemberRole.INVALID
    private var selfUserId = 0                              // 本端用户ID
    /**
     * 0 means no speaker. updateBasicData fills it from the meeting, and updateAudioIncentiveId
     * may swap in a fallback user.
     */
    private var audioIncentiveId = 0                        // 语音激励用户Id
    private var preAudioIncentiveId = 0
    /**
     * These three are picked in updateBasicData from the member poll list and serve as fallbacks
     * for the speaker window.
     */
    private var firstOpenCameraHost: MeetingMemberInfo? = null
    private var firstCloseCameraHost: MeetingMemberInfo? = null
    private var firstNotSelfAttender: MeetingMemberInfo? = null
    var sharer: MeetingMemberInfo? = null                        //共享发送/共享接收

    /**
     * Copied from the current layout info at the end of updateBasicData and passed to the member
     * poller as skip rules.
     */
    private var hideNonVideo = false                        //隐藏无视频成员
    private var disallowShowSameVideo = false               //禁止显示重复视频
    private var isPersonalCustom = false                    //是否是用户自定义布局
    /**
     * Rebuilt on every window pass; if several windows are speaker windows, the last one scanned
     * wins.
     */
    private var audioIncentiveWindowIndex = -1              // 语音激励窗口索引值
    /**
     * Holds user ids of windows that name exactly one user; isUserInFixedWindow looks here so the
     * speaker window can avoid repeating them.
     */
    private var fixedWindowUserIds: MutableList<Int> = arrayListOf()     // 固定流窗口userId的集合
    /**
     * Kept so the poll-finished callback can append its page to the filter used by the last
     * update.
     */
    private var layoutFilterModel: LayoutFilterModel =      // 最近一次更新的布局过滤模型
        LayoutFilterModel(LayoutModeWrapper(LayoutModeEnum.INVALID, MeetingMemberRole.INVALID))
    private var pageStyle: PageStyle = PageStyle.CUSTOM

    /**
     * Orders area entries from largest ratio to smallest, e.g. (0.25, 2) and (0.5, 1) become (0.5,
     * 1) then (0.25, 2).
     */
    private val windowAreaComparator =
        Comparator<Pair<Float, Int>> { firstInfo, secondInfo ->
            if (secondInfo.first > firstInfo.first) 1
            else -1

        }

    /**
     * 轮询代理
     */
    init {
        // Only onPollFinished acts; it rebuilds the page from the windows the poll just refreshed.
        pollManager.setPollListener(object : WindowPollExecutor.PollListener {
            override fun onWindowsUpdated(windows: HashMap<Int, VideoWindow>) {
            }
            override fun onPollFinished(windows: HashMap<Int, VideoWindow>) {
                logInfo("onAfterWindowPoll")

                val lastPageModel = LayoutModeManager.curMode.curPage
                // Matches the shape addPageModel creates in the two-video case, where the custom
                // page sits as the second pager of a share page.
                val lastIsShare =
                    lastPageModel.pageStyle == PageStyle.SHARE && lastPageModel.pagerModels.size == 2
                if (lastPageModel.pageStyle == PageStyle.CUSTOM || lastIsShare) {
                    // fromPoll only changes the log text; the page is rebuilt from
                    // pollManager.windowModels as they stand now.
                    val pageModel = createPagerModel(true)
                    addPageModel(layoutFilterModel, pageModel, lastPageModel.displayId)
                    LayoutModeManager.postPollResult(layoutFilterModel)
                }
            }
        })
    }

    fun getMemberManager(): CustomPagePollerProvider = memberManager
    fun getPollManager(): WindowPollExecutor = pollManager

    fun updateLayoutFilter(
        layoutFilter: LayoutFilterModel,
        displayId: Int
    ): LayoutFilterModel {
        // On failure, the caller gets its filter back unchanged, except that an invalid layout
        // also marks it canceled with a message.
        if (!updateBasicData(layoutFilter)) {
            return layoutFilter
        }

        // Stored before the window steps so the poll callback, which can run later, appends to
        // this same filter.
        this.layoutFilterModel = layoutFilter
        // pageStyle refers to the shared PageStyle.CUSTOM value, so its share-picture flag is
        // cleared on each update; share windows set it again during the window pass.
        pageStyle = PageStyle.CUSTOM
        pageStyle.setHasSharePic(false)

        //更新固定流、语音激励流、固定轮询流
        updateNotPollWindowMembers()
        //更新自动轮询列表
        updateAutoPollList()
        //按照轮询策略layout轮询页面
        refreshPoll()
        //生成分页数据
        addPageModel(layoutFilter, createPagerModel(false), displayId)
        // This is the same object as layoutFilter, now with the custom page appended to its
        // pending pages.
        return layoutFilterModel
    }

    fun reset() {
        resetData(false)
    }

    /**
     * Clears member and speaker state and the poll data. describeData, the layout entities, fixed
     * ids and layoutFilterModel stay until the next updateBasicData.
     */
    fun resetData(isUpdateProcess: Boolean) {
        logInfo("resetData")
        currentLayoutInfo = MeetingLayoutCustomEntity()
        firstCloseCameraHost = null
        firstOpenCameraHost = null
        firstNotSelfAttender = null
        sharer = null
        isPersonalCustom = false
        memberManager.reset()                               // reset 成员列表
        pollManager.resetData(isUpdateProcess)
        selfRole = MeetingMemberRole.INVALID
        selfUserId = 0
        audioIncentiveId = 0
        preAudioIncentiveId = 0
        hideNonVideo = false
    }

    /**
     * 更新会议基础数据
     */
    private fun updateBasicData(filterModel: LayoutFilterModel): Boolean {

        // Read once into a local so the calls below work on a single instance.
        val meetingModel = meetingCall

        if (meetingCall == null) {
            logError("updateBasicData", "MeetingLayoutComponent is null")
            return false
        }
        val isPersonalCustomLayout = filterModel.personalCustomLayout
        val isRollCallLayout = filterModel.rollCallLayout

        val personalLayout = meetingModel.getPersonalLayoutEntity() ?: MeetingLayoutPersonalEntity()
        val roleLayout = meetingModel.getLayoutViewEntity() ?: MeetingLayoutViewEntity()
        val selfRole = meetingModel.getMemberRole()
        val rollCallUserInfoEntity = meetingModel.rollCallUserInfo
        val rollCallLayoutEntity = meetingModel.getRollCallLayoutEntity() ?: MeetingLayoutRollCallEntity()

        // 获取自定义窗口布局信息
        var currentLayoutInfo = MeetingLayoutCustomEntity()

        // A roll call builds a one-window layout in place and wins over every other source;
        // personal layouts come next, then the host, co-host, attendee or audience layout by role.
        if (isRollCallLayout) { //点名的自定义
            //视频源ID按照业务侧规则
            val showVideo: Int = if (rollCallLayoutEntity.rollCallType == "DESIGNATED_USER") {
                rollCallLayoutEntity.designateUserEntity.userId
            } else {
                rollCallUserInfoEntity?.userId ?: 0
            }

            if (showVideo <= 0) {
                logError("updateBasicData", "rollCallLayout videoSourceId is invalid")
                return false
            }

            val inLobby = meetingModel.getMemberById(showVideo)?.inLobby ?: false
            val customWindow = MeetingLayoutCustomWindowEntity()
            // A member in the lobby is not put into the window, so the window carries no user id
            // from this step.
            if (!inLobby) { // 在lobby 不点名
                customWindow.userIds = arrayListOf(showVideo)
            }

            customWindow.windowSource = "SOURCE_USER" //窗口显示来源：指定参会人
            val customEntity = MeetingLayoutCustomEntity()
            customEntity.type = "1+0"
            customEntity.windows = arrayListOf(customWindow)
            currentLayoutInfo = customEntity
        } else if (isPersonalCustomLayout && personalLayout.customEntities.size > 0) { //用户自定义
            currentLayoutInfo = personalLayout.customEntities[0]
        } else if (selfRole == MeetingMemberRole.HOST || selfRole == MeetingMemberRole.CO_HOST) {
            currentLayoutInfo = roleLayout.hostLayout.meetingLayoutCustomEntity
        } else if (selfRole == MeetingMemberRole.ATTENDEE) {
            currentLayoutInfo = roleLayout.attenderLayout.meetingLayoutCustomEntity
        } else if (selfRole == MeetingMemberRole.AUDIENCE) {
            currentLayoutInfo = roleLayout.audienceLayout.meetingLayoutCustomEntity
        }

        //拒绝自定义布局
        if (!currentLayoutInfo.valid()) {
            // Any role not listed above reaches this check with a default entity.
            filterModel.isCanceled = true
            filterModel.msg = "invalid custom layout, currentLayoutInfoEntity:$currentLayoutInfo"
            logError("updateBasicData", filterModel.msg)
            return false
        }
        logInfo("updateBasicData", "currentLayoutInfoEntity:$currentLayoutInfo")


        // 获取自定义布局数据
        var layoutDescribeEntity = MeetingLayoutCoorDataEntity()
        // Blocks this thread until getLayoutDescribe calls back, with either success or failure,
        // so the geometry is known before the rest runs. On failure or a null result, the default
        // entity stays.
        val latch = CountDownLatch(1)
        logDebug("updateBasicData", "thread safe check -1 ")
        meetingModel.getLayoutDescribe(
            currentLayoutInfo.type,
            object : BizCodeCallback<MeetingLayoutCoorDataEntity>() {
                override fun onSuccessGetResult(result: MeetingLayoutCoorDataEntity?) {
                    if (result != null) {
                        layoutDescribeEntity = result
                    }
                    logDebug("updateBasicData", "thread safe check -2 ")
                    latch.countDown()
                }

                override fun onFailure(bizCodeModel: BizCodeModel) {
                    super.onFailure(bizCodeModel)
                    latch.countDown()
                }
            })
        logDebug("updateBasicData", "thread safe check -3 ")
        ThreadUtils.awaitUninterruptibly(latch)
        logDebug("updateBasicData", "thread safe check -4 ")

        val jsonPics = layoutDescribeEntity.pictures
        val picSize = jsonPics.size

        // With 0 or more than 16 pictures, only an error is logged. The earlier describeData and
        // currentLayoutInfo stay in use, and the method still goes on and returns true.
        if (picSize > 16) {
            logError("updateBasicData", "max support windows: 16, this layout has too many windows:$picSize")
        } else if (picSize == 0) {
            logError("updateBasicData", "picSize is empty! invalid mode")
        } else {
            //更新布局变量
            describeData = layoutDescribeEntity
            this.currentLayoutInfo = currentLayoutInfo
        }

        // This reads the incoming filter, since updateLayoutFilter assigns the field
        // layoutFilterModel only after this method returns true.
        isPersonalCustom = isPersonalCustomLayout
        // The member poller switches polling on only for personal custom layouts.
        memberManager.polling = isPersonalCustom
        memberManager.refreshPollList(this.currentLayoutInfo)
        this.personalLayout = personalLayout
        this.roleLayout = roleLayout
        this.selfRole = selfRole!!
        selfUserId = meetingModel.getLocalMember()?.userId!!
        audioIncentiveId = validAudioIncentiveId(meetingModel.availableAudioIncentiveId)
        preAudioIncentiveId = validAudioIncentiveId(meetingModel.preAvailableAudioIncentiveId)
        logInfo("updateBasicData", "personalLayout:$personalLayout")
        logInfo("updateBasicData", "RoleLayout:$roleLayout")
        logInfo(
            "updateBasicData",
            "isPersonalCustomLayout:$isPersonalCustom, selfRole:$selfRole, selfUserId:$selfUserId, audioIncentiveId:$audioIncentiveId, preAudioIncentiveId:$preAudioIncentiveId"
        )

        // Each member fills at most one slot because of the else-if chain. Say the list is host A
        // with video on, then host B with video on, then self. A becomes the open-camera host; B
        // fails the first two branches and, being not self, becomes the first non-self attender.
        var getFirstOpenCameraHost = false
        var getFirstCloseCameraHost = false
        var getFirstNotSelfAttender = false

        val allMembers = memberManager.localPollList
        firstOpenCameraHost = null
        firstCloseCameraHost = null
        firstNotSelfAttender = null
        for (member in allMembers) {
            if (!getFirstOpenCameraHost && meetingModel.hasRole(member.role) && member.videoSendOn) {
                getFirstOpenCameraHost = true
                firstOpenCameraHost = member
            } else if (!getFirstCloseCameraHost && meetingModel.hasRole(member.role) && !member.videoSendOn) {
                getFirstCloseCameraHost = true
                firstCloseCameraHost = member
            } else if (!getFirstNotSelfAttender && !meetingModel.isSelfUser(member.userId)) {
                getFirstNotSelfAttender = true
                firstNotSelfAttender = member
            }
        }
        logInfo(
            "updateBasicData",
            "getFirstOpenCameraHost:$getFirstOpenCameraHost, info:${firstOpenCameraHost?.toSimpleString()}"
        )
        logInfo(
            "updateBasicData",
            "getFirstCloseCameraHost:$getFirstCloseCameraHost, info:${firstCloseCameraHost?.toSimpleString()}"
        )
        logInfo(
            "updateBasicData",
            "getFirstNotSelfAttender:$getFirstNotSelfAttender, info:${firstNotSelfAttender?.toSimpleString()}"
        )

        // The first reported sharer wins. With none, the local whiteboard annotation's sender is
        // used and marked as sending whiteboard, which the share window and addPageModel later
        // check.
        val sharerList = meetingModel.getSharers()
        if (sharerList.isNotEmpty()) {
            sharer = sharerList[0]
            logInfo("updateBasicData", "sharerId:${sharer?.userId}")
        } else {
            //遍历是否有自己正在画笔
            sharer = null
            val annotateInfo = AnnotateService.channelHandler.getCurWhiteboardAnnotate()
            if (annotateInfo != null) {
                sharer = meetingModel.getMemberById(annotateInfo.senderId)
            }
            sharer?.setWhiteboardSending(true)
        }

        // Read from this.currentLayoutInfo, so when the picture check failed these come from the
        // layout kept from before.
        hideNonVideo = this.currentLayoutInfo.hideNonVideo
        disallowShowSameVideo = this.currentLayoutInfo.disallowShowSameVideo

        return true
    }

    /**
     * Appends the finished layout state to layoutFilter.pendingPageStyles, either as a new page
     * or, with two videos, as the second pager of a pending share page.
     */
    private fun addPageModel(
        layoutFilter: LayoutFilterModel,
        layoutState: VideoLayoutState,
        displayId: Int
    ) {

        // Merging needs all of these: the first pending page is SHARE, its first pager has a unit,
        // and that unit's member is not self, or is self while the sharer sends whiteboard. Any
        // other case adds a separate page.
        if (meetingCall?.maxVideoCount == 2) {
            var firstPageIsShare = false
            val stringBuilder = StringBuilder()

            if (layoutFilter.pendingPageStyles.isNotEmpty()) {
                val firstPageModel = layoutFilter.pendingPageStyles[0]
                if (firstPageModel.pageStyle == PageStyle.SHARE) {
                    firstPageIsShare = true
                    stringBuilder.append("pageStyle is SHARE\n")
                }

                if (firstPageModel.pagerModels.isNotEmpty()) {
                    if (firstPageModel.pagerModels[0].units.isNotEmpty()) {
                        val userId = firstPageModel.pagerModels[0].units[0].memberInfo.userId
                        if (meetingCall?.isSelfUser(userId) == true) {
                            if (sharer?.whiteboardSending != true) {
                                firstPageIsShare = false
                                stringBuilder.append("SHARE is self\n")
                            } else {
                                stringBuilder.append("SHARE is not self\n")
                            }
                        } else {
                            stringBuilder.append("SHARE is not self\n")
                        }
                    } else {
                        firstPageIsShare = false
                        stringBuilder.append("videoModelList is empty\n")
                    }
                } else {
                    firstPageIsShare = false
                    stringBuilder.append("pagerModels is empty\n")
                }
            } else {
                firstPageIsShare = false
            }

            // Drops an existing second pager first, so the share page holds at most two pagers:
            // the share pager plus this custom layout.
            if (firstPageIsShare) {
                val firstPageModel = layoutFilter.pendingPageStyles[0]
                if (firstPageModel.pagerModels.size > 1) {
                    firstPageModel.pagerModels.removeAt(1)
                }
                firstPageModel.pagerModels.add(layoutState)
                stringBuilder.append("firstPageIsShare: $firstPageIsShare\n")
                stringBuilder.append("pageModels.size: ${firstPageModel.pagerModels.size}")
            } else {
                val pageModel = PageStyleWrapper()
                pageModel.pageStyle = pageStyle
                pageModel.displayId = displayId
                pageModel.pagerModels.add(layoutState)
                layoutFilter.pendingPageStyles.add(pageModel)
                stringBuilder.append("firstPageIsShare: $firstPageIsShare\n")
                stringBuilder.append("pageModels.size: ${pageModel.pagerModels.size}")
            }
            logInfo("share pageModels.size", stringBuilder.toString())
        } else {
            // Outside the two-video case, each call adds its own page carrying the current
            // pageStyle and display id.
            val pageModel = PageStyleWrapper()
            pageModel.pageStyle = pageStyle
            pageModel.displayId = displayId
            pageModel.pagerModels.add(layoutState)
            layoutFilter.pendingPageStyles.add(pageModel)
        }
    }

    /**
     * Rebuilds every window from scratch: it assigns sources and fixed users, registers pollers,
     * finds the single largest window, records area ratios on pageStyle and finally fills the
     * speaker window. It needs updateBasicData to have set describeData, currentLayoutInfo and
     * sharer first.
     */
    fun updateNotPollWindowMembers() {

        val layoutWindows = this.currentLayoutInfo.windows //布局窗口
        audioIncentiveWindowIndex = -1
        fixedWindowUserIds.clear()
        var onlyMaxWindowIndex = -1
        var maxArea = 0.0f
        // The canvas area; each window's area is divided by it to get its area ratio.
        val totalArea = describeData.maxWidth.toFloat() * describeData.maxHeight
        val layoutWindowsJson = describeData.pictures
        val jsonSize = layoutWindowsJson.size
        // Only indexes present in both lists get windows, e.g. 5 configured windows and 4 pictures
        // give 4 windows.
        val size = if (jsonSize >= layoutWindows.size) layoutWindows.size else jsonSize
        // Counts restart here because addWindowPollerAt below registers the pollers again for this
        // layout.
        pollManager.resetAutoPollCount()
        val stringBuilder = StringBuilder()
        stringBuilder.append("\n")
            .append("traverse all currentLayoutInfo windowInfo, windowSize:${layoutWindows.size}, jsonPics:$jsonSize")
        val windowAreaList = arrayListOf<Pair<Float, Int>>()
        // The size check stops the do-while from running its body when there are no windows.
        if (size > 0) {
            var i = 0
            do {
                val videoWindow = VideoWindow()
                // Each window starts hidden; a recognised source switches it to a visible type,
                // and SOURCE_INVALID leaves it hidden with no member and no poller.
                videoWindow.setVideoType(VideoSession.VideoType.REMOTE_WAITING_HIDE)
                val windowInfoEntity = layoutWindows[i] as MeetingLayoutCustomWindowEntity
                val toSource = analyzeWindowSource(windowInfoEntity)
                // null means the window is not polled, true means it polls the auto list, and
                // false means it rotates through its own user list.
                var autoPoll: Boolean? = null //是否轮询窗口
                var info: MeetingMemberInfo? = null //窗口人员
                if ("SOURCE_SPEAKER" == toSource) {//语音激励
                    audioIncentiveWindowIndex = i
                    videoWindow.setVideoType(VideoSession.VideoType.REMOTE_WAITING)
                } else if ("SOURCE_AUTO_POLL" == toSource) {//自动轮询
                    autoPoll = true
                    videoWindow.setVideoType(VideoSession.VideoType.REMOTE_WAITING)
                } else if ("SOURCE_USER" == toSource) { //指定用户
                    //固定流
                    val userUseSize = windowInfoEntity.userIds.size
                    // Several users make a fixed poll window. The listed members are sorted by
                    // join time, stored as window i's list, and passed to removeFixedPollMembers.
                    if (userUseSize > 1) { //轮询流
                        autoPoll = false
                        videoWindow.setVideoType(VideoSession.VideoType.REMOTE_WAITING)
                        val userList: MutableList<MeetingMemberInfo>? =
                            meetingCall?.findMembers(windowInfoEntity.userIds)

                        if (userList != null) {
                            memberManager.sortByJoinTime(userList)
                            memberManager.updateFixedPollList(i, userList)
                            memberManager.removeFixedPollMembers(userList)
                        }

                    } else if (userUseSize == 1) { //固定流
                        // A single user pins the window to that member and takes them out of the
                        // auto poll list, so the auto poll does not show them again.
                        val userId = windowInfoEntity.userIds[0]
                        fixedWindowUserIds.add(userId)
                        info = meetingCall?.getMemberById(userId)

                        if (info != null) {
                            memberManager.removeAutoPollMember(info, true)
                        }
                        videoWindow.setVideoType(VideoSession.VideoType.REMOTE_WAITING)

                    } else { //配置错误的固定流
                        logWarn(
                            "updateNotPollWindowMembers",
                            "fixed main stream, but no userId"
                        )
                        videoWindow.setVideoType(VideoSession.VideoType.REMOTE_WAITING_HIDE)
                    }
                } else if ("SOURCE_SHARE" == toSource) { //共享流接收和发送
                    // The window type comes from the sharer's state: whiteboard, local projection
                    // when this device is sharing, waiting when self has no share data, otherwise
                    // remote share. Every case except waiting marks pageStyle as having a share
                    // picture.
                    info = sharer //取到共享接收和共享发送
                    if (info != null) {
                        if (info.whiteboardSending) { //白板流
                            videoWindow.setVideoType(VideoSession.VideoType.WHITEBOARD)
                            pageStyle.setHasSharePic(true)
                        } else {
                            // A missing holder model counts as no local share data.
                            val hasShareData =
                                LayoutModelHolder.getInstance().model?.isLocalSharing
                                    ?: false
                            if (info.isSelf) { //本端共享
                                if (hasShareData) {
                                    videoWindow.setVideoType(VideoSession.VideoType.SHARE_SELF_PROJECTION)
                                    pageStyle.setHasSharePic(true)
                                    info.setShareSourceId(-2)
                                } else {
                                    videoWindow.setVideoType(VideoSession.VideoType.SHARE_WAITING)
                                }
                            } else {
                                videoWindow.setVideoType(VideoSession.VideoType.SHARE)
                                pageStyle.setHasSharePic(true)
                            }
                        }
                    } else {
                        videoWindow.setVideoType(VideoSession.VideoType.SHARE_WAITING)
                    }

                }

                // Picture i holds the geometry for window i; size above keeps i inside both lists.
                val coordinate = layoutWindowsJson[i]

                val windowSize = coordinate.geSize()

                val windowCoordinate = buildWindowCoordinate(coordinate)
                val windowArea =
                    (windowSize.first * windowSize.second).toFloat()
                // Example: a 960x540 window on a 1920x1080 canvas gives 518400 / 2073600 = 0.25.
                windowCoordinate.areaRatio = windowArea / totalArea
                addWindowArea(windowCoordinate.areaRatio, windowAreaList)
                // Tracks one unique largest window. With areas 4, 4, 2: window 0 becomes max;
                // window 1 ties, so window 0 is reset and the index goes to -1; window 2 is
                // smaller and changes nothing. With areas 2 then 4, window 0 is reset and window 1
                // becomes max.
                if (windowArea > maxArea) {
                    //重置面积一致的窗口成员id为0，强制重新获取成员id
                    if (onlyMaxWindowIndex != -1) {
                        pollManager.resetMaxSizeWindow(onlyMaxWindowIndex)
                    }
                    maxArea = windowArea
                    onlyMaxWindowIndex = i
                    videoWindow.onlyMaxAreaWindow = true
                } else if (windowArea == maxArea && onlyMaxWindowIndex != -1) {
                    pollManager.resetMaxSizeWindow(onlyMaxWindowIndex)
                    //存在面积相同的窗口，不再有唯一的最大窗口
                    onlyMaxWindowIndex = -1
                }

                videoWindow.updateMember(info)
                videoWindow.coordinate = windowCoordinate
                videoWindow.windowIndex = i
                videoWindow.displaySize = coordinate.type

                // Only polled windows are marked and get a poller; fixed, speaker and share
                // windows keep what was set above.
                if (autoPoll != null) {
                    videoWindow.poolType = true
                    pollManager.addWindowPollerAt(i, autoPoll)
                }

                pollManager.putVideoModel(i, videoWindow)
                i++
            } while (i < size)

        }

        // Gives pageStyle a list of distinct area ratios and how many windows share each one,
        // largest ratio first.
        windowAreaList.sortWith(windowAreaComparator)
        pageStyle.setWindowAreaMap(windowAreaList)
        //群视轮询参数更新
        pollManager.updatePollParam(this.currentLayoutInfo.pollSteps, this.currentLayoutInfo.getPollPeriod())


        //确定语音激励成员
        updateAudioIncentiveId()
        // Skipped when no speaker was found or the layout has no speaker window. The
        // largest-window index is passed along with the member.
        if (audioIncentiveId != 0 && audioIncentiveWindowIndex >= 0) {
            val audioIncentiveInfo =
                meetingCall?.getMemberById(audioIncentiveId)
            // 更新语音激励窗口
            pollManager.updateVideoModelMember(
                audioIncentiveWindowIndex,
                audioIncentiveInfo,
                onlyMaxWindowIndex
            )
        }

        stringBuilder.append("\n").append("final audioIncentiveId:$audioIncentiveId, audioIncentiveWindowIndex:$audioIncentiveWindowIndex, onlyMaxWindowIndex:$onlyMaxWindowIndex")
        logDebug("updateNotPollWindowMembers", stringBuilder.toString())
        logInfo("updateNotPollWindowMembers", stringBuilder.toString())
    }

    /**
     * Copies the current windows into a new layout state with the layout's background. A hidden
     * window is dropped when the background is transparent; otherwise it becomes a waiting window.
     */
    private fun createPagerModel(fromPoll: Boolean): VideoLayoutState {
        val stringBuilder = StringBuilder()
        stringBuilder.append("fromPoll:$fromPoll")
        val customPageModel = VideoLayoutState()

        val backgroundPath = currentLayoutInfo.meetingCustomBackgroundFileEntity.filedPath //自定义背景图
        customPageModel.backgroundPath = backgroundPath

        logInfo("backgroundPath:${currentLayoutInfo.meetingCustomBackgroundFileEntity.filedPath}" +
                "  hide REMOTE_WAITING:${currentLayoutInfo.isBackgroundTransparent}")
        for (entry in pollManager.windowModels.entries) {
            val unit = entry.value
            // The type switch below changes the window object held by pollManager, so it stays
            // REMOTE_WAITING in later passes.
            if (currentLayoutInfo.isBackgroundTransparent) {
                if (unit.videoType == VideoSession.VideoType.REMOTE_WAITING_HIDE) {
                    continue //移除黑色窗口
                }
            } else if (unit.videoType == VideoSession.VideoType.REMOTE_WAITING_HIDE) {
                unit.setVideoType(VideoSession.VideoType.REMOTE_WAITING)
            }
            stringBuilder.append("\n")
            stringBuilder.append(unit.toString())
            customPageModel.addUnit(unit)
        }
        logInfo("updatePagerList", stringBuilder.toString())
        customPageModel.type = 4
        return customPageModel
    }

    /**
     * 强制轮询
     */
    fun refreshPoll() {
        pollManager.refreshWindows()
    }

    /**
     * Picks the speaker in this order: the current speaker, the previous speaker, the first host
     * with camera on, the first host with camera off, the first non-self member, and finally self.
     * Each candidate is skipped if it is 0 or null, or sits in a fixed window while duplicates are
     * not allowed.
     */
    private fun updateAudioIncentiveId() {
        //首先获取当前页语音激励
        if (audioIncentiveId != 0 && !isUserInFixedWindow(audioIncentiveId)) {
            logInfo("updateAudioIncentiveId", "audioIncentiveWindow show real audioIncentive id:$audioIncentiveId")
            return
        }

        //获取上一页语音激励
        if (preAudioIncentiveId != 0 && !isUserInFixedWindow(preAudioIncentiveId)) {
            audioIncentiveId = preAudioIncentiveId
            logInfo("updateAudioIncentiveId", "audioIncentiveWindow show pre audioIncentive id:$audioIncentiveId")
            return
        }

        //第一个打开摄像头的host
        if (firstOpenCameraHost != null && !isUserInFixedWindow(firstOpenCameraHost!!.userId)) {
            audioIncentiveId = firstOpenCameraHost!!.userId
            logInfo(
                "updateAudioIncentiveId",
                "audioIncentiveWindow show first open camera hoster id:$audioIncentiveId"
            )
            return
        }

        //第一个关闭摄像头的host
        if (firstCloseCameraHost != null && !isUserInFixedWindow(firstCloseCameraHost!!.userId)) {
            audioIncentiveId = firstCloseCameraHost!!.userId
            logInfo(
                "updateAudioIncentiveId",
                "audioIncentiveWindow show first close camera hoster id:$audioIncentiveId"
            )
            return
        }

        //第一个非本端成员
        if (firstNotSelfAttender != null && !isUserInFixedWindow(firstNotSelfAttender!!.userId)) {
            audioIncentiveId = firstNotSelfAttender!!.userId
            logInfo("updateAudioIncentiveId", "audioIncentiveWindow show first not self attender:$audioIncentiveId")
            return
        }

        //最后使用自己
        audioIncentiveId = selfUserId
        logInfo("updateAudioIncentiveId", "audioIncentiveWindow show selfUserId:$audioIncentiveId")
    }

    /**
     * The speaker id is passed for skipping only when a speaker window exists; otherwise -1 is
     * passed. syncOriginList runs before the new skip rules are set.
     */
    private fun updateAutoPollList() {
        val skipParam =
            CustomPagePoller.SkipParam().apply {
                this.audioIncentiveId =
                    if (audioIncentiveWindowIndex >= 0) this@CustomLayoutMode.audioIncentiveId else -1
                this.disallowShowSameVideo = this@CustomLayoutMode.disallowShowSameVideo
                this.hideNoCameraMember = hideNonVideo
                this.selfId = selfUserId
                showSelf = true
            }
        memberManager.syncOriginList()
        logInfo("updateAutoPollList", skipParam.toString())
        memberManager.setSkipParam(skipParam)
    }


    /**
     * 是否是固定流
     */
    private fun isUserInFixedWindow(userId: Int): Boolean {
        // Without disallowShowSameVideo, a user in a fixed window may also appear in the speaker
        // window, so this returns false.
        if (disallowShowSameVideo) {
            for (fixedUserId in fixedWindowUserIds) {
                if (userId == fixedUserId) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Counts windows per identical area ratio; a second window with ratio 0.25 turns (0.25, 1)
     * into (0.25, 2).
     */
    private fun addWindowArea(windowArea: Float,windowAreaList: MutableList<Pair<Float, Int>>) {
        for (windowAreaPair in windowAreaList) {
            val area = windowAreaPair.first
            val count = windowAreaPair.second
            if (area == windowArea) {
                // Changing the list mid-iteration is followed at once by return, so the loop does
                // not go on over the changed list.
                windowAreaList.remove(windowAreaPair)
                windowAreaList.add(Pair(area, count + 1))
                return
            }
        }
        windowAreaList.add(Pair(windowArea, 1))
    }

    /**
     * A window whose priority source is SOURCE_SHARE becomes a share window while there is a
     * sharer. Otherwise windowSource is used as is, and any unknown value maps to SOURCE_INVALID.
     */
    fun analyzeWindowSource(windowInfoEntity: MeetingLayoutCustomWindowEntity): String {
        if (sharer != null && "SOURCE_SHARE" == windowInfoEntity.priorityWindowSource) {
            logInfo("analyzeWindowUserId", "SOURCE_SHARE:$windowInfoEntity")
            return "SOURCE_SHARE"
        }

        val source = windowInfoEntity.windowSource

        if ("SOURCE_SHARE" == source) {// 共享流
            return "SOURCE_SHARE"
        } else if ("SOURCE_SPEAKER" == source) {// 语音激励流
            return "SOURCE_SPEAKER"
        } else if ("SOURCE_AUTO_POLL" == source) {// 自动轮询流
            return "SOURCE_AUTO_POLL"
        } else if ("SOURCE_USER" == source) { // 指定用户流, 固定窗口
            return "SOURCE_USER"
        }

        logError("analyzeWindowUserId", "SOURCE_INVALID:$windowInfoEntity")
        return "SOURCE_INVALID"
    }

    override val pageName: String
        get() = "CustomPage"

    /**
     * Turns picture pixels into fractions of the layout canvas. Example on 1920x1080: point (960,
     * 0) and size (960, 540) give left 0.5, top 0, right 1.0, bottom 0.5, width and height 0.5.
     */
    private fun buildWindowCoordinate(entity: MeetingLayoutCoorEntity): VideoWindow.WindowCoordinate {
        val screenWidth = describeData.maxWidth
        val screenHeight = describeData.maxHeight

        val coordinate = entity.coordinate
        val point = coordinate.first
        val size = entity.geSize()

        val windowCoordinate = VideoWindow.WindowCoordinate()
        // The second part of the coordinate pair marks the window as drawn on top when it equals
        // 1.
        windowCoordinate.zTop = coordinate.second == 1

        windowCoordinate.width = size.first.toFloat() / screenWidth.toFloat()
        windowCoordinate.height = size.second.toFloat() / screenHeight.toFloat()
        windowCoordinate.left = point.first.toFloat() / screenWidth.toFloat()
        windowCoordinate.top = point.second.toFloat() / screenHeight.toFloat()
        windowCoordinate.right =
            (point.first + size.first).toFloat() / screenWidth.toFloat()
        windowCoordinate.bottom = (point.second + size.second).toFloat() / screenHeight.toFloat()

        logInfo("CustomPage", "WindowCoordinate change before: $windowCoordinate")

        // 两路视频时按实际屏幕尺寸给窗口留出边框
        if (meetingCall != null && meetingCall.maxVideoCount == 2) {
            // With two videos, the window is mapped onto the real display, taken as the longer
            // side by the shorter side, and shrunk. With a 2400-pixel width and a 3 px dp, a
            // window from 1200 to 2400 becomes 1203 to 2397, so width = 1194 / 2400 = 0.4975.
            val outSize = Point()
            val windowManager : WindowManager =
                AppContext.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager;
            windowManager.defaultDisplay.getRealSize(outSize)
            val borderPx = DensityUtil.dpToPx(AppContext.getContext(), 1F)
            val screenWidth = outSize.x.coerceAtLeast(outSize.y)
            val screenHeight = outSize.x.coerceAtMost(outSize.y)
            val rectF = RectF(
                windowCoordinate.left * screenWidth,
                windowCoordinate.top * screenHeight,
                windowCoordinate.right * screenWidth,
                windowCoordinate.bottom * screenHeight
            )
            //左侧和右侧各缩进1dp，上侧和下侧各缩进2dp
            rectF.inset(borderPx.toFloat(), 2f * borderPx)

            // The fractions are recomputed from the shrunk rectangle against the real display
            // size, not against the layout canvas.
            windowCoordinate.width = (rectF.right - rectF.left) / screenWidth

            windowCoordinate.height = (rectF.bottom - rectF.top) / screenHeight

            windowCoordinate.left = rectF.left / screenWidth

            windowCoordinate.right = rectF.right / screenWidth

            windowCoordinate.top = rectF.top / screenHeight

            windowCoordinate.bottom = rectF.bottom / screenHeight

            logInfo("CustomPage", "WindowCoordinate change after: $windowCoordinate screenWidth:$screenWidth,screenHeith:$screenHeight")
        }

        return windowCoordinate
    }

    companion object

    /**
     * Returns the id only when it is non-zero, is not the local user (or showing self is enabled,
     * or the local user is unknown), and the meeting knows that member; otherwise returns 0.
     * Example: local user 5 with show-self off turns 5 into 0.
     */
    private fun validAudioIncentiveId(audioIncentiveId: Int): Int {
        // 语音激励成员非本端（或pageModeState启用）且存在时才有效
        if (audioIncentiveId != 0) {
            val localUserId = meetingCall?.getLocalMember()?.userId
            if (localUserId == null || localUserId != audioIncentiveId ||
                LayoutModeManager.pageModeState.isInspiredAudioShowSelf) {
                if (meetingCall?.getMemberById(audioIncentiveId) != null) {
                    return audioIncentiveId
                }
            }
            return 0
        }

        return audioIncentiveId
    }
}
