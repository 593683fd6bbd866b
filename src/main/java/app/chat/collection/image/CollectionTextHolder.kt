/*
 * Renders one saved text item in a collection list and wires up what the user can do with it.
 * createView inflates the row and keeps it in convertView, which every other method reads, so
 * createView must run before bind or any handler. bind fills the text, sender and time views and
 * stores the item under the record_content tag on the row and on the text view. The click,
 * long-click and menu handlers read the item back from that tag instead of from a field. Taps open
 * a full-screen preview, long presses open a four-item bubble menu, and phone numbers inside the
 * text open a four-item action sheet.
 */
package app.chat.collection.image

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanvilio.base.dialog.YBaseSheet
import com.lanvilio.base.framework.YlCompatActivity
import com.lanvilio.base.view.ActionSheet
import com.lanvilio.module.common.router.IContactRouter
import com.lanvilio.module.common.router.ITalkRouter
import com.lanvilio.module.common.view.richtext.EmojiTextView
import com.lanvilio.ylim.R
import com.lanvilio.ylim.message.ChatActivity
import com.lanvilio.ylim.message.FullScreenPreviewActivity
import com.lanvilio.ylservice.chat.data.ChatRecordData
import com.lanvilio.ylservice.chat.data.Collection
import com.lanvilio.ylservice.manager.CollectionManager
import com.lanvilio.ylservice.manager.MessageManager
import app.core.base.callback.ResultCallback
import app.core.base.util.TimeUtils
import app.core.base.util.ToastUtil
import app.core.base.util.ClickGuard
import common.ui.util.ErrorMessages
import common.ui.widget.BubbleMenu
import app.chat.common.ui.widget.span.SpanClickListener
import app.core.module.router.Router
import app.chat.CollectionItemDelegate
import app.chat.collection.CollectionAdapter

/**
 * The holder is itself the long-click, click and span listener for its row, so all of these
 * callbacks share the single convertView.
 */
