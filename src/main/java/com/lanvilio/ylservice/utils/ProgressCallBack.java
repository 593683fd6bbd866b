/*
 * Extends ResultCallback with an optional progress hook; onProgressUpdate does nothing unless a
 * subclass overrides it.
 */
package com.lanvilio.ylservice.utils;

import app.core.base.callback.ResultCallback;

public abstract class ProgressCallBack<Result,ErrorMsg> extends ResultCallback<Result,ErrorMsg> {

    public ProgressCallBack() {
        super();
    }

    public ProgressCallBack(ResultCallback.Analyzer analyzer) {
        super(analyzer);
    }

    public void onProgressUpdate(int progress){}
}
