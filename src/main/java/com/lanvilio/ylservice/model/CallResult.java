/*
 * Outcome of starting a call. The success flag is set on its own, so callers test isSuccess before
 * using callId. A fresh instance reads as a failure with call id 0, code 0 and a null message.
 */
package com.lanvilio.ylservice.model;

import java.io.Serializable;

/**
 * What starting a call answers: its id, or the error.
 */
public class CallResult implements Serializable {
    private int bizCode;
    private int callId;
    private String msg;
    private boolean success;

    public int getBizCode() {
        return bizCode;
    }

    public void setBizCode(int bizCode) {
        this.bizCode = bizCode;
    }

    public int getCallId() {
        return callId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
