/*
 * Shows one saved image in a collection list and drives its download, progress display and
 * long-press actions. `createView` inflates the row once, and `bind` resets the recycled views and
 * then picks among a manual download button, a direct image load, a download or progress polling,
 * based on network state and the thumbnail status. `downloadImage` starts the transfer, and the
 * nested callback records the returned transfer id or the failure on the item. `progressHandler`
 * then polls `FileManager` once a second, keyed by `messageId`, and feeds `updateProgress` until
 * the transfer completes. Both the click handlers and the callback find the bound item through the
 * `R.id.record_content` tag.
 */
package app.chat.collection.image

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.core.base.callback.ResultCallback
import app.core.base.listener.CallStateManager
import lib.app.core.util.AppConfig
import app.core.base.util.ClickGuard
import base.util.FileUtils2
import app.common.util.NetworkUtil
import app.core.base.util.TimeUtils
import app.core.base.util.ToastUtil
import app.chat.CollectionItemDelegate
import app.chat.collection.CollectionAdapter
import app.core.module.router.Router
import common.ui.util.ErrorMessages
import app.talk.common.ui.util.ImageLoader
import common.ui.widget.BubbleMenu
import com.lanvilio.base.framework.YlCompatActivity
import com.lanvilio.module.common.router.IContactRouter
import com.lanvilio.ylim.R
import com.lanvilio.ylim.message.ChatActivity
import com.lanvilio.ylim.picture.ShowBigPictureActivity
import com.lanvilio.ylservice.chat.data.ChatRecordData
import com.lanvilio.ylservice.chat.data.Collection
import com.lanvilio.ylservice.chat.data.IChatImageRecord
import com.lanvilio.ylservice.chat.data.ImageRecord
import com.lanvilio.ylservice.chat.data.MediaObject
import com.lanvilio.ylservice.manager.CollectionManager
import com.lanvilio.ylservice.manager.FileManager
import com.lanvilio.ylservice.manager.MessageManager
import kotlinx.android.synthetic.main.collection_item_image.view.*

class CollectionImageHolder : CollectionItemDelegate<Collection, CollectionAdapter>, View.OnLongClickListener, View.OnClickListener, CallStateManager {

    // Set only in `createView`, so `bind`, the handler and the download callback all require
    // `createView` to have run first.
    lateinit var convertView: View
    // Holds the adapter position of the current item and doubles as the `what` code of progress
    // messages, so polls queued for an earlier position are dropped after a rebind.
    var messageId: Int? = null
    // The cast fails if the list is hosted by any context other than a `YlCompatActivity`; the
    // activity supplies the analyzer, strings and the `isFinishing` check.
    lateinit var mContext: YlCompatActivity

    override fun createView(context: Context?, viewGroup: ViewGroup?): View {
        mContext = context as YlCompatActivity
        convertView = View.inflate(context, R.layout.collection_item_image, null)
        return convertView
    }

