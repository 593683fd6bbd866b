/*
 * Loads collections page by page from CollectionManager into the adapter's dataList and keeps that
 * list in step with change events. loadCollections records the type and asks for PAGE_SIZE items
 * after a given collection id. On success it replaces the list when the id is empty, or appends
 * otherwise, and reports through loadListener whether another page may exist. The init block
 * registers this object for add and delete changes, plus a file listener and a group listener, and
 * unregister undoes all three. The file and group callbacks switch to the UI thread before they
 * change dataList and call notifyDataSetChanged.
 */
package app.chat.collection

import android.content.Context
import android.text.TextUtils
import com.lanvilio.base.framework.YlCompatActivity
import com.lanvilio.ylim.R
import com.lanvilio.ylservice.chat.data.Collection
import com.lanvilio.ylservice.chat.data.GroupData
import com.lanvilio.ylservice.chat.data.ImageRecord
import com.lanvilio.ylservice.listener.FileListener
import com.lanvilio.ylservice.listener.GroupListener
import com.lanvilio.ylservice.manager.CollectionManager
import com.lanvilio.ylservice.manager.NotifyManager
import app.core.base.callback.ResultCallback
import app.log.Logger
import app.core.base.util.ToastUtil
import app.call.support.AvatarLoader
import app.talk.common.ui.util.ImageLoader
import app.chat.CallController

/**
 * 列表数据加载类.
 */
