/*
 * Builds the speaker layout's content: one big-window entry and an ordered strip of small members
 * that is paged eight at a time. addToBig and addToSmall fill bigMembers and smallMembers from a
 * CalculateResultModel and share pipState. Its pipRule decides which of a share/whiteboard and a
 * chosen member goes big and which goes small. addToSmall also records the user ids of the focus,
 * choose and local sections, which updateCurrentInfo and isFirstSmallInfoSectionChanged compare
 * with the first member of the shown page. turnToPage and turnPage pick a new first index and call
 * refreshPage, which rebuilds pageVideoModels and then the page numbers in pageInfo.
 */
package app.layout.poll

import app.video.VideoLayoutState
import app.video.VideoWindow
import app.layout.mode.CalculateResultModel
import app.layout.mode.PageBean
import app.layout.mode.VideoPipState
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.layout.page.PipRule
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo
import com.lanvilio.ylservice.model.VideoSession
import com.lanvilio.ylservice.utils.PUtils

class SpeakerPage2DataProvider {
    companion object {
        private const val TAG = "LayoutModeManager_SpeakerPage_DataProvider"
    }

    /*当前页首个小窗口的成员*/
    private var currentMember: MeetingMemberInfo? = null
    /**
     * Whether the first member of the shown page was, at the last updateCurrentInfo, the focus
     * member or the chosen member.
     */
    private var firstIsFocus = false
    private var firstIsChoose = false
    /**
     * User ids of the focus and choose sections as placed by the last addToSmall; 0 means that
     * section holds no member.
     */
    private var focusUserId = 0
    /**
     * True only when the last addToSmall placed a focus member while the call before had none;
     * chooseSectionChanged follows the same rule for the choose section.
     */
    private var focusSectionNewAdd = false
    private var chooseUserId = 0
    private var chooseSectionChanged = false
    /**
     * User id of the self member when addToSmall put it in the strip, else 0.
     */
    private var localUserId = 0

    /**
     * Each addToBig call appends one entry, and only clear and reset empty the list.
     */
    val bigMembers = ArrayList<PipInfo>()
    /*小平铺成员*/
    val smallMembers = ArrayList<MeetingMemberInfo>()
    /*当前页面信息*/
    var pageStyle = PageStyle.SPEAKER
    val discardedVideos = ArrayList<VideoWindow>()
    /*当前页面布局模型集合*/
    val pageVideoModels = ArrayList<VideoWindow>()
    /*当前模式布局模型集合*/
    val videoModels = ArrayList<VideoWindow>()
    /*当前Model的页面信息*/
    val pageInfo = PageBean()
    /*当前大窗口成员信息*/
    val pipState = VideoPipState()

    /**
     * 调整bigWindow中的成员
     */
    fun addToBig(resultModel: CalculateResultModel, firstPriorityMember: PipInfo) {
        val bigShareOrWhiteboard = firstPriorityMember.videoType == VideoSession.VideoType.SHARE
                || firstPriorityMember.videoType == VideoSession.VideoType.WHITEBOARD
        val chooseMember = resultModel.chooseMember
        // The swap applies only when the top member is a share or whiteboard and a chosen member
        // also exists; otherwise the top member goes big and its rule becomes the stored pipRule.
        if (!bigShareOrWhiteboard || chooseMember == null) {
            bigMembers.add(firstPriorityMember)
            pipState.pipRule = firstPriorityMember.pipRule
            PUtils.iLog(TAG, "addToBig"
                , "name:${firstPriorityMember.memberInfo.displayName}, userId:${firstPriorityMember.memberInfo.userId}, rule:${pipState.pipRule}")
        } else {
            val bigVideoType: VideoSession.VideoType =
                if (chooseMember.isSelf) VideoSession.VideoType.LOCAL
                else VideoSession.VideoType.REMOTE
            val bigInfo: PipInfo
            // pipRule is not written in this branch, so a stored CHOOSE keeps the share big, while
            // any other value puts the chosen member big with rule DEFAULT and camera type LOCAL
            // or REMOTE; addToSmall takes the other one.
            if (pipState.pipRule == PipRule.CHOOSE) {
                bigInfo = firstPriorityMember
                PUtils.iLog(TAG, "addToBig"
                    , "preBigRule is CHOOSE, so big need to show SHARE")
            } else {
                bigInfo = PipInfo(chooseMember, bigVideoType, PipRule.DEFAULT)
                PUtils.iLog(TAG, "addToBig"
                    , "preBigRule is not CHOOSE, so big need to show CHOOSE")
            }
            bigMembers.add(bigInfo)
        }
    }

