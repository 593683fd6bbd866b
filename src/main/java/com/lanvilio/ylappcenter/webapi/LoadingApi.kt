/*
 * Shows a loading dialog for the page and dismisses it automatically after a timeout. Each call
 * replaces any dialog still showing, then schedules a delayed hide message on a main-looper
 * handler. The dialog is also stored on the container's permission helper so CloseLoadingApi can
 * dismiss it early. Destroying the API cancels the pending hide and dismisses the dialog.
 */
package com.lanvilio.ylappcenter.webapi

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.support.v4.app.Fragment
import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi
import lib.common.base.util.DialogUtils
import org.json.JSONObject

/**
 * @desc   加载框
 *
 */
class LoadingApi(fragment: Fragment) : AbsWebApi(fragment) {
    private var loadingDialog: Dialog? = null

    private val HIDE_LOADING_DIALOG = 10001
    /**
     * Runs on the main looper, so the dismiss happens on the UI thread whatever thread posts the
     * message.
     */
    private val loadingDialogHandler = Handler(Looper.getMainLooper()) {
        when (it.what) {
            HIDE_LOADING_DIALOG -> {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        }
        // Returning false leaves the message unconsumed by this callback; the dialog work is
        // already done here.
        false
    }

    override fun getHandlerName(): String {
        return "loading"
    }

    fun loading(text: String?, duration: Long) {
        val dialog = loadingDialog
        if (dialog != null) {
            dialog.dismiss()
            loadingDialog = null
        }
        loadingDialog = DialogUtils.createLoadingDialog(fragment.requireContext(), text, false)
        loadingDialog?.show()
        // Cancels any earlier timer so a previous call's timeout cannot close this new dialog
        // before its own duration ends.
        loadingDialogHandler.removeMessages(HIDE_LOADING_DIALOG)
        loadingDialogHandler.sendEmptyMessageDelayed(HIDE_LOADING_DIALOG, duration)
        getMiniContainer()?.getPermissionHelper()?.setLoadingDialog(loadingDialog)
        returnCommon()
    }

    override fun onHandle(miniJson: String?) {
        if(miniJson == null){
            returnFail()
            return
        }
        val json = JSONObject(miniJson)
        val param = json.optJSONObject("param")
        if(param == null){
            returnFail()
            return
        }
        loading(
            param.optString("text"),
            param.optLong("duration", 30000)
        )
    }

    /**
     * Removing the pending message first stops a late hide from running after the dialog is gone.
     */
    override fun onWebApiDestroy() {
        super.onWebApiDestroy()
        loadingDialogHandler.removeMessages(HIDE_LOADING_DIALOG)
        loadingDialog?.dismiss()
        loadingDialog = null
    }

}
