/*
 * Draws a transparent overlay surface on a worker thread, showing the eraser pointer, a dashed
 * lasso path and the current selection outline with an edit icon, and lets a finger rotate and
 * scale the selection by dragging that icon. Motion and selection events arrive through
 * annotateListener once setup() registers it; each handler drops events for other annotation ids,
 * updates the drawer helpers or selection fields, and calls requestDraw(), which queues
 * drawFrame() on drawThread. drawFrame paints only while the surface exists, is valid and the view
 * is visible. The edit popup is placed from the selection's center and top point, and the listener
 * posts its show or hide to the UI thread.
 */
package com.lanvilio.ylannotate.view.sunia

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Region
import android.support.v4.content.ContextCompat
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import com.lanvilio.ylrender.R
import com.lanvilio.ylservice.utils.PUtils
import app.annotation.model.AnnotateInfo
import app.annotation.model.MotionEntity
import app.annotate2.AnnotateService
import app.annotate2.DefaultAnnotateListener
import app.log.WorkerThread
import app.popup.GeometryUtils
import app.popup.PathDrawer
import app.popup.PointerDrawer
import app.popup.SelectEditPopup
import app.popup.SelectionController
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlin.math.min

/**
 *  辅助显示，橡皮擦，蚂蚁线和选中
 */
@SuppressLint("ViewConstructor")
internal class SuniaAssistView(context: Context) : SurfaceView(context), SurfaceHolder.Callback {
    private val tag: String = "SuniaAssistView@" + hashCode()
    /**
     * Every frame is drawn here, not on the UI thread; queued frames are dropped when the surface
     * is destroyed, the view is detached or the view is hidden.
     */
    val drawThread = WorkerThread<Any, Any>("SuniaAssistThread")
    private val eraserPaint = Paint()
    private val antLinePaint = Paint()
    private var eraserHelper: PointerDrawer
    private val antLineHelper: PathDrawer
    private val selectRectHelper: SelectionController
    /**
     * Non-null means a selection is active; hasSelection(), the icon hit test and drawSelectRect
     * all depend on it, and both listener callbacks and the draw thread write it.
     */
    @Volatile
    private var selectPath: Path? = null
    /**
     * Set true in surfaceCreated and false in surfaceDestroyed; drawFrame checks it before locking
     * the canvas.
     */
    var surfaceAvailable = AtomicBoolean(false)
    @Volatile
    private var anchorPoint = FloatArray(2)
    @Volatile
    private var operatePoint = FloatArray(2)
    @Volatile
    private var selectCenterX = 0f
    @Volatile
    private var selectCenterY = 0f
    @Volatile
    private var annotateId: Int = 0

    private val iconPaint = Paint()
    /**
     * Decoded lazily in drawSelectRect; until then the operate getters return null and no touch
     * can start a drag.
     */
    private var editIcon: Bitmap? = null
    /**
     * True from a DOWN inside the icon box until UP or CANCEL; it is also handleTouch's return
     * value.
     */
    private var dragging = false
    private var downX = 0f
    /**
     * Where the drag began; scale is measured against this point for the whole drag.
     */
    private var downY = 0f
    private var lastX = 0f
    /**
     * Previous event position, updated after every action; rotation is measured from here to the
     * current point.
     */
    private var lastY = 0f

    /**
     * Reused on each DOWN to test whether the touch lands on the edit icon.
     */
    private val rectPath = Path()
    private val rectRegion = Region()
    /**
     * Last position passed to the popup; a showing popup is hidden before being moved somewhere
     * else.
     */
    private var popupX = 0
    private var popupY = 0

    private var editPopupWindow: SelectEditPopup? = null

    @Volatile
    private var fingerTouching: Boolean = false
    /**
     * Mirrors this view's own visibility as reported to onVisibilityChanged; drawFrame requires it
     * to be true.
     */
    var surfaceVisible = AtomicBoolean(false)

    init {
        eraserHelper = PointerDrawer(tag)
        antLineHelper = PathDrawer(tag)
        selectRectHelper = SelectionController(tag)


        //橡皮擦的画笔
        eraserPaint.apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        antLinePaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 2f
            color = ContextCompat.getColor(context, R.color.select_ant_line_color)
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            // Dashes of 20 units drawn and 10 skipped, shared by the lasso and the selection
            // outline.
            pathEffect = DashPathEffect(floatArrayOf(20f, 10f), 0f)
        }

