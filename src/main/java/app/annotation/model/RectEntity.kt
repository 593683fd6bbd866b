/*
 * Mutable float rectangle, all edges zero by default, converted to FloatRect.
 */
package app.annotation.model

class RectEntity {
	var left = 0f
	var top = 0f
	var right = 0f
	var bottom = 0f
}
