package com.lanvilio.ylannotate.entity

/**
 * 输入模式
 */
enum class InputModeEntity {
    /**
     * 无
     */
    NONE,
    /**
     * 直线模式
     */
    LINE,
    /**
     * 手绘模式
     */
    HAND_DRAW,
    /**
     * 椭圆模式
     */
    ELLIPSE,
    /**
     * 矩形模式
     */
    RECTANGLE,
    /**
     * 文字模式
     */
    TEXT,
    /**
     * 移动模式
     */
    MOVE_WINDOW,
    /**
     * 删除模式
     */
    DELETE,
    /**
     * 选择模式
     */
    SELECT,
    /**
     * 智能模式
     */
    SMART_DRAW,

    /**
     * 流畅度测试模式
     */
    BENCH,

    /**
     * New entries appended after this keep the ordinals of all earlier entries unchanged.
     */
    DELAY_TEST;
}
