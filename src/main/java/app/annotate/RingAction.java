/*
 * Drives the ringing phase of a call, covering both the incoming alert and the outgoing ringback.
 * The constructor reads the call type and video flag from the activity intent or the call session,
 * starts the ringtone and vibration, handles the keyguard, prepares a muted camera capture and
 * registers call and meeting listeners. Those listeners and the contact lookup keep displayName,
 * number and contact current, and notify the single RingUpdateListener after each change. Hardware
 * keys can silence or answer the call through onKey. onDestroy must be called to unregister the
 * listeners, cancel the pending hangup task, stop ringing and re-enable the keyguard.
 */
package app.annotate;

import android.Manifest;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.lanvilio.call.audio.AudioDevice;
import com.lanvilio.module.common.utils.CallIntent;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.CallLsnrAdapter;
import com.lanvilio.ylservice.call.ICallListener;
import com.lanvilio.ylservice.call.devicemedia.CaptureSize;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.call.impl.CallSession;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInfoDatum;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.utils.DeviceUtils;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.log.Logger;
import app.util.ConfigHolder;
import app.core.base.util.ToastUtil;
import app.call.phone.AudioRouteManager;
import app.call.state.BarHost;
import app.call.support.ContactNameMatcher;
import app.call.support.RingtonePlayer;
import app.call.support.ScreenLockHelper;

public class RingAction extends CallAction {

    /**
     * This default holds until the constructor overwrites it with the type from the activity
     * intent; performRingback stays silent for types 1, 2, 3, 4 and 12.
     */
    public int callType = 5;

    /**
     * True only when the call session exists and is the offer side; it selects the ringtone
     * resource and stream type, and decides whether vibration is used.
     */
    public boolean isIncoming = true;
    public boolean videoEnabled = true;
    /**
     * Null whenever nothing is playing; performRingback creates it only when null, and stopRinging
     * and onKey set it back to null after stopping it.
     */
    public RingtonePlayer ringtonePlayer;
    /**
     * Set to null by stopRinging, after which performRingback can no longer vibrate for the life
     * of this object.
     */
    public Vibrator vibrator;
    public AudioManager audioManager;

    public ScreenLockHelper screenLockHelper;
    public Handler handler;

    public interface RingUpdateListener {
        void onUpdate();
    }

    /**
     * The single observer notified after displayName, number or contact change; it may be null, so
     * every notify site checks it.
     */
    public RingUpdateListener listener;
    public Contact contact = null;
    /**
     * Holds the number of the last contact lookup; matchContact compares against it so the same
     * number is not looked up twice.
     */
    public String lastMatchedNumber = "";
    public String displayName = "";
    public String number = "";

    public BarHost barHost;
    public CallIntent callIntent;

