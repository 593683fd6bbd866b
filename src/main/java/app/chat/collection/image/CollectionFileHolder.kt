/*
 * Renders one collected file as a list row: an icon chosen by file type, name, size, sender and
 * time, and a progress bar while the file transfers. createView must run before bind, because bind
 * and the progress handler both use the inflated convertView. bind stores the item as a view tag,
 * which the click and long-click handlers read back. A long press opens a bubble menu that
 * forwards, deletes, jumps to the source chat or downloads the file. Progress is polled through a
 * main-looper Handler whose message `what` is the bound position, so stale polls for a recycled
 * row are dropped.
 */
package app.chat.collection.image

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.chat.CollectionItemDelegate
import app.chat.collection.CollectionAdapter
import text.highlight.TextHighlighter
import app.core.base.callback.ResultCallback
import app.core.base.util.ClickGuard
import base.util.FileUtils2
import app.core.base.util.TimeUtils
import app.core.base.util.ToastUtil
import com.lanvilio.base.framework.YlCompatActivity
import com.lanvilio.module.common.router.IContactRouter
import com.lanvilio.ylim.R
import com.lanvilio.ylim.media.FileDetailActivity
import com.lanvilio.ylim.message.ChatActivity
import com.lanvilio.ylservice.chat.data.ChatRecordData
import com.lanvilio.ylservice.chat.data.Collection
import com.lanvilio.ylservice.chat.data.MediaObject
import com.lanvilio.ylservice.manager.CollectionManager
import com.lanvilio.ylservice.manager.FileManager
import com.lanvilio.ylservice.manager.MessageManager
import app.core.module.router.Router
import common.ui.util.ErrorMessages
import app.talk.common.ui.util.ImageLoader
import common.ui.widget.BubbleMenu

