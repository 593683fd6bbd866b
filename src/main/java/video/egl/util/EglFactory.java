package video.egl.util;

import org.lanvilio.webrtc.EglBase;

/**
 * Makes the EGL contexts of the capture and render paths.
 */
public class EglFactory {

    /** a context sharing sharedContext (none when null), with the given config attributes */
    public static EglBase create(EglBase.Context sharedContext, int[] configAttributes) {
        return EglBase.create(sharedContext, configAttributes);
    }
}
