/*
 * Holds the member lists that feed meeting-layout polling and the pollers that walk them: one
 * automatic poller, pollerDefault, and fixed pollers keyed by an Int symbol. refreshPollList
 * chooses originAutoPollList from the layout model by priority, and removeAutoPollMember and
 * removeFixedPollMembers trim that list in place. syncOriginList hands the list to pollerDefault
 * through mergePollList, so a reassignment of originAutoPollList reaches that poller only at the
 * next sync. setSkipParam shares one SkipParam object across the existing pollers; reset clears
 * all state, while resetPollers rewinds only the cursors.
 */
package app.layout.poll

import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutPersonalEntity
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutCustomEntity
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo
import com.lanvilio.ylservice.utils.PUtils
import app.video.LayoutModelHolder
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.HashMap

class CustomPagePollerProvider() {

    companion object PollerProviderCompanion{
        const val TAG = "CustomPage_PollerProvider"
    }

    //所有Poller状态
    var polling = false

    //会议布局数据
    val layoutManager =  LayoutModelHolder.getInstance().model

    //参会人，入会顺序
    var comparator: Comparator<MeetingMemberInfo> = Comparator { info, info1 ->
        info.joinTime.compareTo(info1.joinTime)
    }

    //本地轮询列表
    var localPollList: MutableList<MeetingMemberInfo> = arrayListOf()

    //原始的自动轮询列表
    var originAutoPollList: MutableList<MeetingMemberInfo> = arrayListOf()

    //轮询唯一标识（本地轮询列表，白名单列表，个人轮询列表）
    var modeTag = ""

    //自动的轮询器
    var pollerDefault = CustomPagePoller(true)

    //自定义固定按钮的轮询器
    var fixedPollers = HashMap<Int, CustomPagePoller>()

    /**
     * When allowShowSameVideo is true, the last member whose userId matches removeInfo is removed
     * from originAutoPollList. Otherwise the list is unchanged and only a log line is written.
     */
    fun removeAutoPollMember(removeInfo: MeetingMemberInfo, allowShowSameVideo: Boolean) {
        if (allowShowSameVideo){
            var sameOne: MeetingMemberInfo? = null
            originAutoPollList.forEach {
                if (it.userId == removeInfo.userId) {
                    sameOne = it
                }
            }
            sameOne?.let {
                PUtils.eLog("LayoutModeManager_$TAG", "autoPollRemoveMember", "remove:${it.toSimpleString()}")
                originAutoPollList.remove(it)
            }
        }else{
            PUtils.eLog("LayoutModeManager_$TAG", "autoPollRemoveMember", "deny! cos of allow show the same video")
        }
    }

    //自定义条件下，需要根据固定按钮来移除自动绘制之中的该人员
    fun removeFixedPollMembers(fixedPollList: MutableList<MeetingMemberInfo>) {
        val pendingRemoveList = mutableListOf<MeetingMemberInfo>()
        // Compares every auto-list member with every fixed member by userId. A userId repeated in
        // fixedPollList adds the same member to pendingRemoveList more than once.
        originAutoPollList?.forEach {
            fixedPollList.forEach { member ->
                if (it.userId == member.userId){
                    pendingRemoveList.add(it)
                }
            }
        }
        val sb = StringBuilder()
        sb.append("\n")
            .append("before remove, originAutoPollList.size:${originAutoPollList?.size}, pendingRemoveList.size:${pendingRemoveList.size}, fixedPollList.size:${fixedPollList.size}")
            .append("\n")
        // Mutates originAutoPollList in place. If syncOriginList already gave this object to
        // pollerDefault, or it is the same object as localPollList, those see the shorter list
        // too. The poller's cursor wraps to 0 only if it now exceeds the size.
        originAutoPollList.removeAll(pendingRemoveList)
        sb.append("after remove, originAutoPollList.size:${originAutoPollList.size}")
            .append("\n")
            .append("removed fixedPollMember:${CustomPagePoller.formatList(pendingRemoveList)}")
        PUtils.eLog("LayoutModeManager_$TAG", "autoPollRemoveFixedPoll", sb.toString())
    }

    /**
     * mergePollList keeps the poller's progress by userId and stores originAutoPollList itself as
     * the poller's list.
     */
    fun syncOriginList() {
        pollerDefault.mergePollList(originAutoPollList)
    }

    private fun logOriginList() {
        val sb = StringBuilder()
        sb.append("originList:\n")
        originAutoPollList?.forEach {
            sb.append(it.toSimpleString()).append("\n")
        }
        PUtils.dLog("LayoutModeManager_$TAG", "updateOriginalAutoPollList", sb.toString())
    }

    fun reset() {
        polling = false
        originAutoPollList = arrayListOf()
        localPollList = arrayListOf()
        // pollList is replaced before pollerDefault.reset(), so the clear() inside reset() empties
        // this new list instead of a list the poller may share with originAutoPollList or
        // localPollList.
        pollerDefault.pollList = arrayListOf()
        pollerDefault.reset()
        // Fixed pollers are reset before being dropped; their reset() clears the lists that were
        // passed to updateFixedPollList.
        fixedPollers.forEach {
            it.value.reset()
        }
        fixedPollers.clear()
    }