class CollectionFileHolder : CollectionItemDelegate<Collection, CollectionAdapter>,
    View.OnLongClickListener, View.OnClickListener {
    /**
     * Assigned in createView; any use before that throws because the property is lateinit.
     */
    private lateinit var convertView: View
    private var adapter: CollectionAdapter? = null
    /**
     * Adapter position of the bound item; also used as the Handler message id, so polls are tied
     * to this row's current binding.
     */
    private var position: Int = 0

    // Polls the transfer progress of the bound item while its file is being transferred
    private val progressHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Messages queued for a position this holder no longer shows are ignored, which ends
            // that polling chain.
            if (position == msg.what) {
                // Stops when the context is not a YlCompatActivity or the activity is finishing,
                // since `?.isFinishing != false` is true for both null and true.
                if ((convertView.context as? YlCompatActivity)?.isFinishing != false) {
                    return
                }
                val data = adapter?.getItem(position) as Collection?
                if (data?.fileObject?.status == 3) {
                    setProgress2(100, 100)
                    return
                }
                val progressInfo =
                    FileManager.getTransferProgress(data?.fileObject?.transferId)
                val fileTotal = progressInfo[0]
                val transferSize = progressInfo[1]
                // A total of -1 yields no progress yet; the same item is polled again after one
                // second without touching the bar.
                if (fileTotal == -1L) {
                    sendProgressMessage(data, 1000)
                    return
                }
                setProgress2(fileTotal, transferSize)

                // Re-polls every second until transferred bytes reach the total, e.g. 400 of 1000
                // queues another poll and 1000 of 1000 stops.
                if (transferSize < fileTotal) {
                    sendProgressMessage(data, 1000)
                }
            }
        }
    }

    override fun createView(context: Context, parent: ViewGroup): View {
        convertView =
            LayoutInflater.from(context).inflate(R.layout.collection_item_file, parent, false)
        // Only the long-click listener is set here; the click listener is attached in bind.
        convertView.setOnLongClickListener(this)
        return convertView
    }

    override fun onClick(v: View?) {
        // Reads back the item that bind stored under R.id.record_content.
        val data = v?.getTag(R.id.record_content) as? Collection
        FileDetailActivity.start(v?.context, data?.fileObject)
    }

    override fun onLongClick(v: View): Boolean {
        // The same tag written by bind is read here as ChatRecordData; a null result still shows
        // the menu, with every action receiving null data.
        val data = v.getTag(R.id.record_content) as? ChatRecordData

        val bubbleWindow = BubbleMenu(v.context)
        // A file counts as local only if its path is non-empty and exists on disk; that decides
        // whether a Download entry is offered.
        val exist = !TextUtils.isEmpty(data?.fileObject?.filePath) &&
                FileUtils2.exists(data?.fileObject?.filePath)
        if (exist) {
            bubbleWindow.setMenuItems(
                v.context.getString(R.string.menu_title_goto_chat),
                v.context.getString(R.string.menu_title_forward),
                v.context.getString(R.string.filemanager_menu_delete)
            )
        } else {
            bubbleWindow.setMenuItems(
                v.context.getString(R.string.filemanager_menu_download),
                v.context.getString(R.string.menu_title_goto_chat),
                v.context.getString(R.string.menu_title_forward),
                v.context.getString(R.string.filemanager_menu_delete)
            )
        }
        val downloadListener = View.OnClickListener {
            onDownloadClick(bubbleWindow, data, it)
        }
        val gotoChatListener = View.OnClickListener {
            onGotoChatClick(bubbleWindow, data, v, it)
        }
        val forwardListener = View.OnClickListener {
            onForwardClick(bubbleWindow, data, v, it)
        }
        val deleteListener = View.OnClickListener {
            onDeleteClick(bubbleWindow, data, v, it)
        }
        // Listeners are positional, so each list must match the order of the menu titles set
        // above; with no local file, Download comes first.
        if (exist) {
            bubbleWindow.setItemListeners(
                gotoChatListener, forwardListener,
                deleteListener
            )
        } else {
            bubbleWindow.setItemListeners(
                downloadListener, gotoChatListener, forwardListener,
                deleteListener
            )
        }

        bubbleWindow.show(v)
        ClickGuard.reset()
        // Returning true consumes the long press, so the view's click listener does not also fire.
        return true
    }

    private fun onDeleteClick(
        bubbleWindow: BubbleMenu,
        data: ChatRecordData?,
        v: View,
        view: View
    ) {
        bubbleWindow.dismiss()
        data?.let {
            val ids = ArrayList<String>()
            // A single id is wrapped in a list because deleteCollections takes a batch; success
            // needs no local handling here.
            ids.add(data.id)
            CollectionManager.getInstance().deleteCollections(ids, object :
                ResultCallback<List<String>, Int>() {
                override fun onSuccess(result: List<String>?) {
                }

                override fun onFailure(errorCode: Int) {
                    super.onFailure(errorCode)
                    // On failure the numeric error code is mapped to a message and shown as a
                    // toast on the row's context.
                    val tipMessage = ErrorMessages.getErrorMessage(errorCode, false)
                    ToastUtil.showToast(v.context, tipMessage)
                }
            })
        }
    }

    private fun onForwardClick(
        bubbleWindow: BubbleMenu,
        data: ChatRecordData?,
        v: View,
        view: View
    ) {
        bubbleWindow.dismiss()
        if (data != null) {
            val list = ArrayList<MediaObject>()
            // A single file is wrapped in a list for the contacts router's shareFiles; if the
            // router service lookup returns null, nothing is shared.
            list.add(data.fileObject)
            val iContactRouter =
                Router.getService("/ylcontacts/router") as IContactRouter?
            iContactRouter?.shareFiles(v.context as? Activity, list)
        }
    }

    private fun onGotoChatClick(
        bubbleWindow: BubbleMenu,
        data: ChatRecordData?,
        v: View,
        view: View
    ) {
        bubbleWindow.dismiss()
        val sessionId = data?.sessionId
        // The `!!` makes non-null data a precondition: a null record throws here before the lookup
        // runs.
        val sessionType = data?.sessionType!!
        val recordId = data?.recordId
        // Looks up the record's position in its session, then opens the matching chat screen
        // scrolled to the returned recordId.
        MessageManager.getRecordSeqById(sessionId, sessionType, recordId,
            object : ResultCallback<ChatRecordData, String>() {
                override fun onSuccess(recordData: ChatRecordData) {
                    val activity = v.context as? YlCompatActivity
                    // The returned record's sessionType chooses the screen: 2 group, 3 discussion,
                    // 9 and 10 chat-record views differing only in the final flag, anything else
                    // single chat.
                    when (recordData.sessionType) {
                        2 -> {
                            ChatActivity.startGroupChat(activity, sessionId, recordData.recordId)
                        }
                        3 -> {
                            ChatActivity.startDiscussionChat(activity, sessionId, recordData.recordId)
                        }
                        9 -> {
                            ChatActivity.startChatRecord(activity, sessionId, recordData.recordId, false)
                        }
                        10 -> {
                            ChatActivity.startChatRecord(activity, sessionId, recordData.recordId, true)
                        }
                        else -> {
                            ChatActivity.startSingleChat(activity, sessionId, recordData.recordId)
                        }
                    }
                }

                override fun onFailure(error: String) {
                    super.onFailure(error)
                    ToastUtil.showToast(v.context, v.context.getString(R.string.search_message_fail))
                }
            })
    }

    private fun onDownloadClick(bubbleWindow: BubbleMenu, data: ChatRecordData?, view: View) {
        bubbleWindow.dismiss()
        val fileId = data?.fileObject?.fileId
        // The download request yields a transfer id, not the file; the transfer itself is tracked
        // separately.
        FileManager.downloadFile(fileId, object : ResultCallback<String, String>() {
            override fun onSuccess(transferId: String) {
                // Stores the id on the item's file object, which is what the progress handler
                // passes to FileManager.getTransferProgress.
                data?.fileObject?.transferId = transferId
            }

            override fun onFailure(errorCode: String?) {
                super.onFailure(errorCode)
                ToastUtil.showToastRes(convertView.context, R.string.download_fail)
            }
        })

    }

    override fun bind(position: Int, data: Collection?, adapter: CollectionAdapter?) {
        this.position = position
        this.adapter = adapter
        val fileType = data?.fileObject?.fileType
        val imageView = convertView.findViewById<ImageView>(R.id.ivFileType)
        // Only types 0 to 10 set an icon; any other value leaves the image the recycled view
        // already showed.
        when (fileType) {
            1 -> {
                imageView?.setImageResource(R.drawable.im_ic_file_excel)
            }
            2 -> {
                imageView?.setImageResource(R.drawable.im_ic_file_word)
            }
            3 -> {
                imageView?.setImageResource(R.drawable.im_ic_file_pdf)
            }
            4 -> {
                imageView?.setImageResource(R.drawable.im_ic_file_ppt)
            }
            5 -> {
                imageView?.setImageResource(R.drawable.im_ic_file_txt)
            }
            6 -> {
                imageView?.setImageResource(R.drawable.im_ic_file_jpg)
            }
            7 -> {
                val path = data?.fileObject?.filePath
                // Type 7 shows a thumbnail loaded from the local path when the file exists, with
                // the video icon as placeholder; otherwise just the static icon.
                if (!FileUtils2.exists(path)) {
                    imageView?.setImageResource(R.drawable.im_ic_file_video)
                } else {
                    ImageLoader.load(
                        imageView,
                        path,
                        R.drawable.im_ic_file_video,
                        false,
                        null
                    )
                }
            }
            8 -> {
                imageView?.setImageResource(R.drawable.im_ic_file_music)
            }
            9 -> {
                imageView?.setImageResource(R.drawable.im_ic_file_apk)
            }
            10 -> {
                imageView?.setImageResource(R.drawable.im_ic_file_zip)
            }
            0 -> {
                imageView?.setImageResource(R.drawable.im_ic_file_unknown)
            }
        }
        convertView.findViewById<TextView>(R.id.tvFileName)?.text = data?.fileObject?.name

        convertView.findViewById<TextView>(R.id.tvFileSize)?.text =
            data?.fileObject?.size?.let { TextHighlighter.formatSize(it.toLong()) }
        data?.apply {
            val timeText = "  " + TimeUtils.formatTime(displayTime, convertView.resources, "-")
            val groupName = data.groupName
            // The group name, when present, is wrapped in full-width parentheses and passed as the
            // second format argument after the sender's name.
            val from = if (groupName.isNullOrEmpty()) {
                ""
            } else {
                "（${data.groupName}）"
            }
            convertView.findViewById<TextView>(R.id.tvName)!!.text =
                convertView.resources.getString(R.string.collection_from_info, data.sender.userName, from)
            convertView.findViewById<TextView>(R.id.tvTime)!!.text = timeText
        }

        convertView.setOnClickListener(this)
        // Stores the bound item so onClick and onLongClick can read it without the adapter.
        convertView.setTag(R.id.record_content, data)
        // Removes pending polls for the new position; polls left under an old position are dropped
        // later by the position check in handleMessage.
        progressHandler.removeMessages(this.position)
        val exist = !TextUtils.isEmpty(data?.fileObject?.filePath) && FileUtils2.exists(data?.fileObject?.filePath)

        val progressBar = convertView.findViewById<ProgressBar>(R.id.progress)!!
        // Status 0 without a local file shows an empty bar; status 4 without a local file shows
        // the bar and polls at once; every other case hides it.
        when (data?.fileObject?.status) {
            0 -> {
                if (!exist) {
                    if (progressBar.visibility != View.VISIBLE)
                        progressBar.visibility = View.VISIBLE
                    progressBar.progress = 0
                } else if (progressBar.visibility != View.INVISIBLE)
                    progressBar.visibility = View.INVISIBLE
            }
            4 -> {
                if (!exist) {
                    if (progressBar.visibility != View.VISIBLE)
                        progressBar.visibility = View.VISIBLE
                    sendProgressMessage(data, 0)
                } else if (progressBar.visibility != View.INVISIBLE)
                    progressBar.visibility = View.INVISIBLE
            }
            else -> {
                if (progressBar.visibility != View.INVISIBLE)
                    progressBar.visibility = View.INVISIBLE
            }
        }
    }

    private fun setProgress2(fileTotal: Long, transferSize: Long) {
        val progressBar = convertView.findViewById<ProgressBar>(R.id.progress)!!
        // Completion hides the bar instead of showing 100%; an unknown or zero total while
        // incomplete shows 0 and avoids dividing by zero.
        if (transferSize >= fileTotal) {
            if (progressBar.visibility != View.INVISIBLE)
                progressBar.visibility = View.INVISIBLE
        } else {
            if (progressBar.visibility != View.VISIBLE)
                progressBar.visibility = View.VISIBLE
            if (fileTotal <= 0)
                progressBar.progress = 0
            else
                progressBar.progress = (transferSize * 1f / fileTotal * 100).toInt()
        }
    }

    private fun sendProgressMessage(obj: ChatRecordData?, delay: Long) {
        // Keeps at most one queued poll for this position, so repeated binds or polls do not pile
        // up parallel chains.
        progressHandler.removeMessages(this.position)
        val msg = Message.obtain()
        msg.what = this.position
        msg.obj = obj
        progressHandler.sendMessageDelayed(msg, delay)
    }
}