        iconPaint.apply {
            style = Paint.Style.STROKE
        }

        this.holder.apply {
            addCallback(this@SuniaAssistView)
            // A translucent surface lets the CLEAR in drawFrame show whatever lies beneath it.
            setFormat(PixelFormat.TRANSLUCENT)
        }
    }

    /**
     * Undoes setup() and stops drawing: removes the listener, clears helpers, hides the popup,
     * drops the surface callback and quits drawThread.
     */
    fun release() {
        PUtils.iLog(tag, "release")
        AnnotateService.channelHandler.removeListener(annotateListener)
        antLineHelper.clear()
        eraserHelper.clear()
        hideEditPopup()
        holder.removeCallback(this)
        drawThread.quit()
    }

    /**
     * Returns true only while the edit icon is being dragged. A DOWN starts a drag only if a
     * selection exists, the icon is decoded and the point falls inside the icon box; for a 48x48
     * icon at operatePoint (200, 300) the box runs from (176, 276) to (224, 324).
     */
    fun handleTouch(ev: MotionEvent): Boolean {
        val x = ev.x
        val y = ev.y
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                fingerTouching = true
                dragging = false
                if (hasSelection()) {
                    val x1 = operateStartX
                    val y1 = operateStartY
                    val x2 = operateEndX
                    val y2 = operateEndY
                    if (x1 != null && y1 != null && x2 != null && y2 != null) {
                        rectPath.reset()
                        rectPath.addRect(x1.toFloat(), y1.toFloat(), x2.toFloat(), y2.toFloat(), Path.Direction.CW)
                        rectRegion.setEmpty()
                        // Clipped to the view bounds, so any part of the icon box outside the view
                        // never matches.
                        rectRegion.setPath(rectPath, Region(0, 0, width, height))
                        if (rectRegion.contains(x.toInt(), y.toInt())) {
                            dragging = true
                            downX = x
                            downY = y
                        }
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    // Angle at the selection center from the previous point to this one, so each
                    // MOVE passes only the rotation since the last event.
                    val angle = GeometryUtils.angleBetween(
                        selectCenterX.toDouble(), selectCenterY.toDouble(),
                        lastX.toDouble(), lastY.toDouble(),
                        x.toDouble(), y.toDouble()
                    ).toFloat()
                    // Measured against the DOWN point rather than the previous one, so scale
                    // covers the whole drag while the angle does not.
                    val scale = GeometryUtils.distanceRatio(
                        selectCenterX, selectCenterY,
                        downX, downY,
                        x, y
                    )
                    selectRectHelper.callback.onRotateAndScale(angle, scale, x.toInt(), y.toInt())
                }
            }

            MotionEvent.ACTION_UP -> {
                fingerTouching = false
                if (dragging) {
                    dragging = false
                    selectRectHelper.callback.onRotateEnd()
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                fingerTouching = false
                if (dragging) {
                    dragging = false
                    selectRectHelper.callback.onRotateEnd()
                }
                // Unlike UP, CANCEL also wipes selection, lasso and eraser and redraws.
                clearData(true)
            }
        }
        // Recorded for every action, including DOWN, so the first MOVE measures rotation from the
        // touch-down point.
        lastX = x
        lastY = y
        return dragging
    }


    fun setup() {
        PUtils.iLog(tag, "setup")
        AnnotateService.channelHandler.addListener(annotateListener)
    }

    /**
     * Only the delete_select key is acted on; any other params from the popup are ignored.
     */
    private fun handleEditParams(params: Map<String?, Any?>) {
        val callback = selectRectHelper.callback
        if (params.containsKey("delete_select")) {
            // The selection callback's onRotateEnd deletes the selection.
            callback.onRotateEnd()
        }
    }

    private fun isOtherAnnotate(annotateInfo: AnnotateInfo): Boolean {
        return annotateId != annotateInfo.annotationId
    }

    /**
     * Creates the popup once and routes its params to handleEditParams. x centers it on the
     * selection; y starts at the selection top, clamped to [0, height - contentHeight]: a top of
     * 900 in a 1000-high view with a 150-high popup gives 850.
     */
    private fun showEditPopup() {
        if (editPopupWindow == null) {
            editPopupWindow = SelectEditPopup().apply {
                init(this@SuniaAssistView)
                setListener { params -> handleEditParams(params) }
            }
        }
        editPopupWindow?.apply {
            val x = selectCenterX.toInt() - contentWidth / 2
            val y = max(0, min(anchorPoint[1].toInt(), this@SuniaAssistView.height - contentHeight))
            if (isShowing && (x != popupX || y != popupY)) {
                hideEditPopup()
            }
            popupX = x
            popupY = y
            setPosition("showAtLocation", x, y)
            show(this@SuniaAssistView)
        }
    }

    private fun hideEditPopup() {
        // Does nothing when the popup was never created or is not showing.
        if (editPopupWindow?.popupWindow?.isShowing == true) {
            editPopupWindow?.popupWindow?.dismiss()
        }
    }

    private fun hasSelection(): Boolean = selectPath != null


    /**
     * Keeps the selection controller's id in step with the id the listener filters on.
     */
    fun setAnnotateId(id: Int) {
        annotateId = id
        selectRectHelper.annotationId = id
    }

    override fun onAttachedToWindow() {
        PUtils.iLog(tag, "onAttachedToWindow")
        super.onAttachedToWindow()
    }

    /**
     * Hides the popup and drops frames still queued on drawThread.
     */
    override fun onDetachedFromWindow() {
        PUtils.iLog(tag, "onDetachedFromWindow")
        super.onDetachedFromWindow()
        hideEditPopup()
        drawThread.removePendingMessages()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Visibility changes reported for ancestors also arrive here and are ignored.
        if (changedView == this) {
            if (visibility == VISIBLE) {
                surfaceVisible.set(true)
            } else {
                drawThread.removePendingMessages()
                surfaceVisible.set(false)
            }
            PUtils.iLog(tag, "onVisibilityChanged", "surfaceVisible:" + surfaceVisible.get())
        }
    }

    /**
     * Added by setup and removed by release.
     */
    val annotateListener: DefaultAnnotateListener = object : DefaultAnnotateListener() {
        override fun onNafaceMotion(info: AnnotateInfo, nafaceMotion: MotionEntity) {
            PUtils.dLog(tag, "currentId:$annotateId, newId:${info.annotationId}, $nafaceMotion")
            if (isOtherAnnotate(info)) {
                return
            }
            when {
                // Eraser updates always redraw; for the lasso only move and up redraw, down just
                // starts the path, and other actions are ignored.
                nafaceMotion.isEraser() -> {
                    eraserHelper.updatePointer(nafaceMotion)
                    requestDraw()
                }

                nafaceMotion.isAntline() -> {
                    when (nafaceMotion.action) {
                        "move" -> {
                            antLineHelper.onActionMove(nafaceMotion)
                            requestDraw()
                        }

                        "down" -> {
                            antLineHelper.onActionDown(nafaceMotion)
                        }

                        "up" -> {
                            antLineHelper.onActionUp(nafaceMotion)
                            requestDraw()
                        }
                    }
                }
            }
        }

        // onSelectionStarted turns the rect into the top point, icon point, center and outline
        // stored here. The popup decision is posted, and hasSelection is read only when it runs,
        // so a selection cleared in between hides the popup.
        override fun onAnnotationRectChanged(annotateInfo: AnnotateInfo, rect: Rect) {
            if (isOtherAnnotate(annotateInfo)) {
                return
            }
            selectRectHelper.onSelectionStarted(rect).apply {
                anchorPoint = this.topPoint
                this@SuniaAssistView.operatePoint = this.operatePoint
                selectCenterX = this.centerX
                selectCenterY = this.centerY
                selectPath = this.rectPath
                requestDraw()
                post {
                    if (hasSelection()) {
                        showEditPopup()
                    } else {
                        hideEditPopup()
                    }
                }
            }
        }

        // Drops the outline and hides the popup but leaves lasso and eraser state alone.
        override fun onAnnotationSelected(annotateInfo: AnnotateInfo) {
            if (isOtherAnnotate(annotateInfo)) {
                return
            }
            selectPath = null
            post { hideEditPopup() }
            requestDraw()
        }
    }

    /**
     * Redraws only when refresh is true; otherwise the old frame stays on screen until the next
     * requestDraw.
     */
    fun clearData(refresh: Boolean = false) {
        PUtils.iLog(tag, "clearData")
        selectPath = null
        post { hideEditPopup() }
        rectPath.reset()
        antLineHelper.clear()
        eraserHelper.clear()
        if (refresh) {
            requestDraw()
        }
    }

    /**
     * Clears the same state as clearData without queuing a redraw.
     */
    fun resetDataSilently() {
        clearData()
    }

    /**
     * Calls are not merged: each one queues its own drawFrame.
     */
    fun requestDraw() {
        drawThread.post {
            drawFrame()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        PUtils.iLog(tag, "surfaceChanged", "width:$width, height:$height")
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        PUtils.iLog(tag, "surfaceCreated")
        surfaceAvailable.set(true)
    }

    /**
     * Queued frames are dropped and drawFrame will not lock a canvas until surfaceCreated runs
     * again.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        PUtils.iLog(tag, "surfaceDestroyed")
        drawThread.removePendingMessages()
        surfaceAvailable.set(false)
    }

    private fun drawFrame() {
        // Skips the frame unless the surface exists and is valid and the view is visible by both
        // flag and own visibility. The CLEAR wipes the last frame, then eraser, lasso and
        // selection are painted in that order, so the outline lies on top. Exceptions are logged,
        // not rethrown.
        try {
            val canvas: Canvas?
            if (surfaceAvailable.get() && holder.surface.isValid && surfaceVisible.get() && visibility == VISIBLE) {
                canvas = holder.lockCanvas()
            } else {
                return
            }
            if (canvas != null) {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                drawEraser(canvas)
                drawAntLine(canvas)
                drawSelectRect(canvas)
                holder.unlockCanvasAndPost(canvas)
            }
        } catch (e: Exception) {
            PUtils.eLog(tag, "draw", "exception:" + e.message)
        }
    }

    /**
     * With the other three getters, gives the icon box, half the icon's width and height on each
     * side of operatePoint, or null until editIcon is decoded.
     */
    private val operateStartX: Int?
        get() {
            val icon = editIcon
            return if (operatePoint.size >= 2 && icon != null) operatePoint[0].toInt() - icon.width / 2 else null
        }

    private val operateStartY: Int?
        get() {
            val icon = editIcon
            return if (operatePoint.size >= 2 && icon != null) operatePoint[1].toInt() - icon.height / 2 else null
        }

    private val operateEndX: Int?
        get() {
            val icon = editIcon
            return if (operatePoint.size >= 2 && icon != null) operatePoint[0].toInt() + icon.width / 2 else null
        }

    private val operateEndY: Int?
        get() {
            val icon = editIcon
            return if (operatePoint.size >= 2 && icon != null) operatePoint[1].toInt() + icon.height / 2 else null
        }

    /**
     * The lasso is cleared rather than drawn once the finger lifts or the view is hidden.
     */
    private fun drawAntLine(canvas: Canvas) {
        if (!fingerTouching) {
            antLineHelper.clear()
            return
        }
        if (visibility != VISIBLE) {
            PUtils.eLog(tag, "drawAntLine", "not visible")
            antLineHelper.clear()
            return
        }
        antLineHelper.draw(canvas, antLinePaint)
    }

    /**
     * Same rule as drawAntLine, applied to the eraser pointer.
     */
    private fun drawEraser(canvas: Canvas) {
        if (!fingerTouching) {
            PUtils.eLog(tag, "drawEraser", "finger is not touch")
            eraserHelper.clear()
            return
        }

        if (visibility != VISIBLE) {
            PUtils.eLog(tag, "drawEraser", "not visible")
            eraserHelper.clear()
            return
        }
        eraserHelper.draw(canvas, eraserPaint)
    }

    /**
     * Hiding the view drops the selection itself, so it is not drawn again until a new rect
     * arrives.
     */
    private fun drawSelectRect(canvas: Canvas) {
        if (visibility != VISIBLE) {
            PUtils.eLog(tag, "drawSelectRect", "not visible")
            selectPath = null
            return
        }
        selectPath?.let {
            canvas.drawPath(it, antLinePaint)
            // Decoded on the first selection draw and kept; this is what gives handleTouch an icon
            // box to hit.
            editIcon = editIcon ?: BitmapFactory.decodeResource(resources, R.drawable.ic_png_edit)
            editIcon?.let {
                // Drawn centered on operatePoint, matching the hit box handleTouch uses.
                if (operatePoint.size == 2) {
                    canvas.drawBitmap(it, operatePoint[0] - it.width / 2.0F, operatePoint[1] - it.height / 2.0F, iconPaint)
                }
            }
        }
    }


}
