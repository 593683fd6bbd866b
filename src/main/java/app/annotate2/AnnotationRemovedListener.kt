package app.annotate2

/**
 * Single callback that receives the action of a touch on the annotation.
 */
interface AnnotationRemovedListener
{
    public fun onAnnotationTouch(action: Int)
}
