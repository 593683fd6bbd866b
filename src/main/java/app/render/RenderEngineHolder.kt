/*
 * Keeps one process-wide RenderEngine and the most recently attached Surface, and forwards window,
 * layout and coopshare calls to that engine. initRenderEngine must run first: the methods that use
 * !! throw NullPointerException when there is no engine, while those that use ?. do nothing.
 */
package app.render

import android.view.Surface

import com.lanvilio.naface.RenderEngine
import com.lanvilio.naface.jni.LayoutRequest
import com.lanvilio.naface.jni.StreamStateCallback

object RenderEngineHolder {

    var renderEngine: RenderEngine? = null
    /**
     * A single slot shared by all window ids, not one per window.
     */
    var surface: Surface? = null

    /**
     * 更新渲染窗口
     */
    fun updateRenderWindow(windowId: Int, surface: Surface?, lowLatency: Boolean): Boolean {
        // Both branches unwrap with !!, so this throws too when the engine is missing; lowLatency
        // only picks which engine call binds the surface.
        val ret =
            if (lowLatency) renderEngine?.UpdateRenderWindowLowLatancy(windowId, surface)!! else renderEngine?.UpdateRenderWindow(
                windowId,
                surface
            )!!
        //释放旧surface
        if (RenderEngineHolder.surface != surface) {
            // The previous surface is released only after the engine has been given the new one,
            // and only when the two differ, so passing the same surface twice keeps it alive.
            RenderEngineHolder.surface?.release()
            RenderEngineHolder.surface = surface
        }
        return ret
    }

    /**
     * 初始化引擎
     */
    fun initRenderEngine() {
        RenderEngine.Bootrap()
        renderEngine = RenderEngine()
        renderEngine!!.Initialize()
    }

    /**
     * 生成渲染需要的window id
     */
    fun createRenderWindow(): Int {
        return renderEngine!!.CreateRenderWindow()
    }

    /**
     * 刷新
     */
    fun redrawWindow(windowId: Int) {
        renderEngine?.RedrawWindow(windowId)
    }

    /**
     * 生成布局
     */
    fun commitStreamLayout(layoutRequest: LayoutRequest) {
        renderEngine?.CommitStreamLayout(layoutRequest)
    }

    /**
     * 设置回调函数
     */
    fun setStreamStateCallback(streamCallBack: StreamStateCallback) {
        renderEngine?.SetStreamStateCallback(streamCallBack)
    }

    fun setWindowTargetFrameRate(windowId: Int, framePerSecond: Int) {
        renderEngine?.SetWindowTargetFrameRate(windowId, framePerSecond)
    }

    /**
     * 注销窗口id
     */
    fun destroyRenderWindow(windowId: Int): Boolean {
        // Releases whatever surface is held, whichever windowId is passed.
        surface?.release()
        return renderEngine!!.DestroyRenderWindow(windowId)
    }

    /**
     * 添加一个指定的共享到窗口
     */
    fun addCoopshareRendering(windowId: Int, memberId: Int): Boolean {
        return renderEngine!!.AddCoopshareRendering(windowId, memberId)
    }

    /**
     * 移除指定窗口的共享
     */
    fun removeCoopshareRendering(windowId: Int): Boolean {
        return renderEngine!!.RemoveCoopshareRendering(windowId)
    }

    /**
     * 设置大窗口的渲染数据
     */
    fun setCoopshareMainWindow(windowId: Int, streamId: Int) {
        renderEngine?.SetCoopshareMainWindow(windowId, streamId)
    }

    /**
     * 交换大小窗口的渲染数据
     */
    fun setCoopshareMainWindowSwapped(streamId: Int, windowId: Int): Boolean {
        // Same engine call as setCoopshareMainWindow, with the parameters taken in streamId,
        // windowId order, but here the boolean result is returned.
        return renderEngine!!.SetCoopshareMainWindow(windowId, streamId)
    }
}
