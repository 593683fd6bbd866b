/*
 * Builds one PIP page on display 0 holding a single whiteboard unit for the current annotation's
 * sender, and makes it the pending page style. With no current annotation, the unit uses user id 0
 * and is still added.
 */
package app.layout.mode

import app.annotate2.AnnotateService
import app.video.VideoLayoutState
import app.video.VideoUnitModel
import app.layout.LayoutFilterModel
import com.lanvilio.ylmodulemeetinglayout.layout.mode.LayoutModeEnum
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo
import com.lanvilio.ylservice.model.VideoSession

class WhiteboardLayoutMode : LayoutModeStrategy() {

    override fun getLayoutMode(): LayoutModeEnum = LayoutModeEnum.WHITEBOARD

    override fun filterLayout(layoutFilterModel: LayoutFilterModel): LayoutFilterModel {
        val videoLayoutState = VideoLayoutState()
        videoLayoutState.type = 2
        //1.当前有无白板，如果有，直接获取id显示；从单例中获取最新消息
        val info =
            AnnotateService.channelHandler.getCurWhiteboardAnnotate()
        val userId = info?.senderId ?: 0
        val videoUnitModelState = VideoUnitModel(userId)
        val memberInfo = MeetingMemberInfo()
        memberInfo.userId = userId
        videoUnitModelState.memberInfo = memberInfo
        videoUnitModelState.videoType = VideoSession.VideoType.WHITEBOARD
        videoLayoutState.addUnit(videoUnitModelState)
        val page = PageStyleWrapper()
        page.pageStyle = PageStyle.PIP
        page.displayId = 0
        page.pagerModels.add(videoLayoutState)
        // The page is appended and made current, which replaces any earlier selection while
        // keeping earlier entries in the list.
        layoutFilterModel.pendingPageStyles.add(page)
        layoutFilterModel.pendingPageStyle = page
        return layoutFilterModel
    }
}
