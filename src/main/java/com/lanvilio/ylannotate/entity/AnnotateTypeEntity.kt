/*
 * Annotation kinds; isShare covers plain and interactive share plus the plain whiteboard, and
 * isWhiteboard covers both whiteboard kinds.
 */
package com.lanvilio.ylannotate.entity

enum class AnnotateTypeEntity {
    /**
     * 非声明
     */
    INVALID,
    /**
     * 交互白板
     */
    INTERACTED_WHITEBOARD,
    /**
     * 普通白板
     */
    WHITEBOARD,
    /**
     * 共享内容标注
     */
    SHARE,
    /**
     * 交互共享内容标注
     */
    INTERACTED_SHARE,

    ;
    fun isShare() = this == SHARE || this == WHITEBOARD || this == INTERACTED_SHARE
    fun isWhiteboard() = this==INTERACTED_WHITEBOARD || this==WHITEBOARD
}
