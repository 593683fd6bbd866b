/*
 * Shows the list of collected messages, with four type shortcuts that each open a screen for one
 * category. On creation the list gets a header, an empty view and the loader as its adapter, and
 * then the loader's default load starts. Each load result reaches onDataLoaded, which enables
 * pull-to-load only while another page exists, and onLoadMore fetches that page. A data-set
 * observer hides the toolbar extension and the type row whenever the adapter is empty. The
 * observer is registered before the adapter is attached, and it is removed on destroy together
 * with the loader.
 */
package com.lanvilio.ylim.message.collection

import android.database.DataSetObserver
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.chat.collection.CollectionDataLoader
import com.lanvilio.base.framework.YlTitleBarActivity
import com.lanvilio.base.view.xlistview.XListView
import com.lanvilio.ylim.R
import app.common.im.chat.LayoutCenter

class MessageCollectionActivity :
    YlTitleBarActivity(), View.OnClickListener, XListView.XListViewListener,
    CollectionDataLoader.DataLoadListener {

    /**
     * Created lazily, so the loader is first built inside initListView during onCreateDelegate,
     * with this activity passed in.
     */
    private val adapter: CollectionDataLoader by lazy { CollectionDataLoader(this) }
    private val dataSetObserver: DataSetObserver by lazy {
        object : DataSetObserver() {
            // The type shortcuts are only shown while there are collected messages
            override fun onChanged() {
                super.onChanged()
                if (adapter.isEmpty) {
                    findViewById<View>(R.id.toolbarExtend)!!.visibility = View.GONE
                    findViewById<LinearLayout>(R.id.layoutType)!!.visibility = View.GONE
                } else {
                    findViewById<View>(R.id.toolbarExtend)!!.visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.layoutType)!!.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * When hasNextPage is false, pull-to-load is switched off, so onLoadMore stops firing once the
     * last page has arrived.
     */
    override fun onDataLoaded(hasNextPage: Boolean) {
        findViewById<XListView>(R.id.lvCollection)!!.setPullLoadEnable(hasNextPage)
    }

    override fun onCreateDelegate(savedInstanceState: Bundle?) {
        super.onCreateDelegate(savedInstanceState)
        // The layout must be set before initListView, hideSearchLayout and bindTypeClickListeners,
        // because each one looks up views and the !! would throw on a missing view.
        setContentView(R.layout.activity_message_collection)
        setTitle(R.string.menu_title_collect)
        initListView()
        hideSearchLayout()
        bindTypeClickListeners()
    }


    private fun initListView() {
        val header = layoutInflater.inflate(R.layout.layout_message_collection_header, null)
        val emptyView = findViewById<TextView>(R.id.tvEmpty)
        // The observer is registered before setAdapter and loadDefault, so the first change from
        // the default load already shows or hides the shortcut row.
        adapter.registerDataSetObserver(dataSetObserver)
        findViewById<XListView>(R.id.lvCollection)!!.let {
            it.addHeaderView(header)
            it.setEmptyView(emptyView)
            it.setPullRefreshEnable(false)
            it.setPullStick(false)
            // Pull-to-load starts disabled; onDataLoaded enables it once a loaded page reports a
            // next one.
            it.setPullLoadEnable(false)
            it.setXListViewListener(this)
            it.setHeaderDividersEnabled(false)
            it.setAdapter(adapter)
        }
        // The listener is assigned before loadDefault so the first result reaches onDataLoaded.
        adapter.loadListener = this
        adapter.loadDefault()
    }

    private fun bindTypeClickListeners() {
        findViewById<LinearLayout>(R.id.layoutTypeFile)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.layoutTypePic)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.layoutTypeText)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.layoutTypeVoice)!!.setOnClickListener(this)
    }

    private fun hideSearchLayout() {
        findViewById<View>(R.id.layoutSearch)!!.visibility = View.GONE
    }

    override fun onRefresh() {

    }

    override fun onLoadMore() {
        adapter.loadNextPage()
    }

    override fun onClick(v: View?) {

        // If v is null the id is null, matches no branch and falls through to the empty else, so
        // nothing happens.
        when (v?.id) {
            R.id.layoutTypeFile -> MessageCollectionCategoryActivity.launch(
                this,
                MessageCollectionCategoryActivity.COLLECTION_TYPE_FILE
            )
            R.id.layoutTypePic -> MessageCollectionCategoryActivity.launch(
                this,
                MessageCollectionCategoryActivity.COLLECTION_TYPE_IMAGE
            )
            R.id.layoutTypeText -> MessageCollectionCategoryActivity.launch(
                this,
                MessageCollectionCategoryActivity.COLLECTION_TYPE_TEXT
            )
            R.id.layoutTypeVoice -> MessageCollectionCategoryActivity.launch(
                this,
                MessageCollectionCategoryActivity.COLLECTION_TYPE_VOICE
            )
            else -> {
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the observer stops adapter changes from reaching this activity's views after it
        // is destroyed.
        adapter.unregisterDataSetObserver(dataSetObserver)
        adapter.unregister()
    }

    override fun onPause() {
        super.onPause()
        // The shared LayoutCenter instance is paused every time this screen leaves the foreground.
        LayoutCenter.getInstance().pause()
    }

}
