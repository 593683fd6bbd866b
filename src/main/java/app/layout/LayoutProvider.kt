/*
 * Picks the layout mode and page style for the meeting screen from the UI state, member role and
 * layout entities held in the shared model from LayoutModelHolder. provideLayoutMode branches on
 * the UI state: whiteboard and projection map straight to fixed modes, while meeting state goes
 * through getLayoutModeInMeeting. That method tries, in order, the lobby, roll call, a personal
 * custom layout, the role's custom layout and finally the role's free layout. Custom layouts are
 * checked by isAvailableCustomLayout, which blocks the calling thread until the layout description
 * callback reports back. Every answer is a ProviderResultModel wrapping a LayoutModeWrapper, with
 * page style and custom type set afterwards where they apply.
 */
package app.layout

import app.annotate2.AnnotateService
import com.lanvilio.ylmodulemeetinglayout.LayoutCallUiState
import com.lanvilio.ylmodulemeetinglayout.layout.mode.LayoutModeEnum
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylservice.ServiceManager
import com.lanvilio.ylservice.call.impl.base.BizCodeCallback
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutCoorDataEntity
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutCustomEntity
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutPersonalEntity
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutRoleEntity
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutViewEntity
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole
import com.lanvilio.ylservice.model.BizCodeModel
import com.lanvilio.ylservice.utils.PUtils
import java.util.concurrent.CountDownLatch
import org.lanvilio.webrtc.ThreadUtils
import app.video.LayoutModelHolder

class LayoutProvider {
    /**
     * The model is read once, when the provider is built. If it is null, provideLayoutMode and
     * getLayoutModeInMeeting both return INVALID, and isAvailableCustomLayout judges the default
     * coordinate entity.
     */
    private val layoutComponent = LayoutModelHolder.getInstance().model
    val tag: String get() = "LayoutModeManager_LayoutProvider"

    companion object {
        /**
         * Upper bound on picture windows in a custom layout: a layout with 16 pictures passes
         * isAvailableCustomLayout and one with 17 fails.
         */
        private const val MAX_SUPPORT_WINDOWS_LEN = 16
    }

    // 通过role和布局entity，判断内容是否可用
    fun isRoleCustomLayout(entity: MeetingLayoutRoleEntity): Boolean {
        // Only the "MODE_CUSTOM" mode counts. For any other mode the custom entity's valid() is
        // never consulted.
        if ("MODE_CUSTOM" != entity.layoutMode) {
            return false
        }
        return entity.meetingLayoutCustomEntity.valid()
    }

    /**
     * Reads the entity's own flag only. Whether the layout contents are usable is checked
     * separately by isAvailableCustomLayout.
     */
    fun isPersonalCustomLayout(entity: MeetingLayoutPersonalEntity) =  entity.isPersonalCustomLayout

    fun provideLayoutMode(forceSwitch: Boolean): ProviderResultModel {
        // Starts as INVALID, so a null model or null UI state still yields a result.
        var result:ProviderResultModel=ProviderResultModel(LayoutModeWrapper(LayoutModeEnum.INVALID, MeetingMemberRole.INVALID))
        layoutComponent?.getUiState()?.let {
            when (it) {
                LayoutCallUiState.WHITEBOARD -> result=getWhiteboardLayoutMode()
                LayoutCallUiState.PROJECTION -> result=getProjectionLayoutMode()
                LayoutCallUiState.MEETING -> result=getLayoutModeInMeeting(forceSwitch)
                else -> result=ProviderResultModel(LayoutModeWrapper(LayoutModeEnum.INVALID, MeetingMemberRole.INVALID))
            }
        }
        logInfo("provideLayoutMode",result.toString())
        return result
    }

