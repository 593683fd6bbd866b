/*
 * create builds the manager from the context's audio service. start stores a listener and requests
 * transient voice-call focus: through an AudioFocusRequest on Android O and later, or through the
 * stream-based call below O. Both paths use the one internal focusChangeListener, which logs each
 * change and forwards it to whatever listener is stored at that moment. stop gives up focus the
 * same way it was requested, then clears the request and the listener.
 */
package app.core.call.phone;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import app.log.Logger;

/**
 * Holds the audio focus for voice communication while the call's audio runs, and passes focus
 * changes to the audio manager.
 */
public class AudioSessionManager {

    public interface AudioFocusListener {
        void onAudioFocusChange(int focusChange);
    }

    private static final String TAG = "AudioSessionManager";

    private final AudioManager audioManager;
    private AudioFocusListener listener;
    private AudioFocusRequest focusRequest;
    /**
     * One fixed instance serves both the request and the abandon, since the pre-O
     * abandonAudioFocus matches the listener that focus was requested with.
     */
    private final AudioManager.OnAudioFocusChangeListener focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            Logger.debug(TAG, "onAudioFocusChange " + focusChange);
            // The field is copied to a local so that a stop clearing it cannot turn it null
            // between the check and the call.
            AudioFocusListener current = listener;
            if (current != null) {
                current.onAudioFocusChange(focusChange);
            }
        }
    };

    private AudioSessionManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static AudioSessionManager create(Context context) {
        return new AudioSessionManager(context);
    }

    /**
     * Requests transient focus for the voice call stream.
     */
    public void start(AudioFocusListener listener) {
        this.listener = listener;
        if (audioManager == null) {
            return;
        }
        int result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build())
                    .setOnAudioFocusChangeListener(focusChangeListener)
                    .build();
            result = audioManager.requestAudioFocus(focusRequest);
        } else {
            result = audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_VOICE_CALL,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        // A refused request is only logged; start does not report it to the caller.
        Logger.debug(TAG, "requestAudioFocus " + (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED ? "granted" : "failed"));
    }

    public void stop() {
        if (audioManager != null) {
            // focusRequest is set only on O and later, so below O, or when start never built a
            // request, the listener-based abandon is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && focusRequest != null) {
                audioManager.abandonAudioFocusRequest(focusRequest);
            } else {
                audioManager.abandonAudioFocus(focusChangeListener);
            }
        }
        focusRequest = null;
        listener = null;
    }
}
