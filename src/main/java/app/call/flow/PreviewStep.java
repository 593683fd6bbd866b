/*
 * Decides whether to show the camera preview before joining. Any of these conditions skips preview
 * and runs CheckNetworkStep: an audio-only intent, type 1 or 12 with the skip-invite setting on,
 * the camera off, or type 5, 6, 7 or 11. Only when none apply does it switch the pre-meeting state
 * to PREVIEW and notify the callbacks; it then does not run the next step itself.
 */
package app.call.flow;

import com.lanvilio.call.model.PreMeetingState;
import com.lanvilio.module.common.utils.CallIntent;
import com.lanvilio.ylservice.ServiceManager;

public class PreviewStep extends FlowStep<Void, Void> {

    public CallIntent callIntent;

    @Override
    public Void execute(Void param) {
        super.execute(param);
        callIntent = callControl.getIntent();
        // 设置了跳过邀请时不显示预览
        boolean needSkip = false;
        // For example, type 12 with the skip setting on skips preview even when the camera is on.
        if ((callIntent.getType() == 1
                || callIntent.getType() == 12)
                && ServiceManager.getSettingsService().getSkipMeetnowInvite()) {
            needSkip = true;
        }
        if (callIntent.isAudioOnly()) {
            goToNextStep();
            return null;
        }
        if (needSkip) {
            goToNextStep();
            return null;
        }
        if (!callIntent.isCameraOn()) { // 不需要开启预览
            goToNextStep();
            return null;
        }
        switch (callIntent.getType()) {
            case 5:
            case 6:
            case 7:
            case 11:
                goToNextStep();
                return null;
        }
        // Reached only when every check above passed.
        callControl.setPreMeetingState(PreMeetingState.PREVIEW);
        callControl.notifyPreMeetingStateChanged();
        callControl.getMeetingCallbackHolder().notifyPreview();
        return null;
    }

    /**
     * Every skip path above goes through here, so the next step is always a new CheckNetworkStep.
     */
    public final void goToNextStep() {
        callControl.runStep(new CheckNetworkStep());
    }

    @Override
    public String toString() {
        return "PreviewStep{}";
    }
}
