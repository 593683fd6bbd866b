// Stand-in for the WebRTC-derived video library org.lanvilio.webrtc (camera, capture, GL render),
// which is native and a device: a plain replacement that lets the app's code run, no real rendering.
package org.lanvilio.webrtc;

/** Hears a capturer start and stop, and takes its frames. */
public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onFrameCaptured(VideoFrame frame);
}
