/*
 * Ends a meeting by the number passed as the parameter, after announcing the LOADING pre-meeting
 * state with code 0. On success it marks the intent as a retry and restarts credential retrieval.
 * On failure it leaves the pre-meeting state.
 */
package app.call.flow;

import com.lanvilio.call.model.PreMeetingState;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.BizCodeModel;

import app.core.call.support.ResultCallback;

/**
 * 结束会议
 */
public class EndMeetingStep extends FlowStep<String, Void> {

    @Override
    public Void execute(String param) {
        callControl.setPreMeetingState(PreMeetingState.LOADING);
        callControl.notifyPreMeetingStateChanged(0, "");
        ServiceManager.getCallService().endMeetingByMeetingNum(param, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);

                callControl.getIntent().setRetry(true);
                // Runs through the singleton rather than callControl, and builds GetCredentialStep
                // without the session guard that the delayed retry passes.
                CallUiController2.getInstance().runStep(new GetCredentialStep());
            }

            @Override
            public void onFailure(BizCodeModel failure) {
                super.onFailure(failure);
                CallUiController2.getInstance().exitPreMeetingState();
            }
        });
        // The base execute runs only after the request has been issued, unlike the other steps,
        // which call it first.
        return super.execute(param);
    }
}
