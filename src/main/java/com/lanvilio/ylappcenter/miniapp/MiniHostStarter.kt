/*
 * Hosts a mini app page in a web view activity: onInit picks a host helper from the launch bundle,
 * sets up the title bar from intent extras and registers callbacks on the web fragment. The page
 * URL is opened once the JavaScript bridge is registered, and each finished page load attaches the
 * bridge handlers and a download listener. File chooser requests ask the page for a count and
 * source type, then hand the callback to a matching file API. Activity results and destruction are
 * passed on to every handler and file API, and the nested builders write the extras that initViews
 * reads.
 */
package com.lanvilio.ylappcenter.miniapp

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.lanvilio.base.view.YLIconFontView
import com.lanvilio.module.common.bean.MeetingRoomPickerBean
import com.lanvilio.module.common.web.WebViewFragment
import com.lanvilio.ylappcenter.R
import com.lanvilio.ylappcenter.webapi.factory.WebApiFactory
import app.log.Logger
import app.core.base.util.ToastUtil
import common.core.appcenter.host.MiniHostUiController
import common.core.appcenter.host.helper.AltHostHelper
import common.core.appcenter.host.helper.DefaultHostHelper
import common.core.appcenter.host.helper.HostHelper
import common.core.appcenter.manager.MiniAppManager
import common.core.appcenter.download.FileDownloads
import common.core.base.router.builder.BaseIntentBuilder
import org.json.JSONObject
import java.util.Arrays
import wendu.webviewjavascriptbridge.WVJBWebView

open class MiniHostStarter : AppCenterWebViewActivity() {
    var webApiFactory: WebApiFactory? = null
        private set
    private var enableWebGoBack = false
    private var url: String? = null
    private var title: String? = null
    var hostHelper: HostHelper? = null
        private set
    private var cacheEnabled = true
    var closeButton: YLIconFontView? = null
        private set
    private var robotButton: YLIconFontView? = null
    /**
     * Read only in initViews, so setMoreButtonVisible has an effect only if it is called before
     * onInit runs.
     */
    private var moreButtonVisible = true
    private var clientId: String? = null
    private var permissionHelper: MiniHostUiController? = null

