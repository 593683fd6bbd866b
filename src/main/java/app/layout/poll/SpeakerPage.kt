/*
 * Produces speaker-mode layout data in the shared pagerData object, which every public method
 * fills and returns. Callers add PipInfo entries to priorityMembers, then buildSpeakerPage ranks
 * them through LayoutPriorityUtils and splits them into pagerData's big and small member lists,
 * clearing the input on success. provideShowing turns those lists into window models: big members
 * go into discardedVideos, and at most 8 small members are chosen for pageVideoModels, trying to
 * keep previously showing members near their old slots. shiftShowing and onSwitched let pagerData
 * change page and then rebuild videoModels as discarded videos followed by the page's models.
 */
package app.layout.poll

import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo
import com.lanvilio.ylservice.model.VideoSession
import com.lanvilio.ylservice.utils.PUtils

import app.video.VideoWindow
import app.layout.LayoutPriorityUtils

import kotlin.math.max
import kotlin.math.min

class SpeakerPage {

    /**
     * When true, provideShowing skips the selection step and reuses pageVideoModels as they stand.
     */
    private var isSwitched: Boolean = false
    /**
     * Input for buildSpeakerPage; filled by callers and cleared only after a successful build, so
     * entries remain when the build returns null.
     */
    val priorityMembers: ArrayList<PipInfo> = arrayListOf()
    /**
     * The single output object; every method mutates and returns this same instance, so callers
     * hold a live view rather than a snapshot.
     */
    val pagerData: SpeakerPage2DataProvider =
        SpeakerPage2DataProvider()
    /**
     * Scratch lists for provideShowing holding members placed after (down) and before (up) the
     * anchor member; both are cleared at each use.
     */
    private val downInfos = ArrayList<MeetingMemberInfo>()
    private val upInfos = ArrayList<MeetingMemberInfo>()

    /**
     * Builds a big-area window for a ranked entry; local video gets -1 for both source ids, any
     * other type takes the member's own ids.
     */
    fun createPagerModel(priorityMember: PipInfo): VideoWindow {
        val memberInfo = priorityMember.memberInfo
        val videoType = priorityMember.videoType
        val isLocal = (VideoSession.VideoType.LOCAL == videoType)
        val shareSourceId = if (isLocal) -1 else memberInfo.shareSourceId
        val sourceId = if (isLocal) -1 else memberInfo.videoSourceId
        val videoModel = VideoWindow(memberInfo.userId)
        videoModel.onlyMaxAreaWindow = true
        videoModel.setMemberInfo(memberInfo)
        videoModel.setVideoSourceId(sourceId)
        videoModel.setShareSourceId(shareSourceId)
        videoModel.setVideoType(videoType)
        return videoModel
    }

    /**
     * Returns null instead of throwing when index is outside the list, which lets provideShowing
     * read 8 previous slots even when fewer were shown.
     */
    private fun getMemberAt(
        index: Int,
        showingSmallPics: ArrayList<VideoWindow>,
    ): MeetingMemberInfo? {
        val count = showingSmallPics.size
        return if (index < 0 || index >= count)
            null
        else showingSmallPics[index].memberInfo
    }


    /**
     * 创建小画面
     */
    fun createSmallModel(
        memberInfo: MeetingMemberInfo,
    ): VideoWindow {
        // Small windows take the video type of pagerData.pipState, falling back to REMOTE when
        // that type is INVALID, so all small windows built in one pass share one type.
        val memberModel = VideoWindow()
        val type = if (pagerData.pipState.videoType != VideoSession.VideoType.INVALID
        ) pagerData.pipState.videoType else VideoSession.VideoType.REMOTE
        memberModel.setVideoType(type)
        memberModel.updateMember(memberInfo)
        return memberModel
    }

    /**
     * 构件演讲者模式UI数据
     */
    fun buildSpeakerPage(): SpeakerPage2DataProvider? {
        // The style is set before ranking because calculatePriorityMembers receives it.
        pagerData.pageStyle = PageStyle.SPEAKER

        //计算出排序后的数据
        val calculateResultModel =
            LayoutPriorityUtils.calculatePriorityMembers(
                priorityMembers,
                pagerData.pageStyle
            )

        //获取数据
        val firstPriorityMember =
            calculateResultModel.firstPriorityMember
        // With no top-ranked member, pagerData's member lists are left as they were and
        // priorityMembers keeps its entries.
        if (null == firstPriorityMember) {
            PUtils.eLog(
                "LayoutModeManager_SpeakerPage_DataProvider",
                "getPagerModel",
                "firstPriorityMember is null"
            );
            return null
        }

        //设置大小画面
        pagerData.clear()
        pagerData.addToBig(calculateResultModel, firstPriorityMember)
        pagerData.addToSmall(calculateResultModel, firstPriorityMember)

        //清空原始数据
        priorityMembers.clear()
        return pagerData
    }

