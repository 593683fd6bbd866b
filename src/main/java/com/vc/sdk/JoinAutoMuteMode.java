package com.vc.sdk;

//入会默认静音模式
public enum JoinAutoMuteMode {
    //不开启
    CLOSE,
    //全场静音
    OPEN,
    //超过六人默认静音
    AUTO_MUTE_OVER_SIX_USERS,
}
