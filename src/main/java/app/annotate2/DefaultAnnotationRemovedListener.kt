package app.annotate2

/**
 * Abstract and without a body, so subclasses must still implement onAnnotationTouch.
 */
abstract class DefaultAnnotationRemovedListener : AnnotationRemovedListener