class CollectionTextHolder : CollectionItemDelegate<Collection, CollectionAdapter>,
    View.OnLongClickListener, View.OnClickListener, SpanClickListener {
    /**
     * Assigned only in createView; being lateinit, any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var convertView: View
    override fun createView(context: Context?, container: ViewGroup?): View {
        convertView =
            LayoutInflater.from(context).inflate(R.layout.collection_item_text, container, false)
        // Only long click is set here; the click listener and the tag are attached in bind.
        convertView.setOnLongClickListener(this)
        return convertView
    }

    override fun onSpanClick(url: String?) {
        // The context is cast to YlCompatActivity, so the row must be inflated with that kind of
        // activity as its context.
        ClickGuard.openUrl(convertView.context as YlCompatActivity, url)
    }

    override fun onPhoneNumberClick(number: String) {
        // Items: IM call, local call, save to local contacts, copy number
        val sheet: YBaseSheet = ActionSheet.newBuilder(convertView.context)
            .setTitle(convertView.context.resources.getString(R.string.phone_number) + number)
            .setCancelText(R.string.bs_cancel)
            .setOutsideCancelable(false)
            .setShowCancel(true)
            .setItems(
                convertView.context.getString(R.string.use_im_call),
                convertView.context.getString(R.string.use_local_call),
                convertView.context.getString(R.string.save_to_local_contacts),
                convertView.context.getString(R.string.copy_number)
            )
            .setListener(object : ActionSheet.ActionSheetListener {
                // The position follows the order of setItems above: 0 is the IM call, 1 the local
                // call, 2 saving to contacts and 3 copying.
                override fun onItemClick(actionSheet: ActionSheet, position: Int) {
                    when (position) {
                        0 -> run {
                            // Dashes are stripped before dialing, so "12-34-56" becomes "123456".
                            // If no router is registered, the safe call does nothing and the user
                            // gets no feedback.
                            val router = Router.getService("/yltalk/router") as ITalkRouter?
                            router?.callByIm(
                                convertView.context,
                                number.replace("-".toRegex(), ""), true
                            )
                        }

                        1 -> run {
                            val router = Router.getService("/yltalk/router") as ITalkRouter?
                            router?.callByLocal(
                                convertView.context as YlCompatActivity,
                                number.replace("-".toRegex(), "")
                            )
                        }

                        2 -> {
                            // addToLocalContact takes a list of numbers, so the single stripped
                            // number is wrapped in a one-element list.
                            val numberList: ArrayList<String> = ArrayList()
                            numberList.add(number.replace("-".toRegex(), ""))
                            val router = Router.getService("/yltalk/router") as ITalkRouter?
                            router?.addToLocalContact(
                                convertView.context as YlCompatActivity,
                                "",
                                numberList,
                                ""
                            )
                        }

                        3 -> {
                            val cmb = convertView.context
                                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // Unlike the other branches, the copied text keeps its dashes exactly
                            // as it appeared in the message.
                            cmb.setPrimaryClip(ClipData.newPlainText(null, number))
                            ToastUtil.show(
                                convertView.context,
                                convertView.context.getString(R.string.had_copy)
                            )
                        }
                    }
                }

                // Cancel, dismiss and show need no handling; the sheet closes on its own.
                override fun onCancelClick(actionSheet: ActionSheet) {
                }

                override fun onDismiss(actionSheet: ActionSheet, isChecked: Boolean) {
                }

                override fun onShow(sheet: ActionSheet?) {
                }
            })
            .build()
        // The sheet is shown through the activity's fragment manager, which again requires a
        // YlCompatActivity context.
        sheet.show((convertView.context as YlCompatActivity).supportFragmentManager)
    }

    /**
     * Mention clicks inside collected text are deliberately ignored.
     */
    override fun onAiteClick(userId: String, name: String) {
    }

    override fun onClick(v: View?) {
        // The item comes from the record_content tag set in bind. If the tag is missing or is not
        // a ChatRecordData, the safe cast passes null.
        FullScreenPreviewActivity.start(
            v?.context,
            v?.getTag(R.id.record_content) as? ChatRecordData,
            2
        )
    }

    /**
     * Returning true marks the long press as consumed, so Android does not also deliver the normal
     * click that would open the preview.
     */
    override fun onLongClick(v: View): Boolean {
        val collection = v.getTag(R.id.record_content) as? ChatRecordData
        val bubbleWindow = BubbleMenu(v.context)
        bubbleWindow.setItems(
            v.context.getString(R.string.filemanager_menu_preview),
            v.context.getString(R.string.menu_title_goto_chat),
            v.context.getString(R.string.menu_title_forward),
            v.context.getString(R.string.filemanager_menu_delete)
        )
        // The listeners are positional and must stay in the same order as the labels passed to
        // setItems.
        bubbleWindow.setOnItemClickListeners(
            View.OnClickListener { view -> clickAndDismiss(v, bubbleWindow, view) },
            View.OnClickListener { view ->
                openChatRecord(bubbleWindow, collection, v, view)
            },
            View.OnClickListener { view ->
                forwardToContact(bubbleWindow, collection, v, view)
            },
            View.OnClickListener { view -> deleteCollection(bubbleWindow, collection, v, view) })
        bubbleWindow.show(v)
        ClickGuard.markClick()
        return true
    }

    /**
     * Calls onClick with the long-pressed row rather than the menu entry, so the preview reads the
     * same tag. The menu's view argument is unused.
     */
    private fun clickAndDismiss(
        parentView: View,
        bubbleWindow: BubbleMenu,
        view: View
    ) {
        onClick(parentView)
        bubbleWindow.dismiss()
    }

    private fun openChatRecord(
        bubbleWindow: BubbleMenu, collection: ChatRecordData?,
        v: View, view: View
    ) {
        bubbleWindow.dismiss()
        // The saved item only holds session and record ids. The lookup is needed to get the record
        // back before jumping to it in the conversation.
        MessageManager.getRecordSeqById(
            collection?.sessionId,
            collection?.sessionType!!, collection.recordId, object : ResultCallback<ChatRecordData, String>() {
                override fun onSuccess(data: ChatRecordData) {
                    val sessionType = data.sessionType
                    val context = v.context
                    // The chat screen is chosen by sessionType: 2 opens a single chat and 3 a
                    // group chat. Types 9 and 10 both open a service chat, with the last flag
                    // false for 9 and true for 10. Any other type falls through to startChat. The
                    // session id comes from the saved item and the record id from the lookup
                    // result.
                    when {
                        sessionType == 2 -> {
                            ChatActivity.startSingleChat(context as? YlCompatActivity, collection.sessionId, data.recordId)
                        }
                        data.sessionType == 3 -> {
                            ChatActivity.startGroupChat(context as? YlCompatActivity, collection.sessionId, data.recordId)
                        }
                        data.sessionType == 9 -> {
                            ChatActivity.startServiceChat(context as? YlCompatActivity, collection.sessionId, data.recordId, false)
                        }
                        data.sessionType == 10 -> {
                            ChatActivity.startServiceChat(context as? YlCompatActivity, collection.sessionId, data.recordId, true)
                        }
                        else -> {
                            ChatActivity.startChat(context as? YlCompatActivity, collection.sessionId, data.recordId)
                        }
                    }
                }

                override fun onFailure(error: String) {
                    // The base handler runs first, then a search-failure toast is shown in the
                    // row's context.
                    super.onFailure(error)
                    ToastUtil.show(v.context, v.context.getString(R.string.search_message_fail))
                }
            })
    }

    private fun forwardToContact(
        bubbleWindow: BubbleMenu,
        collection: ChatRecordData?,
        v: View,
        view: View
    ) {
        bubbleWindow.dismiss()
        // Nothing is forwarded when the tag held no record or no contact router is registered.
        // Only formatContent is sent.
        collection?.let {
            val router = Router.getService("/ylcontacts/router") as IContactRouter?
            router?.forwardText(
                v.context as? Activity,
                collection.formatContent
            )
        }
    }

    private fun deleteCollection(
        bubbleWindow: BubbleMenu,
        collection: ChatRecordData?,
        v: View,
        view: View?
    ) {
        bubbleWindow.dismiss()
        collection?.let {
            // deleteCollections works on a batch, so the single id is wrapped in a list.
            val ids: MutableList<String> =
                ArrayList()
            ids.add(collection.id)
            CollectionManager.getInstance()
                .deleteCollections(ids, object : ResultCallback<List<String>?, Int>() {
                    // Success does nothing here, so this method does not remove the row from the
                    // list.
                    override fun onSuccess(data: List<String>?) {
                    }

                    override fun onFailure(error: Int) {
                        super.onFailure(error)
                        // The numeric error code is turned into display text before it is shown as
                        // a toast.
                        val errorMsg = ErrorMessages.getMessage(error, false)
                        ToastUtil.show(v.context, errorMsg)
                    }
                })
        }
    }

    override fun bind(
        position: Int,
        data: Collection?,
        adapter: CollectionAdapter?
    ) {
        // The view is looked up again on every bind, and the null check lets layouts without
        // tvContent skip the text setup.
        val contentView = convertView.findViewById<EmojiTextView>(R.id.tvContent)
        if (contentView != null) {
            contentView.setSpanClickListener(this)
            contentView.setAiteClickable(true)
            contentView.text = data?.formatContent
            // The text view gets the same click and long-click handlers and the same tag as the
            // row, so a press on the text behaves like a press on the row.
            contentView.setOnClickListener(this)
            contentView.setOnLongClickListener(this)
            contentView.setTag(R.id.record_content, data)
        }

        if (data != null) {
            val displayTime =
                "  " + TimeUtils.formatTime(data.displayTime, convertView.resources, "-")
            // A non-empty group name is wrapped in full-width brackets, so "Team" becomes
            // "（Team）". A null or empty name adds nothing.
            val displayGroup = if (!data.groupName.isNullOrEmpty()) {
                "（${data.groupName}）"
            } else {
                ""
            }

            // The !! makes bind throw if the layout lacks tvName or tvTime.
            convertView.findViewById<TextView>(R.id.tvName)!!.text = convertView.resources.getString(
                R.string.collection_from_info, data.sender.userName, displayGroup
            )
            convertView.findViewById<TextView>(R.id.tvTime)!!.text = displayTime
        }
        // These run even when data is null. The tag is then overwritten with null, so a reused row
        // never keeps the previous item.
        convertView.setOnClickListener(this)
        convertView.setTag(R.id.record_content, data)
    }


}