class CollectionDataLoader(context: Context) : CollectionAdapter(context),
                CollectionManager.CollectionChangeListener {

    /**
     * Called after every load, on success or failure, with whether more pages are expected.
     */
    var loadListener: DataLoadListener? = null
    /**
     * The last requested type; it is null until the first load, and while it is null loadNextPage
     * does nothing.
     */
    private var collectionType: Int? = null
    /**
     * Starts true and is then set from the size of each result.
     */
    private var hasMore: Boolean = true
    companion object {
        private const val TAG = "CollectionDataLoader"
        const val PAGE_SIZE = 20
    }

    /**
     * Finds the transferred item by session id, record type and file id, updates its state, and
     * stops at the first match that it handles.
     */
    private val fileListener = object : FileListener {
        override fun onChatFileTransfer(sessionId: String, fileId: String, fileState: Int,
                                        errorType: String) {
            // Events are dropped unless context is a YlCompatActivity.
            val activity = if (context is YlCompatActivity) context as YlCompatActivity else null
            activity?.runOnUiThread {

                Logger.e(TAG, "onChatFileTransfer fid=$fileId,state=$fileState,errorCode=$errorType")
                for (collection in dataList) {
                    if (sessionId == collection.sessionId) {
                        // Record types 1 and 9 keep their state in fileObject, type 2 in
                        // imageRecord and type 8 in voiceRecord.
                        if (collection.recordType == 1 ||
                                        collection.recordType == 9) {

                            if (fileId == collection.fileId) {
                                Logger.e(TAG, "onChatFileTransfer file session=$sessionId," +
                                                "fid=${collection.fileId}")
                                val fileObject = collection.fileObject
                                fileObject.status = fileState
                                val oldFileId = fileObject.fileId
                                fileObject.fileId = fileId
                                // The status set from fileState above is overridden to 2 here, and
                                // the file is marked as absent on the server.
                                if (fileState == 6 && errorType == "601502") {
                                    //服务器上文件已不存在
                                    fileObject.isServerExists = false
                                    fileObject.status = 2
                                }
                                if (fileObject.fileType == 6) {
                                    // When the id changes, the small-size cached bitmap is copied
                                    // under the new id's key, so the thumbnail keeps showing
                                    // without a reload.
                                    if (fileId != oldFileId) {
                                        //缓存图片
                                        val sizeS = ImageRecord.Size.S
                                        val oldBitmap = AvatarLoader.getImageCache().getBitmap(ImageLoader.buildKey
                                        (oldFileId, sizeS.height, sizeS.width))
                                        AvatarLoader.getImageCache().putBitmap(ImageLoader.buildKey(fileId, sizeS.height,
                                                        sizeS.width), oldBitmap)
                                    }
                                } else {
                                    if (fileState == 6) {
                                        // The failure toast shows only while the activity is
                                        // resumed.
                                        if ((context as YlCompatActivity).isActivityResumed) {
                                            ToastUtil.show(context, R.string.download_fail)
                                        }
                                    }
                                }
                                notifyDataSetChanged()
                                break
                            }
                        } else {
                            if (collection.recordType == 2) {
                                val imageRecord = collection.imageRecord
                                if (fileId == collection.fileId) {
                                    Logger.e(TAG, "onChatFileTransfer image session=$sessionId," +
                                                    "fid=${collection.fileId}")
                                    val oldFileId = imageRecord.fileId
                                    imageRecord.fileId = fileId
                                    // For images, the list is refreshed and the scan stops only
                                    // when fileState is 3; other states update fileId quietly and
                                    // the loop goes on.
                                    if (fileState == 3) {
                                        if (fileId != oldFileId) {
                                            val sizeS = ImageRecord.Size.S
                                            val oldBitmap = AvatarLoader.getImageCache().getBitmap(ImageLoader.buildKey
                                            (oldFileId, sizeS.height, sizeS.width))
                                            AvatarLoader.getImageCache().putBitmap(ImageLoader.buildKey(fileId, sizeS.height,
                                                            sizeS.width), oldBitmap)
                                        }
                                        notifyDataSetChanged()
                                        break
                                    }
                                }
                            } else {
                                if (collection.recordType == 8) {
                                    if (fileId == collection.fileId) {
                                        Logger.e(TAG, "onChatFileTransfer voice session=$sessionId," +
                                                        "fid=${collection.fileId}")
                                        collection.fileObject.status = fileState
                                        collection.voiceRecord.status = fileState
                                        if (fileState == 3) {
                                            //ignore
                                        } else if (fileState == 6) {
                                            // The voice failure toast is skipped when the
                                            // collection's status is 1 or 2.
                                            if (collection.status != 2 && collection.status != 1) {
                                                ToastUtil.show(context, R.string.voice_download_fail)
                                            }
                                        }
                                        notifyDataSetChanged()
                                        break
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Updates the groupName of every collection whose sessionId equals the group id. Data with an
     * empty id or name is ignored, and the adapter is notified once, only if some name actually
     * changed.
     */
    private val groupListener = object : GroupListener {
        override fun onGroupInfoChange(data: GroupData?) {
            super.onGroupInfoChange(data)
            val activity = if (context is YlCompatActivity) context as YlCompatActivity else null
            activity?.runOnUiThread {

                if (data != null && TextUtils.isEmpty(data.id).not() && TextUtils.isEmpty(data.name).not()) {
                    var dataChanged = false
                    for (collection in dataList) {
                        if (data.id == collection.sessionId) {
                            if (data.name != collection.groupName) {
                                collection.groupName = data.name
                                dataChanged = true
                            }
                        }
                    }
                    if (dataChanged) {
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    init {
        // Registration happens when the object is built; unregister must be called later to
        // release these listeners.
        CollectionManager.getInstance().registerListener(this)
        NotifyManager.registerFileListener(fileListener)
        NotifyManager.registerGroupLsnr(groupListener)
    }

    fun loadDefault() {
        loadCollections(1, "")
    }

    /**
     * The type codes passed are 4 for all, 1 for texts, 0 for images, 2 for files and 3 for
     * voices; an empty id requests the first page.
     */
    fun loadAll() {
        loadCollections(4, "")
    }

    fun loadTexts() {
        loadCollections(1, "")
    }

    fun loadImages() {
        loadCollections(0, "")
    }

    fun loadFiles() {
        loadCollections(2, "")
    }

    fun loadVoices() {
        loadCollections(3, "")
    }

    fun loadNextPage() {
        collectionType?.let {
            // Continues the same type from the id of the last loaded item.
            loadCollections(it, lastCollectionId)
        }
    }

    private fun loadCollections(type: Int, collectionId: String) {
        // Stored before the request so that loadNextPage can reuse it.
        this.collectionType = type
        CollectionManager.getInstance().getCollections(type, collectionId, PAGE_SIZE,
                        object : ResultCallback<List<Collection>, Int>() {

                            override fun onFailure(integer: Int?) {
                                super.onFailure(integer)
                                // A failure ends paging until the next first-page load.
                                hasMore = false
                                loadListener?.onDataLoaded(hasMore)
                            }

                            override fun onSuccess(collections: List<Collection>?) {
                                // A short page ends paging: 20 items keep hasMore true, while 7
                                // items or an empty or null result set it false. The listener is
                                // told before the list changes.
                                hasMore = collections != null && !collections.isEmpty() && collections.size >= PAGE_SIZE
                                loadListener?.onDataLoaded(hasMore)
                                // An empty id marks a first page, so earlier results are dropped
                                // rather than appended to.
                                if (collectionId.isEmpty()) {
                                    dataList.clear()
                                }
                                appendCollections(collections)
                            }
                        })
    }

    fun appendCollections(list: List<Collection>?) {
        // A null list is ignored and does not trigger a refresh.
        if (list != null) {
            dataList.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * The paging cursor is the id of the last item. An empty list gives "", which turns the next
     * request into a first-page load that clears the list on success.
     */
    val lastCollectionId: String
    get() {
        return if (dataList.isEmpty()) {
            ""
        } else {
            dataList.get(dataList.size - 1).id
        }
    }

    override fun onAdd(collection: Collection?) {
        collection?.let {
            // The new item goes to the top; contains relies on Collection equality, so an item
            // already in the list is not added twice.
            if (!dataList.contains(it)) {
                dataList.add(0, collection)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Removes only the first item whose id matches; an unknown id changes nothing.
     */
    override fun onDelete(collectionId: String?) {
        if (dataList != null) {
            val iterator = dataList.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.id == collectionId) {
                    //删除正在播放的语音
                    if (next.type == 3 && next.voiceRecord != null &&
                                    CallController.getInstance().playingRecord != null && next.voiceRecord.fileId == CallController.getInstance().playingRecord
                                    .fileId
                    ) {
                        CallController.getInstance().stop()
                    }
                    iterator.remove()
                    notifyDataSetChanged()
                    // Refills the list: when it drops to 10 items or fewer (PAGE_SIZE / 2) and
                    // more pages exist, the next page is fetched after the last remaining id.
                    if (hasMore && dataList.size <= PAGE_SIZE / 2) {
                        loadNextPage()
                    }
                    break
                }
            }
        }
    }

    fun unregister() {
        // Undoes the three registrations made in init.
        CollectionManager.getInstance().unRegisterListener(this)
        NotifyManager.unRegisterFileListener(fileListener)
        NotifyManager.unRegisterGroupLsnr(groupListener)
    }

    /**
     * Callback type used by loadListener.
     */
    interface DataLoadListener {
        fun onDataLoaded(hasMore: Boolean)
    }
}
