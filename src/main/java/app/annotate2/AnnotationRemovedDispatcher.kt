package app.annotate2

/**
 * Dispatcher whose log lines carry the annotation id they act on: `annotationId.logInfo(...)`
 * writes "[annotationId]method -> params" under the handler's tag.
 */
abstract class AnnotationRemovedDispatcher<Lsn> : CallbackDispatcher<Lsn>()
{
    abstract val tag: String

    override val tag2: String
        get() = tag

    @JvmName("logIdInfo")
    protected fun Int.logInfo(methodStr: String, paramStr: String = "") {
        this@AnnotationRemovedDispatcher.logInfo(this, methodStr, paramStr)
    }

    @JvmName("logIdDebug")
    protected fun Int.logDebug(methodStr: String, paramStr: String) {
        this@AnnotationRemovedDispatcher.logDebug(this, methodStr, paramStr)
    }

    /**
     * A command sent to the engine for this annotation (undo, redo, erase...).
     */
    @JvmName("logIdCommand")
    protected fun Int.logCommand(methodStr: String) {
        this@AnnotationRemovedDispatcher.logInfo(this, methodStr, "command")
    }
}
