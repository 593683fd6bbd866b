/*
 * Renders one saved voice message in the collection list and lets the user play it, jump to its
 * chat, or delete it. createView inflates the row once, and bind refills it for each item, storing
 * the Collection and its VoiceRecord as view tags that the click, long-click and playback
 * callbacks read back later. Playback goes through the shared CallController: the holder registers
 * itself as a listener and, while its own record is playing, reposts itself every 500 ms on
 * tvVolume to cycle three volume texts. Because rows are reused, bind clears pending callbacks and
 * resets the status animation before applying the new item.
 */
package app.chat.collection.image

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvilio.base.framework.YlCompatActivity
import com.lanvilio.ylim.R
import com.lanvilio.ylim.message.ChatActivity
import com.lanvilio.ylservice.chat.data.ChatRecordData
import com.lanvilio.ylservice.chat.data.Collection
import com.lanvilio.ylservice.chat.data.VoiceRecord
import com.lanvilio.ylservice.manager.CollectionManager
import com.lanvilio.ylservice.manager.MessageManager
import app.core.base.callback.ResultCallback
import app.core.base.util.TimeUtils
import app.core.base.util.ToastUtil
import app.core.base.util.ClickGuard
import common.ui.util.ErrorMessages
import common.ui.widget.BubbleMenu
import app.chat.CallController
import app.chat.CollectionItemDelegate
import app.chat.collection.CollectionAdapter
import kotlinx.android.synthetic.main.collection_item_voice.view.*

