// Stand-in for the WebRTC-derived video library org.lanvilio.webrtc (camera, capture, GL render),
// which is native and a device: a plain replacement that lets the app's code run, no real rendering.
package org.lanvilio.webrtc;

/** The size of the last frame a renderer drew, to draw it again elsewhere. */
public class DrawFrameParams {
    private final int frameWidth;
    private final int frameHeight;

    public DrawFrameParams(int frameWidth, int frameHeight) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    public int getFrameWidth() {
        return frameWidth;
    }

    public int getFrameHeight() {
        return frameHeight;
    }
}
