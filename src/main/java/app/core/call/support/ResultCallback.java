package app.core.call.support;

import android.content.Context;
import android.text.TextUtils;

import com.lanvilio.ylservice.model.BizCodeModel;

import app.biz.BizCodeMessages;
import app.core.base.util.ToastUtil;

/**
 * Callback of the meeting controls, whose errors are BizCodeModels. Built with a Context, a
 * failure shows the error's message as a toast; subclasses that override onFailure call super to
 * keep it.
 */
public class ResultCallback<Result> extends app.core.base.callback.ResultCallback<Result, BizCodeModel> {
    private final Context context;

    public ResultCallback() {
        this.context = null;
    }

    public ResultCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onFailure(BizCodeModel bizCodeModel) {
        if (context == null || bizCodeModel == null) {
            return;
        }
        String message = BizCodeMessages.getMessage(bizCodeModel);
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.show(context, message);
        }
    }
}