    /**
     * 整理平铺成员的视屏类型（共享、非共享）
     */
    fun addToSmall(resultModel: CalculateResultModel, firstPriorityMember: PipInfo) {
        // Appends without clearing smallMembers, so clear or reset has to run before each rebuild
        // or entries accumulate.
        val stringBuilder = StringBuilder()
        val bigShareOrWhiteboard = firstPriorityMember.videoType == VideoSession.VideoType.SHARE
                || firstPriorityMember.videoType == VideoSession.VideoType.WHITEBOARD
        val chooseMember = resultModel.chooseMember
        // Picture-in-picture case: the strip gets only the one member the big window is not
        // showing, and every section id is zeroed.
        if (bigShareOrWhiteboard && chooseMember != null) {
            pipState.pipEnabled = true
            if (pipState.pipRule == PipRule.CHOOSE) {
                smallMembers.add(chooseMember)
                pipState.videoType = if (chooseMember.isSelf) VideoSession.VideoType.LOCAL
                else VideoSession.VideoType.REMOTE
                stringBuilder.append("has share and choose, current big is not choose, so add choose")
            } else {
                smallMembers.add(firstPriorityMember.memberInfo)
                pipState.videoType = firstPriorityMember.videoType
                stringBuilder.append("has share and choose, current big is choose, so add share/whiteboard")
            }
            localUserId = 0
            focusSectionNewAdd = false
            focusUserId = 0
            chooseSectionChanged = false
            chooseUserId = 0
            PUtils.iLog(TAG, "addToSmall", stringBuilder.toString())
            return
        }

        // Normal order is focus, choose, self, then video-on and video-off members. Example: a
        // visible focus and choose member, self, 3 video-on and 2 video-off members give 8
        // entries, one full page.
        pipState.pipEnabled = false
        localUserId = 0
        val selfMember = resultModel.selfMember
        val focusMember = resultModel.focusMember
        if (focusMember != null
            && isMemberVisible(focusMember, selfMember, firstPriorityMember.memberInfo)
        ) {
            // Read before focusUserId is overwritten, so it is true only on the call where a focus
            // member appears after a call without one.
            focusSectionNewAdd = focusUserId == 0
            focusUserId = focusMember.userId
            stringBuilder.append("focusSectionNewAdd:$focusSectionNewAdd, focusUserId:$focusUserId, ")
            smallMembers.add(focusMember)
        } else {
            focusSectionNewAdd = false
            focusUserId = 0
        }

        if (chooseMember != null
            && isMemberVisible(chooseMember, selfMember, firstPriorityMember.memberInfo)
        ) {
            chooseSectionChanged = chooseUserId == 0
            chooseUserId = chooseMember.userId
            stringBuilder.append("chooseSectionChanged:$chooseSectionChanged, chooseUserId:$chooseUserId, ")
            smallMembers.add(chooseMember)
        } else {
            chooseSectionChanged = false
            chooseUserId = 0
        }

        val pipRule = firstPriorityMember.pipRule
        // Self joins the strip when the big member is sending a share or is someone else, or when
        // the rule is WHITEBOARD, PRE_INSPIRED or INSPIRED.
        val isRemoteVideoNotSelf =
            if (!firstPriorityMember.memberInfo.shareSending) firstPriorityMember.memberInfo.userId != selfMember?.userId
            else true
        val isWhiteboard = pipRule == PipRule.WHITEBOARD
        val localAnonymousBeInspired = pipRule == PipRule.PRE_INSPIRED || pipRule == PipRule.INSPIRED
        stringBuilder.append("isRemoteVideoNotSelf:$isRemoteVideoNotSelf, isWhiteboard:$isWhiteboard, self is inspired:$localAnonymousBeInspired, ")
        if (selfMember != null
            && (isRemoteVideoNotSelf || isWhiteboard || localAnonymousBeInspired)
        ) {
            localUserId = selfMember.userId
            stringBuilder.append("localUserId:$localUserId, ")
            smallMembers.add(selfMember)
        }

        smallMembers.addAll(resultModel.videoOnMembers)
        stringBuilder.append("videoOnSize:${resultModel.videoOnMembers.size}, ")
        smallMembers.addAll(resultModel.videoOffMembers)
        stringBuilder.append("videoOffSize:${resultModel.videoOffMembers.size}, ")
        stringBuilder.append("smallInfos.size:${smallMembers.size}")

        PUtils.iLog(TAG, "addToSmall", stringBuilder.toString())

    }

    /**
     * Empties only the two member lists; reset also clears pageVideoModels, discardedVideos and
     * pipState, and neither touches pageInfo or the section ids.
     */
    fun clear() {
        bigMembers.clear()
        smallMembers.clear()
    }