    /**
     * discardedVideos and videoModels are rebuilt on every call, while pageVideoModels (aliased as
     * showingSmallPics) still holds the previous selection, which the last branch below uses as
     * its reference.
     */
    fun provideShowing(): SpeakerPage2DataProvider {
        pagerData.discardedVideos.clear()
        pagerData.videoModels.clear()
        val showingSmallPics = pagerData.pageVideoModels
        if (isSwitched) {
            PUtils.iLog(
                "LayoutModeManager_SpeakerPage_DataProvider",
                "provideShowing",
                "isSwitched = true",
            )
        } else {
            PUtils.iLog(
                "LayoutModeManager_SpeakerPage_DataProvider",
                "provideShowing",
                "isSwitched = false",
            )

            //大画面成员放入丢弃区
            for (bigInfo in pagerData.bigMembers) {
                pagerData.discardedVideos
                    .add(createPagerModel(bigInfo))
            }
            val smallInfos = pagerData.smallMembers
            var focusOrChoose: MeetingMemberInfo? = null
            var focusIndex = 0
            val sizeSmallInfos = smallInfos.size
            // Three cases by small-member count: up to 8 are all shown in order with the first as
            // focus; more than 8 with nothing shown before takes the first 8; otherwise the
            // previous selection is re-anchored. In the first case firstShowingPicIndex is left
            // unchanged.
            if (sizeSmallInfos <= 8) {
                PUtils.iLog(
                    "LayoutModeManager_SpeakerPage_DataProvider",
                    "provideShowing",
                    "smallInfos enough to show",
                )
                showingSmallPics.clear()
                if (sizeSmallInfos > 0) {
                    var index = 0
                    while (true) {
                        val currentIndex = index++
                        val info: MeetingMemberInfo = smallInfos[currentIndex]
                        // Focus is the first small member, at index 0.
                        if (null == focusOrChoose) {
                            focusIndex = currentIndex
                            focusOrChoose = info
                        }
                        showingSmallPics.add(createSmallModel(info))
                        if (index >= sizeSmallInfos) break
                    }
                }
            } else if (showingSmallPics.isEmpty()) {
                PUtils.iLog(
                    "LayoutModeManager_SpeakerPage_DataProvider",
                    "provideShowing",
                    "showingSmallPics is empty",
                )

                //direct return first 8 small pics
                var index = 0
                // Stops once 8 entries were added; with 12 small members, indices 0 to 7 are
                // shown.
                run out@{
                    smallInfos.forEach {
                        val currentIndex: Int = index++
                        if (currentIndex + 1 > 8) {
                            return@out
                        }

                        showingSmallPics.add(createSmallModel(it))
                    }
                }


                pagerData.pageInfo.firstShowingPicIndex = 0
            } else {
                //寻找上次显示的8个成员在新的smallInfos中的位置

                // 预计每页显示8个画面
                val preInfo1 = getMemberAt(0, showingSmallPics)
                // findPreShowingCount counts how many of the 8 previous slots hold a member; each
                // match found below lowers it, and the scan stops early when it reaches 0.
                var findPreShowingCount = preInfo1?.let { 1 } ?: 0;
                var preInfo2 = getMemberAt(1, showingSmallPics)
                findPreShowingCount += preInfo2?.let { 1 } ?: 0;
                var preInfo3 = getMemberAt(2, showingSmallPics)
                findPreShowingCount += preInfo3?.let { 1 } ?: 0;
                var preInfo4 = getMemberAt(3, showingSmallPics)
                findPreShowingCount += preInfo4?.let { 1 } ?: 0;
                var preInfo5 = getMemberAt(4, showingSmallPics)
                findPreShowingCount += preInfo5?.let { 1 } ?: 0;
                var preInfo6 = getMemberAt(5, showingSmallPics)
                findPreShowingCount += preInfo6?.let { 1 } ?: 0;
                var preInfo7 = getMemberAt(6, showingSmallPics)
                findPreShowingCount += preInfo7?.let { 1 } ?: 0;
                var preInfo8 = getMemberAt(7, showingSmallPics)
                findPreShowingCount += preInfo8?.let { 1 } ?: 0;

                // newCurrent and newCurrentIndex become the anchor member and its position in the
                // new list; indexes of members never matched stay 0.
                var newCurrentIndex = 0
                var newCurrent: MeetingMemberInfo? = null
                var isSelfSectionChanged = false
                var newPreInfo1: MeetingMemberInfo? = null
                var newPreInfo1Index = 0
                var newPreInfo2Index = 0
                var newPreInfo3Index = 0
                var newPreInfo4Index = 0
                var newPreInfo5Index = 0
                var newPreInfo6Index = 0
                var newPreInfo7Index = 0
                var newPreInfo8Index = 0
                PUtils.iLog(
                    "LayoutModeManager_SpeakerPage_DataProvider",
                    "provideShowing",
                    "findPreShowingCount:" + findPreShowingCount + ", newFirstShowingPicIndex:" + pagerData.pageInfo
                        .firstShowingPicIndex
                );

                // showingSmallPics is cleared only after the previous members were copied into
                // preInfo1 to preInfo8.
                showingSmallPics.clear()
                val count = smallInfos.size
                if (count > 0) {
                    var index = 0;
                    while (true) {
                        val currentIndex: Int = index++
                        val info: MeetingMemberInfo = smallInfos[currentIndex]
                        // The first previous slot is special: if pagerData reports a section
                        // change for that member it is not used as anchor, except when the page
                        // started at index 0 and the member is the isSelf one, which is anchored
                        // at once and ends the scan.
                        if (null != preInfo1 && preInfo1.userId == info.userId) {
                            --findPreShowingCount
                            if (pagerData.isFirstSmallInfoSectionChanged(info)) {
                                if (pagerData.pageInfo.firstShowingPicIndex == 0 && preInfo1.isSelf
                                ) {
                                    PUtils.wLog(
                                        "LayoutModeManager_SpeakerPage_DataProvider",
                                        "provideShowing",
                                        "preInfo1's section has been changed, make focus/choose to first",
                                    )
                                    newCurrent = info
                                    newCurrentIndex = currentIndex
                                    isSelfSectionChanged = true
                                    break
                                }
                                PUtils.iLog(
                                    "LayoutModeManager_SpeakerPage_DataProvider",
                                    "provideShowing",
                                    "preInfo1's section has been changed",
                                )
                                newPreInfo1 = null
                                newPreInfo1Index = currentIndex
                            } else {
                                PUtils.iLog(
                                    "LayoutModeManager_SpeakerPage_DataProvider",
                                    "provideShowing",
                                    "preInfo1's section is not changed",
                                )
                                newPreInfo1 = info
                                newPreInfo1Index = currentIndex
                            }
                        }
                        // Later slots only record the new index and swap in the new member object,
                        // so the fallback below compares against current data.
                        if (null != preInfo2 && preInfo2.userId == info.userId) {
                            --findPreShowingCount;
                            preInfo2 = info;
                            newPreInfo2Index = currentIndex
                        }
                        if (null != preInfo3 && preInfo3.userId == info.userId) {
                            --findPreShowingCount;
                            preInfo3 = info;
                            newPreInfo3Index = currentIndex
                        }
                        if (null != preInfo4 && preInfo4.userId == info.userId) {
                            --findPreShowingCount;
                            preInfo4 = info;
                            newPreInfo4Index = currentIndex
                        }
                        if (null != preInfo5 && preInfo5.userId == info.userId) {
                            --findPreShowingCount;
                            preInfo5 = info;
                            newPreInfo5Index = currentIndex
                        }
                        if (null != preInfo6 && preInfo6.userId == info.userId) {
                            --findPreShowingCount;
                            preInfo6 = info;
                            newPreInfo6Index = currentIndex
                        }
                        if (null != preInfo7 && preInfo7.userId == info.userId) {
                            --findPreShowingCount;
                            preInfo7 = info;
                            newPreInfo7Index = currentIndex
                        }
                        if (null != preInfo8 && preInfo8.userId == info.userId) {
                            --findPreShowingCount;
                            preInfo8 = info;
                            newPreInfo8Index = currentIndex
                        }
                        // The scan ends when every previous member was matched or the list is
                        // exhausted; the anchor is then preInfo1's new place, or null when
                        // preInfo1 was missing or its section changed.
                        if (findPreShowingCount == 0 || index >= count) {
                            // 上次显示的成员已全部找到或已遍历完，以preInfo1的位置作为当前位置
                            newCurrentIndex = newPreInfo1Index;
                            newCurrent = newPreInfo1;
                            break
                        }
                    }
                }
                // turn is the 1-based slot the anchor held in the previous selection and is used
                // below to keep it near that slot.
                var turn = 0
                if (newCurrent == null) {
                    // Fallback: anchor on the earliest later slot whose member was found; the
                    // check confirms the stored index (0 when never matched) really points at that
                    // member.
                    if (null != preInfo2 && smallInfos[newPreInfo2Index].userId == preInfo2.userId) {
                        // [preInfo1, preInfo2, ... ]
                        //  [________,   newCur    ...]
                        // [______,    preInfo2, ... ]
                        newCurrent = preInfo2;
                        newCurrentIndex = newPreInfo2Index;
                        turn = 2
                    } else if (null != preInfo3 && smallInfos[newPreInfo3Index].userId == preInfo3.userId) {
                        // [preInfo1, preInfo2, preInfo3...]
                        //  [________, _______, newCurrent...]
                        // [________, _______,  preInfo2...]
                        newCurrent = preInfo3;
                        newCurrentIndex = newPreInfo3Index;
                        turn = 3
                    } else if (null != preInfo4 && smallInfos[newPreInfo4Index].userId == preInfo4.userId) {
                        newCurrent = preInfo4;
                        newCurrentIndex = newPreInfo4Index;
                        turn = 4
                    } else if (null != preInfo5 && smallInfos[newPreInfo5Index].userId == preInfo5.userId) {
                        newCurrent = preInfo5;
                        newCurrentIndex = newPreInfo5Index;
                        turn = 5
                    } else if (null != preInfo6 && smallInfos[newPreInfo6Index].userId == preInfo6.userId) {
                        newCurrent = preInfo6;
                        newCurrentIndex = newPreInfo6Index;
                        turn = 6
                    } else if (null != preInfo7 && smallInfos[newPreInfo7Index].userId == preInfo7.userId) {
                        newCurrent = preInfo7;
                        newCurrentIndex = newPreInfo7Index;
                        turn = 7
                    } else if (null != preInfo8 && smallInfos[newPreInfo8Index].userId == preInfo8.userId) {
                        newCurrent = preInfo8;
                        newCurrentIndex = newPreInfo8Index;
                        turn = 8
                    } else {
                        // pre全没了
                        PUtils.eLog(
                            "LayoutModeManager_SpeakerPage_DataProvider",
                            "provideShowing",
                            "all missing, cursor = 0",
                        )
                        // No previous member survived, so newCurrent stays null and the first-8
                        // path below runs.
                        newCurrentIndex = 0
                    }
                } else {
                    // Anchor found in the scan: slot 1, or slot 2 when the isSelf member's section
                    // changed.
                    turn = if (isSelfSectionChanged) 2 else 1
                }

                // Same as the empty case: show the first 8 small members and restart the page
                // index at 0.
                if (newCurrent == null) {
                    // 代表没找到成功，直接使用最初显示的小画面
                    PUtils.wLog(
                        "LayoutModeManager_SpeakerPage_DataProvider",
                        "provideShowing",
                        "all showing pics are missing, turn to beginning",
                    )
                    var index = 0
                    run out@{
                        smallInfos.forEach {
                            index++
                            if (index > 8) {
                                return@out
                            }
                            showingSmallPics.add(createSmallModel(it))
                        }
                    }
                    pagerData.pageInfo.firstShowingPicIndex = 0
                } else {
                    // Positive when the anchor is too close to the start to have turn-1 members
                    // before it; the shortfall is then taken after it. Turn 3 at index 1 gives
                    // 3-1-1 = 1.
                    val needTurnPageAhead = turn - 1 - newCurrentIndex

                    //保存需要显示的成员
                    val middle: MeetingMemberInfo = smallInfos[newCurrentIndex]
                    downInfos.clear()
                    upInfos.clear()

                    // 这里newCurrentIndex有产生越界的可能性，因此加入校正
                    var downBegin: Int =
                        min(newCurrentIndex + 1, smallInfos.size)
                    if (downBegin < 0) {
                        downBegin = 0;
                    }
                    // downEnd leaves turn-1 places before the anchor. With 20 members, turn 1,
                    // anchor at 5: down covers 6..12, up stays empty, first index 5, 8 pictures.
                    // With turn 3 at index 1: down covers 2..7, up takes index 0, first index 0.
                    var downEnd: Int =
                        0.coerceAtLeast(8 - turn + newCurrentIndex + if (needTurnPageAhead > 0) needTurnPageAhead else 0)
                    // Capping at the last index ends a short down range early; pendingUpCount
                    // below then grows to fill the page.
                    if (downEnd >= smallInfos.size) {
                        downEnd = smallInfos.size - 1;
                    }

                    PUtils.dLog(
                        "LayoutModeManager_SpeakerPage_DataProvider",
                        "provideShowing",
                        "currentIndex:$newCurrentIndex, cursor:$turn, smallInfos.size:${smallInfos.size}, downBegin:$downBegin, downEnd:$downEnd",
                    )
                    if (downBegin <= downEnd) {
                        var i = downBegin
                        while (i <= downEnd) {
                            downInfos.add(smallInfos[i])
                            i++
                        }
                    }

                    if (newCurrentIndex > 0) {
                        // 若currentIndex>0，在newCurrentIndex前插入更多人员
                        var upBegin: Int = newCurrentIndex - 1
                        // pendingUpCount fills what is left of 8 after the down members and the
                        // anchor, and upInfos is collected walking backwards from upBegin to
                        // upEnd. Anchor 10, turn 3, 20 members: down is 11..15, pendingUpCount 2,
                        // up takes 9 then 8, first index 8.
                        val pendingUpCount: Int =
                            max(0, 8 - downInfos.size - 1)
                        var upEnd: Int =
                            max(0, newCurrentIndex - pendingUpCount)

                        PUtils.dLog(
                            "LayoutModeManager_SpeakerPage_DataProvider",
                            "provideShowing",
                            "currentIndex:$newCurrentIndex, cursor:$turn, smallInfos.size:${smallInfos.size}, downInfos.size:${downInfos.size}, upBegin:$upBegin, pendingUpCount:$pendingUpCount, upEnd:$upEnd"
                        )
                        if (upEnd <= upBegin) {
                            var j = upBegin
                            while (j >= upEnd) {
                                upInfos.add(smallInfos[j])
                                j -= 1
                            }
                        }
                    }

                    //计算第一页的索引
                    pagerData.pageInfo.firstShowingPicIndex = max(newCurrentIndex - upInfos.size, 0)
                    PUtils.dLog(
                        "LayoutModeManager_SpeakerPage_DataProvider",
                        "provideShowing",
                        "first showing index:${pagerData.pageInfo.firstShowingPicIndex}"
                    );

                    // Final order: upInfos as collected, then the anchor, then downInfos.
                    for (showInfo in upInfos) {
                        showingSmallPics.add(createSmallModel(showInfo))
                    }
                    showingSmallPics.add(createSmallModel(middle))
                    for (showInfo in downInfos) {
                        showingSmallPics.add(createSmallModel(showInfo))
                    }
                }

            }

            // With more than 8 small members the focus follows firstShowingPicIndex and the first
            // shown picture, in both of those paths.
            if (sizeSmallInfos > 8) {
                focusIndex = pagerData.pageInfo.firstShowingPicIndex
                focusOrChoose = if (showingSmallPics.size > 0) showingSmallPics[0].memberInfo else null
            }
            // pagerData receives the focus index and member; with no small members these are 0 and
            // null.
            pagerData.updateCurrentInfo(focusIndex, focusOrChoose)
        }


        // videoModels lists the discarded big-member videos first, then the small pictures.
        pagerData.videoModels.addAll(pagerData.discardedVideos)
        pagerData.videoModels.addAll(showingSmallPics)
        return pagerData
    }

    companion object

    /**
     * Resets pagerData only; priorityMembers and isSwitched are not touched.
     */
    fun clearData() {
        pagerData.reset()
    }

    /**
     * pagerData.turnToPage decides whether the page changed; on false, null is returned and
     * videoModels is left as it was.
     */
    fun shiftShowing(pageIndex: Int): SpeakerPage2DataProvider? {
        if (pagerData.turnToPage(pageIndex)) {
            pagerData.videoModels.clear()
            pagerData.videoModels.addAll(pagerData.discardedVideos)
            pagerData.videoModels.addAll(pagerData.pageVideoModels)
            return pagerData
        }
        return null
    }


    /**
     * Same rebuild as shiftShowing, but the move is one step left or right, decided by
     * pagerData.turnPage.
     */
    fun onSwitched(isLeft: Boolean): SpeakerPage2DataProvider? {
        if (pagerData.turnPage(isLeft)) {
            pagerData.videoModels.clear()
            pagerData.videoModels.addAll(pagerData.discardedVideos)
            pagerData.videoModels.addAll(pagerData.pageVideoModels)
            return pagerData
        }
        return null
    }
}
