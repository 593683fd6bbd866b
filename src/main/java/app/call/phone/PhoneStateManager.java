/*
 * Reacts to system phone calls reported by CallEventDispatcher while an app meeting or phone call
 * is on screen. When a system call connects, it mutes the speaker. If the app's microphone was
 * sending, it also mutes that and records this in storedMicMute. When the system call ends, it
 * unmutes the speaker and restores the microphone only if it muted it. After two seconds it
 * restarts audio capture and reapplies the current audio device. Nothing happens until register
 * adds it as a listener.
 */
package app.call.phone;

import com.lanvilio.call.model.CallUiState;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.model.BizCodeModel;

import app.main.PermissionDialogHelper;
import app.core.base.callback.ResultCallback;
import app.log.Logger;
import com.lanvilio.base.thread.JobExecutor;
import app.main.base.util.CallEventDispatcher;
import app.call.flow.CallUiController2;

public class PhoneStateManager implements CallEventDispatcher.CallEventListener
{
    private static PhoneStateManager instance;

    private PhoneStateManager()
    {
    }

    /**
     * Creates the instance lazily without any locking.
     */
    public static PhoneStateManager getInstance()
    {
        if (instance == null)
        {
            instance = new PhoneStateManager();
        }
        return instance;
    }

    private final int MIC_UNKNOWN = -1;
    private final int MIC_UNMUTED = 0;
    // the microphone was on and has been muted for the system call
    private final int MIC_MUTED = 1;
    /**
     * Holds its value from onCallEstablished to onCallFinished, which resets it to MIC_UNKNOWN so
     * the next system call starts fresh.
     */
    private int storedMicMute = MIC_UNKNOWN;

    @Override
    public void onCallEstablished()
    {
        // The speaker is muted for every system call, whatever screen is showing.
        ServiceManager.getMediaDeviceService().setSpkMute(true);
        Logger.info("PhoneStateManager", "system call establish : audioMode="
                + AudioRouteManager.getInstance().getAudioMode());

        if (CallUiState.MEETING.equals(CallUiController2.getInstance().getUiState()))
        {
            int meetVideoId = CallUiController2.getInstance().getActiveMeetingId();
            MeetingMemberInfo memberInfo = ServiceManager.getCallService().getCall(meetVideoId).getMeeting().selfGetInfo();

            // MIC_MUTED means this class did the muting. If audioSendOn is true, the value is
            // MIC_MUTED and selfMute is called. If it is false, the value is MIC_UNMUTED and
            // nothing changes.
            storedMicMute = memberInfo.getAudioSendOn() ? MIC_MUTED : MIC_UNMUTED;
            Logger.info("PhoneStateManager", "system call establish : selfIsMute " + (!memberInfo.getAudioSendOn()));
            if (memberInfo.getAudioSendOn())
            {
                ServiceManager.getCallService().getCall(meetVideoId).getMeeting().selfMute(null);
            }
        }

        if (CallUiState.PHONE.equals(CallUiController2.getInstance().getUiState()))
        {
            Logger.info("PhoneStateManager", "CallUiState.PHONE " + "onOffHook" + " operate");
            final int videoTelId = CallUiController2.getInstance().getActivePhoneId();
            // The result arrives asynchronously. true (already muted) maps to MIC_UNMUTED, so no
            // unMute is issued later. false leads to mute and MIC_MUTED.
            ServiceManager.getCallService().getCall(videoTelId).getCall().isMute(new ResultCallback<Boolean, BizCodeModel>()
            {
                @Override
                public void onSuccess(Boolean aBoolean)
                {
                    storedMicMute = aBoolean ? MIC_UNMUTED : MIC_MUTED;
                    Logger.info("PhoneStateManager", "system call establish : selfIsMute " + aBoolean);
                    if (!aBoolean)
                    {
                        ServiceManager.getCallService().getCall(videoTelId).getCall().mute(null);
                    }
                }
            });

        }
    }

    @Override
    public void onCallRinging()
    {
        Logger.info("PhoneStateManager", "system call " + "ringing");
    }

    @Override
    public void onCallFinished()
    {
        // Unmutes the speaker only if it is muted, as it is after onCallEstablished.
        if (ServiceManager.getMediaDeviceService().isSpkMute())
        {
            ServiceManager.getMediaDeviceService().setSpkMute(false);
        }

        Logger.info("PhoneStateManager", "system call finish : " + "StoreMicMute=" + storedMicMute + " audioMode=" + AudioRouteManager.getInstance().getAudioMode()
                + " isSpkMute=" + ServiceManager.getMediaDeviceService().isSpkMute());

        if (CallUiState.MEETING.equals(CallUiController2.getInstance().getUiState()))
        {
            int meetVideoId = CallUiController2.getInstance().getActiveMeetingId();
            // Only a microphone this class muted is unmuted; one the user had muted before the
            // system call stays muted.
            if (storedMicMute == MIC_MUTED)
            {
                Logger.info("PhoneStateManager", "onIdle operate");
                ServiceManager.getCallService().getCall(meetVideoId).getMeeting().selfUnMute(null);
            }
        }

        if (CallUiState.PHONE.equals(CallUiController2.getInstance().getUiState()))
        {
            final int videoTelId = CallUiController2.getInstance().getActivePhoneId();
            if (storedMicMute == MIC_MUTED)
            {
                ServiceManager.getCallService().getCall(videoTelId).getCall().unMute(null);
            }
        }

        Logger.info("PhoneStateManager", "getCallUiState: " + CallUiController2.getInstance().getUiState());
        if (CallUiState.MEETING.equals(CallUiController2.getInstance().getUiState()) ||
                CallUiState.PHONE.equals(CallUiController2.getInstance().getUiState()))
        {
            try
            {
                // Capture restarts two seconds after the system call ends. Then the already
                // selected device is selected again, so it is recorded and reapplied. The try
                // covers only the scheduling; exceptions thrown inside run are not caught here.
                JobExecutor.runDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        ServiceManager.getMediaDeviceService().startAudioCapture();
                        AudioRouteManager.getInstance().selectAudioDevice(AudioRouteManager.getInstance().getSelectedDevice());
                        Logger.info("PhoneStateManager", "startAudioCapture");
                    }
                }, 2000);
            }
            catch (Exception e)
            {
                Logger.error("PhoneStateManager","PhoneStateManager Exception:" + e);
            }

        }

        // Reset even when neither a meeting nor a phone screen is active.
        storedMicMute = MIC_UNKNOWN;
    }

    public void register()
    {
        // A missing permission is only logged; the listener is registered regardless.
        if (!PermissionDialogHelper.hasPermission(PermissionDialogHelper.PermissionConstants.PHONE_STATE))
        {
            Logger.info("PhoneStateManager", "READ_PHONE_STATE " + "no Permission");
        }
        CallEventDispatcher.getInstance().addListener(this);
    }

}
