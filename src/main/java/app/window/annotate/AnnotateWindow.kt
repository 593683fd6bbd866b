/*
 * Defines a view that hosts one annotation surface. It exposes the view, binds an annotation id,
 * accepts size and display flags, and passes touch input through a TouchMotionCallback.
 */
package app.window.annotate

import android.view.MotionEvent
import android.view.View

interface AnnotateWindow {

    /**
     * Touch hook set through setTouchMotionCallback; each method returns a Boolean to the window.
     */
    interface TouchMotionCallback {

        fun onTouchStart(): Boolean

        fun onTouchMotion(event: MotionEvent): Boolean
    }

    fun getAnnotationId(): Int

    fun getAnnotateView(): View

    fun setAnnotationId(annotationId: Int)

    fun setSize(width: Int, height: Int)

    fun isReady(): Boolean

    fun setIsLowLatancy(isLowLatancy: Boolean)

    fun setIsCopyDisplay(isCopyDisplay: Boolean)

    fun setIsAnnotateMainWindow(isAnnotateMainWindow: Boolean)


    /**
     * 重置
     * */
    fun reset()

    /**
     * 设置透明效果
     *
     * @param transparent
     * */
    fun setTransparent(transparent: Boolean)

    /**
     * 设置批注触控事件处理
     *
     * @param callback 触控事件回调
     * */
    fun setTouchMotionCallback(callback: TouchMotionCallback)


    /**
     * 释放批注窗口资源
     * */
    fun release()
}
