package com.lanvilio.call.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;

import com.lanvilio.base.thread.Job;
import com.lanvilio.yltalk.R;

import app.core.call.phone.AudioSessionManager;
import app.core.call.phone.BluetoothManager;
import app.core.call.phone.BluetoothManager.BluetoothState;
import app.core.call.phone.ProximitySensor;
import app.core.call.support.CallTrace;
import com.lanvilio.base.thread.JobExecutor;
import app.log.Logger;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.lanvilio.webrtc.ThreadUtils;

/**
 * AppRTCAudioManager manages all audio related parts of a call.
 */
public class AppRTCAudioManager implements AudioSessionManager.AudioFocusListener {

    public final Context context;
    @Nullable
    public AudioDeviceListener deviceListener;
    @Nullable
    public AudioManager audioManager;
    public AudioManagerState audioManagerState;
    // Default audio device.
    public AudioDevice defaultAudioDevice;
    // Contains the currently selected audio device. This device is changed automatically
    // using a certain scheme where e.g. a wired headset "wins" over speaker phone. It is also
    // possible for a user to explicitly select a device (and override any predefined scheme).
    public AudioDevice selectedAudioDevice;
    // Contains the user-selected audio device which overrides the predefined selection scheme.
    public AudioDevice userSelectedDevice;
    // Contains speakerphone setting: auto, true or false
    public final String speakerphoneMode;
    // Proximity sensor used in the "auto" speakerphone mode. 贴耳监听
    @Nullable
    public ProximitySensor proximitySensor;
    // Handles all tasks related to Bluetooth headset devices.
    public final BluetoothManager bluetoothManager;
    // Contains a list of available audio devices. A Set collection is used to avoid duplicate
    // elements.
    public Set<AudioDevice> availableDevices;
    // Broadcast receiver for wired headset intent broadcasts.
    public BroadcastReceiver wiredHeadsetReceiver;
    public final AudioSessionManager audioSessionManager;
    public boolean wiredHeadsetPlugged;
    public boolean savedSpeakerphoneOn;
    public boolean savedMicMute;
    /**
     * Stays MODE_INVALID until start() records the real mode for stop() to restore.
     */
    public int savedAudioMode = AudioManager.MODE_INVALID;

    /**
     * Must run on the main thread. A speakerphone preference of exactly "false" makes the earpiece
     * the default. Any other value makes the speaker phone the default. The proximity sensor is
     * created but not started here.
     */
    public AppRTCAudioManager(Context context) {
        ThreadUtils.checkIsOnMainThread();
        this.context = context;
        availableDevices = new HashSet<>();
        audioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        bluetoothManager = BluetoothManager.create(context, this);
        audioSessionManager = AudioSessionManager.create(context);
        audioManagerState = AudioManagerState.UNINITIALIZED;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        speakerphoneMode = sharedPreferences.getString(context.getString(R.string.pref_speakerphone_key), context.getString(R.string.pref_speakerphone_default));
        logDebug("useSpeakerphone: " + speakerphoneMode);
        if (speakerphoneMode.equals("false")) {
            defaultAudioDevice = AudioDevice.EARPIECE;
        } else {
            defaultAudioDevice = AudioDevice.SPEAKER_PHONE;
        }
        // The callback only reroutes in "auto" speakerphone mode; see applyAutoAudioDevice.
        proximitySensor = ProximitySensor.create(context,
                // Switches between earpiece and speaker phone on proximity changes.
                () -> applyAutoAudioDevice());
        logDebug("defaultAudioDevice: " + defaultAudioDevice);
        CallTrace.setTag("AppRTCAudioManager");
    }

    public static AppRTCAudioManager create(Context context) {
        return new AppRTCAudioManager(context);
    }

    /**
     * Skips the system call when the mic is already in the requested state.
     */
    public final void setMicrophoneMuteState(boolean mute) {
        if (audioManager.isMicrophoneMute() == mute) {
            return;
        }
        audioManager.setMicrophoneMute(mute);
    }

    public final void setSpeakerphoneOn(boolean on) {
        audioManager.setSpeakerphoneOn(on);
    }

