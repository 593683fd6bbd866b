/*
 * Routes by intent type. Types 1 to 4, 10 and 12 go to PreviewStep. Types 5 and 7 set
 * PHONE_OUTGOING, and types 6 and 11 set PHONE_INCOMING, each notifying listeners before running
 * MakeCallStep.
 */
package app.call.flow;

import com.lanvilio.call.model.PhoneState;
import com.lanvilio.module.common.utils.CallIntent;
import com.lanvilio.ylservice.call.helper.YLogHelper;

/**
 * 检查权限
 */
public class CheckPermissionStep extends FlowStep<Void, Void>{

    @Override
    public Void execute(Void param) {
        super.execute(param);

        CallIntent intent = callControl.getIntent();
        // Type 10 goes to preview here, while CheckNetworkStep sends it to MakeCallStep. -1 is
        // only logged, and any other type stops the flow.
        switch (intent.getType()) {
            case -1:
                YLogHelper.logE("CallUiController", "jumpCallActivity", "error: " + intent);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 10:
            case 12:
                callControl.runStep(new PreviewStep());
                break;
            case 5:
            case 7:
                // The phone state is set and announced before MakeCallStep runs, so listeners see
                // the new state first.
                callControl.setPhoneState(PhoneState.PHONE_OUTGOING);
                callControl.notifyPhoneStateChanged();
                callControl.runStep(new MakeCallStep());
                break;
            case 6:
            case 11:
                callControl.setPhoneState(PhoneState.PHONE_INCOMING);
                callControl.notifyPhoneStateChanged();
                callControl.runStep(new MakeCallStep());
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public String toString() {
        return "CheckPermissionStep{}";
    }
}
