/*
 * Abstract base for IPC results that carries only a public integer code.
 */
package com.lanvilio.ylservice.ipc;

/**
 * 接口返回结果封装
 *
 */
public abstract class IPCResponse {
    public int code;
}
