/*
 * Shows the result of upgrading a call to a meeting, using the biz code. Code 900200 resets the
 * picture-in-picture reversal and shows a success toast. Any other code shows a failure toast.
 */
package app.call.flow;

import app.device.VideoSubscribeManager;

import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.core.base.util.ToastUtil;

public class UpgradeMeetingFinishStep extends FlowStep<BizCodeModel, Void> {

    @Override
    public Void execute(BizCodeModel param) {
        if (param == null) {
            // A null result returns here without calling the base execute.
            return null;
        }
        if (param.getBizCode() == 900200) {
            VideoSubscribeManager.getInstance().setPipReversed(false);
            ToastUtil.show(AppContext.getContext(), AppContext.getString(R.string.tk_upgrade_meeting_success));
        } else {
            ToastUtil.show(AppContext.getContext(), AppContext.getString(R.string.tk_upgrade_meeting_failed));
        }
        // The base execute runs after the toast, on both the success and the failure path.
        return super.execute(param);
    }

    @Override
    public String toString() {
        return "UpgradeMeetingFinishStep{}";
    }
}
