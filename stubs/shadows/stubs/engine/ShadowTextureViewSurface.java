// Stand-in for the device's compositor as far as a TextureView goes: Robolectric draws no hardware
// layers, so a TextureView never gets the SurfaceTexture that a device gives it once it is laid out.
// This gives it one when the view first has a size and tells its listener, as a device would, so
// that the app can hand the surface to the render engine (ShadowNafaceJNI), which draws nothing.
package stubs.engine;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

@Implements(TextureView.class)
public class ShadowTextureViewSurface extends ShadowTextureView {

    @RealObject
    private TextureView view;

    @Implementation
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        reflector(TextureViewReflector.class, view).onSizeChanged(width, height, oldWidth, oldHeight);
        if (width > 0 && height > 0 && view.getSurfaceTexture() == null) {
            SurfaceTexture texture = new SurfaceTexture(false);
            texture.setDefaultBufferSize(width, height);
            ReflectionHelpers.setField(view, "mSurface", texture);
            if (view.getSurfaceTextureListener() != null) {
                view.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, width, height);
            }
        }
    }

    @ForType(TextureView.class)
    interface TextureViewReflector {
        @Direct
        void onSizeChanged(int width, int height, int oldWidth, int oldHeight);
    }
}
