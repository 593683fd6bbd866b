/*
 * Serializable pair of a business code and its message. The no-argument constructor leaves the
 * code 0 and the message null.
 */
package com.lanvilio.ylservice.model;

import java.io.Serializable;

/**
 * A failure reported by the SDK: the business code (900200 is success) and its message.
 */
public class BizCodeModel implements Serializable {
    private int bizCode;
    private String msg;

    public BizCodeModel() {
    }

    public BizCodeModel(int bizCode, String msg) {
        this.bizCode = bizCode;
        this.msg = msg;
    }

    /**
     * Uses an empty message rather than null, so for codes created this way getMsg returns "" and
     * toString shows msg=''.
     */
    public static BizCodeModel create(int bizCode) {
        return new BizCodeModel(bizCode, "");
    }

    public static BizCodeModel create(int bizCode, String msg) {
        return new BizCodeModel(bizCode, msg);
    }

    public int getBizCode() {
        return bizCode;
    }

    public void setBizCode(int bizCode) {
        this.bizCode = bizCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "BizCodeModel{bizCode=" + bizCode + ", msg='" + msg + "'}";
    }
}
