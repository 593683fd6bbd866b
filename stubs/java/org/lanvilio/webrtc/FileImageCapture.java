// Stand-in for the WebRTC-derived video library org.lanvilio.webrtc (camera, capture, GL render),
// which is native and a device: a plain replacement that lets the app's code run, no real rendering.
package org.lanvilio.webrtc;

import java.io.File;
import java.io.IOException;

/** Sends a still image (the "camera off" picture) as video. */
public class FileImageCapture extends FrameCapturer {
    private final File file;

    /** Throws as the library's file capturer does when it cannot open the file; this stand-in opens it at start. */
    public FileImageCapture(String path, int width, int height) throws IOException {
        this.file = new File(path);
    }

    @Override
    boolean open() {
        return file.exists();
    }
}
