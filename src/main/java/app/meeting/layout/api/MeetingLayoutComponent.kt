/*
 * Defines the contract between the layout code and the meeting. It exposes member lists and
 * lookups, layout entities, share, whiteboard and audio-incentive state, and accepts commands such
 * as chosen-video updates, page index, spotlight and roll call. In this code, ChooseMemberManager
 * pushes selections through updateChooseVideos using filterIntent. LayoutPriorityUtils reads
 * online members, member lookups, isSelfUser and isLocalSharing. Only getCallType has a default
 * body.
 */
package app.meeting.layout.api

import android.view.MotionEvent
import app.annotation.model.AnnotateInfo
import com.lanvilio.ylmodulemeetinglayout.LayoutCallUiState
import com.lanvilio.ylservice.call.IHandlerGroup
import com.lanvilio.ylservice.call.impl.base.BizCodeCallback
import com.lanvilio.ylservice.call.impl.meeting.entity.ChooseVideoEntity
import com.lanvilio.ylservice.call.impl.meeting.entity.DeviceLevelEntity
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutCoorDataEntity
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutPersonalEntity
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutRollCallEntity
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutServerPollEntity
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutViewEntity
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRollCallUserInfoEntity

interface MeetingLayoutComponent {

    /***
     * 注册布局的监听者
     * @param updateCurrentLayout true:需要立即全量更新当前布局界面
     */
    fun registerObserver(obs: LayoutObserver, updateCurrentLayout: Boolean)
    fun removeObserver(obs: LayoutObserver, cleanCurrent: Boolean)

    /**
     * 会场描述
     * @param layoutName 布局名称
     * @param callback 返回会场对象
     */
    fun getLayoutDescribe(
        layoutName: String?,
        callback: BizCodeCallback<MeetingLayoutCoorDataEntity>
    )

    /**
     * Nullable, so callers must handle the case where no layout view entity is available.
     */
    fun getLayoutViewEntity():MeetingLayoutViewEntity?

    fun getLayoutMode():Int

    /**
     * The kind of call the layout shows; 2 marks a screen-share-only call, whose tiles show the
     * sharer's name with the sharing notice instead of a role icon. Other calls use 0.
     */
    fun getCallType(): Int = 0

    /**
     * Nullable like the other layout entity getters, except getRoleServerPollEntity.
     */
    fun getPersonalLayoutEntity():MeetingLayoutPersonalEntity?

    // 当前会议存在的布局
    fun getLayoutName(): String?

    /**
     * 本端更新选看视频流
     */
    fun updateChooseVideos(msgIntent:Int,list: List<@JvmSuppressWildcards ChooseVideoEntity>)

    /**
     * 刷新会场布局
     */
    fun refreshLayout():Boolean

    /**
     * 重置会控分页索引
     */
    fun resetLayout()

    fun release()

    /**
     * 更新布局中的批注流id
     */
    fun updateWhiteboard(annotateInfo: AnnotateInfo?,isLocal :Boolean,uniformUpdateWay:Int)

    /**
     * Declared non-null, unlike the other layout entity getters here.
     */
    fun getRoleServerPollEntity(): MeetingLayoutServerPollEntity

    fun getRollCallLayoutEntity():MeetingLayoutRollCallEntity?

    fun getMemberById(userId: Int):MeetingMemberInfo?

    fun getMemberRole():MeetingMemberRole?

    fun findMembers(userIds:List<Int>):MutableList<MeetingMemberInfo>

    fun getLocalMember():MeetingMemberInfo?

    fun updateSharingState(isSharing:Boolean,isLocal: Boolean)
    fun getSharers():MutableList<MeetingMemberInfo>

    /**
     * LayoutPriorityUtils sorts the returned list in place by join time.
     */
    fun getOnlineMembers():MutableList<MeetingMemberInfo>
    fun getMembers():MutableList<MeetingMemberInfo>

    /**
     * LayoutPriorityUtils uses this to tell whether the member flagged as sharing is the local
     * one.
     */
    fun isSelfUser(userId: Int):Boolean
    fun getUiState():LayoutCallUiState
    fun selfInLobby():Boolean

    val devicePerformanceLevel: DeviceLevelEntity

    val isAttendeeRole: Boolean

    /**
     * LayoutPriorityUtils takes this id and the previous one from the active call's media instead
     * of from this component.
     */
    val availableAudioIncentiveId: Int

    val maxVideoCount: Int

    val preAvailableAudioIncentiveId: Int

    val handlerGroup: IHandlerGroup?

    val isLocalSharing: Boolean

    val isSelfHostOrCoHost: Boolean

    /**
     * Sets the page to show.
     */
    fun setPageIndex(index: Int)

    fun setMemberVideo(userId: Int, enable: Boolean)

    fun setMemberSpotlight(userId: Int, enable: Boolean)

    fun shouldShowPip(layoutAllowSelfView: Boolean): Boolean

    fun onLayoutTouch(xLocation: Int, yLocation: Int, currentScale: Float, event: MotionEvent?): Boolean

    /**
     * ChooseMemberManager passes this value as msgIntent to updateChooseVideos.
     */
    val filterIntent: Int

    val rollCallUserInfo: MeetingRollCallUserInfoEntity?

    val isPagingEnabled: Boolean

    fun requestRollCall(enabled: Boolean): Boolean

    fun hasRole(role: MeetingMemberRole?): Boolean

    /**
     * 判断是否是竖屏.
     * @return 返回当前应该展示的布局：竖屏返回true，横屏返回false
     */
    val isPortrait: Boolean
}
