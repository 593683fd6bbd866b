package app.annotate2

import com.lanvilio.aqua.annotationfile.AnnotationFile
import com.lanvilio.aqua.annotationfile.callbacks.AnnotationFileBizCodeCallback
import com.lanvilio.ylannotate.entity.FileTypeEntity
import com.lanvilio.ylservice.call.helper.YLogHelper
import com.lanvilio.ylservice.call.impl.base.BizCodeCallback
import app.annotation.model.AnnotationConverter

/**
 * Dispatcher with listener type Any?. Only saveToFile does work here, and init is empty.
 */
class FileHandler : CallbackDispatcher<Any?>()
{
    //region Public

    public fun init()
    {
    }

    /**
     * Asynchronous. fileType is converted to the SDK's type and isCover is passed on unchanged.
     * The result comes back through the SDK callback and is forwarded by callbackHelper.
     */
    fun saveToFile(annotationId: Int, filePath: String, fileType: FileTypeEntity, isCover: Boolean,
                   callback: BizCodeCallback<Void?>) {
        val log = YLogHelper.logIGet(tag2, "saveToFile", "annotationId:$annotationId, filePath:$filePath, filetype:$fileType, isCover:$isCover")
        AnnotationFile.saveToFile(annotationId, filePath,
                AnnotationConverter.convertFileType(fileType), isCover, object : AnnotationFileBizCodeCallback() {
            override fun onAnnotationFileBizCodeCallback(bizcode: Int, message: String) {
                callbackHelper.executeCallback(bizcode, message, log, null, callback, null)
            }
        })
    }

    //endregion
    //region Property

    override val tag2: String
        get() = "FileHandler"

    private val pendingItems: MutableList<Any?> = ArrayList<Any?>()

    //endregion
}
