/*
 * Owns one render-engine window, identified by windowId, and wraps RenderEngineHolder calls on it.
 * Constructing the controller creates the window. A windowId of 0 means creation failed or the
 * window was unbound, and later calls pass whatever id is current, including 0. Subclasses supply
 * binderName, which every log call reads.
 */
package app.window

import android.view.Surface
import app.render.RenderEngineHolder
import app.log.Logger

open class WindowController {
    var windowId = 0
    var page = 0
    var mainWindow = false

    /**
     * This runs during construction, so logI here reads binderName before subclass fields exist;
     * AnnotateWindowBinder's getter returns a constant and does not depend on them.
     */
    init {
        createWindow()
    }

    fun createWindow(): Boolean {
        windowId = RenderEngineHolder.createRenderWindow()
        logI("createWindowId", "newId:$windowId")
        // The engine returning 0 is treated as failure.
        return windowId != 0
    }

    fun isUnbound(): Boolean {
        return windowId == 0
    }

    // Log tag; subclasses override it, the base has none
    open val binderName: String
        get() = throw NullPointerException()


    fun logI(methodStr: String, param: String = "") {
        Logger.info(binderName, "$this [$methodStr] -> $param")
    }

    fun logW(methodStr: String, param: String) {
        Logger.warn(binderName, "$this [$methodStr] -> $param")
    }


    /**
     * 释放渲染窗口
     * */
    fun destroyWindow() {
        RenderEngineHolder.redrawWindow(windowId)
    }

    /**
     * 解绑渲染窗口
     * */
    fun unbind() {
        unbindWindow()
    }

    fun setTargetFps(fps: Int) {
        // Negative rates are clamped, so -5 becomes 0; 0 and above pass through unchanged.
        var realFps = fps;
        if (fps < 0) {
            realFps = 0
            logW("setTargetFps", "fps < 0, make real value = 0")
        }
        logI("setTargetFps", "fps:$realFps")
        RenderEngineHolder.setWindowTargetFrameRate(windowId, realFps)
    }

    fun unbindWindow() {
        logI("unBindWindow")
        RenderEngineHolder.destroyRenderWindow(windowId)
        // Zeroing the id makes isUnbound return true.
        windowId = 0
    }

    /**
     * 绑定窗口
     * */
    fun updateWindow(surface: Surface?, isLowLatency: Boolean = false) {
        // The surface's hash code is logged, not the surface itself.
        logI("updateWindow", if (null == surface) "surface:null, isLowLatancy:$isLowLatency" else "surface:${surface.hashCode()}, isLowLatancy:$isLowLatency")
        RenderEngineHolder.updateRenderWindow(windowId, surface, isLowLatency)
    }

    override fun toString(): String {
        return "wId:$windowId page:$page"
    }

    companion object {

    }
}
