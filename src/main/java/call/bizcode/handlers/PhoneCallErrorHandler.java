/*
 * Shows a toast for phone-call errors and opens the phone-call screen.
 */
package call.bizcode.handlers;

import android.text.TextUtils;

import com.lanvilio.call.PhoneCallActivity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.core.base.util.ToastUtil;
import app.biz.BizCodeMessages;

public class PhoneCallErrorHandler implements PhoneCallCallback {
    @Override
    public void handleError(BizCodeModel bizCodeModel) {
        String errMsg  ;
        // Code 902403 has its own message; every other code is looked up in BizCodeMessages.
        if (902403 != bizCodeModel.getBizCode()) {
            errMsg = BizCodeMessages.getMessage(bizCodeModel);
        } else {
            errMsg = AppContext.getString(R.string.tk_phone_call_self_error);
        }
        // A null or empty message falls back to the default call-error string, so a toast is
        // always shown.
        if (!TextUtils.isEmpty(errMsg)) {
            ToastUtil.show(AppContext.getContext(), errMsg);
        } else {
            ToastUtil.showRes(AppContext.getContext(), R.string.err_default_call);
        }
    }

    @Override
    public void openPhoneCall() {
        PhoneCallActivity.start(AppContext.getContext());
    }
}
