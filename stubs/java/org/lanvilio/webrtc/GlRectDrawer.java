// Stand-in for the WebRTC-derived video library org.lanvilio.webrtc (camera, capture, GL render),
// which is native and a device: a plain replacement that lets the app's code run, no real rendering.
package org.lanvilio.webrtc;

/** Draws a frame as a rectangle. Nothing to draw into here. */
public class GlRectDrawer implements RendererCommon.GlDrawer {
    @Override
    public void release() {
    }
}
