/*
 * Holds one annotation's identity, scene and role flags as a mutable value with field-by-field
 * equality, and checks whether it is the annotation the service currently tracks. Default
 * construction gives zero ids, INVALID type and scene and all flags false; the converter returns
 * this when the native record is null. isOnCurrentPage reads AnnotateService.channelHandler on
 * every call, so its answer follows whatever that handler holds at that moment.
 */
package app.annotation.model

import com.lanvilio.ylannotate.entity.AnnotateScenesEntity
import com.lanvilio.ylannotate.entity.AnnotateTypeEntity

import app.annotate2.AnnotateService

/**
 * 批注信息，包含某个批注的id、类型、场景等
 */
class AnnotateInfo(
    var cid: Int = 0,
    var annotationId: Int = 0,
    var annotateType: AnnotateTypeEntity = AnnotateTypeEntity.INVALID,
    var scene: AnnotateScenesEntity = AnnotateScenesEntity.INVALID,

    var isCreatedFromLocal: Boolean = false,
    var isSender: Boolean = false,
    var isCapabilityRestricted: Boolean = false,
    var senderId: Int = 0
) {

    /**
     * 当前批注是否与服务中记录的当前批注一致（按annotationId比较）
     */
    fun isOnCurrentPage(): Boolean {
        // Interactive whiteboards are tracked apart from other annotations, so the lookup is
        // chosen by type; for example, a WHITEBOARD or SHARE annotation is compared only with
        // getCurrentAnnotateInfo, never with the whiteboard slot.
        if (annotateType == AnnotateTypeEntity.INTERACTED_WHITEBOARD) {
            val annotateInfo: AnnotateInfo? =
                AnnotateService.channelHandler.getInteractedWhiteboardInfo()
            // Only annotationId is compared, so an entry with a different cid, scene or flags
            // still counts as current; a null lookup means nothing is tracked and gives false.
            if (annotateInfo == null || annotateInfo.annotationId != annotationId) {
                return false
            }
        } else {
            val annotateInfo: AnnotateInfo? =
                AnnotateService.channelHandler.getCurrentAnnotateInfo()
            if (annotateInfo == null || annotateInfo.annotationId != annotationId) {
                return false
            }
        }
        return true
    }


    /**
     * Unlike isOnCurrentPage, equality needs all eight constructor fields to match, so two infos
     * with the same annotationId but different senderId are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnnotateInfo) return false

        if (cid != other.cid) return false
        if (annotationId != other.annotationId) return false
        if (annotateType != other.annotateType) return false
        if (scene != other.scene) return false
        if (isCreatedFromLocal != other.isCreatedFromLocal) return false
        if (isSender != other.isSender) return false
        if (isCapabilityRestricted != other.isCapabilityRestricted) return false
        if (senderId != other.senderId) return false

        return true
    }

    /**
     * Mixes the same eight fields as equals with multiplier 31 and booleans as 1 or 0, so equal
     * objects hash alike; because every field is var, changing one after the object is used as a
     * hash key leaves it in the wrong bucket.
     */
    override fun hashCode(): Int {
        var result = cid
        result = 31 * result + annotationId
        result = 31 * result + annotateType.hashCode()
        result = 31 * result + scene.hashCode()
        result = 31 * result + (if (isCreatedFromLocal) 1 else 0)
        result = 31 * result + (if (isSender) 1 else 0)
        result = 31 * result + (if (isCapabilityRestricted) 1 else 0)
        result = 31 * result + senderId
        return result
    }

    /**
     * The log text labels the type AnnotateInfoEntity, so search logs by that name.
     */
    override fun toString(): String {
        return "AnnotateInfoEntity(cid=$cid, annotationId=$annotationId, annotateTypeEntity=$annotateType, scene=$scene, isCreatedFromLocal=$isCreatedFromLocal, isSender=$isSender, isCapabilityRestricted=$isCapabilityRestricted, senderId=$senderId)"
    }
}