    /**
     * Priority order: lobby first, then roll call, then personal custom, then role custom, then
     * role free layout. When a personal or role custom layout fails validation, forceSwitch
     * decides the outcome: false returns INVALID at once, and true drops through to the next,
     * lower-priority source.
     */
    fun getLayoutModeInMeeting(forceSwitch: Boolean): ProviderResultModel {
        layoutComponent?.apply {
            // 获取自己当前的角色
            val selfRole = getMemberRole() ?: MeetingMemberRole.INVALID
            // 获取个人布局
            val personalLayoutEntity = getPersonalLayoutEntity() ?: MeetingLayoutPersonalEntity()
            // 获取按角色布局
            val layoutModeEntity = getLayoutViewEntity() ?: MeetingLayoutViewEntity()
            //获取点名布局
            val rollCallLayoutEntity = getRollCallLayoutEntity()
            // 1. LOBBY, 优先等待室，等待室和其他的互斥
            if (selfInLobby()) {
                // Checked first, so a member in the lobby never gets a roll-call or custom layout
                // even when one is set.
                return ProviderResultModel(
                    LayoutModeWrapper(LayoutModeEnum.LOBBY, false, selfRole)
                )
            }
            // 2.ROLL_CALL, 优先点名布局
            if (rollCallLayoutEntity?.isRollCallLayout == true) {
                // Roll call is reported as CUSTOM with a fixed customType and is not validated
                // through isAvailableCustomLayout.
                return ProviderResultModel(
                    LayoutModeWrapper(LayoutModeEnum.CUSTOM, selfRole, true)
                ).apply {
                    customType = "1+0" // 点名布局为特殊自定义布局"1+0";
                }
            }
            //如果有个人布局
            if (isPersonalCustomLayout(personalLayoutEntity)) {
                //如果个人布局有效
                if (isAvailableCustomLayout(
                        personalLayoutEntity,
                        layoutModeEntity,
                        true,
                        selfRole
                    )
                ) {
                    logInfo("getLayoutModeInMeeting","is personal layout")
                    // If customEntities is empty, the check above reads the role's custom entity
                    // instead, while customType below becomes "".
                    return ProviderResultModel(
                        LayoutModeWrapper(LayoutModeEnum.CUSTOM, true, selfRole)
                    ).apply {
                        customType = if (personalLayoutEntity.customEntities.isNotEmpty()) {
                            personalLayoutEntity.customEntities[0].type
                        } else {
                            ""
                        }
                    }
                } else {//如果个人布局无效了，先判强转，强转下不获取非法的个人自定义布局
                    logError("getLayoutModeInMeeting","personal layout is invalid, forceSwitch:$forceSwitch")
                    // Not forced: an invalid personal layout ends the lookup with INVALID. Forced:
                    // the role layout is tried next.
                    if (!forceSwitch) {
                        return ProviderResultModel(
                            LayoutModeWrapper(LayoutModeEnum.INVALID, false, selfRole)
                        )
                    }
                }
            }

            // Collects role details so that one log line shows which branch was taken.
            val builder = StringBuilder()

            // HOST and CO_HOST share hostLayout, and INVALID or any other unlisted role gets an
            // empty entity.
            val layoutRoleEntity = getLayoutRoleEntity(selfRole, layoutModeEntity)

            builder.append("role:$selfRole, layoutRoleEntity:${layoutRoleEntity}")

            // 判断该角色的布局是否为自定义布局
            if (isRoleCustomLayout(layoutRoleEntity)) {
                //如果角色布局有效
                if (isAvailableCustomLayout(
                        personalLayoutEntity,
                        layoutModeEntity,
                        false,
                        selfRole
                    )
                ) {
                    logInfo("getLayoutModeInMeeting",builder.append("\n").append("is role custom layout").toString())
                    // isAvailableCustomLayout, called with usePersonalLayout false, validated this
                    // same role's custom entity, so customType matches what was checked.
                    return ProviderResultModel(
                        LayoutModeWrapper(LayoutModeEnum.CUSTOM, false, selfRole)
                    ).apply {
                        customType = layoutRoleEntity.meetingLayoutCustomEntity.type
                    }
                } else {                        //如果角色布局无效了，先判强转，强转下不获取非法的角色自定义布局
                    logError("getLayoutModeInMeeting","custom layout is invalid, forceSwitch:$forceSwitch")
                    if (!forceSwitch) { //非强转的情况不获取默认布局
                        return ProviderResultModel(
                            LayoutModeWrapper(LayoutModeEnum.INVALID, false, selfRole)
                        )
                    }
                }
            }
            // Reached when the role layout is not custom, or when it is custom but invalid under
            // forceSwitch.
            logInfo("getLayoutModeInMeeting",builder.append("\n").append("is role free layout").toString())

            // 3. FREE_LAYOUT,根据当前角色的free布局类型判断是演讲者布局，画廊或者画中画
            return if (layoutRoleEntity != null && selfRole != null) {
                // An INVALID role arrives here with an empty role entity, and getFreeLayoutMode
                // turns it into INVALID.
                getFreeLayoutMode(layoutRoleEntity, selfRole, forceSwitch)
            } else {
                ProviderResultModel(
                    LayoutModeWrapper(
                        LayoutModeEnum.INVALID,
                        MeetingMemberRole.INVALID
                    )
                )
            }
        }
        // Reached only when layoutComponent is null, because every path inside apply returns.
        return ProviderResultModel(
            LayoutModeWrapper(
                LayoutModeEnum.INVALID,
                MeetingMemberRole.INVALID
            )
        )
    }

