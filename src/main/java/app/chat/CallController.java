/*
 * Plays chat voice messages one after another through a single MediaPlayer. play stops whatever is
 * playing, queues the records that follow the chosen one, and starts it, and each completion takes
 * the next record from the queue. While a player exists the controller holds transient audio
 * focus, and losing focus stops playback. Registered VoiceListeners hear each start and stop with
 * its record. endGroupCall hangs up the active call if there is one.
 */
package app.chat;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylim.utils.AudioHelper;
import com.lanvilio.ylservice.chat.data.VoiceRecord;

import app.log.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat's calls and voices: plays one voice message at a time (then the ones after it in the
 * list given), holding the audio focus while it plays and telling the listeners when a voice
 * starts and stops, and ends the group call of a group the user was put out of.
 */
public class CallController {
    private static final String TAG = "CallController";
    private static final CallController INSTANCE = new CallController();

    /**
     * Copy-on-write, so a listener may unregister during a notification without a
     * ConcurrentModificationException.
     */
    private final List<VoiceListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * The records still to play after the current one, in list order.
     */
    private final List<VoiceRecord> queue = new ArrayList<>();
    private MediaPlayer player;
    /**
     * Set only after start succeeds; isPlaying depends on this field, not on the player.
     */
    private VoiceRecord playingRecord;
    private final AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Only permanent and transient loss stop playback; a loss that allows ducking is
            // ignored.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                stop();
            }
        }
    };

    public interface VoiceListener {
        void onPlaybackStarted(VoiceRecord record);

        void onPlaybackStopped(VoiceRecord record);
    }

    public static CallController getInstance() {
        return INSTANCE;
    }

    public void registerListener(VoiceListener listener) {
        // Duplicates are not added, so each listener hears each event once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(VoiceListener listener) {
        listeners.remove(listener);
    }

    public boolean isPlaying() {
        return playingRecord != null;
    }

    public VoiceRecord getPlayingRecord() {
        return playingRecord;
    }

    /**
     * Plays record, then the records after it in records. Playing the voice that plays stops it.
     */
    public void play(VoiceRecord record, List<VoiceRecord> records) {
        // Identity is checked before stop clears playingRecord, so tapping the voice that is
        // playing only stops it.
        boolean same = record != null && record == playingRecord;
        stop();
        if (same || record == null) {
            return;
        }
        queue.clear();
        if (records != null) {
            int index = records.indexOf(record);
            // For records [a, b, c] and record b, index is 1 and the queue becomes [c]. A record
            // not in the list gives -1, so index >= 0 fails and the queue stays empty. Null
            // entries are skipped.
            for (int i = index + 1; index >= 0 && i < records.size(); i++) {
                if (records.get(i) != null) {
                    queue.add(records.get(i));
                }
            }
        }
        start(record);
    }

    private void start(final VoiceRecord record) {
        // A record without a file path is logged and not played, and no listener is called.
        if (TextUtils.isEmpty(record.getFilePath())) {
            Logger.warn(TAG, "voice not downloaded: " + record.getFileId());
            return;
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(record.getFilePath());
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The next record is taken off the queue, the finished player is released and
                    // its stop reported, and then the next record starts.
                    VoiceRecord next = queue.isEmpty() ? null : queue.remove(0);
                    stop();
                    if (next != null) {
                        start(next);
                    }
                }
            });
            player.prepare();
            // Focus is requested only after prepare succeeds.
            AudioHelper.getInstance().requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            player.start();
        } catch (IOException | RuntimeException e) {
            Logger.error(TAG, "play failed: " + e.getMessage());
            // On failure the player is released and cleared. playingRecord is already null from
            // stop, so no listener hears a start.
            player.release();
            player = null;
            return;
        }
        playingRecord = record;
        for (VoiceListener listener : listeners) {
            listener.onPlaybackStarted(record);
        }
    }

    public void stop() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            player.release();
            player = null;
            // Focus is given back only when a player existed.
            AudioHelper.getInstance().abandonAudioFocus(focusListener);
        }
        // playingRecord is cleared before listeners run, so a listener calling isPlaying sees
        // false.
        VoiceRecord stopped = playingRecord;
        playingRecord = null;
        if (stopped != null) {
            for (VoiceListener listener : listeners) {
                listener.onPlaybackStopped(stopped);
            }
        }
    }

    /**
     * Hangs up the call that runs (the group's call) when the group is gone for the user.
     */
    public void endGroupCall() {
        IHandlerGroup call = ServiceManager.getActiveCall();
        // Nothing happens when there is no active call or it holds no call.
        if (call != null && call.getCall() != null) {
            call.getCall().hangup();
        }
    }
}
