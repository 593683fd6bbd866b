/*
 * Shares integer status codes as interface constants across the IPC classes.
 */
package com.lanvilio.ylservice.ipc;

/**
 * 进程间通信的常量
 *
 */
public interface Constance {
    int GET_DISPLAY_SUCCESS = 1;
    int EX_DISPLAY_SUCCESS = 2;

    /*错误的消息标志*/
    int ERROR = 0;


}
