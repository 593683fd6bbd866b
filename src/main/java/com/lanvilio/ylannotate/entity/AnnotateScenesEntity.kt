package com.lanvilio.ylannotate.entity

/**
 * 标注场景
 * \~chinese
 */
enum class AnnotateScenesEntity {
    /**
     * 非标注场景
     */
    INVALID,
    /**
     * 本端标注
     */
    LOCAL,
    /**
     * 多方标注-会议服务器
     */
    MEETING,
    /**
     * 多方标注-P2P
     */
    P2P,
    /**
     * 多方标注-转码设备
     */
    TRANSCODE;
}