    // Rows are recycled, so every visibility, listener, tag and image setting below is reset on
    // each bind before the branch for the current state is chosen.
    override fun bind(
            position: Int,
            element: Collection?,
            adapter: CollectionAdapter?
    ) {
        // Set before any download or poll starts, because `sendProgressMessage` uses this value as
        // the message code.
        messageId = position
        // When `element` is non-null, this text is replaced below by the sender-and-group form.
        convertView.findViewById<TextView>(R.id.tvName)?.let {
            it.text = convertView.resources.getString(R.string.file_creator, "  " + element?.sender?.userName)
        }

        element?.apply {
            val timeText = "  " + TimeUtils.formatDisplayTime(displayTime, convertView.resources, "-")
            // Produces an empty suffix when the group name is null or empty, otherwise the name
            // inside full-width parentheses.
            val groupName = if (this.groupName?.isNotEmpty() == true) "（${this.groupName}）" else ""
            convertView.tvName.text = convertView.resources.getString(R.string.collection_from_info, sender.userName, groupName)
            convertView.tvTime.text = timeText
        }

        // The tag on the row feeds `onClick` and `onLongClick`, and the callback's identity check
        // uses it; the tag on the download button feeds the manual download path in `onClick`.
        convertView.setTag(R.id.record_content, element)
        convertView.setOnLongClickListener(this)
        convertView.layoutDownload.setTag(R.id.record_content, element)
        convertView.layoutProgress.visibility = View.GONE
        convertView.layoutDownload.visibility = View.GONE
        // Cancels any poll still queued for this position, so it cannot update the row before the
        // new state is known.
        progressHandler.removeMessages(position)
        val imageRecord = element?.imageRecord

        if (element != null && imageRecord != null) {
            val status = imageRecord.thumbnailPath?.status
            val filePath = element.filePath
            // A file counts as local only when the path is non-empty and the file exists on disk.
            val isLocalExists = !TextUtils.isEmpty(filePath) && FileUtils2.isFileExist(filePath)

            // Statuses 0 and 4 are the ones handled by progress polling in the inner `when`, so
            // they never get the manual download button.
            val isWaitingToDownLoad = status == 4 || status == 0
            convertView.setOnClickListener(null)
            convertView.ivImage.scaleType = ImageView.ScaleType.FIT_XY
            // Clears the tag and image left by the previously bound item.
            convertView.ivImage.tag = ""
            convertView.ivImage.setImageResource(0)
            convertView.progressBar.progress = 0
            convertView.tvFileSize.text = FileUtils2.formatSize(imageRecord.size, 0, 0)
            // Matches anywhere in the extension and ignores case, so ".GIF" also shows the GIF
            // label.
            if (imageRecord.fileExt.contains(".gif", ignoreCase = true)) {
                convertView.tvGif.visibility = View.VISIBLE
            } else {
                convertView.tvGif.visibility = View.GONE
            }

            convertView.ivDownloadFlag.visibility = View.GONE
            when {
                // The manual download button appears only when all of these hold: no Wi-Fi, record
                // type not 9, the "IS_LOAD_PICTURE_IN_4G" setting off, no local file, and no
                // transfer to poll.
                !NetworkUtil.isWifiConnected(mContext)
                        && (element.recordType != 9)
                        && !AppConfig.getInstance(mContext).getBoolean("IS_LOAD_PICTURE_IN_4G", false)
                        && !isLocalExists
                        && !isWaitingToDownLoad -> {
                    convertView.layoutDownload.visibility = View.VISIBLE
                    convertView.ivDownloadFlag.visibility = View.VISIBLE
                    convertView.layoutDownload.setOnClickListener(this)
                }

                // A file already on disk is loaded directly and no download status is consulted.
                isLocalExists -> {
                    convertView.setOnClickListener(this)
                    ImageLoader.load(convertView.ivImage, element,
                            R.drawable.im_ic_talk_jpg_nor, R.drawable.im_ic_talk_jpg_fail,
                            ImageRecord.Size.S.height, ImageRecord.Size.S.width, this, true)
                }

                else -> {
                    // Worked example: status 6 with loadCount 0 becomes status 1 and loadCount 1,
                    // and is downloaded again. If that fails, the callback raises loadCount to 2
                    // and sets status 6 again. On the next bind the test fails, and the row falls
                    // into the failure branch.
                    if (status == 6 && imageRecord.loadCount < 2) {//下载失败，尝试重新下载
                        imageRecord.thumbnailPath.status = 1
                        imageRecord.loadCount++
                        convertView.setOnClickListener(this)
                    }

                    if (status == 3) {
                        imageRecord.thumbnailPath.status = 1
                    }

                    // Reads the current status rather than `status`, so the rewrites to 1 just
                    // above take effect here.
                    when (imageRecord.thumbnailPath.status) {

                        // Shows an empty progress overlay and polls at once, with no delay.
                        0, 4 -> {
                            convertView.layoutProgress.visibility = View.VISIBLE
                            convertView.ivImage.setImageResource(0)
                            sendProgressMessage(element, false)
                        }

                        1, 5, 7 -> {
                            // The overlay appears only on the first attempt; retries run without
                            // it.
                            if (imageRecord.loadCount == 0) {
                                convertView.layoutProgress.visibility = View.VISIBLE
                                convertView.progressBar.progress = 0
                                convertView.ivImage.setImageResource(0)
                            }
                            downloadImage(element)
                        }

                        // Shows the failure drawable but stays clickable, so the user can still
                        // open the viewer.
                        2, 6 -> {
                            convertView.setOnClickListener(this)
                            convertView.ivImage.setImageResource(R.drawable.im_ic_talk_jpg_fail)
                            convertView.ivImage.scaleType = ImageView.ScaleType.FIT_XY
                        }

                        3 -> {
                            convertView.setOnClickListener(this)
                            ImageLoader.load(convertView.ivImage, element,
                                    R.drawable.im_ic_talk_jpg_nor, R.drawable.im_ic_talk_jpg_fail,
                                    ImageRecord.Size.S.height, ImageRecord.Size.S.width, this, true)
                        }

                        else -> {
                            convertView.setOnClickListener(this)
                            ImageLoader.load(convertView.ivImage, element,
                                    R.drawable.im_ic_talk_jpg_nor, R.drawable.im_ic_talk_jpg_fail,
                                    ImageRecord.Size.S.height, ImageRecord.Size.S.width, this, true)
                        }
                    }
                }
            }
        }//end if imageRecord != null
    }

