/*
 * Starts a meeting from a single number and invite type. A one-entry invite list goes into a fresh
 * CallIntent of type 12, which keeps the mic and camera flags of the intent it replaces. The step
 * then moves the shared callControl into the pre-meeting loading state and switches the UI to the
 * meeting screen. It sets the meeting capture size on the camera, tells the meeting callbacks the
 * meeting has started, and hands off to JoinMeetingStep.
 */
package app.call.flow;

import com.lanvilio.call.model.CallUiState;
import com.lanvilio.call.model.MeetingState;
import com.lanvilio.call.model.PreMeetingState;
import com.lanvilio.module.common.utils.CallIntent;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.devicemedia.CaptureSize;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInviteType;
import com.lanvilio.ylservice.model.InviteInfoModel;

import java.util.ArrayList;
import java.util.List;

public class MeetingCreateStep extends FlowStep<MeetingCreateStep.MeetingCreateParams, Void> {

    @Override
    public Void execute(MeetingCreateParams param) {
        super.execute(param);
        // The invite list always holds exactly one model with one contact, built from the params.
        List<InviteInfoModel> list = new ArrayList<>();
        InviteInfoModel model = new InviteInfoModel();
        model.addContact(MeetingCreateParams.getNumber(param));
        model.setInviteType(MeetingCreateParams.getInviteType(param));
        list.add(model);
        CallIntent callIntent = new CallIntent();
        callIntent.setType(12);
        callIntent.setInviteList(list);
        // The old intent must be read here, before setIntent below replaces it; after that swap
        // these calls would return the new intent's defaults.
        callIntent.setMicOn(callControl.getIntent().isMicOn());
        callIntent.setCameraOn(callControl.getIntent().isCameraOn());
        callControl.setIntent(callIntent);
        callControl.setMeetingState(MeetingState.PRE_MEETING);
        callControl.setPreMeetingState(PreMeetingState.LOADING);
        callControl.notifyPreMeetingStateChanged();
        // Zero and an empty message overwrite any waiting info left by an earlier waiting step.
        callControl.setWaitingInfo(0, "");
        callControl.setUiState(CallUiState.MEETING);
        callControl.notifyUiStateChanged();
        ServiceManager.getMediaDeviceService().updateCameraSize(CaptureSize.getMeetingCaptureSize());
        callControl.getMeetingCallbackHolder().notifyStart();
        // JoinMeetingStep runs only after the state, UI and camera size are set, so it starts from
        // the loading state.
        callControl.runStep(new JoinMeetingStep());
        return null;
    }

    /**
     * Both fields are public and have no defaults, so a null number or invite type passes straight
     * into the invite model.
     */
    public static class MeetingCreateParams {
        public String number;
        public MeetingInviteType inviteType;

        public static String getNumber(MeetingCreateParams params) {
            return params.number;
        }

        public static MeetingInviteType getInviteType(MeetingCreateParams params) {
            return params.inviteType;
        }

        public void setInviteType(MeetingInviteType inviteType) {
            this.inviteType = inviteType;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        @Override
        public String toString() {
            return "Params{" +
                    "number='" + number + '\'' +
                    ", inviteType=" + inviteType +
                    '}';
        }
    }
}
