/*
 * Runs the speaker layout page: it turns speaker page turns and handler messages into calls on a
 * SpeakerPage data source, positions the resulting provider's windows with SpeakerWindowProvider
 * and publishes them. filterLayout adds a new speaker PageStyleWrapper to a pending filter model
 * and keeps that model. notifyPageChanged later replaces the SPEAKER page style of the current
 * mode and reposts the kept model. Both listeners are registered in init, and releasePage clears
 * the data source and drops queued messages 21 to 23.
 */
package app.layout.poll

import android.os.Message
import app.video.VideoLayoutState
import app.layout.LayoutFilterModel
import app.layout.LayoutFilterThread
import app.layout.LayoutModeManager
import app.layout.LayoutModeWrapper
import app.layout.mode.PageStyleWrapper
import app.video.message.MessageDispatcher
import com.lanvilio.ylmodulemeetinglayout.layout.mode.LayoutModeEnum
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole

/**
 * 演讲者布局
 */
class SpeakerPage2(layoutModeName: String) : LayoutModePage(layoutModeName) {
    companion object {
        /**
         * Caps the windows SpeakerWindowProvider positions at one big plus eight small, matching
         * its nine coordinate sets; init sets it back to 9.
         */
        private var videoLimit = 9
        public fun getLimit() = videoLimit
    }
    /**
     * A placeholder with INVALID mode and role until filterLayout stores the caller's model, which
     * notifyPageChanged then reposts.
     */
    private var filterModel = LayoutFilterModel(LayoutModeWrapper(LayoutModeEnum.INVALID, MeetingMemberRole.INVALID))
    private val dataProvider: SpeakerPage
    private val windowProvider: SpeakerWindowProvider
    private val layoutHandler: LayoutFilterThread
    init {
        layoutHandler = LayoutModeManager.layoutHandler
        videoLimit = 9
        // Turns to the next and previous speaker page become messages 22 and 21, so the data
        // switch runs in the message listener below on the layout handler.
        LayoutModeManager.addPageListener(object : LayoutModeManager.PageStyleListener{
            override fun onPageTurned(isTurnNext: Boolean, pageStyle: PageStyle) {
                if (pageStyle == PageStyle.SPEAKER) {
                    if (isTurnNext) {
                        layoutHandler.sendMessage(22) // 演讲者页显示
                    } else {
                        layoutHandler.sendMessage(21) // 演讲者页隐藏
                    }
                }
            }
        })
        layoutHandler.addMessageListener(object : MessageDispatcher.MessageListener{
            override fun onMessage(msg: Message) {
                val what = msg.what
                // 21 and 22 switch the data source backward and forward and publish a non-null
                // result; 23 reloads the first page.
                when (what) {
                    21 -> {
                        val result = dataProvider.onSwitched(false)
                        if (result != null) {
                            notifyPageChanged(result)
                        }
                    }
                    22 -> {
                        val result = dataProvider.onSwitched(true)
                        if (result != null) {
                            notifyPageChanged(result)
                        }
                    }
                    23 -> {
                        notifyFirstPage()
                    }
                }
            }
        })
        dataProvider = SpeakerPage()//生成数据源
        windowProvider = SpeakerWindowProvider()//生成画布区域
    }

    fun filterLayout(layoutFilterModel: LayoutFilterModel, displayId: Int): LayoutFilterModel {
        // Returns the input model unchanged when the data source builds nothing or has no video
        // windows.
        if (dataProvider.buildSpeakerPage() == null) {
            logError("filter", "empty pagerModel")
            return layoutFilterModel
        }
        val providerModel = dataProvider.provideShowing()
        if (providerModel.isVideoModelsEmpty()) {
            logError("filter", "empty videoModelSize")
            return layoutFilterModel
        }
        this.filterModel = layoutFilterModel
        windowProvider.fetchWindow(providerModel)
        val videoLayout = providerModel.buildVideoItem()
        val pageStyleWrapper = PageStyleWrapper()
        pageStyleWrapper.pageStyle = providerModel.pageStyle
        pageStyleWrapper.displayId = displayId
        pageStyleWrapper.pagerModels.add(videoLayout)
        pageStyleWrapper.pageBean.copyFrom(providerModel.pageInfo)
        layoutFilterModel.pendingPageStyles.add(pageStyleWrapper)
        return layoutFilterModel
    }

    override val pageName: String
        get() = "SpeakerPage"

    /**
     * 接收到请求后组装出完整的VideoLayoutState，并替换到当前模式的pageStyle的相同类型中
     */
    fun notifyPageChanged(providerModel: SpeakerPage2DataProvider) {
        if (providerModel.isVideoModelsEmpty()) {
            logError("notifyPageChanged", "empty videoModelSize")
            return
        }
        windowProvider.fetchWindow(providerModel)

        var speakerPage: PageStyleWrapper? = null
        for (pageStyle in LayoutModeManager.curMode.pageStyles) {
            if(pageStyle.pageStyle == PageStyle.SPEAKER) {
                speakerPage = pageStyle
                break
            }
        }
        if (speakerPage == null) {
            logWarn("notifyPageChanged", "has no speaker page")
            return
        }

        val videoLayout = providerModel.buildVideoItem()
        val models = arrayListOf<VideoLayoutState>()
        models.add(videoLayout)
        speakerPage.pagerModels = models
        // Assigns the provider's PageBean object itself, while filterLayout uses copyFrom.
        speakerPage.pageBean = providerModel.pageInfo

        // The layout is stored in the SPEAKER style either way but posted only when that style is
        // the current page; otherwise changed is cleared.
        if (speakerPage.pageStyle != LayoutModeManager.curMode.curPage.pageStyle) {
            speakerPage.changed = false
            logWarn("notifyPageChanged", "current is not speaker page")
        } else {
            filterModel.pendingPageStyle = speakerPage
            LayoutModeManager.postPageChanged(filterModel)
        }
    }

    fun releasePage() {
        logInfo("release")
        dataProvider.clearData()
        // Keeps a switch queued before release from running against the cleared data source.
        layoutHandler.removeMessage(21)
        layoutHandler.removeMessage(22)
        layoutHandler.removeMessage(23)
    }

    fun notifyFirstPage() {
        // A null result publishes nothing.
        val providerModel = dataProvider.shiftShowing(1)
        if (providerModel != null) {
            notifyPageChanged(providerModel)
        }
    }

}
