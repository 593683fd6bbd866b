/*
 * Loops one raw sound resource through a MediaPlayer tagged with the given legacy stream type.
 * play builds and starts the player, and stop stops and releases it. A non-null player field marks
 * playback that is live.
 */
package app.call.support;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import app.log.Logger;

/**
 * Plays a raw sound resource in a loop on the given audio stream (ring or voice call), for the
 * incoming ring and the outgoing ring-back. stop() ends and frees it.
 */
public class RingtonePlayer {
    private static final String TAG = "RingtonePlayer";

    private final Context context;
    private final int rawRes;
    private final int streamType;
    private MediaPlayer player;

    public RingtonePlayer(Context context, int rawRes, int streamType) {
        // The application context is kept so the player holds no Activity.
        this.context = context.getApplicationContext();
        this.rawRes = rawRes;
        this.streamType = streamType;
    }

    public void play() {
        // A second play while one is live does nothing.
        if (player != null) {
            return;
        }
        // The descriptor is closed when this block ends, whether or not playback started.
        try (AssetFileDescriptor fd = context.getResources().openRawResourceFd(rawRes)) {
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(streamType).build());
                mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                mediaPlayer.setLooping(true);
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (Exception e) {
                // The half-built player is released before rethrowing. player stays null, so a
                // later play can try again.
                mediaPlayer.release();
                throw e;
            }
            // Set only after start succeeds.
            player = mediaPlayer;
        } catch (Exception e) {
            Logger.warn(TAG, "play failed: " + e);
        }
    }

    public void stop() {
        MediaPlayer mediaPlayer = player;
        // Cleared first, so a repeated stop finds nothing to do.
        player = null;
        if (mediaPlayer != null) {
            try {
                // stop can throw IllegalStateException in some player states; release still runs
                // after it.
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                Logger.warn(TAG, "stop: " + e);
            }
            mediaPlayer.release();
        }
    }
}