    /**
     * Wraps videoModels, in list order, into one VideoLayoutState of type 5.
     */
    fun buildVideoItem(): VideoLayoutState {
        val videoItem = VideoLayoutState()
        videoItem.type = 5
        videoModels.forEach { videoItem.addUnit(it) }
        return videoItem
    }


    private fun isMemberVisible(
        memberInfo: MeetingMemberInfo,
        selfMember: MeetingMemberInfo?,
        firstInfo: MeetingMemberInfo
    ): Boolean {
        // Hides the self member, and the big-window member unless that member is sending a share.
        return (selfMember == null || selfMember.userId != memberInfo.userId)
                && (firstInfo.shareSending || firstInfo.userId != memberInfo.userId)
    }

    fun reset() {
        bigMembers.clear()
        smallMembers.clear()
        pageVideoModels.clear()
        discardedVideos.clear()
        pipState.reset()
    }

    /**
     * 当前模式布局模型是否为空
     */
    fun isVideoModelsEmpty() = videoModels.isEmpty()

    /**
     * 翻到对应页
     */
    fun turnToPage(pendingPage: Int): Boolean {
        // Pages are 1-based and a page starts at index (pendingPage - 1) * 8, so page 3 starts at
        // 16; the current page or a number outside 1..totalPage returns false without a refresh.
        fun needTurnPage() = pendingPage != pageInfo.currentPage // 是否和当前页号同一页
                && pendingPage >= 1 && pendingPage <= pageInfo.totalPage // 是否处于页数范围内
        if (!needTurnPage()) {
            PUtils.wLog(TAG, "turnPage"
                , "useless page, pendingPage:$pendingPage, currentPage:${pageInfo.currentPage}, totalPage:${pageInfo.totalPage}")
            return false
        }
        refreshPage((pendingPage - 1) * 8)
        return true
    }

    /**
     * 翻到当前页的前一页或者后一页
     */
    fun turnPage(isTurnNext: Boolean): Boolean {
        var currentPage = pageInfo.currentPage
        val originFirstShowingIndex = pageInfo.firstShowingPicIndex
        val originTotalPage = pageInfo.totalPage
        var originTotalIndex = pageInfo.totalIndex
        // These refusals use pageInfo as the last refreshPage left it.
        if (isTurnNext && currentPage == originTotalPage) {
            PUtils.wLog(TAG, "turnPage", "deny! cos of current is the last page")
            return false
        }

        if (!isTurnNext && currentPage == 1) {
            PUtils.wLog(TAG, "turnPage", "deny! cos of current is the first page")
            return false
        }

        if (smallMembers.size == 0) {
            PUtils.wLog(TAG, "turnPage", "deny! cos of no small infos")
            return false
        }

        val stringBuilder = StringBuilder()
        stringBuilder.append("isTurnNext:$isTurnNext, originPageInfo -> " +
            "[currentPage:$currentPage, totalPage:$originTotalPage, " +
            "firstShowingPicIndex:$originFirstShowingIndex, totalIndex:$originTotalIndex] ")
        val newFirstIndex: Int
        if (isTurnNext) {
            // 判断下一页的首页是否出界
            if ((originFirstShowingIndex + 16) > originTotalIndex) {
                stringBuilder.append("new index beyond the end index, ")
                originTotalIndex -= 8
                //末页首图
                newFirstIndex = originTotalIndex + 1
            } else {
                // 当前首图 + 小窗坑位数
                newFirstIndex = originFirstShowingIndex + 8
            }
        } else {
            // 先判断是否越界
            // 当前首图 - 小窗坑位数(8)
            val leftIndex = originFirstShowingIndex - 8
            // Going back from 12 gives 4, not a multiple of 8; from 5 it clamps to 0.
            if (leftIndex < 0) {
                stringBuilder.append("new index beyond the begin index, ")
                newFirstIndex = 0
            } else {
                newFirstIndex = leftIndex
            }
        }

        refreshPage(newFirstIndex)
        val firstInfo = pageVideoModels.getOrNull(0)?.memberInfo

        PUtils.iLog(TAG, "turnPage"
            , "firstInfo:${firstInfo?.displayName}, $stringBuilder")
        return true
    }

