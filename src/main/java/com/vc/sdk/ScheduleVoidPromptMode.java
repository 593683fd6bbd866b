/*
 * Switch for voice prompts: CLOSE turns them off, OPEN turns them on.
 */
package com.vc.sdk;

// 语音提示方式
public enum ScheduleVoidPromptMode {
    CLOSE,
    OPEN,
}
