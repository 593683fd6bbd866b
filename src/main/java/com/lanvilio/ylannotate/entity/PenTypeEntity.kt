package com.lanvilio.ylannotate.entity

/**
 * 笔类型
 *
 * \~chinese
 */
enum class PenTypeEntity {
    /**
     * 则关闭笔
     */
    NONE_PEN,
    /**
     * 普通笔
     */
    NORMAL_PEN,
    /**
     * 毡笔
     */
    FELT_PEN,
    /**
     * 荧光笔
     */
    MARK_PEN,
    /**
     * 激光笔
     */
    LASER_PEN,
    /**
     * 铅笔
     */
    PENCIL_PEN,
    /**
     * 彩虹笔
     */
    RAINBOW_PEN,
    /**
     * 水彩笔
     */
    CHINESE_PEN;
}
