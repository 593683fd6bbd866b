/*
 * Cycles through a list of meeting members one at a time, remembering where it stopped, so each
 * poll returns the next member the current SkipParam does not exclude, or null when a full lap
 * finds none. poll marks the starting cursor, and pollNext walks forward from it, wrapping at the
 * end and recursing past skipped members until it meets that mark. mergePollList swaps in a
 * refreshed list and moves the cursor past the members already shown. The skipParam setter
 * recounts availableSize against whatever pollList holds at that moment.
 */
package app.layout.poll

import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo
import com.lanvilio.ylservice.utils.PUtils

class CustomPagePoller(val isAuto: Boolean) {

    companion object PollerCompanion{
        const val TAG = "CustomPage_Poller"

        /**
         * Produces one line per member, each preceded by a newline, so an empty list gives an
         * empty string.
         */
        fun formatList(list: List<MeetingMemberInfo>): String {
            val sb = StringBuilder()
            list.forEach {
                sb.append("\n")
                sb.append(it.toSimpleString())
            }
            return sb.toString()
        }
    }


    //针对POLL的过滤参数
    class SkipParam{
        var disallowShowSameVideo = false
        var hideNoCameraMember = false
        var audioIncentiveId = 0
        var selfId = 0
        var showSelf:Boolean = true

        //是否跳过当前参会人
        fun shouldSkip(
            memberInfo: MeetingMemberInfo,
            userServerPoll : Boolean
        ): Boolean {
            // Skips a member in three cases. The first is when disallowShowSameVideo is set and
            // the member is audioIncentiveId, which is what the double negation reduces to. The
            // other two need userServerPoll, which the poller fills from its isAuto:
            // hideNoCameraMember is set and the member sends no video, or showSelf is off and the
            // member is selfId. Fixed pollers pass false, so only the first rule applies to them.
            return (!(!disallowShowSameVideo || memberInfo.userId != audioIncentiveId) ||
                    (userServerPoll && (hideNoCameraMember && !memberInfo.videoSendOn))
                    || (userServerPoll && !showSelf && selfId == memberInfo.userId)
            ).also {
                if (it) {
                    PUtils.wLog(TAG, "needSkipPoll", "skipper:${memberInfo.toSimpleString()},and ${this}")
                }
            }
        }

        override fun toString(): String {
            return "SkipParam(disallowShowSameVideo=$disallowShowSameVideo, hideNoCameraMember=$hideNoCameraMember, audioIncentiveId=$audioIncentiveId, selfId=$selfId, showSelf=$showSelf)"
        }
    }

    /**
     * Assigning a SkipParam recounts availableSize over the current pollList. The field is stored
     * first so that isSkipped already uses the new rules. Later changes to pollList, or to fields
     * of the assigned object, leave the count as it was.
     */
    var skipParam = SkipParam() //跳过条件
        set(value) {
            field = value
            availableSize = pollList.size
            pollList.forEach {
                if (isSkipped(it)){
                   availableSize--
                }
            }
        }

    var pollList: MutableList<MeetingMemberInfo> = arrayListOf()

    var availableSize: Int = 0 // 实际可被轮询的参会人数量
        private set

    private var cursor : Int = 0 //轮询游标

    /**
     * Cursor value at which the current poll() started; pollNext returns null once the cursor
     * comes back round to it.
     */
    private var markTraverseCursor: Int = 0 //标记是否一轮（遍历）

    fun isSkipped(pendingPollMember: MeetingMemberInfo) =
        skipParam.shouldSkip(pendingPollMember, isAuto)

    //按游标顺序获取下一个可被轮询到的参会人，没有则返回null
    fun poll(wIndex: Int): MeetingMemberInfo? {
        if (pollList.isEmpty()) { //此处空逻辑很重要，游标越界逻辑依托与存在数据，没有列表不可能出现游标等于列表
            cursor = 0
            PUtils.eLog(TAG, getLogTag(), "poll list is empty")
            return null
        }
        PUtils.iLog(TAG, getLogTag(), "(wIndex:$wIndex) start-> cursor:$cursor, pollList.size:${pollList.size}")
        // The mark uses the same wrap-to-0 rule that pollNext applies to cursor, so both agree on
        // where the lap starts after the list shrinks.
        markTraverseCursor = cursor
        if (markTraverseCursor >= pollList.size){ // 真正使用时候，列表可能突然变短，游标随时都可能越界
            markTraverseCursor = 0
        }
        // Example: size 3, cursor 1, every member skipped. [1] and [2] are skipped, the cursor
        // wraps to 0, [0] is skipped, then the cursor reaches 1, which equals the mark, and null
        // is returned, leaving the cursor at 1.
        val resultInfo = pollNext(false, wIndex)
        PUtils.iLog(TAG, getLogTag(), "(wIndex:$wIndex) end-> cursor:$cursor, resultInfo:${resultInfo?.toSimpleString()}")
        return resultInfo
    }

