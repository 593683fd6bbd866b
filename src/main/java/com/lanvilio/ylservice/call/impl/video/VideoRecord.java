package com.lanvilio.ylservice.call.impl.video;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A recording of the frames a capture sent, written to a stream; close() ends it. Closing twice
 * does nothing.
 */
public class VideoRecord implements Closeable {
    private OutputStream mOutput;

    public VideoRecord(OutputStream output) {
        mOutput = output;
    }

    @Override
    public synchronized void close() {
        if (mOutput == null) {
            return;
        }
        try {
            mOutput.close();
        } catch (IOException ignored) {
            // the recording is given up either way
        }
        mOutput = null;
    }
}
