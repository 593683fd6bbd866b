/*
 * Gives each picture-in-picture rule a number in value, from 1 to 8 with DEFAULT at 100;
 * mEchelonRepeatable is false only for DEFAULT and LOCAL.
 */
package com.lanvilio.ylmodulemeetinglayout.layout.page;

public enum PipRule {
    DEFAULT(100, false),
    WHITEBOARD(1, true),  //1.共享白板
    SHARE(2, true),       //2.共享桌面/应用
    FOCUS(3, true),         //3.焦点成员
    CHOOSE(4, true),
    INSPIRED(5, true),
    PRE_INSPIRED(6, true),
    FIRST_MEMBER(7, true),
    LOCAL(8, false);
    public int value;
    public boolean mEchelonRepeatable;

    PipRule(int value, boolean echelonRepeatable) {
        this.value = value;
        mEchelonRepeatable = echelonRepeatable;
    }
}