    // Called back by `ImageLoader`, which gets this holder as its listener, to restore stretched
    // scaling.
    override fun resetImage(messageId: Int) {
        convertView.ivImage.scaleType = ImageView.ScaleType.FIT_XY
    }

    // A successful load switches to center cropping, so the real image is not stretched the way
    // the placeholders are.
    override fun onSuccess() {
        convertView.ivImage.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    // The callback holds both the item and this holder, so a late result can tell whether the row
    // still shows that item.
    fun downloadImage(record: Collection) {
        val callback = CollectionImageDownloadCallback(record, this, mContext.analyzer)
        // Record type 1 downloads by file id and type 9 goes through the emoticon download. Any
        // other type uses a transfer id: the original for ".gif" extensions and the thumbnail
        // otherwise.
        when (record.recordType) {
            1 ->
                FileManager.downloadFile(record.imageRecord?.fileId, callback)
            9 ->
                FileManager.downloadEmoticon(record.imageRecord?.fileId, callback)
            else ->
                if (".gif".equals(record.imageRecord?.fileExt, ignoreCase = true)) {
                    FileManager.downloadFile(record.imageRecord?.originalPath?.transferId, callback)
                } else {
                    FileManager.downloadFile(record.imageRecord?.thumbnailPath?.transferId, callback)
                }
        }
    }

    // Only the download button has the `layoutDownload` id. Every other click, including the
    // preview item of the long-press menu, opens the picture viewer.
    override fun onClick(v: View?) {
        if (v?.id != R.id.layoutDownload) {
            (v?.getTag(R.id.record_content) as? Collection).let {
                // If the tag is not a `Collection`, null is passed as the item and the session
                // type falls back to 0.
                ShowBigPictureActivity.Builder(v?.context, it, null, 3, it?.sessionType
                        ?: 0).execute()
            }
        } else {
            val chatRecordData = v.getTag(R.id.record_content) as? Collection
            chatRecordData?.let {
                downloadImage(it)
            }
        }
    }

    // The four listeners match the four menu labels in order: preview, go to chat, forward and
    // delete.
    override fun onLongClick(v: View): Boolean {
        // A tag that is not a `ChatRecordData` leaves `data` null, and then forward and delete do
        // nothing.
        val data = v.getTag(R.id.record_content) as? ChatRecordData
        val bubbleMenu = BubbleMenu(v.context)
        bubbleMenu.addItems(mContext.getString(R.string.filemanager_menu_preview), mContext.getString(R.string.menu_title_goto_chat), mContext.getString(R.string.menu_title_forward), mContext.getString(R.string.filemanager_menu_delete))
        bubbleMenu.setListeners({ _ ->
            onClick(v)
            bubbleMenu.dismiss()
        }, { _ ->
            bubbleMenu.dismiss()
            // Looks up the record's position in its session, then opens the chat screen that
            // matches the returned session type; a failure shows a toast.
            MessageManager.getRecordSeqById(data?.sessionId, data?.sessionType!!, data?.recordId, object : ResultCallback<ChatRecordData, String>() {
                override fun onSuccess(dataResult: ChatRecordData) {
                    when {
                        dataResult.sessionType == 2 -> {
                            ChatActivity.startP2PChat(v.context as? YlCompatActivity, data.sessionId, dataResult.recordId)
                        }
                        dataResult.sessionType == 3 -> {
                            ChatActivity.startP2GChat(v.context as? YlCompatActivity, data.sessionId, dataResult.recordId)
                        }
                        dataResult.sessionType == 9 -> {
                            ChatActivity.startMyDeviceChat(v.context as? YlCompatActivity, data.sessionId, dataResult.recordId, false)
                        }
                        dataResult.sessionType == 10 -> {
                            ChatActivity.startMyDeviceChat(v.context as? YlCompatActivity, data.sessionId, dataResult.recordId, true)
                        }
                        else -> {
                            ChatActivity.startChat(v.context as? YlCompatActivity, data.sessionId, dataResult.recordId)
                        }
                    }
                }

                override fun onFailure(error: String) {
                    super.onFailure(error)
                    ToastUtil.show(v.context, v.context.getString(R.string.search_message_fail))
                }
            })
        }, { _ ->
            bubbleMenu.dismiss()
            data?.run {
                val mediaObjects: MutableList<MediaObject?> = ArrayList()
                // A file object attached to the item is forwarded as it is; otherwise a new
                // `MediaObject` is built from the image record.
                if (fileObject != null) {
                    mediaObjects.add(fileObject)
                } else if (imageRecord != null) {
                    val fileData: MediaObject = imageRecord
                    val mediaObject = MediaObject()
                    mediaObject.fileId = fileData.fileId
                    mediaObject.fileType = 6
                    // Uses the collection's own file path rather than any path on the image
                    // record.
                    mediaObject.filePath = filePath //图片实际路径
                    mediaObject.name = fileData.name
                    mediaObjects.add(mediaObject)
                }
                (Router.getService("/ylcontacts/router") as IContactRouter?)?.forwardMediaObjects(mContext, mediaObjects)
            }
        }, { _ ->
            bubbleMenu.dismiss()
            if (data != null) {
                val ids: MutableList<String?> = ArrayList()
                ids.add(data.id)
                // Deletes only this item's id. The success path does nothing here, and the failure
                // value is cast to a number and turned into a toast message.
                CollectionManager.getInstance().deleteCollections(ids, object : ResultCallback<Any?, Any?>() {
                    override fun onSuccess(any: Any?) {
                        onSuccess(any as List<String>)
                    }

                    fun onSuccess(any: List<String>) {
                        //delete file successfully, don't processing here
                    }

                    override fun onFailure(any: Any?) {
                        onDeleteFailed((any as Number).toInt())
                    }

                    fun onDeleteFailed(error: Int) {
                        super.onFailure(error)
                        var msg = ErrorMessages.getMessage(error, false)
                        ToastUtil.show(v.context, msg)
                    }
                })
            }
        })
        // Returning true consumes the long press, so Android does not fire the ordinary click
        // after it.
        bubbleMenu.showAt(v)
        ClickGuard.consume()
        return true
    }

    // Once `current` reaches `total`, the overlay is hidden and the bar is left as it is.
    fun updateProgress(total: Long, current: Long) {
        if (current >= total) {
            convertView.layoutProgress.visibility = View.GONE
            return
        }
        convertView.progressBar.max = total.toInt()
        convertView.progressBar.progress = current.toInt()
    }

    /**
     * 通知界面发送进度消息
     */
    fun sendProgressMessage(data: Collection?, isSendDelay: Boolean) {
        // Does nothing until `bind` has set a position. Removing earlier messages first keeps at
        // most one poll queued per position.
        messageId?.let {
            progressHandler.removeMessages(it)
            val message = Message.obtain()
            message.what = it
            message.obj = data
            progressHandler.sendMessageDelayed(message, if (isSendDelay) 1000L else 0L)
        }
    }

    // Runs on the main looper, so progress updates touch views on the UI thread.
    private val progressHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // Drops polls whose code no longer matches the bound position, and stops polling once
            // the activity is finishing.
            if (msg.what != messageId || messageId == null || mContext.isFinishing) {
                return
            }

            val data = msg.obj as? Collection
            // Always reads the thumbnail transfer id, which is where the download callback stores
            // the id it receives.
            val progresss = FileManager.getTransferProgress(data?.imageRecord?.thumbnailPath?.transferId)
            val total: Long = progresss[0]
            val current: Long = progresss[1]

            // A total of -1 polls again after one second without touching the bar.
            if (total == -1L) {//进度失败
                sendProgressMessage(data, true)
                return
            }

            // Worked example: total 2000, current 500 sets the bar to 500/2000 and polls again in
            // one second. Current 2000 hides the overlay and stops polling. A total of 0 stops
            // polling with no update.
            if (total > 0) {
                updateProgress(total, current)
                if (current < total) {
                    sendProgressMessage(data, true)
                }
            }
        }
    }

    // Keeps the item so it can update the item's status and load count even after the row has been
    // rebound to another item.
    class CollectionImageDownloadCallback(private val collection: Collection, private val holder: CollectionImageHolder, analyzer: ResultCallback.Analyzer) : ResultCallback<String, String>(analyzer) {

        override fun onFailure(error: String) {
            super.onFailure(error)
            val convertView = holder.convertView
            // An identity comparison against the row's tag. The views are changed only if the row
            // still shows this exact item.
            val isBound = convertView.getTag(R.id.record_content) === collection
            if (isBound) {
                convertView.layoutProgress.visibility = View.GONE
                convertView.layoutDownload.visibility = View.GONE
            }
            // This count is the limit that `bind` checks before retrying a status-6 download.
            collection.imageRecord?.loadCount = collection.imageRecord.loadCount + 1
            // Error "601502" sets status 2, which `bind` shows as failed with no retry. Any other
            // error sets status 6, which `bind` may retry.
            if ("601502" == error) {
                collection.imageRecord?.thumbnailPath?.status = 2
            } else {
                collection.imageRecord?.thumbnailPath?.status = 6
            }
            if (isBound) {
                ImageLoader.load(convertView.ivImage, collection as? IChatImageRecord,
                        R.drawable.im_ic_talk_jpg_nor, R.drawable.im_ic_talk_jpg_fail,
                        ImageRecord.Size.S.height, ImageRecord.Size.S.width, holder, true)
            }
        }

        /**
         * An empty transfer id is ignored, so no polling starts.
         */
        override fun onSuccess(transferId: String) {
            if (!TextUtils.isEmpty(transferId)) {
                collection.imageRecord?.thumbnailPath?.transferId = transferId
                // Starts polling right away, but only if the row still shows this item.
                if (holder.convertView.getTag(R.id.record_content) === collection) {
                    holder.sendProgressMessage(collection, false)
                }
            }
        }

    }
}