    /**
     * Stores the page position and snapshots the first shown member and whether it is the current
     * focus or chosen member.
     */
    fun updateCurrentInfo(firstShowingIndex: Int, firstShowingInfo: MeetingMemberInfo?) {
        val smallInfoSize = smallMembers.size
        pageInfo.firstShowingPicIndex = firstShowingIndex
        pageInfo.totalIndex = smallInfoSize - 1
        // Pages are the possibly partial block before the first index plus eight-wide pages after
        // it: currentPage = ceil(first / 8) + 1 and totalPage = ceil(first / 8) + ceil((size -
        // first) / 8). Example: 20 members, first 12: left 12 is 2 pages, right 8 is 1, so page 3
        // of 3.
        pageInfo.currentPage = (firstShowingIndex + 8) / 8 + if ((firstShowingIndex + 8) % 8 == 0) 0 else 1
        val leftCounts = firstShowingIndex
        val leftPages = leftCounts / 8 + if (leftCounts % 8 == 0) 0 else 1
        val rightCounts = smallInfoSize - firstShowingIndex
        val rightPages = rightCounts / 8 + if (rightCounts % 8 == 0) 0 else 1
        pageInfo.totalPage = leftPages + rightPages


        PUtils.iLog("updateCurrentInfo", "totalPage:${pageInfo.totalPage}, " +
  "leftCounts(firstShowingIndex):$leftCounts, leftPages:$leftPages, rightCounts:$rightCounts, rightPages:$rightPages")

        currentMember = firstShowingInfo
        firstIsFocus = firstShowingInfo != null && firstShowingInfo.userId == focusUserId
        firstIsChoose = firstShowingInfo != null && firstShowingInfo.userId == chooseUserId

        PUtils.iLog(TAG, "updateCurrentInfo",
            "firstShowingInfo:${currentMember?.toSimpleString()}\n" +
                "currentFirstIsFocus:$firstIsFocus, currentFirstIsChoose:$firstIsChoose, " +
                "focusUserId:$focusUserId, chooseUserId:$chooseUserId, " +
                "localUserId:$localUserId\n" +
                pageInfo.toString()
        )
    }

    /**
     * Compares the snapshot from the last updateCurrentInfo with the ids written by the latest
     * addToSmall, so it sees changes only between those two calls. True when the first member left
     * or joined the focus or choose section; false with no snapshot.
     */
    fun isFirstSmallInfoSectionChanged(curInfo: MeetingMemberInfo): Boolean {
        val first = currentMember ?: return false
        if (firstIsFocus) {
            if (focusUserId == first.userId) {
                return false
            }
            PUtils.iLog(TAG, "isFirstSmallInfoSectionChanged", "leave focus")
            return true
        }
        if (focusUserId == first.userId) {
            PUtils.iLog(TAG, "isFirstSmallInfoSectionChanged", "join focus")
            return true
        }
        if (firstIsChoose) {
            if (chooseUserId == first.userId) {
                return false
            }
            PUtils.iLog(TAG, "isFirstSmallInfoSectionChanged", "leave choose")
            return true
        }
        if (chooseUserId == first.userId) {
            PUtils.iLog(TAG, "isFirstSmallInfoSectionChanged", "join choose")
            return true
        }
        // For a self first member, only a newly placed focus or choose member other than curInfo
        // counts as a change.
        if (localUserId == first.userId) {
            if (focusSectionNewAdd && curInfo.userId != focusUserId
                || chooseSectionChanged && curInfo.userId != chooseUserId
            ) {
                PUtils.iLog(TAG, "isFirstSmallInfoSectionChanged"
                    , "focusSectionNewAdd:$focusSectionNewAdd, chooseSectionChanged:$chooseSectionChanged")
                return true
            }
            return false
        }

        val memberInfo = currentMember ?: return false
        // For a first member in no section, only a change of videoSendOn counts.
        if (memberInfo.videoSendOn != curInfo.videoSendOn) return true

        return false
    }

    /**
     * 对布局模型刷新到对应索引
     */
    private fun refreshPage(newFirstIndex: Int) {
        // Makes up to eight REMOTE windows from smallMembers starting at newFirstIndex; an empty
        // strip yields none and a null first member.
        pageVideoModels.clear()
        var itemNumber = 1
        var firstShowingInfo: MeetingMemberInfo? = null
        val start = Math.max(newFirstIndex, 0)
        val end = Math.min(newFirstIndex + 8, smallMembers.size)
        var index = start
        while (index < end) {
            val memberInfo = smallMembers[index]
            if (itemNumber == 1) {
                firstShowingInfo = memberInfo
            }
            // 首图标志
            itemNumber++
            val videoModel = VideoWindow()
            videoModel.setVideoType(VideoSession.VideoType.REMOTE)
            videoModel.updateMember(memberInfo)
            pageVideoModels.add(videoModel)
            index++
        }
        updateCurrentInfo(newFirstIndex, firstShowingInfo)
    }
}
