/*
 * Answers the web page's "timePicker" request by showing a date/time wheel dialog and sending the
 * chosen moment back as epoch milliseconds. onHandle checks the JSON and builds the list of wheel
 * columns. showTimePickerDialog then replaces any open dialog with a new one. The dialog's result
 * listener folds the selected items into a Calendar, and onDialogCallback answers through the
 * callback AbsWebApi stored for this request.
 */
package com.lanvilio.ylappcenter.webapi

import android.support.v4.app.Fragment
import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi
import app.log.Logger
import lib.core.common.util.JsonConverter
import app.wheel.datetime.DateTimeWheelProvider
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

class TimePickerApi(fragment: Fragment) : AbsWebApi(fragment) {
    /**
     * Kept so that a second request can dismiss the dialog still open from the first one.
     */
    private var timePickerDialog: DateTimeWheelProvider? = null

    companion object {
        const val YMD = "yeartodate"
        const val H = "hour"
        const val M = "minute"
    }

    override fun onHandle(json: String?) {
        if (json == null) {
            returnFail()
            return
        }
        val jsonObject = JSONObject(json)
        val param = jsonObject.optJSONObject("param")
        if (param == null) {
            returnFail()
            return
        }
        // When "current" is absent, the current time in milliseconds is used.
        val current = param.optLong("current", Date().time)
        val columnTypes = param.optJSONArray("columnTypes")
        val minuteInterval = param.optInt("minuteInterval", 1)
        val columns: ArrayList<String> = ArrayList()
        // With no columnTypes the picker shows the date only. With entries, unknown names are
        // dropped, so a list of only unknown names leaves columns empty. Example:
        // ["hour","second","minute"] gives [hour, minute].
        if (columnTypes == null || columnTypes.length() <= 0) {
            columns.add(YMD)
        } else if (columnTypes.length() > 0) {
            repeat(columnTypes.length()) {
                val columnType = columnTypes[it].toString()
                if (checkType(columnType)) {
                    columns.add(columnType)
                }
            }
        }
        showTimePickerDialog(current, columns, minuteInterval)
    }

    override fun getHandlerName() = "timePicker"

    private fun checkType(type: String?): Boolean {
        if (type == null) return false
        return (type == YMD || type == H || type == M)
    }

    private fun showTimePickerDialog(defaultTime: Long, columnsType: java.util.ArrayList<String>, minuteInterval: Int) {
        timePickerDialog?.dismiss()
        timePickerDialog = DateTimeWheelProvider(fragment.requireContext(), columnsType, minuteInterval)
        timePickerDialog?.setDefaultTime(defaultTime)
        timePickerDialog?.setOnResultListener { data ->
            if (data != null && data.size > 0) {
                Logger.debug("QRV", JsonConverter.convertModel2Json(data))
                // Starts from now, so any field that no selected column sets keeps its current
                // value. With only an hour column and 9 chosen, the result is today at 09 with the
                // present minute and second.
                val calendar = Calendar.getInstance()
                data.forEachIndexed { _, wheelItem ->
                    // column type: 1 = year/month/day, 2 = hour, 3 = minute
                    when (wheelItem.type()) {
                        1 -> {
                            calendar.set(Calendar.YEAR, wheelItem.year())
                            // Calendar months count from zero, so wheel month 3 is stored as 2.
                            calendar.set(Calendar.MONTH, wheelItem.month() - 1)
                            calendar.set(Calendar.DATE, wheelItem.day())
                        }
                        2 -> {
                            calendar.set(Calendar.HOUR_OF_DAY, wheelItem.hour())
                        }
                        3 -> calendar.set(Calendar.MINUTE, (wheelItem.minute()))
                    }
                }
                onDialogCallback(calendar.timeInMillis)
            }

        }
        timePickerDialog?.show()
        getMiniContainer()?.getPermissionHelper()?.registerDialog(timePickerDialog)
    }

    fun onDialogCallback(time: Long) {
        returnParams(buildParam("datetime", time))
    }
}
