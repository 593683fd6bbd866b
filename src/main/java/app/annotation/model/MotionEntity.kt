/*
 * Carries one native draft touch sample, with type and action stored as the lowercase names the
 * converter writes.
 */
package app.annotation.model

class MotionEntity {

	var pointerId = 0

	var x: Float = 0F
	var y: Float = 0F
	var size: Float = 0F

	var type = "invalid"
	var action = "invalid"

	fun isAntline() = (pointerId >= 0) && ("antline".equals(type))

	fun isEraser() = (pointerId >= 0) && ("eraser".equals(type))

	fun isValid() = ("invalid" != action) && (size > 0)

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Only pointerId and type count, so samples of one pointer's antline at different
		// positions or actions are equal.
		if (javaClass != other?.javaClass) return false
		other as MotionEntity
		return ((pointerId == other.pointerId) && (type == other.type))
	}

	override fun hashCode(): Int {
		return pointerId * 31 + type.hashCode()
	}

	override fun toString() =
		"NafaceMotionEntity(pointerId=$pointerId, action='$action', x=$x, y=$y, size=$size, type='$type')"
}
