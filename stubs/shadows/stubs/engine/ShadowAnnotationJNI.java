// Stand-in for libaqua's annotation module (annotationJNI), the handwriting engine: this device's
// pen, input mode, touches, undo, redo, clearing and the canvas colour on an annotation of the
// meeting it is in, over the model in Annotations. Settings it does not model (flags, sizes) are
// Natives' stored values.
package stubs.engine;

import com.lanvilio.aqua.annotation.types.AMotionEvent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

@Implements(className = "com.lanvilio.aqua.annotation.types.annotationJNI", isInAndroidSdk = false)
public class ShadowAnnotationJNI {

    /** the annotation, if this device is in its meeting */
    private static Annotations.Annotation annotation(int id) {
        Annotations.Annotation annotation = Annotations.get(id);
        Engine.Meeting meeting = annotation == null ? null : Engine.meetingByNumber(annotation.meetingNumber);
        return meeting == null || meeting.mid == 0 ? null : annotation;
    }

    private static int self(Annotations.Annotation annotation) {
        return Engine.meetingByNumber(annotation.meetingNumber).selfUserId;
    }

    private static long result(Annotations.Annotation annotation) {
        return annotation == null ? Natives.record("Result", "bizCode", Engine.ERR_MEETING_NOT_FOUND, "message", "no such annotation")
                : Natives.record("Result", "bizCode", Engine.OK, "message", "");
    }

    private static long bool(Annotations.Annotation annotation, boolean value) {
        return Natives.record("AnnotationBoolResponse", "bizCode", annotation == null ? Engine.ERR_MEETING_NOT_FOUND : Engine.OK,
                "message", "", "data", annotation != null && value);
    }

    private static String constant(String enumName, int value) {
        try {
            Class<?> type = Class.forName("com.lanvilio.aqua.annotation.types." + enumName, false, ShadowAnnotationJNI.class.getClassLoader());
            return ((Enum<?>) type.getMethod("swigToEnum", int.class).invoke(null, value)).name();
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }

    private static int argb(int red, int green, int blue, int alpha) {
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }

    @Implementation
    protected static long annotation_setPenColor(int id, int red, int green, int blue, int alpha) {
        Annotations.Annotation annotation = annotation(id);
        if (annotation != null) {
            annotation.color = argb(red, green, blue, alpha);
        }
        return result(annotation);
    }

    @Implementation
    protected static long annotation_setPenSize(int id, int size, int customSize) {
        Annotations.Annotation annotation = annotation(id);
        if (annotation != null) {
            annotation.size = constant("PenSize", size);
        }
        return result(annotation);
    }

    @Implementation
    protected static long annotation_setPenType(int id, int type) {
        Annotations.Annotation annotation = annotation(id);
        if (annotation != null) {
            annotation.pen = constant("PenType", type);
        }
        return result(annotation);
    }

    @Implementation
    protected static long annotation_setInputMode(int id, int mode) {
        Annotations.Annotation annotation = annotation(id);
        if (annotation != null) {
            annotation.inputMode = constant("InputMode", mode);
        }
        return result(annotation);
    }

    /** a touch: its first pointer draws (or erases) */
    @Implementation
    protected static long annotation_onMotionEvent(int id, long eventPtr, AMotionEvent event) {
        Annotations.Annotation annotation = annotation(id);
        List<Long> pointers = Natives.structs(Natives.struct(eventPtr, "pointers", "ListPointerInfo"));
        if (annotation == null || pointers.isEmpty()) {
            return bool(annotation, false);
        }
        Object action = Natives.field(eventPtr, "action");
        long pointer = pointers.get(0);
        Annotations.touch(annotation, self(annotation), action instanceof Integer ? (Integer) action : 0,
                ((Number) Natives.field(pointer, "x")).floatValue(), ((Number) Natives.field(pointer, "y")).floatValue());
        return bool(annotation, true);
    }

    @Implementation
    protected static long annotation_undo(int id) {
        Annotations.Annotation annotation = annotation(id);
        if (annotation != null) {
            Annotations.undo(annotation, self(annotation));
        }
        return result(annotation);
    }

    @Implementation
    protected static long annotation_redo(int id) {
        Annotations.Annotation annotation = annotation(id);
        if (annotation != null) {
            Annotations.redo(annotation, self(annotation));
        }
        return result(annotation);
    }

    @Implementation
    protected static long annotation_canUndo(int id) {
        Annotations.Annotation annotation = annotation(id);
        return bool(annotation, annotation != null && Annotations.canUndo(annotation, self(annotation)));
    }

    @Implementation
    protected static long annotation_canRedo(int id) {
        Annotations.Annotation annotation = annotation(id);
        return bool(annotation, annotation != null && Annotations.canRedo(annotation));
    }

    /** only the host or the annotation's sender clears every member's strokes */
    @Implementation
    protected static long annotation_clearAll(int id) {
        Annotations.Annotation annotation = annotation(id);
        if (annotation == null) {
            return result(null);
        }
        Engine.Meeting meeting = Engine.meetingByNumber(annotation.meetingNumber);
        if (annotation.sender != meeting.selfUserId && !MeetingTools.isManager(meeting, meeting.member(meeting.selfUserId))) {
            return Natives.record("Result", "bizCode", MeetingTools.ERR_NOT_PERMITTED, "message", "not permitted");
        }
        Annotations.clear(annotation, self(annotation), true);
        return result(annotation);
    }

    @Implementation
    protected static long annotation_clearSelf(int id) {
        Annotations.Annotation annotation = annotation(id);
        if (annotation != null) {
            Annotations.clear(annotation, self(annotation), false);
        }
        return result(annotation);
    }

    @Implementation
    protected static long annotation_getAnnotationInfo(int id) {
        Annotations.Annotation annotation = annotation(id);
        long response = Natives.record("AnnotationInfoResponse", "bizCode", annotation == null ? Engine.ERR_MEETING_NOT_FOUND : Engine.OK,
                "message", "");
        if (annotation != null) {
            Natives.putStruct(response, "data", Annotations.info(Engine.meetingByNumber(annotation.meetingNumber), annotation));
        }
        return response;
    }

    /** the canvas colour every member sees */
    @Implementation
    protected static long annotation_setBackgroundColor(int id, int red, int green, int blue, int alpha) {
        Annotations.Annotation annotation = annotation(id);
        if (annotation != null) {
            annotation.background = argb(red, green, blue, alpha);
        }
        return result(annotation);
    }

    @Implementation
    protected static long annotation_getBackgroundColor(int id) {
        Annotations.Annotation annotation = annotation(id);
        long response = Natives.record("RGBAColorResponse", "bizCode", annotation == null ? Engine.ERR_MEETING_NOT_FOUND : Engine.OK,
                "message", "");
        if (annotation != null) {
            int c = annotation.background;
            Natives.putStruct(response, "data", Natives.record("RGBAColor", "red", (c >> 16) & 0xFF, "green", (c >> 8) & 0xFF,
                    "blue", c & 0xFF, "alpha", c >>> 24));
        }
        return response;
    }
}
