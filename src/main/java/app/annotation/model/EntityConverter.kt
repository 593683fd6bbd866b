package app.annotation.model

/**
 * The annotation handlers name the converter between the app's annotation entities and the
 * engine's types EntityConverter; it is AnnotationConverter.
 */
typealias EntityConverter = AnnotationConverter
