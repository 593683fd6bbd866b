package app.annotate2

/**
 * Single callback that receives the numeric id of the removed annotation.
 */
interface AnnotationRemovedListener
{
    public fun onAnnotationTouch(action: Int)
}
