/*
 * Translates between the app's annotation models and the native binding types in both directions,
 * using stateless companion functions. Enum mappings are `when` expressions without an else
 * branch, so a new constant on the source side must get a branch before the code compiles. Touch
 * input goes through convertMotionEvent, which builds current and historical samples for each
 * pointer and classifies each tool with toInputToolType. The finger branch reads the annotate
 * handler's eraser state, so the same event can map differently depending on that shared state.
 * Stream ids, transfer options and rects are copied field by field into new objects.
 */
package app.annotation.model

import android.view.MotionEvent

import com.lanvilio.aqua.annotation.types.AMotionEvent
import com.lanvilio.aqua.annotation.types.AnnotationInfo
import com.lanvilio.aqua.annotation.types.AnnotationScenes
import com.lanvilio.aqua.annotation.types.AnnotationType
import com.lanvilio.aqua.annotation.types.CEventType
import com.lanvilio.aqua.annotation.types.CToolDraftEvent
import com.lanvilio.aqua.annotation.types.CTouchAction
import com.lanvilio.aqua.annotation.types.InputMode
import com.lanvilio.aqua.annotation.types.InputToolType
import com.lanvilio.aqua.annotation.types.ListPointerInfo
import com.lanvilio.aqua.annotation.types.PenSize
import com.lanvilio.aqua.annotation.types.PenType
import com.lanvilio.aqua.annotation.types.PointerInfo
import com.lanvilio.aqua.common.types.FileFormat
import com.lanvilio.naface.jni.FloatRect
import com.lanvilio.naface.jni.StreamId
import com.lanvilio.naface.jni.TransferOptions
import com.lanvilio.ylannotate.entity.AnnotateScenesEntity
import com.lanvilio.ylannotate.entity.AnnotateTypeEntity
import com.lanvilio.ylannotate.entity.FileTypeEntity
import com.lanvilio.ylannotate.entity.InputModeEntity
import com.lanvilio.ylannotate.entity.PenSizeEntity
import com.lanvilio.ylannotate.entity.PenTypeEntity

import app.annotate2.AnnotateService

/**
 * 批注有java的model和jni的model，该类是java的model和jni的model的一个互相转换的类
 *
 * jniEntity - 对annotation cpp接口进行封装时使用的entity类
 */
