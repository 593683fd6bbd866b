// Stand-in for the WebRTC-derived video library org.lanvilio.webrtc (camera, capture, GL render),
// which is native and a device: a plain replacement that lets the app's code run, no real rendering.
package org.lanvilio.webrtc;

/** An EGL context holder. Here there is no GPU: a context is a token that renderers share. */
public interface EglBase {

    /** the shareable context */
    interface Context {
    }

    int EGL_OPENGL_ES2_BIT = 4;
    int[] CONFIG_PLAIN = {0x3024, 8, 0x3023, 8, 0x3022, 8, 0x3040, EGL_OPENGL_ES2_BIT, 0x3038};

    static EglBase create(Context sharedContext, int[] configAttributes) {
        return new PlainEglBase(sharedContext);
    }

    Context getEglBaseContext();

    void release();
}

/** The context-less EglBase of the stand-in. */
final class PlainEglBase implements EglBase {
    private final Context context = new Context() {
    };
    private final Context sharedContext;
    private volatile boolean released;

    PlainEglBase(Context sharedContext) {
        this.sharedContext = sharedContext;
    }

    @Override
    public Context getEglBaseContext() {
        if (released) {
            throw new IllegalStateException("EglBase released");
        }
        return sharedContext != null ? sharedContext : context;
    }

    @Override
    public void release() {
        released = true;
    }
}
