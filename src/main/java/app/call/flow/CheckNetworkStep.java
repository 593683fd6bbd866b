/*
 * Runs the network stage of a join or call. With the network connected and the traffic notice
 * setting enabled, it enters the pre-meeting CHECK_NETWORK state, notifies listeners and the
 * meeting callback, and the flow stops there. Otherwise it routes on at once by intent type.
 */
package app.call.flow;

import com.lanvilio.call.model.MeetingState;
import com.lanvilio.call.model.PreMeetingState;
import com.lanvilio.module.common.utils.CallIntent;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.helper.YLogHelper;

import app.common.base.AppContext;
import app.common.util.NetworkUtil;

/**
 * 检查网络
 */
public class CheckNetworkStep extends FlowStep<Void, Void> {

    @Override
    public Void execute(Void param) {
        super.execute(param);

        // 包含3G流量通知
        if (NetworkUtil.isNetworkConnected(AppContext.getContext()) && ServiceManager.getSettingsService().enableTrafficNotice()) {
            callControl.setMeetingState(MeetingState.PRE_MEETING);
            callControl.setPreMeetingState(PreMeetingState.CHECK_NETWORK);
            callControl.notifyMeetingStateChanged();
            callControl.notifyPreMeetingStateChanged(3000, null);
            callControl.getMeetingCallbackHolder().notifyCheckNet();
        } else {
            CallIntent intent = callControl.getIntent();
            // Types 1 to 4 and 12 run JoinMeetingStep, and types 5 to 7, 10 and 11 run
            // MakeCallStep. -1 is only logged, and any other type ends the flow here.
            switch (intent.getType()) {
                case -1:
                    YLogHelper.logE("CallUiController", "jumpCallActivity", "error: " + intent);
                    break;
                // 加入会议
                case 1:
                case 2:
                case 3:
                case 4:
                case 12:
                    callControl.runStep(new JoinMeetingStep());
                    break;
                case 5:
                case 6:
                case 7:
                case 10:
                case 11:
                    callControl.runStep(new MakeCallStep());
                    break;
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "CheckNetworkStep";
    }
}
