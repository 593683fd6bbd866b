/*
 * Abstract ResultCallback whose onFailure(int, ErrorMsg) overload only logs the error code and
 * message under the CallBackCode tag.
 */
package com.lanvilio.ylservice.utils;

import app.core.base.callback.ResultCallback;
import app.log.Logger;

public abstract class CallBackCode<Result, ErrorMsg> extends ResultCallback<Result, ErrorMsg> {

    private static final String TAG = "CallBackCode";

    public CallBackCode(Analyzer analyzer) {
        super(analyzer);
    }

    public void onFailure(int errorCode, ErrorMsg msg) {
        Logger.error(TAG, " errorCode=" + errorCode + " msg=" + msg);
    }

}
