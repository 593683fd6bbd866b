/*
 * Contract for converting a URL into QR code data, with the outcome delivered to a ResultCallback.
 */
package com.lanvilio.ylservice.netdisk.qrcode.handler;

import com.lanvilio.ylservice.model.BizCodeModel;

import app.core.base.callback.ResultCallback;

public interface IQRCodeHandler {

    /**
     * 转换url 得二维码
     */
    void transformUrl(String url, ResultCallback<String, BizCodeModel> callBack);

}
