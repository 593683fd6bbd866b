package com.lanvilio.ylannotate.entity

/**
 * 笔尺寸
 *
 * \~chinese
 */
enum class PenSizeEntity {
    /**
     * 细笔
     */
    LINEAR,
    /**
     * 小笔
     */
    SMALL,
    /**
     * 中笔
     *
     */
    MIDDLE,
    /**
     * 大笔
     */
    BIG;
}
