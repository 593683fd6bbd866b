/*
 * Shows the collected messages of a single category, chosen by an integer "type" extra. launch
 * starts the screen with that extra. onCreateDelegate first wires the list to the loader, then
 * reads the type and picks the title, the empty-view text and the loader method to call. As on the
 * main collection screen, onDataLoaded enables pull-to-load while more pages exist and onLoadMore
 * requests the next page. Any value other than file, image or voice, including a missing extra, is
 * treated as text.
 */
package com.lanvilio.ylim.message.collection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.chat.collection.CollectionDataLoader
import com.lanvilio.base.framework.YlTitleBarActivity
import com.lanvilio.base.view.xlistview.XListView
import com.lanvilio.ylim.R
import app.log.Logger
import app.common.im.chat.LayoutCenter

class MessageCollectionCategoryActivity : 
    YlTitleBarActivity(), XListView.XListViewListener,
    CollectionDataLoader.DataLoadListener {

    /**
     * This holds only a default; onCreateDelegate overwrites it from the intent extra.
     */
    private var type = COLLECTION_TYPE_TEXT
    private val adapter: CollectionDataLoader by lazy { CollectionDataLoader(this) }

    companion object {
        /**
         * These values travel as the "type" extra, and MessageCollectionActivity launches this
         * screen with each of the four.
         */
        const val COLLECTION_TYPE_FILE = 0
        const val COLLECTION_TYPE_TEXT = 1
        const val COLLECTION_TYPE_IMAGE = 2
        const val COLLECTION_TYPE_VOICE = 3

        fun launch(context: Context?, type: Int) {
            // A null context starts nothing.
            context?.let {
                it.startActivity(Intent(it, MessageCollectionCategoryActivity::class.java).apply {
                    putExtra("type", type)
                })
            }
        }
    }

    override fun onDataLoaded(hasNextPage: Boolean) {
        findViewById<XListView>(R.id.lvCollection)!!.setPullLoadEnable(hasNextPage)
    }


    override fun onCreateDelegate(savedInstanceState: Bundle?) {
        super.onCreateDelegate(savedInstanceState)
        setContentView(R.layout.activity_message_collection_category)
        // initListView runs before the type is read, so the adapter and load listener are already
        // in place when the category load starts.
        initListView()
        // A missing extra gives COLLECTION_TYPE_TEXT (1), so the else branch runs and calls
        // loadTexts.
        type = intent.getIntExtra("type", COLLECTION_TYPE_TEXT)
        Logger.log("MessageCollectionCategoryActivity", "type:$type")
        when (type) {
            COLLECTION_TYPE_FILE -> {
                val title = getString(R.string.collection_file)
                setTitle(title)
                // The category title is inserted into a shared format string; for example, the
                // file title fills empty_collection_category.
                findViewById<TextView>(R.id.tvEmpty)!!.text =
                    getString(R.string.empty_collection_category, title)
                adapter.loadFiles()
            }
            COLLECTION_TYPE_IMAGE -> {
                val title = getString(R.string.collection_image)
                setTitle(title)
                findViewById<TextView>(R.id.tvEmpty)!!.text =
                    getString(R.string.empty_collection_category, title)
                adapter.loadImages()
            }
            COLLECTION_TYPE_VOICE -> {
                val title = getString(R.string.collection_voice)
                setTitle(title)
                findViewById<TextView>(R.id.tvEmpty)!!.text =
                    getString(R.string.empty_collection_category, title)
                adapter.loadVoices()
            }
            else -> {
                val title = getString(R.string.collection_text)
                setTitle(title)
                // Text uses its own empty message instead of the shared category format.
                findViewById<TextView>(R.id.tvEmpty)!!.text =
                    getString(R.string.empty_collection_text)
                adapter.loadTexts()
            }
        }
    }

    private fun initListView() {
        findViewById<XListView>(R.id.lvCollection)!!.let {
            it.setEmptyView(findViewById<TextView>(R.id.tvEmpty))
            it.setPullRefreshEnable(false)
            it.setPullLoadEnable(false)
            it.setXListViewListener(this)
            it.setAdapter(adapter)
        }
        adapter.loadListener = this
    }

    override fun onRefresh() {

    }

    override fun onLoadMore() {
        adapter.loadNextPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the loader is released here, since this screen registers no data-set observer.
        adapter.unregister()
    }

    override fun onPause() {
        super.onPause()
        LayoutCenter.getInstance().pause()
    }
}
