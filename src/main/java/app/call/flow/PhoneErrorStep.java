/*
 * Ends a phone call after an error. The error is either shown through the phone listener or only
 * logged, depending on its code. The UI drops to IDLE only when no meeting is active, and the
 * active phone id and phone state are reset and published. ApplySettingsStep runs last in every
 * case.
 */
package app.call.flow;

import com.lanvilio.call.model.CallUiState;
import com.lanvilio.call.model.MeetingState;
import com.lanvilio.call.model.PhoneState;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.model.BizCodeModel;

public class PhoneErrorStep extends FlowStep<PhoneErrorStep.PhoneErrorParams, Void> {

    public String tag = "PhoneErrorStep";

    @Override
    public Void execute(PhoneErrorParams params) {
        super.execute(null);
        int bizCode = params.getBizCodeModel().getBizCode();
        // Requires params to carry a non-null BizCodeModel, as the 902404 model built by
        // PreparedStep does.
        if (shouldReportError(bizCode)) {
            callControl.getPhoneCallbackHolder().notifyError(params.extractBizCode(params));
        } else {
            YLogHelper.logE(tag, "execute ", params.getBizCodeModel());
        }
        if (callControl.getMeetingState() == MeetingState.IDLE) {
            callControl.setUiState(CallUiState.IDLE);
            callControl.notifyUiStateChanged();
        }
        callControl.setActivePhoneId(-1);
        callControl.setPhoneState(PhoneState.IDLE);
        callControl.notifyPhoneStateChanged();
        // Settings are applied after every phone error, whether it was reported or only logged.
        callControl.runStep(new ApplySettingsStep());
        return null;
    }

    // 这些错误码只记录日志，不通知界面
    public final boolean shouldReportError(int bizCode) {
        // Example: 902404, which PreparedStep uses when an incoming call cannot be made active,
        // returns false here, so it is logged and the listener gets nothing.
        switch (bizCode) {
            case 900200:
            case 902404:
            case 902415:
            case 902421:
            case 902424:
                return false;
            default:
                return true;
        }
    }

    @Override
    public String toString() {
        return "PhoneErrorStep{}";
    }

    public static class PhoneErrorParams {
        public BizCodeModel bizCodeModel;

        public BizCodeModel getBizCodeModel() {
            return bizCodeModel;
        }

        public void setBizCodeModel(BizCodeModel bizCodeModel) {
            this.bizCodeModel = bizCodeModel;
        }

        public static BizCodeModel extractBizCode(PhoneErrorParams params) {
            return params.bizCodeModel;
        }

        @Override
        public String toString() {
            return "Params{" +
                    "bizCodeModel=" + bizCodeModel +
                    '}';
        }
    }

}