    override fun getPermissionHelper(): MiniHostUiController? = permissionHelper

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        permissionHelper = MiniHostUiController(this)
        val bundle = intent.getBundleExtra("KEY_BUNDLE")
        // Bundle.getInt returns 0 for a missing key, so only an explicit entrance_type of 1
        // selects AltHostHelper; a missing bundle or any other value gives DefaultHostHelper.
        hostHelper = if (bundle != null && bundle.getInt("entrance_type") == 1) {
            AltHostHelper(this)
        } else {
            DefaultHostHelper(this)
        }
        hostHelper?.initialize(savedInstanceState)
        initViews()
        onPostInit()
        // Returns early when there is no web fragment, and then no title, page-finished or file
        // chooser callbacks are wired.
        registerWebViewCallbacks()
    }

    private fun initViews() {
        url = intent.getStringExtra("url")
        title = intent.getStringExtra("title")
        cacheEnabled = intent.getBooleanExtra("CACHE", true)
        // Hides only the bar view; the title and buttons below are still set up.
        if (intent.getBooleanExtra("HIDE_BAR", false)) {
            titleBar.barView.visibility = View.GONE
        }
        setTitle(title)
        addTitleBarView(2, View.inflate(this, R.layout.yappcenter_miniapp_title_right, null))
        addTitleBarView(1, View.inflate(this, R.layout.yappcenter_miniapp_title_left, null))
        // The robot and close buttons start invisible; the close button is shown later through
        // onCloseVisibilityChanged.
        robotButton = findViewById<View>(R.id.action_robot) as YLIconFontView?
        robotButton?.visibility = View.INVISIBLE
        val moreButton = findViewById<View>(R.id.action_more) as YLIconFontView?
        if (moreButtonVisible) {
            moreButton?.visibility = View.VISIBLE
        } else {
            moreButton?.visibility = View.INVISIBLE
        }
        closeButton = findViewById<View>(R.id.action_close) as YLIconFontView?
        closeButton?.visibility = View.INVISIBLE
        // Back goes through onBackPressed so page-level and history navigation run before the
        // activity closes.
        findViewById<View>(R.id.action_back)?.setOnClickListener(View.OnClickListener { view: View? -> onBackPressed() })
        closeButton?.setOnClickListener(View.OnClickListener { view: View? -> finish() })
        Logger.debug("ZLX", "url=$url")
        clientId = intent.getStringExtra("CLIENT_ID")
    }

    /**
     * Runs on every onPageFinished, so each load builds a new factory and registers its handlers
     * again under the same names; with no web view the previous factory is kept.
     */
    private fun setupWebApiFactory() {
        val wvWebView = webView ?: return
        webApiFactory = WebApiFactory(webFragment)
        val handlerApis = webApiFactory?.getHandlerApis()
        if (handlerApis != null) {
            for (webApi in handlerApis) {
                wvWebView.registerHandler(webApi.getHandlerName(), webApi)
            }
        }
    }

    private fun setupDownloadListener() {
        val wvWebView = webView
        wvWebView?.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            try {
                // When FileDownloads reports the download as not handled, the URL is opened with
                // an ACTION_VIEW intent instead; the downloading toast shows in both cases.
                if (!FileDownloads.handleDownload(
                        this@MiniHostStarter,
                        url,
                        userAgent,
                        contentDisposition,
                        mimeType
                    )
                ) {
                    //没有处理完则使用系统自带的下载器
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }
                ToastUtil.show(this@MiniHostStarter, R.string.tip_webview_downloading)
            } catch (e: Throwable) {
                Logger.error("WebWorkbenchFragment", "setDownloadListener=$e")
                ToastUtil.show(this@MiniHostStarter, R.string.download_fail)
            }
        }
    }

    private fun registerWebViewCallbacks() {
        val webFragment = webFragment ?: return
        webFragment.setCallback(object : WebViewFragment.Callback {
            override fun onReceivedTitle(title: String) {
                // The page title is used only when the intent gave no title; an empty string
                // counts as none.
                if (TextUtils.isEmpty(this@MiniHostStarter.title)) {
                    setTitle(title)
                }
            }

            override fun onPageFinished() {
                setupWebApiFactory()
                setupDownloadListener()
            }

            override fun onCloseVisibilityChanged(visible: Boolean) {
                closeButton?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            }

            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>?>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
                Logger.info(
                    "WebApi",
                    "onShowFileChooser mode:" + fileChooserParams?.mode
                            + ",title:" + fileChooserParams?.title
                            + ",acceptTypes:" + Arrays.toString(fileChooserParams?.acceptTypes)
                            + ",filenameHint:" + fileChooserParams?.filenameHint
                )
                // The result arrives asynchronously as JSON text, so the API lookup below runs
                // later, after this method has returned.
                webView?.evaluateJavascript(
                    "javascript:onNativeFileType()"
                ) { value: String? ->
                    var count = 1
                    // Defaults: one file from the "file" source.
                    var sourceType = "file"
                    Logger.info("WebApi", "onReceiveValue:" + (value ?: "null"))
                    // With no host activity the callback is not passed to any API.
                    if (hostActivity == null) {
                        return@evaluateJavascript
                    }
                    try {
                        if (!TextUtils.isEmpty(value)) {
                            // A result that is not a JSON object, such as the text null from an
                            // undefined return, throws here and keeps both defaults. Because
                            // getInt throws first, a missing count also leaves sourceType at
                            // "file".
                            val jsonObject = JSONObject(value)
                            count = jsonObject.getInt("count")
                            sourceType = jsonObject.optString("sourceType", sourceType)
                        }
                    } catch (e: Exception) {
                        Logger.error("WebApi", "onReceiveValue json error:" + e.localizedMessage)
                    }
                    // Before the first page finish there is no factory, so the callback is not
                    // passed to any API.
                    if (webApiFactory != null) {
                        val fileApis = webApiFactory!!.getFileApis()
                        if (fileApis != null && !fileApis.isEmpty()) {
                            for (api in fileApis) {
                                if (sourceType == api.getHandlerName()) {
                                    // Each API whose handler name equals sourceType is tried in
                                    // order until one returns true; for example, with sourceType
                                    // "file", an API named "file" that returns false lets the next
                                    // "file" API try.
                                    if (api.onShowFileChooser(filePathCallback, count)) {
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
                return true
            }
        })
    }

    /**
     * When enabled, back is delegated to the page's goBackByWeb() and the press counts as
     * consumed.
     */
    open fun handleWebGoBack(): Boolean {
        val wvWebView = webView
        if (enableWebGoBack && wvWebView != null) {
            wvWebView.loadUrl("javascript:goBackByWeb()")
            return true
        }
        return false
    }

    //隐藏标题栏更多按钮
    fun setMoreButtonVisible(moreButtonVisible: Boolean) {
        this.moreButtonVisible = moreButtonVisible
    }

    fun onPostInit() {}

    fun setCacheEnabled(cacheEnabled: Boolean) {
        this.cacheEnabled = cacheEnabled
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun registerJavaScript(bridge: WVJBWebView?) {
        super.registerJavaScript(bridge)
        Logger.debug("ZLX", "registerJavaScript=$url")
        // The URL is loaded only here, so the page starts after the bridge is registered.
        openUrl(url)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every handler and file API receives every result, so each must filter by requestCode
        // itself.
        val handlerApis = webApiFactory?.getHandlerApis()
        if (handlerApis != null) {
            for (webApi in handlerApis) {
                webApi.onActivityResult(requestCode, resultCode, data)
            }
        }
        val fileApis = webApiFactory?.getFileApis()
        if (fileApis != null) {
            for (webApi in fileApis) {
                webApi.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBackPressed() {
        if (!handleWebGoBack()) {
            // Order: page-level back, then web history, then the default back, which closes the
            // activity.
            if (webView!!.canGoBack()) {
                webView!!.goBack()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.debug("ZLX", "onDestroy")
        // Only APIs of the factory from the last page finish are notified.
        val handlerApis = webApiFactory?.getHandlerApis()
        if (handlerApis != null) {
            for (webApi in handlerApis) {
                webApi.onWebApiDestroy()
            }
        }
        val webFileApis = webApiFactory?.getFileApis()
        if (webFileApis != null) {
            for (webApi in webFileApis) {
                webApi.onWebApiDestroy()
            }
        }
    }

    /**
     * Writes the title, url, HIDE_BAR and CACHE extras that initViews reads.
     */
    open class BaseWebIntentBuilder(context: Context?, private val title: String?, private val url: String?, hideBar: Boolean, cache: Boolean) : BaseIntentBuilder(context) {
        init {
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            intent.putExtra("HIDE_BAR", hideBar)
            intent.putExtra("CACHE", cache)
            val preloadInfo = MiniAppManager.getManager().findPreloadInfo(title, url, hideBar)
            // The target class comes from the preload info found for title, url and hideBar, not
            // from this class.
            intent.setClass(context!!, preloadInfo?.activityClass!!)
            MiniAppManager.getManager().preload(context)
        }

        override fun prepareIntent(context: Context, intent: Intent): Intent {
            return intent
        }

        companion object
    }

    /**
     * Meeting room pages always disable cache and use entrance type 1, the value onInit maps to
     * AltHostHelper; the picker data goes under key_data.
     */
    class MeetingRoomIntentBuilder(context: Context?, title: String?, url: String?, hideBar: Boolean, data: MeetingRoomPickerBean?) : BaseWebIntentBuilder(context, title, url, hideBar, false) {
        init {
            setEntranceType(1)
            intent.putExtra("key_data", data)
        }
    }

    /**
     * Passes the CLIENT_ID that initViews reads; FLAG_ACTIVITY_NEW_TASK lets the intent start from
     * a context that is not an activity.
     */
    class ClientIntentBuilder(context: Context?, clientId: String?, title: String?, url: String?, hideBar: Boolean, cache: Boolean) : BaseWebIntentBuilder(context, title, url, hideBar, cache) {
        init {
            setEntranceType(0)
            intent.putExtra("CLIENT_ID", clientId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    companion object
}
