/*
 * Carries one layout-filter request through the filter thread. onBeforeFilter stores the intent
 * and snapshots the layout mode's current page style and its personal-custom and roll-call flags,
 * together with a timestamp. The pending page style fields, isCanceled and msg are left for the
 * filter step to fill in. Call onBeforeFilter before the model is filtered so the snapshot matches
 * the request. toString prints the whole state for logs.
 */
package app.layout

import android.os.SystemClock
import app.layout.mode.PageStyleWrapper
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylservice.utils.PUtils
import java.util.concurrent.CopyOnWriteArrayList

class LayoutFilterModel(val layoutMode: LayoutModeWrapper) {

    val pendingPageStyles = CopyOnWriteArrayList<PageStyleWrapper>()
    /**
     * Uptime in milliseconds of the last onBeforeFilter call; used only in logs.
     */
    private var timestamp: Long = 0
    var filterIntent = 0
        private set
    var personalCustomLayout = false
        private set
    var rollCallLayout = false
        private set
    var tempCurPageStyle = PageStyle.INVALID
    var pendingPageStyle = PageStyleWrapper()
    var isCanceled = false
    var msg = ""

    fun onBeforeFilter(layoutIntent: Int) {
        this.filterIntent = layoutIntent
        // For intents 2 and 3 the snapshot is skipped, so tempCurPageStyle keeps its previous
        // value, which is INVALID if it was never set.
        if (layoutIntent != 2 &&
            layoutIntent != 3) {
            tempCurPageStyle = layoutMode.curPage.pageStyle
        }
        personalCustomLayout = layoutMode.isPersonalCustomLayout
        rollCallLayout = layoutMode.isRollCallLayout
        // uptimeMillis is monotonic and ignores wall-clock changes, so log times stay ordered.
        timestamp = SystemClock.uptimeMillis()
        PUtils.iLog(TAG, "onBeforeFilter",
                "time:$timestamp, LayoutMode:${layoutMode.modeEnum}, tempCurPageStyle:$tempCurPageStyle," +
                " layoutIntent:$filterIntent, isPersonalCustomLayout:$personalCustomLayout" +
                ",isRollCallLayout:$rollCallLayout")
    }

    override fun toString(): String {
        return "LayoutFilterModel(layoutMode=${layoutMode.modeEnum}, time=$timestamp, filterIntent=$filterIntent, " +
                "tempCurPageStyle=$tempCurPageStyle, pendingPageStyle=$pendingPageStyle, " +
                "pendingPageStyles=$pendingPageStyles, isPersonalCustomLayout=$personalCustomLayout, isCanceled=$isCanceled, msg='$msg')"
    }


    companion object {
        private const val TAG = "LayoutModeManager"
    }
}
