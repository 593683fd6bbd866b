/*
 * Holds one layout mode's state: its enum, the member role, the LayoutController, the candidate
 * page styles, the current page, and the roll-call and personal-custom flags. LayoutModeManager
 * keeps one instance per mode and changes them in place. Each secondary constructor sets one extra
 * field; the rest keep their defaults.
 */
package app.layout

import app.layout.mode.InvalidLayoutMode
import app.layout.mode.PageStyleWrapper
import app.layout.poll.LayoutController
import com.lanvilio.ylmodulemeetinglayout.layout.mode.LayoutModeEnum
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole
import java.util.concurrent.CopyOnWriteArrayList

class LayoutModeWrapper(val modeEnum: LayoutModeEnum, var role: MeetingMemberRole) {
    /**
     * Stays InvalidLayoutMode unless the constructor that takes a controller is used.
     */
    var layoutFilter: LayoutController = InvalidLayoutMode()
    constructor(modeEnum: LayoutModeEnum, layoutMode: LayoutController, role: MeetingMemberRole) : this(
        modeEnum,
        role
    ) {
        layoutFilter = layoutMode
    }

    constructor(modeEnum: LayoutModeEnum, isPersonalCustomLayout: Boolean, role: MeetingMemberRole) : this(
        modeEnum,
        role
    ) {
        this.isPersonalCustomLayout = isPersonalCustomLayout
    }
    constructor(modeEnum: LayoutModeEnum, role: MeetingMemberRole, isRollCallLayout: Boolean) : this(
        modeEnum,
        role
    ) {
        this.isRollCallLayout= isRollCallLayout
    }

    /**
     * 应该存储候选的布局,由于多线程共享问题所以使用COWAL
     */
    @Volatile
    var pageStyles = CopyOnWriteArrayList<PageStyleWrapper>()

    /**
     * Replaced by LayoutModeManager in afterFilter and changeCurrentPageStyle; afterFilter also
     * clears its changed flag.
     */
    @Volatile
    var curPage :PageStyleWrapper = PageStyleWrapper()


    var isRollCallLayout = false

    var isPersonalCustomLayout = false



    override fun toString(): String {
        return "LayoutModeWrapper = >\n" +
                "modeEnum=$modeEnum, " +
                "role=$role,\n" +
                "curPage=$curPage,\n" +
                "curPageStyles=$pageStyles,\n" +
                "isPersonalCustomLayout=$isPersonalCustomLayout,\n" +
                "isRollCallLayout=$isRollCallLayout)"
    }
}