class AnnotationConverter {
    companion object {
        /**
         * A null native record gives a default AnnotateInfo rather than null, so callers always
         * receive an object and must check for INVALID type or zero ids themselves.
         */
        fun toAnnotateInfo(jniEntity: AnnotationInfo?): AnnotateInfo {
            if (null == jniEntity) {
                return AnnotateInfo()
            }

            // Arguments are positional: talk id becomes cid and user id becomes senderId, so
            // reordering same-typed constructor parameters would silently swap values.
            return AnnotateInfo(
                jniEntity.getTalkId(),
                jniEntity.getAnnotationId(),
                toAnnotateTypeEntity(jniEntity.getType()),
                toAnnotateScenesEntity(jniEntity.getScenes()),
                jniEntity.getIsCreateFromLocal(),
                jniEntity.getIsSender(),
                jniEntity.getIsCapabilityRestricted(),
                jniEntity.getUserId()
            )
        }

        fun toAnnotateScenesEntity(jniEntity: AnnotationScenes?): AnnotateScenesEntity {
            // The elvis `return` leaves early with INVALID for null, so the `when` only ever sees
            // a non-null constant.
            return when (jniEntity ?: return AnnotateScenesEntity.INVALID) {
                AnnotationScenes.Invalid -> AnnotateScenesEntity.INVALID
                AnnotationScenes.Local -> AnnotateScenesEntity.LOCAL
                AnnotationScenes.Meeting -> AnnotateScenesEntity.MEETING
                AnnotationScenes.P2P -> AnnotateScenesEntity.P2P
                AnnotationScenes.TransCode -> AnnotateScenesEntity.TRANSCODE
            }
        }

        fun toAnnotateTypeEntity(jniEntity: AnnotationType?): AnnotateTypeEntity {
            return when (jniEntity ?: return AnnotateTypeEntity.INVALID) {
                AnnotationType.Invalid -> AnnotateTypeEntity.INVALID
                AnnotationType.InteractedWhiteboard -> AnnotateTypeEntity.INTERACTED_WHITEBOARD
                AnnotationType.Whiteboard -> AnnotateTypeEntity.WHITEBOARD
                AnnotationType.Share -> AnnotateTypeEntity.SHARE
                // Share and InteractedShare both become SHARE, so the app side cannot tell them
                // apart; only whiteboards keep a separate interactive type.
                AnnotationType.InteractedShare -> AnnotateTypeEntity.SHARE
            }
        }

        /**
         * Builds one PointerInfo per pointer in index order and, only for ACTION_MOVE, one history
         * list per pointer, so on a move historyPointers gains exactly pointerCount lists aligned
         * with pointers.
         */
        fun convertMotionEvent(motionEvent: MotionEvent): AMotionEvent {
            val am: AMotionEvent = AMotionEvent()
            // A cancelled gesture is reported as UP, so the native side sees the stroke end
            // normally; every other raw action value, including any pointer-index bits, is passed
            // through unchanged.
            am.setAction(if (motionEvent.action == MotionEvent.ACTION_CANCEL) MotionEvent.ACTION_UP else motionEvent.action)
            am.setActionIndex(motionEvent.actionIndex)
            am.setTimestamp(motionEvent.eventTime)
            // A fresh pointer list is installed before the loop appends to it through getPointers.
            am.setPointers(ListPointerInfo())
            var i = 0
            val pointCount = motionEvent.pointerCount
            while (i < pointCount) {
                val info: PointerInfo = PointerInfo()
                info.setX(motionEvent.getX(i))
                info.setY(motionEvent.getY(i))
                info.setPressure(motionEvent.getPressure(i))
                info.setPointerId(motionEvent.getPointerId(i))
                // Classification uses the current touch major, so a broad contact turns the whole
                // pointer into an eraser.
                info.setToolType(toInputToolType(motionEvent.getToolType(i), motionEvent.getTouchMajor(i)))
                info.setTouchMajor(motionEvent.getTouchMajor(i))
                info.setTouchMinor(motionEvent.getTouchMinor(i))
                am.getPointers().add(info)

                if (motionEvent.action == MotionEvent.ACTION_MOVE) {
                    val historyPointInfo: ListPointerInfo = ListPointerInfo()
                    // Even with no history, an empty list is still added below; a two-finger move
                    // with historySize 0 therefore adds two empty lists and keeps the indexes
                    // aligned.
                    if (motionEvent.historySize > 0) {
                        for (j in 0 until motionEvent.historySize) {
                            val historyInfo: PointerInfo = PointerInfo()
                            historyInfo.setX(motionEvent.getHistoricalX(i, j))
                            historyInfo.setY(motionEvent.getHistoricalY(i, j))
                            historyInfo.setPressure(motionEvent.getHistoricalPressure(i, j))
                            // History samples reuse the current pointer id and classify the tool
                            // from the current touch major, while the recorded major and minor are
                            // historical; with a current major of 25 and an earlier one of 10,
                            // every sample is still Eraser.
                            historyInfo.setPointerId(motionEvent.getPointerId(i))
                            historyInfo.setToolType(
                                toInputToolType(
                                    motionEvent.getToolType(i),
                                    motionEvent.getTouchMajor(i)
                                )
                            )
                            historyInfo.setTouchMajor(motionEvent.getHistoricalTouchMajor(i, j))
                            historyInfo.setTouchMinor(motionEvent.getHistoricalTouchMinor(i, j))
                            historyPointInfo.add(historyInfo)
                        }
                    }
                    am.getHistoryPointers().add(historyPointInfo)
                }
                ++i
            }

            return am
        }

        /**
         * Maps Android tool constants to native tool types; any value not listed becomes Unknown.
         */
        fun toInputToolType(toolType: Int, touchMajor: Float): InputToolType {
            return when (toolType) {
                MotionEvent.TOOL_TYPE_UNKNOWN -> InputToolType.Unknown
                MotionEvent.TOOL_TYPE_ERASER -> InputToolType.Eraser
                MotionEvent.TOOL_TYPE_STYLUS -> InputToolType.Stylus
                MotionEvent.TOOL_TYPE_MOUSE -> InputToolType.Mouse
                MotionEvent.TOOL_TYPE_FINGER ->{
                    // 触摸面积较大或已开启擦除时按橡皮擦处理
                    if (touchMajor > 20.0F || AnnotateService.annotateHandler.isEraserToolEnabled())
                        InputToolType.Eraser
                    else
                        InputToolType.Finger
                }
                else -> InputToolType.Unknown
            }
        }

        /**
         * A null draft returns the defaults, with action and type "invalid" and size 0, which
         * MotionEntity.isValid reports as false.
         */
        fun convertMotionEntity(cToolDraftEvent: CToolDraftEvent?): MotionEntity {
            val entity = MotionEntity()
            if (null == cToolDraftEvent) return entity
            // These strings are the exact ones MotionEntity's isAntline, isEraser and isValid
            // compare against, so names here and there must change together.
            entity.action = toTouchActionName(cToolDraftEvent.touchAction)
            entity.type = toEventTypeName(cToolDraftEvent.eventType)
            entity.pointerId = cToolDraftEvent.pointerId
            entity.size = cToolDraftEvent.size
            entity.x = cToolDraftEvent.x
            entity.y = cToolDraftEvent.y
            return entity
        }

        /**
         * Copies type, talk id and user id from the native id; toStreamId does the reverse, so a
         * round trip keeps all three fields.
         */
        fun toStreamInfo(streamId: StreamId) = StreamInfo().also {
            it.streamType = streamId.type
            it.talkId = streamId.talkId
            it.userId = streamId.userId
        }

        /**
         * None maps to "invalid", the same value MotionEntity uses by default.
         */
        fun toEventTypeName(cEventType: CEventType): String {
            return when (cEventType) {
                CEventType.None -> "invalid"
                CEventType.AntLine -> "antline"
                CEventType.Eraser -> "eraser"
            }
        }

        /**
         * ActionNone maps to "invalid", which makes MotionEntity.isValid return false.
         */
        fun toTouchActionName(cTouchAction: CTouchAction): String {
            return when (cTouchAction) {
                CTouchAction.ActionNone -> "invalid"
                CTouchAction.ActionDown -> "down"
                CTouchAction.ActionMove -> "move"
                CTouchAction.ActionUp -> "up"
            }
        }

        fun identity(`val`: Int) = `val`

        fun toStreamId(streamInfo: StreamInfo) = StreamId().also {
            it.setType(streamInfo.streamType)
            it.setTalkId(streamInfo.talkId)
            it.setUserId(streamInfo.userId)
        }

        /**
         * The three integers are passed on unchanged; what they mean is decided by the native
         * TransferOptions.
         */
        fun toTransferOptions(params: TransferParams) = TransferOptions().also {
            it.setScalePolicy(params.scalePolicy)
            it.setRotation(params.rotation)
            it.setInvert(params.invert)
        }

        /**
         * One-to-one mapping; every pen entity has its own native pen type.
         */
        fun convertPenType(penTypeEntity: PenTypeEntity): PenType {
            return when (penTypeEntity) {
                PenTypeEntity.NONE_PEN -> PenType.NonePen
                PenTypeEntity.NORMAL_PEN -> PenType.NormalPen
                PenTypeEntity.FELT_PEN -> PenType.FeltPen
                PenTypeEntity.MARK_PEN -> PenType.MarkPen
                PenTypeEntity.LASER_PEN -> PenType.LaserPen
                PenTypeEntity.PENCIL_PEN -> PenType.PencilPen
                PenTypeEntity.RAINBOW_PEN -> PenType.RainbowPen
                PenTypeEntity.CHINESE_PEN -> PenType.ChinesePen
            }
        }

        /**
         * One-to-one mapping of the four size steps.
         */
        fun convertPenSize(penSizeEntity: PenSizeEntity): PenSize {
            return when (penSizeEntity) {
                PenSizeEntity.LINEAR -> PenSize.Linear
                PenSizeEntity.SMALL -> PenSize.Small
                PenSizeEntity.MIDDLE -> PenSize.Middle
                PenSizeEntity.BIG -> PenSize.Big
            }
        }

        /**
         * One-to-one mapping; each app input mode has a native mode of the same name.
         */
        fun convertInputMode(state: InputModeEntity): InputMode {
            return when (state) {
                InputModeEntity.NONE -> InputMode.None // 无
                InputModeEntity.LINE -> InputMode.Line // 画线
                InputModeEntity.HAND_DRAW -> InputMode.HandDraw // 手绘
                InputModeEntity.ELLIPSE -> InputMode.Ellipse // 椭圆
                InputModeEntity.RECTANGLE -> InputMode.Rectangle // 矩形
                InputModeEntity.TEXT -> InputMode.Text // 文字
                InputModeEntity.MOVE_WINDOW -> InputMode.MoveWindow // 移动窗口
                InputModeEntity.DELETE -> InputMode.Delete // 删除
                InputModeEntity.SELECT -> InputMode.Select // 选择
                InputModeEntity.SMART_DRAW -> InputMode.SmartDraw // 智能绘制
                InputModeEntity.BENCH -> InputMode.Bench // 跑分工具
                InputModeEntity.DELAY_TEST -> InputMode.DelayTest // 时延测试
            }
        }

        /**
         * One-to-one mapping of export formats to the shared FileFormat.
         */
        fun convertFileType(fileTypeEntity: FileTypeEntity): FileFormat {
            return when(fileTypeEntity) {
                FileTypeEntity.RAW -> FileFormat.Raw
                FileTypeEntity.YWB -> FileFormat.Ywb
                FileTypeEntity.JPEG -> FileFormat.Jpeg
                FileTypeEntity.PNG -> FileFormat.Png
                FileTypeEntity.PDF -> FileFormat.Pdf
                FileTypeEntity.SVG -> FileFormat.Svg
            }
        }

        /**
         * Passes the edges in left, top, right, bottom order without reordering, so an inverted
         * rect reaches the native side as given.
         */
        fun toFloatRect(rectEntity: RectEntity): FloatRect {
            return FloatRect().apply {
                SetLTRB(
                    rectEntity.left, rectEntity.top,
                    rectEntity.right, rectEntity.bottom
                )
            }
        }
    }
}