    /**
     * The first call (goNext false) never stops at the mark; only the recursive calls do.
     * Recursion depth equals the run of consecutive skipped members, at most pollList.size. The
     * cursor advances before the skip test, so it points just past the last member examined.
     */
    fun pollNext(goNext: Boolean, wIndex: Int): MeetingMemberInfo? {
        if (cursor >= pollList.size){ // 真正使用时候，列表可能突然变短，游标随时都可能越界
            PUtils.eLog(TAG, getLogTag(), "(wIndex:$wIndex) reset cursor")
            cursor = 0
        }
        if (goNext && cursor == markTraverseCursor) { //起始游标与当前游标相遇，表示：轮空
            PUtils.eLog(TAG, getLogTag(), "(wIndex:$wIndex) poll to origin")
            return null
        }
        val nextMember: MeetingMemberInfo = pollList[cursor]
        cursor++
        if (skipParam.shouldSkip(nextMember, isAuto)) {
            PUtils.eLog(TAG, getLogTag(), "(wIndex:$wIndex) poll skip, recurse getPolledInfo, skip member is${nextMember.toSimpleString()}")
            return pollNext(true, wIndex)
        }
        return nextMember
    }

    //列表刷新后，根据已轮询部分在新列表中的位置重新设置轮询游标
    fun mergePollList(newList: MutableList<MeetingMemberInfo>) {
        val oldCursor = cursor
        val newListSize = newList.size
        PUtils.dLog(TAG, "merge", "before merge, cursor:$oldCursor, newList.size:$newListSize, newList:${formatList(newList)}")
        var prePollList: MutableList<MeetingMemberInfo> = pollList
        val pollListSize = prePollList.size
        PUtils.dLog(TAG, "merge", "before merge, cursor:${cursor}, preList.size:$pollListSize,  preList:${formatList(prePollList)}")
        // Each already-polled member (indexes below the old cursor, capped at the old size) is
        // looked up in newList, and the largest position + 1 becomes the cursor. Example: old
        // [A,B,C] with cursor 2, new [X,B,A,C]: A gives 3 and B gives 2, so the cursor is 3 and
        // the next poll returns C. A member absent from newList counts as position 0 and gives 1.
        val newCursor = if (prePollList.isNotEmpty() && cursor > 0) { //前列表有值
            val possibleLastPolledIndexes: MutableList<Int> = mutableListOf()
            val mark = minOf(pollListSize, oldCursor) //列表变短，游标可能已超出列表
            for (index in 0 until mark) {
                possibleLastPolledIndexes.add(findPollIndex(newList, prePollList[index]) + 1) //尝试联系已轮询部分的最后一个参会人
            }
            var maxIndex = 0
            possibleLastPolledIndexes.forEach {
                if (it > maxIndex) {
                    maxIndex = it
                }
            }
            maxIndex //取可能最靠后的索引
        } else {
            0
        }
        cursor = newCursor
        PUtils.dLog(TAG, "merge", "after merge, cursor:$cursor")
        // The poller keeps newList itself, not a copy, so later changes the caller makes to that
        // list change what is polled.
        pollList = newList
    }

    /**
     * Linear search by userId returning the first match; it returns 0 both for a match at index 0
     * and for no match or an empty list.
     */
    private fun findPollIndex(list: MutableList<MeetingMemberInfo>, info: MeetingMemberInfo): Int{
        var keepIndex = 0
        var index = 0
        val size = list.size
        if (size > 0) {
            do {
                if (info.userId == list[index].userId) {
                    keepIndex = index
                    PUtils.dLog(TAG, "merge", "has polled index:$keepIndex, member:${info.toSimpleString()}")
                    break
                }
                index++
            } while (index < size)
        }
        return keepIndex
    }

    /**
     * Restarts from the first member without touching the list or availableSize.
     */
    fun resetPoll() {
        PUtils.eLog(TAG, getLogTag(), "resetPoll!")
        cursor = 0
    }

    fun reset(){
        availableSize = 0
        cursor = 0
        // clear() empties the list object itself, which may be one a caller handed in through
        // mergePollList or a pollList assignment.
        pollList.clear()
    }

    fun containsUser(userId: Int): Boolean{
        pollList.forEach {
            if (it.userId == userId){
                return true
            }
        }
        return false
    }

    fun getLogTag() = "list-Poll"

    override fun toString(): String {
        return "Poller(isAuto=$isAuto, skipParam=$skipParam, availableSize=$availableSize, cursor=$cursor, markTraverseCursor=$markTraverseCursor, pollList=$pollList)"
    }


}
