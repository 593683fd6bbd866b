package com.vc.sdk;

// 发言模式: 自由发言 / 举手发言
public enum ScheduleSpeakMode {
    FREE,
    HAND_UP,
}
