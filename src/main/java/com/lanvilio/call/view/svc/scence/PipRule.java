/*
 * Lists the rule kinds for the scene's layout, each with a numeric value and a flag saying whether
 * its echelon may be reused repeatedly.
 */
package com.lanvilio.call.view.svc.scence;

public enum PipRule {
    DEFAULT(100, false),         // 默认的pip规则
    WHITEBOARD(1, true),         // 白板
    SHARE(2, true),         // 共享
    FOCUS(3, true),         // 焦点视频
    INSPIRED(4, false),        // 激发
    PRE_INSPIRED(5, false),        // 预激发
    FIRST_MEMBER(6, false),     // 首个成员
    UNBLOCK_MEMBER(7, false),    // 解除阻塞的成员
    LOCAL(8, false);           // 本地

    /**
     * DEFAULT carries 100 while the other constants use 1 to 8.
     */
    public int value;
    // 是否允许梯队循环使用
    public boolean mEchelonRepeatable;

    PipRule(int value, boolean echelonRepeatable) {
        this.value = value;
        this.mEchelonRepeatable = echelonRepeatable;
    }
}
