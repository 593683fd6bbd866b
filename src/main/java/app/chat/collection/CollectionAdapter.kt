/*
 * Maps each Collection row to one of four view types and builds or reuses a CollectionItemDelegate
 * holder to draw it. getItemViewType reads the item's type, and getView picks a holder class from
 * that type. The holder is kept in the view's tag so that a recycled view can reuse it, and then
 * it is bound to the row. Type 0 rows split further between the image and file holders, depending
 * on the item's image record.
 */
package app.chat.collection

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.chat.collection.image.CollectionFileHolder
import app.chat.collection.image.CollectionImageHolder
import app.chat.collection.image.CollectionTextHolder
import app.chat.collection.image.CollectionVoiceHolder
import com.lanvilio.ylservice.chat.data.Collection
import app.module.base.adapter.BaseListAdapter
import app.chat.CollectionItemDelegate

abstract class CollectionAdapter(context: Context) : BaseListAdapter<Collection>(context) {

    /**
     * Four types, 0 to 3, match the branches in getView; ListView expects every value from
     * getItemViewType to be below this count.
     */
    override fun getViewTypeCount(): Int {
        return 4
    }

    /**
     * A position at or past count, a null item or a null type all give 1; for example, position 5
     * with count 5 is treated as text.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < count) {
            getItem(position)?.type ?: 1
        } else {
            1
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val collection = getItem(position) as Collection?
        var contentView = convertView
        var holder: CollectionItemDelegate<Collection, CollectionAdapter>? = null
        // A holder is chosen for a new view. A recycled view reuses the holder stored in its tag,
        // unless a type 0 row needs the other holder kind, in which case a new view is made.
        if (convertView == null) {
            when (getItemViewType(position)) {
                0 -> {
                    // An image record that isTooLarge is shown as a file, so view type 0 covers
                    // two different holder layouts.
                    holder = if (collection?.imageRecord != null && !collection.imageRecord
                            .isTooLarge) {
                        CollectionImageHolder()
                    } else {
                        CollectionFileHolder()
                    }
                }
                1 -> {
                    holder = CollectionTextHolder()
                }
                2 -> {
                    holder = CollectionImageHolder()
                }
                3 -> {
                    holder = CollectionVoiceHolder()
                }
                else -> {
                    holder = CollectionTextHolder()
                }
            }
            contentView = holder.createView(context, parent)
            // The tag carries the holder with the view, so the recycled branch below can find it
            // again.
            contentView?.tag = holder
        } else {
            val tag = convertView.tag
            val wantsImage = collection?.imageRecord != null && !collection.imageRecord
                    .isTooLarge
            // Both holders share view type 0, so ListView may hand back a view built by the other
            // one; comparing the tag's class with wantsImage catches this. For example, a recycled
            // CollectionFileHolder view for a row with a small imageRecord gets a new
            // CollectionImageHolder view.
            if (getItemViewType(position) == 0 && (tag is CollectionImageHolder) != wantsImage) {
                holder = if (wantsImage) {
                    CollectionImageHolder()
                } else {
                    CollectionFileHolder()
                }
                contentView = holder.createView(context, parent)
                contentView?.tag = holder
            } else if (tag is CollectionItemDelegate<*, *>) {
                @Suppress("UNCHECKED_CAST")
                holder = tag as CollectionItemDelegate<Collection, CollectionAdapter>
            }
        }
        // holder is still null only when a recycled view's tag is not a delegate; that view is
        // returned unbound.
        holder?.bind(position, collection, this)
        return contentView
    }

}