    public RingAction(BarHost barHost) {
        handler = new Handler();
        this.barHost = barHost;
        callIntent = new CallIntent(barHost.getActivity().getIntent());
        callType = callIntent.getType();
        audioManager = (AudioManager) AppContext.get().getSystemService(Context.AUDIO_SERVICE);
        vibrator = (Vibrator) AppContext.get().getSystemService(Context.VIBRATOR_SERVICE);
        ServiceManager.getCallService().addCallListener(callListener);
        ServiceManager.getCallService().addMeetingListener(meetingListener);

        CallSession callSession = call().getSession();

        YLogHelper.logI("RingAction", "init", callSession);
        // A missing session is treated as an outgoing call.
        isIncoming = callSession != null && callSession.isOffer();

        screenLockHelper = new ScreenLockHelper();
        if (isIncoming) {
            performRingback();
            if (callSession != null) {
                videoEnabled = callSession.isEnableVideo();
            } else {
                Logger.warn("RingAction", "enter incomingState when callsession is null");
            }
        } else {
            // Outgoing calls take the video flag from the intent that started the activity rather
            // than from the session.
            videoEnabled = callIntent.isVideoEnabled();
        }
        if (isIncoming) {
            screenLockHelper.disableKeyguard2();
            performRingback();
        } else {
            // For outgoing calls the keyguard is disabled only after a 3000 ms delay, while
            // incoming calls disable it at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    screenLockHelper.disableKeyguard2();
                }
            }, 3000);
        }
        if (ConfigHolder.hasPermission(Manifest.permission.CAMERA)) {
            // The camera is prepared and muted for every outgoing call, and for incoming calls
            // only when the call's media type is 0; without camera permission nothing is started.
            if (callInfo().getMediaType() == 0 ||
                    !isIncoming) {
                Logger.info("RingAction", "startCapture when Outgoing");
                ServiceManager.getMediaDeviceService().initializeCameraCapture(CaptureSize.getPhoneCaptureSize());
                ServiceManager.getMediaDeviceService().setCameraMute(true);
            }
        }
        if (callSession != null) {
            displayName = buildTitle(callSession.getDisplayName());
            number = callSession.getNumber();
        }
        // Runs after displayName and number are filled; with no session the number is still empty,
        // so matchContact returns at once.
        matchContact();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        ServiceManager.getCallService().removeCallListener(callListener);
        // Removes any pending busyHangupTask from handler so it cannot hang up after teardown.
        handler.removeCallbacks(busyHangupTask);
        stopRinging();
        screenLockHelper.reenableKeyguard();
    }

    public Contact getContact() {
        return contact;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Example: "Ann's video conference" has the suffix at index 3, so name is "Ann" and the title
     * becomes the formatted video-meeting string. The video suffix is checked before the
     * cloud-room suffix. A suffix at index 0 or 1 leaves the text unchanged, and null or empty
     * input gives an empty string.
     */
    public final String buildTitle(String displayName) {
        if (TextUtils.isEmpty(displayName)) {
            return "";
        }
        String title = displayName;
        int videoIndex = displayName.indexOf("'s video conference");
        int vmrIndex = displayName.indexOf("'s Cloud Meeting Room");
        if (videoIndex > 1) {
            String name = title.substring(0, videoIndex);
            title = AppContext.getString(R.string.calllog_default_video_meetting_title, name);
        } else if (vmrIndex > 1) {
            String name = title.substring(0, vmrIndex);
            title = AppContext.getString(R.string.calllog_default_vmr_title, name);
        }
        return title;
    }

    /**
     * Incoming rings use STREAM_RING, so the ringer volume applies; outgoing ringback uses
     * STREAM_MUSIC.
     */
    public final int getRingStreamType() {
        int streamType;
        if (isIncoming) {
            streamType = AudioManager.STREAM_RING;
        } else {// outgoing
            streamType = AudioManager.STREAM_MUSIC;
        }
        Logger.info("RingAction", "mIsIncome : " + isIncoming);
        return streamType;
    }

    public boolean isIncoming() {
        return isIncoming;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public ICallListener callListener = new CallLsnrAdapter() {
        @Override
        public void onCallInfoChange(int callId) {
            super.onCallInfoChange(callId);
            // Each call change rereads the session title and number; matchContact then looks up a
            // contact only if the number differs from the last one matched.
            CallSession callSession = call().getSession();
            if (callSession != null) {
                displayName = buildTitle(callSession.getDisplayName());
                number = callSession.getNumber();
                if (listener != null) {
                    listener.onUpdate();
                }
            }
            Logger.info("RingAction", "onCallInfoChange " + (callSession != null ? callSession.getDisplayName() : null));
            matchContact();
        }

        @Override
        public void onConnected(int err) {
            super.onConnected(err);
            CallSession callSession = call().getSession();
            if (callSession != null) {
                displayName = buildTitle(callSession.getDisplayName());
                number = callSession.getNumber();
                if (listener != null) {
                    listener.onUpdate();
                }
            }
            Logger.info("RingAction", "onConnected " + (callSession != null ? callSession.getDisplayName() : null));
            matchContact();
        }
    };

    /**
     * Shows a busy notice and hangs up the call from this side; onDestroy removes it from handler.
     */
    public Runnable busyHangupTask = new Runnable() {
        @Override
        public void run() {
            ToastUtil.showShort(AppContext.get(), R.string.tk_busy_hangup_notice);
            Logger.info("RingAction", "Remote busy , hangup by us!");
            call().hangup();
        }
    };

    public final MeetingLsnAdapter meetingListener = new MeetingLsnAdapter() {

        @Override
        public void onMeetingConnected(int reason) {
            CallSession callSession = call().getSession();
            if (callSession != null) {
                displayName = buildTitle(callSession.getDisplayName());
                number = callSession.getNumber();
                if (listener != null) {
                    listener.onUpdate();
                }
            }
            matchContact();
        }


        @Override
        public void onMeetingInfoChanged(int confId, MeetingInfoDatum oldInfo, MeetingInfoDatum newInfo) {
            // Meeting info changes take the title and number from the meeting rather than the call
            // session, and unlike the other listeners they do not start a contact lookup.
            displayName = buildTitle(meeting().getMeetingTitle());
            number = meeting().getMeetingNumber();
            if (listener != null) {
                listener.onUpdate();
            }
        }
    };

    public final void matchContact() {
        // Skips the lookup when the number is empty or equals the last matched one, so repeated
        // listener events with the same number cost nothing.
        if (lastMatchedNumber.equals(number) || TextUtils.isEmpty(number)) {
            return;
        }
        lastMatchedNumber = number;
        Logger.info("RingAction", "matchContact " + lastMatchedNumber);
        ContactNameMatcher.matchContact(
                displayName, lastMatchedNumber,
                new ResultCallback<ContactNameMatcher.MatchResult, Void>(barHost.getReleasable()) {
                    @Override
                    public void onSuccess(ContactNameMatcher.MatchResult matchResult) {
                        // A result without a contact keeps any contact found earlier, but its
                        // display name always replaces the current one.
                        if (matchResult.getContact() != null) {
                            contact = matchResult.getContact();
                        }
                        displayName = matchResult.getDisplayName();
                        if (listener != null) {
                            listener.onUpdate();
                        }
                    }
                });
    }

    public boolean onKey(View v, int keyCode, KeyEvent event) {
        Logger.info("RingAction", "onKey: keyCode=" + keyCode);
        // On an incoming call, volume keys stop only the ringtone, not the vibration, and consume
        // the event; on an outgoing call they fall through and return false.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (isIncoming) {
                    if (ringtonePlayer != null) {
                        ringtonePlayer.stop();
                        ringtonePlayer = null;
                    }
                    return true;
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK) {
            // The headset hook answers on the speakerphone route; ringing stops before the route
            // change and the answer.
            stopRinging();
            AudioRouteManager.getInstance().selectAudioDevice(AudioDevice.SPEAKER_PHONE);
            answerCall();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY
                || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
            stopRinging();
            // Media play or pause answers on the Bluetooth route instead.
            AudioRouteManager.getInstance().selectAudioDevice(AudioDevice.BLUETOOTH);
            answerCall();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_NEXT) {
            // Next and previous track keys become volume up and volume down clicks and are not
            // consumed.
            DeviceUtils.performClick(KeyEvent.KEYCODE_VOLUME_UP);
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
            DeviceUtils.performClick(KeyEvent.KEYCODE_VOLUME_DOWN);
        }
        return false;
    }

    public void performRingback() {
        // These call types get neither a ringtone nor vibration.
        if (callType == 1 || callType == 2
                || callType == 3
                || callType == 4
                || callType == 12) {
            return;
        }

        int mode = audioManager.getRingerMode();
        if (vibrator != null && isIncoming) {
            if (mode != AudioManager.RINGER_MODE_SILENT) {
                Logger.info("RingAction", "performRingback vibrate");
                // The pattern is no delay, 1000 ms on and 1000 ms off, repeated from index 0 until
                // cancel; only incoming calls vibrate, and not in silent mode.
                vibrator.vibrate(new long[]{0, 1000, 1000}, 0);
            }
        }

        // A ringtone plays only when the ringer is in normal mode, and the null check keeps a
        // single player even if this method runs again.
        if (ringtonePlayer == null && mode != AudioManager.RINGER_MODE_VIBRATE
                && mode != AudioManager.RINGER_MODE_SILENT) {
            Logger.info("RingAction", "performRingback: getMode=" + audioManager.getMode() +
                    " RingStreamType=" + getRingStreamType());
            // Audio mode is reset to MODE_NORMAL before playback starts.
            audioManager.setMode(AudioManager.MODE_NORMAL);
            if (isIncoming) {
                ringtonePlayer = new RingtonePlayer(barHost.getActivity(), R.raw.tk_income, getRingStreamType());
            } else {
                ringtonePlayer = new RingtonePlayer(barHost.getActivity(), R.raw.tk_ring, getRingStreamType());
            }
            ringtonePlayer.play();
        }
    }

    public void answerCall() {
        if (callInfo().getMediaType() == 1) {
            call().answer(false);
        } else {
            call().answer(true);
        }

    }

    public void setListener(RingUpdateListener listener) {
        this.listener = listener;
    }

    public void stopRinging() {
        // Each resource is released and set to null, so a second call does nothing.
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
        if (ringtonePlayer != null) {
            ringtonePlayer.stop();
            ringtonePlayer = null;
        }
    }
}
