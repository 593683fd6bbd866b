/*
 * A state machine for the Bluetooth headset. start moves out of UNINITIALIZED, registers a
 * receiver for headset connection and SCO audio broadcasts, and reads the current headset. From
 * then on, broadcasts move the state and call updateAudioDeviceState on the AppRTCAudioManager so
 * it can pick the route again. isScoReady and stopScoAudio drive the SCO link through the system
 * AudioManager. stop unregisters the receiver, closes any SCO link and returns to UNINITIALIZED,
 * so start can run again. Every transition goes through setState, which tells the listener only
 * when the state really changes.
 */
package app.core.call.phone;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.lanvilio.call.audio.AppRTCAudioManager;

import app.log.Logger;

/**
 * Follows the Bluetooth headset and its SCO audio link, and asks the audio manager to pick the
 * route again whenever either changes.
 */
public class BluetoothManager {

    public enum BluetoothState {
        UNINITIALIZED,
        ERROR,
        HEADSET_UNAVAILABLE,
        HEADSET_AVAILABLE,
        SCO_DISCONNECTING,
        SCO_CONNECTING,
        SCO_CONNECTED
    }

    public interface OnBluetoothListener {
        void onBluetoothStateChanged(BluetoothState state);
    }

    private static final String TAG = "BluetoothManager";

    private final Context context;
    private final AppRTCAudioManager audioManager;
    private final AudioManager systemAudioManager;
    private BluetoothState state = BluetoothState.UNINITIALIZED;
    private OnBluetoothListener listener;
    private BroadcastReceiver receiver;

    private BluetoothManager(Context context, AppRTCAudioManager audioManager) {
        this.context = context;
        this.audioManager = audioManager;
        this.systemAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static BluetoothManager create(Context context, AppRTCAudioManager audioManager) {
        return new BluetoothManager(context, audioManager);
    }

    public BluetoothState getState() {
        return state;
    }

    public void setOnBluetoothListener(OnBluetoothListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Only a stopped manager starts, so the receiver is never registered twice.
        if (state != BluetoothState.UNINITIALIZED) {
            return;
        }
        // The state must leave UNINITIALIZED before updateDeviceState runs, because that method
        // ignores an uninitialized manager.
        setState(BluetoothState.HEADSET_UNAVAILABLE);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                onBroadcast(intent);
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
        // The receiver is registered on the context given to create, and stop unregisters it from
        // the same context.
        context.registerReceiver(receiver, filter);
        updateDeviceState();
    }

    public void stop() {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (Exception e) {
                // A failed unregister is only logged, and the manager still clears the receiver
                // and resets its state.
                Logger.error(TAG, "unregisterReceiver " + e);
            }
            receiver = null;
        }
        // An SCO link that is up or connecting is closed first; the SCO_DISCONNECTING that
        // stopScoAudio sets is then replaced by UNINITIALIZED at once.
        if (state == BluetoothState.SCO_CONNECTED || state == BluetoothState.SCO_CONNECTING) {
            stopScoAudio();
        }
        setState(BluetoothState.UNINITIALIZED);
    }

    /**
     * Re-reads whether a headset is connected; an SCO link in progress is left as it is.
     */
    public void updateDeviceState() {
        if (state == BluetoothState.UNINITIALIZED || state == BluetoothState.SCO_CONNECTED
                || state == BluetoothState.SCO_CONNECTING) {
            return;
        }
        // Example: from HEADSET_UNAVAILABLE with a headset connected, the state becomes
        // HEADSET_AVAILABLE and the listener is told; a read that finds no change notifies
        // nothing.
        setState(isHeadsetConnected() ? BluetoothState.HEADSET_AVAILABLE : BluetoothState.HEADSET_UNAVAILABLE);
    }

    public void stopScoAudio() {
        if (systemAudioManager != null) {
            systemAudioManager.stopBluetoothSco();
            systemAudioManager.setBluetoothScoOn(false);
        }
        // The state stays SCO_DISCONNECTING until the SCO broadcast reports disconnected, which
        // then sets one of the two headset states.
        setState(BluetoothState.SCO_DISCONNECTING);
    }

    /**
     * Asks for the SCO audio link when a headset is there and no link is up yet; answers whether
     * the link is up or on its way.
     */
    public boolean isScoReady() {
        // Only HEADSET_AVAILABLE starts SCO, so repeated calls while connecting do not ask again;
        // from HEADSET_UNAVAILABLE or SCO_DISCONNECTING it answers false.
        if (state == BluetoothState.HEADSET_AVAILABLE && systemAudioManager != null) {
            systemAudioManager.startBluetoothSco();
            systemAudioManager.setBluetoothScoOn(true);
            setState(BluetoothState.SCO_CONNECTING);
        }
        return state == BluetoothState.SCO_CONNECTED || state == BluetoothState.SCO_CONNECTING;
    }

    public boolean hasHeadset() {
        // Every SCO state counts as having a headset; UNINITIALIZED, ERROR and HEADSET_UNAVAILABLE
        // do not.
        return state == BluetoothState.HEADSET_AVAILABLE || state == BluetoothState.SCO_CONNECTING
                || state == BluetoothState.SCO_CONNECTED || state == BluetoothState.SCO_DISCONNECTING;
    }

    private boolean isHeadsetConnected() {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // A missing or disabled adapter reads as no headset.
            return adapter != null && adapter.isEnabled()
                    && adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED;
        } catch (SecurityException e) {
            // Without the Bluetooth permission no headset is seen.
            Logger.error(TAG, "isHeadsetConnected " + e);
            return false;
        }
    }

    private void onBroadcast(Intent intent) {
        // A broadcast that arrives after stop is ignored.
        if (state == BluetoothState.UNINITIALIZED) {
            return;
        }
        String action = intent.getAction();
        if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
            // The in-between connecting and disconnecting states of the headset profile are not
            // acted on; only connected or disconnected changes the state.
            int connection = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
            if (connection == BluetoothProfile.STATE_CONNECTED) {
                setState(BluetoothState.HEADSET_AVAILABLE);
            } else if (connection == BluetoothProfile.STATE_DISCONNECTED) {
                setState(BluetoothState.HEADSET_UNAVAILABLE);
            }
        } else if (AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED.equals(action)) {
            int sco = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_DISCONNECTED);
            if (sco == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                setState(BluetoothState.SCO_CONNECTED);
            } else if (sco == AudioManager.SCO_AUDIO_STATE_CONNECTING) {
                setState(BluetoothState.SCO_CONNECTING);
            } else if (sco == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                // When SCO drops, the headset connection is read again to choose between the two
                // headset states.
                setState(isHeadsetConnected() ? BluetoothState.HEADSET_AVAILABLE : BluetoothState.HEADSET_UNAVAILABLE);
            }
        } else {
            // Any other action neither changes the state nor asks for a new route.
            return;
        }
        // This runs even when setState found no change, so the audio manager is asked to
        // re-evaluate on each handled broadcast.
        audioManager.updateAudioDeviceState();
    }

    private void setState(BluetoothState newState) {
        if (state == newState) {
            return;
        }
        Logger.debug(TAG, "state " + state + " -> " + newState);
        state = newState;
        // The field is copied to a local so that the listener checked for null is the same one
        // that is called.
        OnBluetoothListener current = listener;
        if (current != null) {
            current.onBluetoothStateChanged(newState);
        }
    }
}
