/*
 * Adapts the QrCode library's URL conversion to the netdisk handler model inherited from
 * BaseNetDiskHandler. Each request passes the URL straight to QrCode.transformUrl and routes the
 * library's reply through the base class's handleCallback. Initialization and teardown have
 * nothing to set up or release.
 */
package com.lanvilio.ylservice.netdisk.qrcode.handler;

import com.lanvilio.aqua.qrcode.QrCode;
import com.lanvilio.aqua.qrcode.callbacks.QrCodeStringCallback;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.netdisk.BaseNetDiskHandler;
import com.lanvilio.ylservice.netdisk.qrcode.listener.IQRCodeListener;

import app.core.base.callback.ResultCallback;

public class QRCodeHandler extends BaseNetDiskHandler<IQRCodeListener> implements IQRCodeHandler {
    private static final String TAG = "NetDiskService." + QRCodeHandler.class.getSimpleName();

    @Override
    public void initialize() {

    }

    /**
     * The label from logIGet is captured before the asynchronous call so that the reply is
     * reported under the same method name. bizCode, bizMsg and the QR SVG data go through
     * unchanged, and handleCallback turns them into the callback result.
     */
    @Override
    public void transformUrl(String url, ResultCallback<String, BizCodeModel> callBack) {
        String method = logIGet("transformUrl");
        QrCode.transformUrl(url, new QrCodeStringCallback() {
            @Override
            public void onQrCodeStringCallback(int bizCode, String bizMsg, String qrSvgData) {
                handleCallback(method, callBack, bizCode, bizMsg, qrSvgData);
            }
        });
    }

    @Override
    public void unInitialize() {

    }
}