    fun getLayoutRoleEntity(
        selfRole: MeetingMemberRole,
        layoutModeEntity: MeetingLayoutViewEntity
    ): MeetingLayoutRoleEntity {
        return when (selfRole) {
            MeetingMemberRole.CO_HOST, MeetingMemberRole.HOST -> {
                layoutModeEntity.hostLayout
            }
            MeetingMemberRole.ATTENDEE -> {
                layoutModeEntity.attenderLayout
            }
            MeetingMemberRole.AUDIENCE -> {
                layoutModeEntity.audienceLayout
            }
            else -> MeetingLayoutRoleEntity()
        }
    }

    fun getProjectionLayoutMode(): ProviderResultModel {
        return ProviderResultModel(
            LayoutModeWrapper(LayoutModeEnum.PROJECTION, MeetingMemberRole.INVALID)
        )
    }

    fun getWhiteboardLayoutMode(): ProviderResultModel {
        return ProviderResultModel(
            LayoutModeWrapper(LayoutModeEnum.WHITEBOARD, MeetingMemberRole.INVALID)
        )
    }

    /**
     * Audience members never get FREE: freeLayout "FREE_LAYOUT_MODE_GALLERY" gives GALLERY, and
     * any other value gives PIP. Other valid roles get FREE plus a page style, and INVALID gives
     * INVALID.
     */
    fun getFreeLayoutMode(
        layoutRoleEntity: MeetingLayoutRoleEntity,
        selfRole: MeetingMemberRole,
        forceSwitch: Boolean
    ): ProviderResultModel {
        // 3. FREE_LAYOUT
        if (MeetingMemberRole.AUDIENCE == selfRole) {
            val freeLayoutString: String = layoutRoleEntity.freeLayout
            return if("FREE_LAYOUT_MODE_GALLERY" == freeLayoutString){
                ProviderResultModel(
                    LayoutModeWrapper(LayoutModeEnum.GALLERY, selfRole)
                )
            }else{
                ProviderResultModel(
                    LayoutModeWrapper(LayoutModeEnum.PIP, selfRole)
                )
            }
        }
        if (MeetingMemberRole.INVALID != selfRole) {
            //自由布局
            var layoutModeEnum = LayoutModeEnum.FREE
            var curPageStyle = PageStyle.INVALID
            val result = ProviderResultModel(
                LayoutModeWrapper(layoutModeEnum, selfRole)
            )
            //如果不强切并且不是自由布局需要强转了
            var real_forceSwitch = forceSwitch
            // When LayoutModeManager.curMode is not FREE, the call is treated as forced. Coming
            // from CUSTOM with forceSwitch false, for example, still lets an active share pick the
            // speaker page.
            if (!real_forceSwitch && LayoutModeManager.curMode.modeEnum != LayoutModeEnum.FREE) {
                PUtils.iLog(tag, "getFreeLayout", "change layout mode, so need change to force switch")
                real_forceSwitch = true
            }
            //如果强切并且有分享需要展示演讲者布局
            val showSharePage =
                real_forceSwitch && (ServiceManager.getActiveCall().meeting.sharers.isNotEmpty() || AnnotateService.channelHandler.hasShareAnnotate())
            if (showSharePage) {
                PUtils.iLog(tag, "getFreeLayout", "pending show share page(speaker)")
                curPageStyle = PageStyle.SPEAKER
            } else { //否则按自由布局的类型选择样式
                PUtils.iLog(tag, "getFreeLayout", "freeLayout:" + layoutRoleEntity.freeLayout)
                // Unknown or empty freeLayout values fall back to SPEAKER.
                curPageStyle = when (layoutRoleEntity.freeLayout) {
                    "FREE_LAYOUT_MODE_SPEAKER" -> PageStyle.SPEAKER
                    "FREE_LAYOUT_MODE_PIP" -> PageStyle.PIP
                    "FREE_LAYOUT_MODE_GALLERY" -> PageStyle.GALLERY
                    else -> PageStyle.SPEAKER
                }
            }
            // Only pageStyle is set on this path, and customType stays "".
            result.pageStyle=curPageStyle
            return result
        }
        return ProviderResultModel(
            LayoutModeWrapper(LayoutModeEnum.INVALID, selfRole)
        )
    }