    fun resetPollers() {
        pollerDefault.resetPoll()
        fixedPollers.forEach {
            it.value.resetPoll()
        }
    }

    /**
     * The same SkipParam instance goes to every poller, and each assignment recounts that poller's
     * availableSize. Later edits to the instance's fields reach all of them without a recount.
     * Pollers created afterwards by updateFixedPollList start with their own default SkipParam.
     */
    fun setSkipParam(skipParam: CustomPagePoller.SkipParam) {
        pollerDefault.skipParam = skipParam
        fixedPollers.forEach {
            it.value.skipParam = skipParam
        }
    }

    //根据入会时间排序
    fun sortByJoinTime(memberInfo: MutableList<MeetingMemberInfo>) {
        // Sorts in place by ascending joinTime; Collections.sort is stable, so equal join times
        // keep their existing order.
        Collections.sort(memberInfo, comparator)
    }

    /**
     * A new fixed poller is created with isAuto false, so only the same-video skip rule applies to
     * it, and it takes the list as-is with cursor 0. An existing poller merges the new list
     * instead, so members already shown are not polled again right away.
     */
    fun updateFixedPollList(pollerSymbol: Int, fixedPollList: MutableList<MeetingMemberInfo>) {
        val fixedPoller = fixedPollers[pollerSymbol]
        if (fixedPoller == null) {
            val createPoller = CustomPagePoller(false)
            createPoller.pollList = fixedPollList
            fixedPollers[pollerSymbol] = createPoller
            PUtils.iLog("LayoutModeManager_$TAG", "updateFixedPollList:${CustomPagePoller.formatList(fixedPollList)}")
        } else {
            fixedPoller.mergePollList(fixedPollList)
        }
    }

    //轮询列表, 获取规则：名单服务器轮询 > 个人服务器轮询 > 角色服务器轮询 > 本地列表
    fun refreshPollList(customEntity: MeetingLayoutCustomEntity) {
        // Does nothing when the layout model holder has no model.
        layoutManager?.apply {
            // A missing personal entity is replaced by a fresh default, so clearing pooledUsers
            // below then changes only that temporary object.
            val pLayoutEntity = this.getPersonalLayoutEntity() ?: MeetingLayoutPersonalEntity()
            val roleServerPoll = this.getRoleServerPollEntity()

            localPollList = this.getMembers()
            sortByJoinTime(localPollList)
            // The white list wins outright: the early return skips the personal and role branches
            // below.
            if (customEntity.isPollListOn){
                PUtils.iLog("LayoutModeManager_$TAG", "getPollList", "from white list server poll:${customEntity.pollList.size}")
                // Each white-list entry contributes one userIds value.
                val userList = ArrayList<Int>(customEntity.pollList.size).apply {
                    customEntity.pollList.forEach {
                        this.add(it.userIds)
                    }
                }
                val nameListMembers = this.findMembers(userList)
                sortByJoinTime(nameListMembers)
                originAutoPollList = nameListMembers
                logOriginList()
                return
            } else if (polling && !pLayoutEntity.isServerPoll) {
                pLayoutEntity.pooledUsers.clear()
            }
            // The personal list is used only while polling is on, the personal entity is in
            // server-poll mode, and it has pooled users.
            if (polling && pLayoutEntity.isServerPoll && pLayoutEntity.pooledUsers.size > 0) {
                PUtils.iLog(
                    "LayoutModeManager_$TAG",
                    "getPollList",
                    "from personal server poll:${pLayoutEntity.pooledUsers.size}"
                )
                val pooledList = this.findMembers(pLayoutEntity.pooledUsers)
                sortByJoinTime(pooledList)
                originAutoPollList = pooledList
            } else {
                if (localPollList.size < 50) { //参会人少于50时不使用角色服务器轮询列表
                    roleServerPoll.attenderPollUsers.clear()
                    roleServerPoll.hostPollPollUsers.clear()
                }
                var maybePollUsers: MutableList<Int> = arrayListOf()
                // A host or co-host takes the host list. Otherwise an attendee takes the attender
                // list, and anything else leaves the list empty, which falls back to the local
                // list.
                if(this.isSelfHostOrCoHost){
                    maybePollUsers = roleServerPoll.hostPollPollUsers
                }else if (this.isAttendeeRole){
                    maybePollUsers = roleServerPoll.attenderPollUsers
                }
                // Example: with 60 local members, a host whose hostPollPollUsers holds 5 ids polls
                // those 5. With 40 members the role lists were cleared above, so the local list is
                // used.
                if (localPollList.size >= 50 && maybePollUsers.size > 0) { //有角色服务器轮询列表时采用该列表
                    PUtils.iLog("LayoutModeManager_$TAG", "getPollList", "from role server poll:${maybePollUsers.size}")
                    val serverMembers = this.findMembers(maybePollUsers)
                    sortByJoinTime(serverMembers)
                    originAutoPollList = serverMembers
                } else {
                    PUtils.iLog("LayoutModeManager_$TAG", "getPollList", "from local poll:${localPollList.size}")
                    // originAutoPollList is then the same object as localPollList, so trimming one
                    // trims the other.
                    originAutoPollList = localPollList
                }
            }
            logOriginList()
        }
    }

}
