// Stand-in for the WebRTC-derived video library org.lanvilio.webrtc (camera, capture, GL render),
// which is native and a device: a plain replacement that lets the app's code run, no real rendering.
package org.lanvilio.webrtc;

/** A camera of the device: its id and whether it faces the user. */
public class CameraInfo {
    private final String id;
    private final boolean frontFacing;

    public CameraInfo(String id, boolean frontFacing) {
        this.id = id;
        this.frontFacing = frontFacing;
    }

    public String getId() {
        return id;
    }

    public boolean isFrontFacing() {
        return frontFacing;
    }
}
