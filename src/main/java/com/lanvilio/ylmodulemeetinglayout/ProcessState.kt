package com.lanvilio.ylmodulemeetinglayout

enum class ProcessState {
    MAIN, // 主进程
    WHITEBOARD, // 白板
    PROJECTION // 投屏
}
