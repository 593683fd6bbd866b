/*
 * Base for the layout modes: filterDisplayData forwards to each mode's filterLayout, release and
 * reset default to no-ops, and logs are tagged with the mode name.
 */
package app.layout.mode

import app.layout.LayoutFilterModel
import app.layout.poll.LayoutController
import app.video.LayoutModelHolder
import com.lanvilio.ylservice.utils.PUtils

/**
 * 布局栏操作策略
 */
abstract class LayoutModeStrategy : LayoutController {

    /**
     * Read once when the strategy is built; the modes treat a null model as landscape.
     */
    val settings = LayoutModelHolder.getInstance().model

    abstract fun filterLayout(layoutFilterModel: LayoutFilterModel): LayoutFilterModel

    override fun filterDisplayData(displayModel: LayoutFilterModel): LayoutFilterModel {
        return filterLayout(displayModel)
    }

    override fun release() {
    }

    override fun reset() {
    }

    fun logLayout(methodStr: String, msg: String?) {
        if (msg == null) PUtils.iLog(logTag, methodStr)
        else PUtils.iLog(logTag, methodStr, msg)
    }

    val logTag: String
        get() = "LayoutModeManager_${getLayoutMode().name}"

    companion object {

    }

}
