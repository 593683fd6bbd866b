package com.lanvilio.ylannotate.entity

import android.support.annotation.ColorInt

/**
 * 笔颜色
 *
 * \~chinese
 */
enum class PenColorEntity(@ColorInt val value: Int) {
    /**
     * 黑色
     */
    BLACK(-16777216),  // 0xff000000
    /**
     * 红色
     */
    RED(-702135), //-702135
    /**
     * 橙色
     */
    ORANGE(-28109), // -28109
    /**
     * 黄色
     */
    YELLOW(-271616), //-271616
    /**
     * 绿色
     */
    GREEN(-12924322), // -12924322
    /**
     * 青色
     */
    CYAN(-14499329), //-14499329
    /**
     * 蓝色
     */
    BLUE(-16748801), // -16748801
    /**
     * 紫色
     */
    PURPLE(-5156097); //-5156097
}
