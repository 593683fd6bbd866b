/*
 * Wraps one ToneGenerator on the DTMF stream at volume 80. playTone maps a key index through TONES
 * and plays that tone for TONE_MILLIS, and release frees the generator, after which every play
 * call is ignored.
 */
package app.core.base.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

import app.log.Logger;

/**
 * Plays the keypad's DTMF tones: 0-9 the digits, 10 the star key, 11 the pound key.
 */
public class DtmfPlayer {
    private static final int TONE_MILLIS = 150;
    /**
     * Position i holds the tone for key index i, so TONES.length (12) is the upper bound that
     * playTone checks.
     */
    private static final int[] TONES = {
            ToneGenerator.TONE_DTMF_0, ToneGenerator.TONE_DTMF_1, ToneGenerator.TONE_DTMF_2,
            ToneGenerator.TONE_DTMF_3, ToneGenerator.TONE_DTMF_4, ToneGenerator.TONE_DTMF_5,
            ToneGenerator.TONE_DTMF_6, ToneGenerator.TONE_DTMF_7, ToneGenerator.TONE_DTMF_8,
            ToneGenerator.TONE_DTMF_9, ToneGenerator.TONE_DTMF_S, ToneGenerator.TONE_DTMF_P};

    private ToneGenerator generator;

    public DtmfPlayer(Context context) {
        try {
            generator = new ToneGenerator(AudioManager.STREAM_DTMF, 80);
        } catch (RuntimeException e) {
            // When creation fails, generator stays null and every later playTone does nothing.
            Logger.warn("DtmfPlayer", "no tone generator: " + e.getMessage());
        }
    }

    public void playTone(int tone) {
        // An index out of range, such as -1 or 12, is dropped rather than throwing.
        if (generator != null && tone >= 0 && tone < TONES.length) {
            generator.startTone(TONES[tone], TONE_MILLIS);
        }
    }

    public void play(int tone) {
        playTone(tone);
    }

    public void release() {
        if (generator != null) {
            generator.release();
            generator = null;
        }
    }
}
