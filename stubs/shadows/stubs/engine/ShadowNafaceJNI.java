// Stand-in for the naface render engine (nafaceJNI) where it shows annotations: render windows
// that an annotation is bound to (the coopshare rendering). What a window shows is kept by
// Annotations; nothing is drawn. Video streams are not rendered.
package stubs.engine;

import com.lanvilio.naface.jni.RenderEngine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.lanvilio.naface.jni.nafaceJNI", isInAndroidSdk = false)
public class ShadowNafaceJNI {

    @Implementation
    protected static boolean RenderEngine_Initialize(long ptr, RenderEngine engine) {
        return true;
    }

    @Implementation
    protected static int RenderEngine_CreateRenderWindow(long ptr, RenderEngine engine) {
        return Annotations.createWindow();
    }

    @Implementation
    protected static boolean RenderEngine_DestroyRenderWindow(long ptr, RenderEngine engine, int window) {
        return Annotations.destroyWindow(window);
    }

    @Implementation
    protected static boolean RenderEngine_AddCoopshareRendering__SWIG_0(long ptr, RenderEngine engine, int window, int annotationId) {
        return Annotations.show(window, annotationId);
    }

    @Implementation
    protected static boolean RenderEngine_SetCoopshareMainWindow__SWIG_0(long ptr, RenderEngine engine, int window, int annotationId) {
        return Annotations.show(window, annotationId);
    }

    @Implementation
    protected static boolean RenderEngine_RemoveCoopshareRendering__SWIG_0(long ptr, RenderEngine engine, int window) {
        return Annotations.unbind(window);
    }
}
