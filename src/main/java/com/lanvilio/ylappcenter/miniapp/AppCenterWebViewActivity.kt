/*
 * A WebViewActivity with no title bar that shows an error code and a retry button when loading
 * fails. The two error views are looked up in the web fragment's view on the first error and then
 * cached. The retry button reloads whatever fragment is current at the time it is tapped.
 */
package com.lanvilio.ylappcenter.miniapp

import android.widget.TextView
import com.lanvilio.module.common.R
import com.lanvilio.module.common.web.WebViewActivity

open class AppCenterWebViewActivity : WebViewActivity() {
    private var errorCodeView: TextView? = null
    private var retryView: TextView? = null

    override fun isTitleBarVisible(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.bs_network_error
    }

    override fun onError(errorCode: Int) {
        super.onError(errorCode)
        showError(errorCode)
    }

    fun showError(errorCode: Int) {
        // The lookup is done only once; if the fragment has no view yet, both fields stay null and
        // the next error tries again.
        if (errorCodeView == null) {
            val fragment = getWebViewFragment()
            fragment?.view?.apply {
                errorCodeView = this.findViewById<TextView>(R.id.tv_error_code)
                retryView = this.findViewById<TextView>(R.id.tv_retry)
            }
        }
        if (retryView != null) {
            retryView!!.visibility = TextView.VISIBLE
        }
        if (errorCodeView != null) {
            // The code is converted to text first, so error 404 is formatted into
            // common_error_code as "404".
            errorCodeView!!.text = getString(R.string.common_error_code, "" + errorCode)
        }
        // Each error replaces the previous listener, so only one reload handler is ever attached.
        retryView?.setOnClickListener {
            getWebViewFragment()?.reload()
        }
    }
}
