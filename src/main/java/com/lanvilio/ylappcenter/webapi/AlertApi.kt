/*
 * Turns an "alert" call from the mini-app page into a native dialog and reports the user's button
 * back to the page. onHandle reads the "param" object and fails the call when the JSON or param is
 * missing. alert picks the dialog layout from showCancel, labels the buttons and wires each click
 * to callbackJs, which returns the isConfirm and isCancel flags through returnParams. The reply is
 * sent only when a button is clicked, not when the dialog is shown.
 */
package com.lanvilio.ylappcenter.webapi

import android.support.v4.app.Fragment
import com.lanvilio.base.dialog.DialogType
import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi
import app.common.base.dialog.AlertDialogBuilder
import app.common.base.dialog.DialogListener
import org.json.JSONObject

/**
 * @desc  弹框相关Api
 *
 */
class AlertApi(fragment: Fragment) : AbsWebApi(fragment) {

    override fun getHandlerName(): String {
        return "alert"
    }

    /**
     * alert弹框
     * @param cancelText String
     * @param title String
     * @param content String
     * @param confirmText String
     * @param showCancel Boolean
     */
    fun alert(title: String?, content: String, confirmText: String?, cancelText: String?, showCancel: Boolean) {
        // Two side-by-side buttons when a cancel button is wanted; otherwise a single bottom
        // button.
        val type = if (showCancel) {
            DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN
        } else {
            DialogType.TITLE_CONTENT_BOTTOM_BTN
        }
        val builder = AlertDialogBuilder.Builder(fragment.requireContext())
                .setDialogType(type)
                .setTitle(title)
                .setContent(content)
                .setListener(object : DialogListener.DialogClickAdapter() {
                    // Bottom and right buttons both report a confirm; only the left button reports
                    // a cancel.
                    override fun onBottomBtnClick(dialogTxt: String?) {
                        super.onBottomBtnClick(dialogTxt)
                        callbackJs(true, false)
                    }

                    override fun onLeftBtnClick(dialogTxt: String?) {
                        super.onLeftBtnClick(dialogTxt)
                        callbackJs(false, true)
                    }

                    override fun onRightBtnClick(dialogTxt: String?) {
                        super.onRightBtnClick(dialogTxt)
                        callbackJs(true, false)
                    }
                })
        // Labels must match the layout chosen above: left is cancel and right is confirm, or
        // confirm alone on the bottom button.
        if (showCancel) {
            builder.setLeftBtnText(cancelText)
            builder.setRightBtnText(confirmText)
        } else {
            builder.setBottomBtnText(confirmText)
        }
        builder.build().show()
    }

    /**
     * Example: tapping the left button sends {isConfirm=false, isCancel=true}.
     */
    fun callbackJs(isConfirm: Boolean, isCancel: Boolean) {
        val params = HashMap<String, Any>()
        params["isConfirm"] = isConfirm
        params["isCancel"] = isCancel
        returnParams(params)
    }

    override fun onHandle(miniJson: String?) {
        //"{  "name": "alert",  "param": {    "title": "标题",    "content": "内容",    "confirmText": "按钮文字",    "cancelText": "取消按钮文字",    "showCancel": false,  },  "sequence": "2343"}"
        if(miniJson == null){
            returnFail()
            return
        }
        val json = JSONObject(miniJson)
        val param = json.optJSONObject("param")
        if(param == null) {
            returnFail()
            return
        }
        // A missing showCancel defaults to true, so the two-button layout is used unless the page
        // passes false; missing text fields come through as empty strings from optString.
        alert(param.optString("title"),
                param.optString("content"),
                param.optString("confirmText"),
                param.optString("cancelText"),
                param.optBoolean("showCancel", true))
    }


}
