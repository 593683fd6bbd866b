/*
 * Builds one PIP page on display 0 and makes it the pending page style. It shows either the
 * current interactive whiteboard or the projection share stream. The stream comes from the first
 * projection source id, and a current INTERACTED_WHITEBOARD annotation switches the unit to
 * whiteboard.
 */
package app.layout.mode

import app.annotate2.AnnotateService
import app.video.LayoutModelHolder
import app.video.VideoLayoutState
import app.video.VideoUnitModel
import app.layout.LayoutFilterModel
import com.lanvilio.ylannotate.entity.AnnotateTypeEntity
import com.lanvilio.ylmodulemeetinglayout.layout.mode.LayoutModeEnum
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo
import com.lanvilio.ylservice.model.VideoSession

class ProjectionLayoutMode : LayoutModeStrategy() {

    override fun getLayoutMode(): LayoutModeEnum = LayoutModeEnum.PROJECTION

    override fun filterLayout(layoutFilterModel: LayoutFilterModel): LayoutFilterModel {
        val meetingCall = LayoutModelHolder.getInstance().model
        // Both ids stay 0 when the model, its projection handler or the stream info is null, or
        // when the source id list is empty.
        var userId = 0
        var shareStreamId = 0
        val projectionStreamInfo = meetingCall?.handlerGroup?.projection?.projectionStreamInfo
        if (projectionStreamInfo != null) {
            if (projectionStreamInfo.mSourceId.isNotEmpty()) {
                userId = projectionStreamInfo.mSourceId[0]
                // The first projection source id serves as both the member id and the share stream
                // id.
                shareStreamId = userId
            }
        }
        val videoPageLayoutModelState = VideoLayoutState()
        videoPageLayoutModelState.type = 2
        val memberInfo = MeetingMemberInfo()
        memberInfo.userId = userId
        // The unit keeps the projection id it was created with; only memberInfo.userId is replaced
        // by the whiteboard sender below, so the two ids can differ.
        val videoUnitModelState = VideoUnitModel(userId)
        videoUnitModelState.memberInfo = memberInfo
        //确定当前投屏显示阶段，是显示白板，还是显示视频
        //1.当前有无白板，如果有，直接获取id显示；从单例中获取最新消息
        var hasWhiteBoard = false
        val info =
            AnnotateService.channelHandler.getCurWhiteboardAnnotate()
        // Enum constants are single instances, so the identity check works as equality; any other
        // annotation type falls through to SHARE.
        if (info != null && info.annotateType === AnnotateTypeEntity.INTERACTED_WHITEBOARD) {
            memberInfo.userId = info.senderId
            hasWhiteBoard = true
            logLayout(
                "executeFilter",
                "has whiteboard:$info"
            )
        }
        if (hasWhiteBoard) {
            logLayout("executeFilter", "is WHITEBOARD type")
            videoUnitModelState.videoType = VideoSession.VideoType.WHITEBOARD
        } else {
            logLayout("executeFilter", "is SHARE type, shareStreamId:$shareStreamId")
            videoUnitModelState.shareSourceId = shareStreamId
            videoUnitModelState.videoType = VideoSession.VideoType.SHARE
        }
        // The page holds exactly one pager with one unit.
        videoPageLayoutModelState.addUnit(videoUnitModelState)
        val page = PageStyleWrapper()
        page.pageStyle = PageStyle.PIP
        page.displayId = 0
        page.pagerModels.add(videoPageLayoutModelState)
        // The page is appended and also made current, so earlier pending styles stay in the list
        // but are no longer selected.
        layoutFilterModel.pendingPageStyles.add(page)
        layoutFilterModel.pendingPageStyle = page
        return layoutFilterModel
    }
}