class CollectionVoiceHolder : CollectionItemDelegate<Collection, CollectionAdapter>, View.OnLongClickListener,
    View.OnClickListener, Runnable, CallController.VoiceListener {
    // Current frame of the volume animation; run shows frame 1, 2 or 3 and then advances, wrapping
    // 3 back to 1.
    private var volumeFrame = 1
    // Animatable taken from the sending-status drawable, kept so a later bind of this reused row
    // can stop it when the status changes.
    private var animation: Animatable? = null
    // Assigned in createView and read by every other member, so calling bind or a callback before
    // createView throws.
    lateinit var convertView: View

    // Only the long-click listener is set here; the short-click listener is attached in bind, and
    // only for items that carry a voice record.
    override fun createView(context: Context, parent: ViewGroup): View {
        convertView = LayoutInflater.from(context).inflate(R.layout.collection_item_voice, parent, false)
        convertView.setOnLongClickListener(this)
        return convertView
    }

    // A null item changes nothing. An item without a voice record gets its name and time, but
    // keeps the status, duration, width and tags left from whatever was bound before.
    override fun bind(position: Int, item: Collection?, adapter: CollectionAdapter?) {
        item?.let { message ->
            val time: String = "  " + TimeUtils.formatTime(
                message.displayTime,
                convertView.resources,
                "-"
            )
            // The group suffix stays empty when the group name is null or empty, so the format
            // string gets "" and only the sender name shows; otherwise the name is wrapped in
            // full-width brackets.
            var group = ""
            if (!message.groupName.isNullOrEmpty()) {
                group = "（" + message.groupName + "）"
            }
            convertView.tvName.text =
                convertView.resources.getString(R.string.collection_from_info, message.sender.userName, group)
            convertView.tvTime.text = time
        }

        item?.voiceRecord?.let { record ->
            // 显示状态
            when (record.status) {
                /**
                 * Codes 2 and 6 show the warning icon with the item as its tag; clicking it goes
                 * through onClick, which plays this item.
                 */
                2, 6 -> {
                    // 发送失败
                    animation?.stop()
                    convertView.ivStatus.setImageDrawable(convertView.resources.getDrawable(R.drawable.im_ic_list_warn))
                    convertView.ivStatus.visibility = View.VISIBLE
                    convertView.ivStatus.setTag(R.id.record_content, item)
                    convertView.ivStatus.setOnClickListener(this)
                }
                /**
                 * Codes 0 and 4 swap in the sending drawable and start it if it is Animatable; any
                 * other code stops the animation and hides the icon.
                 */
                0, 4 -> {
                    // 发送中
                    convertView.ivStatus.setImageDrawable(convertView.resources.getDrawable(R.drawable.bg_msg_sending))
                    // The cast yields null when the drawable is not Animatable, so the start here
                    // and any later stop are skipped.
                    animation = convertView.ivStatus.drawable as? Animatable
                    animation?.start()
                    convertView.ivStatus.visibility = View.VISIBLE
                    convertView.ivStatus.setOnClickListener(null) // 发送中不能有点击事件
                }
                else -> {
                    animation?.stop()
                    convertView.ivStatus.visibility = View.GONE
                }
            }

            // 显示时长相关
            convertView.tvVolume.removeCallbacks(this)
            // Together with the removal above, this drops any pending run left from the item this
            // reused row showed before and resets the text to the third frame. The record tag is
            // what run and the playback callbacks compare against.
            convertView.tvVolume.setText(R.string.im_ic_talk_opposite_voice3)
            convertView.tvVolume.tag = record
            val duration = record.duration
            convertView.tvDuration.text =
                convertView.resources.getString(R.string.chat_voice_duration, record.duration)

            // 正在播放的收到消息，进行播放特效
            if (CallController.getInstance().isPlaying() && CallController.getInstance().getPlayingRecord() === record) {
                // Resumes the animation on a row scrolled back into view while its record is
                // already playing; the check is by reference, so only the same VoiceRecord
                // instance counts.
                convertView.tvVolume.postDelayed(this, 500)
            }

            val maxWidth = convertView.layoutVoice.resources.getDimensionPixelOffset(R.dimen.chat_voice_width_max)
            val minWidth = convertView.layoutVoice.resources.getDimensionPixelOffset(R.dimen.chat_voice_width_min)
            val perWidth = convertView.layoutVoice.resources.getDimensionPixelOffset(R.dimen.chat_voice_width_per)
            // Bubble width grows linearly with duration and is capped. For example, with a 60 px
            // minimum, 5 px per unit and a 200 px maximum, a duration of 10 gives 110 px, while a
            // duration of 40 gives 260 px, which is cut to 200.
            var width = minWidth + perWidth * duration
            if (width > maxWidth) {
                width = maxWidth
            }
            val params = convertView.layoutVoice.layoutParams
            params.width = width
            convertView.layoutVoice.layoutParams = params

            // Registers on each bind of a record so that onPlaybackStarted and onPlaybackStopped
            // reach this holder.
            CallController.getInstance().registerListener(this)
            // This tag is what onClick and onLongClick read back; a row whose item has no voice
            // record never gets it set here.
            convertView.setTag(R.id.record_content, item)
            convertView.setOnClickListener(this)
        }
    }

    // Serves both the row and the failed-status icon, since both carry the item under the same tag
    // key; a missing tag gives null, and playCollection then shows the failure toast.
    override fun onClick(view: View?) {
        // 播放收藏的语音
        val item = view?.getTag(R.id.record_content) as? Collection
        playCollection(item)
    }

    // Builds a three-entry menu whose listeners map in order to play, go to chat and delete;
    // returning true consumes the long press, so no short click follows.
    override fun onLongClick(v: View): Boolean {
        // May be null when the row was never bound with a voice record.
        val data = v.getTag(R.id.record_content) as? Collection
        val menuWindow = BubbleMenu(v.context)
        menuWindow.setItems(
            v.context.getString(R.string.filemanager_menu_preview),
            v.context.getString(R.string.menu_title_goto_chat),
            v.context.getString(R.string.filemanager_menu_delete)
        )
        menuWindow.setItemClickListeners(
            { onPlayMenuClick(data, menuWindow, it) },
            { onGotoChatMenuClick(menuWindow, data, v, it) },
            { onDeleteMenuClick(menuWindow, data, v, it) }
        )
        menuWindow.show(v)
        ClickGuard.markClicked()
        return true
    }

    override fun run() {
        // 当前播放的不是该语音时停止动画
        if (CallController.getInstance().getPlayingRecord() !== convertView.tvVolume.tag) {
            // Returning without reposting ends the loop once another record, or none, is playing;
            // this reference check matches the one bind uses.
            return
        }
        when (volumeFrame) {
            1 -> {
                convertView.tvVolume.setText(R.string.im_ic_talk_opposite_voice1)
            }
            2 -> {
                convertView.tvVolume.setText(R.string.im_ic_talk_opposite_voice2)
            }
            3 -> {
                convertView.tvVolume.setText(R.string.im_ic_talk_opposite_voice3)
            }
        }

        // Frames go 1, 2, 3, then the counter reaches 4 and resets to 1, so each frame shows for
        // 500 ms in a 1.5 s cycle.
        volumeFrame++
        if (volumeFrame == 4) {
            volumeFrame = 1
        }
        // Removing first keeps at most one pending run queued on tvVolume, even if the loop was
        // started twice.
        convertView.tvVolume.removeCallbacks(this)
        convertView.tvVolume.postDelayed(this, 500)
    }

    /**
     * 播放
     */
    private fun onPlayMenuClick(item: Collection?, menuWindow: BubbleMenu, v: View) {
        playCollection(item)
        menuWindow.dismiss()
    }

    // A missing voice record shows the playback-failure toast instead of calling the controller.
    fun playCollection(item: Collection?) {
        val record = item?.voiceRecord
        if (record == null) {
            ToastUtil.showToast(convertView.context, R.string.voice_playback_fail)
            return
        }

        // The controller's second argument is a list holding only this record.
        val voiceRecords: MutableList<VoiceRecord?> = ArrayList()
        voiceRecords.add(record)
        CallController.getInstance().play(record, voiceRecords)
    }

    /**
     * 跳转聊天
     */
    private fun onGotoChatMenuClick(menuWindow: BubbleMenu, data: Collection?, v: View, v1: View) {
        menuWindow.dismiss()
        // Looks up the record in its session asynchronously; failure shows a toast, and success
        // opens the chat screen matching the returned session type.
        MessageManager.getRecordSeqById(
            data?.sessionId,
            data?.sessionType!!,
            data?.recordId,
            object : ResultCallback<ChatRecordData, String>() {
                override fun onFailure(errorCode: String) {
                    super.onFailure(errorCode)
                    ToastUtil.showToastText(v.context, v.context.getString(R.string.search_message_fail))
                }

                override fun onSuccess(recordData: ChatRecordData) {
                    // Types 2 and 3 open single and group chats, while 9 and 10 both open a notice
                    // chat and differ only in the last flag; any other type falls back to
                    // startChat. Every branch passes the collection's sessionId with the returned
                    // recordId.
                    if (recordData.sessionType == 2) {
                        ChatActivity.startSingleChat(
                            v.context as? YlCompatActivity,
                            data!!.sessionId,
                            recordData.recordId
                        )
                    }
                    else if (recordData.sessionType == 3) {
                        ChatActivity.startGroupChat(
                            v.context as? YlCompatActivity,
                            data!!.sessionId,
                            recordData.recordId
                        )
                    }else if (recordData.sessionType == 9) {
                        ChatActivity.startNoticeChat(v.context as? YlCompatActivity,
                            data!!.sessionId,
                            recordData.recordId,
                            false )
                    }
                    else if (recordData.sessionType == 10) {

                        ChatActivity.startNoticeChat(
                            v.context as? YlCompatActivity,
                            data!!.sessionId,
                            recordData.recordId,
                            true
                        )
                    }
                    else {
                        ChatActivity.startChat(
                            v.context as? YlCompatActivity,
                            data!!.sessionId,
                            recordData.recordId
                        )
                    }
                }
            })
    }

    /**
     * 删除
     */
    private fun onDeleteMenuClick(menuWindow: BubbleMenu, data: Collection?, v: View, v1: View) {
        // The menu closes before the request is made; a null item sends nothing.
        menuWindow.dismiss()
        if (data != null) {
            val list: MutableList<String> = ArrayList()
            list.add(data.id)
            CollectionManager.getInstance()
                .deleteCollections(list, object : ResultCallback<List<String>, Int>() {
                    // Success updates nothing in this holder; only a failure is reported, as a
                    // toast with the message mapped from the error code.
                    public override fun onSuccess(result: List<String>) {}
                    override fun onFailure(errorCode: Int) {
                        super.onFailure(errorCode)
                        val msg = ErrorMessages.getMessage(errorCode, false)
                        ToastUtil.showToastText(v.context, msg)
                    }
                })
        }
    }

    // Starts the animation loop when the started record equals this row's tagged one; removing
    // first keeps a second loop from running alongside.
    override fun onPlaybackStarted(record: VoiceRecord?) {
        if (record == convertView.tvVolume.tag as? VoiceRecord) {
            convertView.tvVolume.removeCallbacks(this)
            convertView.tvVolume.postDelayed(this, 500)
        }
    }

    // Cancels the loop and resets the text to the third frame; volumeFrame is not reset, so the
    // next playback resumes the cycle where it stopped.
    override fun onPlaybackStopped(record: VoiceRecord?) {
        if (record == convertView.tvVolume.tag as? VoiceRecord) {
            convertView.tvVolume.removeCallbacks(this)
            convertView.tvVolume.setText(R.string.im_ic_talk_opposite_voice3)
        }
    }

    companion object
}
