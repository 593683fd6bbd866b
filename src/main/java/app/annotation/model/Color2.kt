/*
 * Holds an RGBA colour as four mutable ints with value equality; each channel defaults to zero and
 * is stored as given, with no range check.
 */
package app.annotation.model

/**
 * 颜色值
 */
class Color2(
    var red: Int = 0,
    var green: Int = 0,
    var blue: Int = 0,
    var alpha: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Color2) return false

        if (red != other.red) return false
        if (green != other.green) return false
        if (blue != other.blue) return false
        if (alpha != other.alpha) return false

        return true
    }

    /**
     * Mixes red, green, blue and alpha in that order with multiplier 31, using the same fields as
     * equals.
     */
    override fun hashCode(): Int {
        var result = red
        result = 31 * result + green
        result = 31 * result + blue
        result = 31 * result + alpha
        return result
    }

    override fun toString(): String {
        return "ColorEntity(red=$red, green=$green, blue=$blue, alpha=$alpha)"
    }


}