    /**
     * Main thread only. A second start while RUNNING is logged and ignored, and the earlier
     * listener is kept. Mode, speaker and mute are saved before being changed so stop() can
     * restore them.
     */
    public void start(AudioDeviceListener deviceListener) {
        logDebug("start");
        ThreadUtils.checkIsOnMainThread();
        if (audioManagerState == AudioManagerState.RUNNING) {
            logError("AudioManager is already active");
            return;
        }

        logDebug("AudioManager starts...");
        this.deviceListener = deviceListener;
        audioManagerState = AudioManagerState.RUNNING;
        // Store current audio state so we can restore it when stop() is called.
        savedAudioMode = audioManager.getMode();
        savedSpeakerphoneOn = audioManager.isSpeakerphoneOn();
        savedMicMute = audioManager.isMicrophoneMute();
        // Read directly so the initial device selection below knows about a headset before the
        // receiver is registered.
        wiredHeadsetPlugged = hasWiredHeadsetPlugged();
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        // Always disable microphone mute during a WebRTC call.
        setMicrophoneMuteState(false);

        // Clearing the set makes the first update see a changed device list. This forces a routing
        // pass.
        selectedAudioDevice = userSelectedDevice = AudioDevice.NONE;
        availableDevices.clear();
        // Start Bluetooth handling.
        bluetoothManager.start();
        audioSessionManager.start(this);
        // Do initial selection of audio device. This setting can later be changed
        // either by adding/removing a BT or wired headset or by covering/uncovering
        // the proximity sensor.
        updateAudioDeviceState();
        // If Bluetooth audio is already on, it becomes the user selection.
        if (audioManager.isBluetoothA2dpOn() || audioManager.isBluetoothScoOn()) {
            selectAudioDevice2(AudioDevice.BLUETOOTH);
        }
        // Register receiver for broadcast intents related to adding/removing a
        // wired headset.
        wiredHeadsetReceiver = new WiredHeadsetReceiver();
        registerReceiver(wiredHeadsetReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
        logDebug("AudioManager started. " + "savedAudioMode=" + savedAudioMode + " "
                + "savedIsMicrophoneMute=" + savedMicMute + " "
                + "savedIsSpeakerPhoneOn=" + savedSpeakerphoneOn);
    }

    /**
     * Only acts while RUNNING. The state is reset first, so a repeated stop returns early. A
     * failed unregister is printed and the remaining teardown still runs.
     */
    public void stop() {
        logDebug("stop");
        ThreadUtils.checkIsOnMainThread();
        if (audioManagerState != AudioManagerState.RUNNING) {
            logError("Trying to stop AudioManager in incorrect state: " + audioManagerState);
            return;
        }
        audioManagerState = AudioManagerState.UNINITIALIZED;
        try {
            unregisterReceiver(wiredHeadsetReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Restore previously stored audio states.
        bluetoothManager.stop();
        audioSessionManager.stop();
        setSpeakerphoneOn(savedSpeakerphoneOn);
        setMicrophoneMuteState(savedMicMute);
        // Restore the saved audio mode.
        final int modeToRestore = savedAudioMode;
        JobExecutor.execute(new Job<Object>("setMode") {

            @Override
            public void finish(Object result) {
                logDebug("audioManager setMode finish");
            }

            @Override
            public Object run() {
                audioManager.setMode(modeToRestore);
                return null;
            }
        });
        logDebug("Abandoned audio focus for VOICE_CALL streams");
        if (proximitySensor != null) {
            proximitySensor.stop();
            // Released and nulled here; the constructor is the only place it is created.
            proximitySensor = null;
        }
        deviceListener = null;
        logDebug("AudioManager stopped");
    }

    public final void unregisterReceiver(BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }

    /**
     * Rebuilds the device set. The speaker phone is always present; the earpiece only if telephony
     * is supported. Stale user selections are dropped, and a device is chosen by
     * resolveAudioDevice. Main thread only.
     */
    public void updateAudioDeviceState() {
        ThreadUtils.checkIsOnMainThread();
        logDebug("--- updateAudioDeviceState: " + "wired headset=" + wiredHeadsetPlugged + ", " + "BT state=" + bluetoothManager.getState());
        logDebug("Device status: " + "audioMode=" + audioManager.getMode() + ", " + "isSpeakerphoneOn=" + audioManager.isSpeakerphoneOn() + ", " + "available=" + availableDevices + ", " + "selected=" + selectedAudioDevice + ", " + "user selected=" + userSelectedDevice);
        // Update the set of available audio devices.
        if (bluetoothManager.getState() == BluetoothState.HEADSET_AVAILABLE || bluetoothManager.getState() == BluetoothState.HEADSET_UNAVAILABLE || bluetoothManager.getState() == BluetoothState.SCO_DISCONNECTING) {
            bluetoothManager.updateDeviceState();
        }
        Set<AudioDevice> newAudioDevices = new HashSet<>();
        if (hasBluetoothHeadset()) {
            newAudioDevices.add(AudioDevice.BLUETOOTH);
        }
        if (wiredHeadsetPlugged) {
            newAudioDevices.add(AudioDevice.WIRED_HEADSET);
        }
        newAudioDevices.add(AudioDevice.SPEAKER_PHONE);
        if (hasEarpiece()) {
            newAudioDevices.add(AudioDevice.EARPIECE);
        }
        // Store state which is set to true if the device list has changed.
        boolean audioDeviceSetUpdated = !availableDevices.equals(newAudioDevices);
        // Update the existing audio device set.
        availableDevices = newAudioDevices;
        // Correct user selected audio devices if needed.
        if (bluetoothManager.getState() == BluetoothState.HEADSET_UNAVAILABLE && userSelectedDevice == AudioDevice.BLUETOOTH) {
            // If BT is not available, it can't be the user selection.
            userSelectedDevice = AudioDevice.NONE;
        }
        if (!wiredHeadsetPlugged && userSelectedDevice == AudioDevice.WIRED_HEADSET) {
            // If user selected wired headset, but then unplugged the wired headset,
            // then fall back to automatic selection.
            userSelectedDevice = AudioDevice.NONE;
        }
        // Update selected audio device.
        AudioDevice newAudioDevice = resolveAudioDevice();
        // Need to start Bluetooth if it is available and user either selected it explicitly or
        // user did not select any output device.
        boolean needBluetoothAudioStart = bluetoothManager.getState() == BluetoothState.HEADSET_AVAILABLE && newAudioDevice == AudioDevice.BLUETOOTH;
        // Need to stop Bluetooth audio if user selected different device and
        // Bluetooth SCO connection is established or in the process.
        boolean needBluetoothAudioStop = (bluetoothManager.getState() == BluetoothState.SCO_CONNECTED || bluetoothManager.getState() == BluetoothState.SCO_CONNECTING) && newAudioDevice != AudioDevice.BLUETOOTH;
        logDebug("Need BT audio: start=" + needBluetoothAudioStart + ", " + "stop=" + needBluetoothAudioStop + ", " + "BT state=" + bluetoothManager.getState());
        // Start or stop Bluetooth SCO connection given states set earlier.
        if (needBluetoothAudioStop) {
            bluetoothManager.stopScoAudio();
            bluetoothManager.updateDeviceState();
        }
        // Bluetooth is wanted: isScoReady asks for the SCO link. If it can't be had, removing it
        // from the set makes setAudioDeviceInternal2 reject it, and the change flag still forces
        // the listener to see the new set.
        if (needBluetoothAudioStart && !needBluetoothAudioStop && !bluetoothManager.isScoReady()) {
            availableDevices.remove(AudioDevice.BLUETOOTH);
            audioDeviceSetUpdated = true;
        }
        // Update selected audio device.
        if (newAudioDevice != selectedAudioDevice || audioDeviceSetUpdated) {
            // Do the required device switch.
            setAudioDeviceInternal2(newAudioDevice);
            logDebug("New device status: " + "available=" + availableDevices + ", " + "selected=" + newAudioDevice);
        }
        // The listener is notified on every update, even when nothing changed.
        if (deviceListener != null) {
            // Notify a listening client that audio device has been changed.
            deviceListener.onAudioDeviceChanged(selectedAudioDevice, availableDevices);
        }
        logDebug("--- updateAudioDeviceState done");
    }

    /**
     * @return the set of currently available audio devices.
     */

    public Set<AudioDevice> getAvailableDevices() {
        ThreadUtils.checkIsOnMainThread();
        // Returns a read-only copy, so callers cannot change the internal set.
        return Collections.unmodifiableSet(new HashSet<>(availableDevices));
    }

    public int getAudioMode() {
        return audioManager.getMode();
    }

    /**
     * Example: with no user selection, SCO connected and a wired headset plugged, Bluetooth wins.
     */
    public final AudioDevice resolveAudioDevice() {
        // User selection first, then Bluetooth SCO, wired headset, otherwise the default device.
        return userSelectedDevice != AudioDevice.NONE ? userSelectedDevice : isBluetoothScoConnected() ? AudioDevice.BLUETOOTH : hasWiredHeadset() ? AudioDevice.WIRED_HEADSET : defaultAudioDevice;
    }

    /**
     * @return the currently selected audio device.
     */
    public AudioDevice getSelectedAudioDevice() {
        ThreadUtils.checkIsOnMainThread();
        return selectedAudioDevice;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // 1: focus gained
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            logDebug("onAudioFocusChange: curDevice=" + getSelectedAudioDevice());
            // After focus returns, communication mode is set again and the current device is
            // re-applied.
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            selectAudioDevice2(getSelectedAudioDevice());
            setAudioDeviceInternal2(getSelectedAudioDevice());
        }
    }

    /**
     * Before API 23 this uses isWiredHeadsetOn. From API 23 on, a USB audio device also counts as
     * a wired headset.
     */
    @Deprecated
    public final boolean hasWiredHeadsetPlugged() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return audioManager.isWiredHeadsetOn();
        }

        AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_ALL);
        for (AudioDeviceInfo device : devices) {
            final int type = device.getType();
            if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                logDebug("hasWiredHeadset: found wired headset");
                return true;
            } else if (type == AudioDeviceInfo.TYPE_USB_DEVICE) {
                logDebug("hasWiredHeadset: found USB audio device");
                return true;
            }
        }
        return false;
    }

    public boolean isBluetoothScoConnected() {
        return bluetoothManager.getState() == BluetoothState.SCO_CONNECTED;
    }

    /**
     * Logs an error message.
     */
    public final void logError(String msg) {
        Logger.error("AppRTCAudioManager", msg);
    }

    public void setOnBluetoothListener(final BluetoothManager.OnBluetoothListener callback) {
        bluetoothManager.setOnBluetoothListener(callback);
    }

    /**
     * Logs a debug message.
     */
    public final void logDebug(String msg) {
        Logger.debug("AppRTCAudioManager", msg);
    }

    /**
     * Logs a warning message.
     */
    public final void logWarning(String msg) {
        Logger.warn("AppRTCAudioManager", msg);
    }

    /**
     * Acts only in "auto" mode, and only when exactly earpiece and speaker are available, so a
     * plugged headset or Bluetooth device is never overridden.
     */
    public final void applyAutoAudioDevice() {
        if (!this.speakerphoneMode.equals("auto")) {
            return;
        }

        if (this.availableDevices.size() != 2 || !this.availableDevices.contains(AudioDevice.EARPIECE) || !this.availableDevices.contains(AudioDevice.SPEAKER_PHONE)) {
            return;
        }
        // 使用proximity sensor
        if (this.proximitySensor.isNear()) {
            // Near: route audio to the earpiece.
            setAudioDeviceInternal2(AudioDevice.EARPIECE);
        } else {
            // Not near: route audio to the speaker phone.
            setAudioDeviceInternal2(AudioDevice.SPEAKER_PHONE);
        }
    }

    /**
     * The telephony feature is used as the test for an earpiece.
     */
    public boolean hasEarpiece() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    /**
     * @return true if a wired headset is currently connected, otherwise false.
     */
    public boolean hasWiredHeadset() {
        return wiredHeadsetPlugged;
    }

    /**
     * @return true if Bluetooth audio device is available, otherwise false.
     */
    public boolean hasBluetoothHeadset() {
        return bluetoothManager.hasHeadset();
    }

    /**
     * Changes default audio device.
     */
    public void setDefaultAudioDevice2(AudioDevice defaultDevice) {
        ThreadUtils.checkIsOnMainThread();
        switch (defaultDevice) {
            case SPEAKER_PHONE:
                defaultAudioDevice = defaultDevice;
                break;

            case EARPIECE:
                if (hasEarpiece()) {
                    defaultAudioDevice = defaultDevice;
                } else {
                    defaultAudioDevice = AudioDevice.SPEAKER_PHONE;
                }
                break;

            default:
                logError("Invalid default audio device selection");
                break;
        }
        logDebug("setDefaultAudioDevice(device=" + defaultAudioDevice + ")");
        updateAudioDeviceState();
    }

    /**
     * Changes selection of the currently active audio device.
     */
    public void selectAudioDevice2(AudioDevice device) {
        ThreadUtils.checkIsOnMainThread();
        if (!availableDevices.contains(device)) {
            logError("Can not select " + device + " from available " + availableDevices);
        }
        logDebug("selectAudioDevice(device=" + userSelectedDevice + ")");
        userSelectedDevice = device;
        updateAudioDeviceState();
    }

    /**
     * Switches the audio route to the given device.
     */
    public final void setAudioDeviceInternal2(AudioDevice device) {
        logDebug("setAudioDeviceInternal(device=" + device + ")");
        if (!availableDevices.contains(device)) {
            logWarning("setAudioDeviceInternal device not exist");
            return;
        }

        // Set the audio device from the AudioManager.
        switch (device) {
            case SPEAKER_PHONE:
                setSpeakerphoneOn(true);
                break;

            case EARPIECE:
                setSpeakerphoneOn(false);
                break;

            case WIRED_HEADSET:
                setSpeakerphoneOn(false);
                break;

            case BLUETOOTH:
                setSpeakerphoneOn(false);
                break;

            default:
                logError("Invalid audio device selection");
                break;
        }
        selectedAudioDevice = device;
    }

    public final void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter);
    }

    /**
     * AudioManager state.
     */
    public enum AudioManagerState {
        UNINITIALIZED,
        PREINITIALIZED,
        RUNNING,
    }

    public interface AudioDeviceListener {
        /**
         * Callback method for changed audio devices.
         */
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    /**
     * Receiver which handles changes in wired headset availability.
     */
    public class WiredHeadsetReceiver extends BroadcastReceiver {
        /**
         * The first broadcast after registering reports the current state. It updates the device
         * set but does not force a selection.
         */
        public boolean skipInitialBroadcast = true;

        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra("state", 0);
            int microphone = intent.getIntExtra("microphone", 0);
            String name = intent.getStringExtra("name");
            logDebug("WiredHeadsetReceiver.onReceive" + CallTrace.getThreadInfo() + ": " + "a=" + intent.getAction() + ", s=" + ((state == 0) ? "unplugged" : "plugged") + ", " + "m=" + ((microphone == 1) ? "mic" : "no mic") + ", n=" + name + ", sb=" + isInitialStickyBroadcast());
            // Extra "state" 1 means plugged. Any other value, including a missing extra, means
            // unplugged.
            wiredHeadsetPlugged = state == 1;
            updateAudioDeviceState();
            // Skip the first broadcast after registering.
            if (skipInitialBroadcast) {
                skipInitialBroadcast = false;
                return;
            }
            String info = "onReceive: hasWiredHeadset=" + wiredHeadsetPlugged + " hasBluetoothHeadset=" + bluetoothManager.hasHeadset();

            logDebug(info);
            // Update the selected device to headset type.
            if (wiredHeadsetPlugged) {
                selectAudioDevice2(AudioDevice.WIRED_HEADSET);
            } else if (bluetoothManager.hasHeadset()) {
                selectAudioDevice2(AudioDevice.BLUETOOTH);
            } else {
                selectAudioDevice2(defaultAudioDevice);
            }
        }
    }
}
