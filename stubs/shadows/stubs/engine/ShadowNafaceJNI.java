// Stand-in for the naface render engine (libnaface_render_engine_jni, nafaceJNI): a plain renderer
// that draws nothing. It keeps the render windows the app creates, the surface bound to each, and
// the streams that each window's last committed layout places there (the stream's user id, type
// and talk id, with its rectangle); the stream state callback the app sets hears the size of each
// placed stream as it arrives (the size this device subscribed it at, ShadowVideoJNI), on each
// commit and each subscription. The layout
// structs (LayoutRequest, WindowLayout, StreamId, FloatRect) are records of Natives, as the other
// engine structs are. A window an annotation is bound to (the coopshare rendering) shows that
// annotation's strokes, which Annotations keeps.
package stubs.engine;

import android.view.Surface;

import com.lanvilio.naface.jni.FloatRect;
import com.lanvilio.naface.jni.LayoutRequest;
import com.lanvilio.naface.jni.RenderEngine;
import com.lanvilio.naface.jni.StreamId;
import com.lanvilio.naface.jni.StreamStateCallback;
import com.lanvilio.naface.jni.TransferOptions;
import com.lanvilio.naface.jni.WindowLayout;
import com.lanvilio.naface.jni.nafaceJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

@Implements(className = "com.lanvilio.naface.jni.nafaceJNI", isInAndroidSdk = false)
public class ShadowNafaceJNI {

    /** A render window of the engine. */
    public static final class Window {
        public final int id;
        public Surface surface;
        /** the streams the last committed layout placed in this window: StreamId records */
        public List<Long> streams = new ArrayList<>();

        Window(int id) {
            this.id = id;
        }

        /** the user ids of the streams placed in the window, in layout order */
        public List<Integer> userIds() {
            List<Integer> out = new ArrayList<>();
            for (long stream : streams) {
                out.add((Integer) Natives.field(stream, "userId"));
            }
            return out;
        }
    }

    private static final Map<Integer, Window> WINDOWS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_WINDOW = new AtomicInteger(1);
    private static volatile StreamStateCallback streamStateCallback;

    /** the engine's windows, by id */
    public static Map<Integer, Window> windows() {
        return WINDOWS;
    }

    public static StreamStateCallback streamStateCallback() {
        return streamStateCallback;
    }

    /** the stream state callback stays: the app sets it once (StreamStatusManager), and that outlives a test */
    static void reset() {
        WINDOWS.clear();
        NEXT_WINDOW.set(1);
    }

    @Implementation
    protected static boolean RenderEngine_Initialize(long engine, RenderEngine self) {
        return true;
    }

    @Implementation
    protected static int RenderEngine_CreateRenderWindow(long engine, RenderEngine self) {
        Window window = new Window(NEXT_WINDOW.getAndIncrement());
        WINDOWS.put(window.id, window);
        Annotations.createWindow(window.id);
        return window.id;
    }

    @Implementation
    protected static boolean RenderEngine_DestroyRenderWindow(long engine, RenderEngine self, int windowId) {
        Annotations.destroyWindow(windowId);
        return WINDOWS.remove(windowId) != null;
    }

    @Implementation
    protected static boolean RenderEngine_AddCoopshareRendering__SWIG_0(long engine, RenderEngine self, int windowId, int annotationId) {
        return Annotations.show(windowId, annotationId);
    }

    @Implementation
    protected static boolean RenderEngine_SetCoopshareMainWindow__SWIG_0(long engine, RenderEngine self, int windowId, int annotationId) {
        return Annotations.show(windowId, annotationId);
    }

    @Implementation
    protected static boolean RenderEngine_RemoveCoopshareRendering__SWIG_0(long engine, RenderEngine self, int windowId) {
        return Annotations.unbind(windowId);
    }

    @Implementation
    protected static boolean RenderEngine_UpdateRenderWindow(long engine, RenderEngine self, int windowId, Surface surface) {
        Window window = WINDOWS.get(windowId);
        if (window != null) {
            window.surface = surface;
        }
        return window != null;
    }

    @Implementation
    protected static boolean RenderEngine_UpdateRenderWindowLowLatancy(long engine, RenderEngine self, int windowId, Surface surface) {
        return RenderEngine_UpdateRenderWindow(engine, self, windowId, surface);
    }

    @Implementation
    protected static void RenderEngine_SetStreamStateCallback(long engine, RenderEngine self, long callbackPtr, StreamStateCallback callback) {
        streamStateCallback = callback;
    }

    /** the size each placed stream arrives at, told to the stream state callback */
    static void reportSizes() {
        StreamStateCallback callback = streamStateCallback;
        if (callback == null) {
            return;
        }
        for (Window window : WINDOWS.values()) {
            for (long stream : window.streams) {
                int[] size = ShadowVideoJNI.received((Integer) Natives.field(stream, "type"), (Integer) Natives.field(stream, "userId"));
                if (size != null) {
                    long intSize = Natives.record("IntSize", "width", size[0], "height", size[1]);
                    Engine.post(() -> nafaceJNI.SwigDirector_StreamStateCallback_OnStreamSizeChanged(callback, stream, intSize));
                }
            }
        }
    }

    /** each window layout of the request replaces what its window shows */
    @Implementation
    protected static boolean RenderEngine_CommitStreamLayout(long engine, RenderEngine self, long request, LayoutRequest requestObject) {
        boolean placed = false;
        for (long layout : Natives.structs(Natives.struct(request, "layouts", "ListWindowLayout"))) {
            Window window = WINDOWS.get((Integer) Natives.field(layout, "windowId"));
            if (window != null) {
                window.streams = new ArrayList<>(Natives.structs(Natives.struct(layout, "streams", "ListStreamId")));
                placed = true;
            }
        }
        reportSizes();
        return placed;
    }

    @Implementation
    protected static long LayoutRequest_MakeWindowLayout(long request, LayoutRequest self, int windowId) {
        long layout = Natives.record("WindowLayout", "windowId", windowId);
        Natives.addStruct(Natives.struct(request, "layouts", "ListWindowLayout"), layout);
        return layout;
    }

    @Implementation
    protected static boolean WindowLayout_AddStream(long layout, WindowLayout self, long streamPtr, StreamId stream, long rectPtr,
            FloatRect rect, long optionsPtr, TransferOptions options) {
        long placed = Natives.copy(streamPtr);
        Natives.putStruct(placed, "geometry", Natives.copy(rectPtr));
        Natives.addStruct(Natives.struct(layout, "streams", "ListStreamId"), placed);
        return true;
    }

    @Implementation
    protected static void FloatRect_SetLTRB(long rect, FloatRect self, float left, float top, float right, float bottom) {
        Natives.set(rect, "x", left);
        Natives.set(rect, "y", top);
        Natives.set(rect, "width", right - left);
        Natives.set(rect, "height", bottom - top);
    }
}