    /**
     * 自定义布局的方格数需大于0，且最大可支持16个方格
     */
    fun isAvailableCustomLayout(
        personalLayout: MeetingLayoutPersonalEntity,
        meetingView: MeetingLayoutViewEntity,
        usePersonalLayout: Boolean,
        role: MeetingMemberRole
    ): Boolean {
        // 先判断自定义布局的picture数量是否超过最大支持数
        var layoutCustom: MeetingLayoutCustomEntity = MeetingLayoutCustomEntity()
        // The personal entity is used only when asked for and the list is non-empty. Otherwise the
        // role's custom entity is checked, and an INVALID role keeps a default
        // MeetingLayoutCustomEntity.
        if (usePersonalLayout && personalLayout.customEntities.size > 0) {
            layoutCustom = personalLayout.customEntities[0]
        } else {
            when (role) {
                MeetingMemberRole.HOST, MeetingMemberRole.CO_HOST -> layoutCustom =
                    meetingView.hostLayout.meetingLayoutCustomEntity

                MeetingMemberRole.ATTENDEE -> layoutCustom =
                    meetingView.attenderLayout.meetingLayoutCustomEntity

                MeetingMemberRole.AUDIENCE -> layoutCustom =
                    meetingView.audienceLayout.meetingLayoutCustomEntity
                else -> {}
            }
        }
        var layout = MeetingLayoutCoorDataEntity()

        // The latch turns the callback-style getLayoutDescribe into a blocking call. It is counted
        // down on success, on failure or when there is no model. A failure or a null result leaves
        // layout at its default.
        val latch = CountDownLatch(1)
        logDebug("availableCustomLayout", "thread safe check -1 ")
        if (layoutComponent == null) {
            latch.countDown()
        } else {
            layoutComponent.getLayoutDescribe(
                layoutCustom.type,
                object : BizCodeCallback<MeetingLayoutCoorDataEntity>() {
                    override fun onFailure(model: BizCodeModel) {
                        super.onFailure(model)
                        latch.countDown()
                    }

                    override fun onSuccessGetResult(element: MeetingLayoutCoorDataEntity?) {
                        if (element != null) {
                            layout = element
                        }
                        logDebug("availableCustomLayout", "thread safe check -2 ")
                        latch.countDown()
                    }
                }
            )
        }
        logDebug("availableCustomLayout", "thread safe check -3 ")
        // Blocks until the latch opens, and interrupts do not end the wait.
        ThreadUtils.awaitUninterruptibly(latch)
        logDebug("availableCustomLayout", "thread safe check -4 ")
        // Zero pictures is invalid, 1 to 16 is valid, and more than 16 is invalid. For example, a
        // 4-picture layout returns true.
        val picLen = layout.pictures.size
        if (picLen > MAX_SUPPORT_WINDOWS_LEN) {
            logError("availableCustomLayout", "max support windows: ${MAX_SUPPORT_WINDOWS_LEN}, this layout has too many windows:$picLen")
            return false
        }
        if (picLen == 0) {
            logError("availableCustomLayout","picSize is empty! invalid mode")
            return false
        }
        return true
    }

    /**
     * A null s logs only the method name, and the info helper below follows the same pattern.
     */
    fun logDebug(methodStr: String, s: String? = null) {
        if (s == null) {
            PUtils.dLog(tag, methodStr)
        } else {
            PUtils.dLog(tag, methodStr, s)
        }
    }

    fun logError(methodStr: String, param: String) {
        PUtils.eLog(tag, methodStr, param)
    }


    fun logInfo(methodStr: String, s: String? = null) {
        if (s == null) {
            PUtils.iLog(tag, methodStr)
        } else {
            PUtils.iLog(tag, methodStr, s)
        }
    }

}
