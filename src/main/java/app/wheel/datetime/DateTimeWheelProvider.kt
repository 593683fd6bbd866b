/*
 * Builds the wheel columns for a date and time picker from a list of type strings, in list order.
 * "yeartodate", "hour" and "minute" each add one wheel, and the minute wheel is given interval.
 * Any other string adds nothing, and a null list gives no wheels.
 */
package app.wheel.datetime

import android.content.Context
import com.lanvilio.module.common.view.wheel.multi.WheelH
import com.lanvilio.module.common.view.wheel.multi.WheelM
import com.lanvilio.module.common.view.wheel.multi.WheelYMD
import app.common.wheel.WheelItem
import app.common.wheel.WheelProvider

class DateTimeWheelProvider(context: Context?, val wheelTypes: java.util.ArrayList<String>?,
                            val interval: Int) : WheelProvider(context) {

    override fun getWheels(): MutableList<WheelItem> {
        val wheelItems = ArrayList<WheelItem>()
        wheelTypes?.forEach {
            when (it) {
                "yeartodate" -> {
                    wheelItems.add(WheelYMD(context))
                }
                "minute" -> {
                    val wheelM = WheelM(context)
                    wheelM.interval = interval
                    wheelItems.add(wheelM)
                }
                "hour" -> {
                    wheelItems.add(WheelH(context))
                }
            }
        }
        return wheelItems
    }
}
