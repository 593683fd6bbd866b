/*
 * Routes onSuccess to the abstract onSuccessGetResult, which subclasses must implement; the second
 * type argument is fixed to BizCodeModel.
 */
package com.lanvilio.ylservice.call.impl.base;

import com.lanvilio.ylservice.model.BizCodeModel;

import app.core.base.callback.ResultCallback;

public abstract class BizCodeCallback<Result> extends ResultCallback<Result, BizCodeModel> {
    @Override
    public void onSuccess(Result result) {
        onSuccessGetResult(result);
    }

    public abstract void onSuccessGetResult(Result result);
}
