// Stand-in for the engine's handwriting and whiteboard engine and for the part of the naface
// renderer that shows annotations: a plain model. A whiteboard or a share's annotation holds the
// strokes its members drew, with the pen each one used; this device's touches (ShadowAnnotationJNI)
// draw, erase (whole strokes, as the object eraser), undo and redo its own strokes, and every
// member sees the same strokes. A render window (ShadowNafaceJNI) shows the annotation bound to it:
// what it shows is that annotation's strokes; nothing is drawn into pixels. A test plays another
// member drawing through drawAs. See MeetingTools.
package stubs.engine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Annotations {

    /** the eraser's reach around its path, in pixels (the app sets it as wb.inputmode.eraser.show_range) */
    static final float ERASER_RANGE = 24f;

    /** A stroke: its author (member id), pen and points (x, y pairs). */
    public static final class Stroke {
        public final int author;
        public final int color;
        public final String size;
        public final String pen;
        public final List<float[]> points = new ArrayList<>();

        Stroke(int author, int color, String size, String pen) {
            this.author = author;
            this.color = color;
            this.size = size;
            this.pen = pen;
        }
    }

    /** An annotation of a meeting: a whiteboard, or the annotation of a shared screen. */
    public static final class Annotation {
        public final int id;
        public final String meetingNumber;
        /** an AnnotationType constant: InteractedWhiteboard, Share ... */
        public final String type;
        /** the member who opened or shares it */
        public final int sender;
        public final List<Stroke> strokes = new ArrayList<>();
        /** the strokes this device undid, last first, for redo */
        final List<Stroke> undone = new ArrayList<>();
        /** this device's pen and input mode, as the app set them */
        public int color = 0xFF000000;
        public String size = "Middle";
        public String pen = "NormalPen";
        public String inputMode = "HandDraw";
        /** the canvas colour (ARGB): a new canvas is light grey until a member sets it */
        public int background = 0xFFDADCE0;
        /** the stroke (or eraser path) this device is drawing */
        Stroke drawing;

        Annotation(int id, String meetingNumber, String type, int sender) {
            this.id = id;
            this.meetingNumber = meetingNumber;
            this.type = type;
            this.sender = sender;
        }
    }

    private static final Map<Integer, Annotation> ANNOTATIONS = new HashMap<>();
    /** render windows: window id to the annotation it shows (0: none) */
    private static final Map<Integer, Integer> WINDOWS = new HashMap<>();
    private static int nextId = 1;

    private Annotations() {
    }

    static synchronized void reset() {
        ANNOTATIONS.clear();
        WINDOWS.clear();
        nextId = 1;
    }

    public static synchronized Annotation get(int id) {
        return ANNOTATIONS.get(id);
    }

    /** the meeting's open whiteboard or share annotation, or null */
    public static synchronized Annotation of(Engine.Meeting meeting, String type) {
        for (Annotation annotation : ANNOTATIONS.values()) {
            if (annotation.meetingNumber.equals(meeting.number) && annotation.type.equals(type)) {
                return annotation;
            }
        }
        return null;
    }

    static synchronized Annotation open(Engine.Meeting meeting, String type, int sender) {
        Annotation annotation = new Annotation(nextId++, meeting.number, type, sender);
        ANNOTATIONS.put(annotation.id, annotation);
        return annotation;
    }

    static synchronized void close(Annotation annotation) {
        ANNOTATIONS.remove(annotation.id);
    }

    /** the annotation as the engine describes it to the given member */
    static long info(Engine.Meeting meeting, Annotation annotation) {
        return Natives.record("AnnotationInfo", "annotationId", annotation.id, "talkId", meeting.mid,
                "userId", annotation.sender, "isSender", annotation.sender == meeting.selfUserId,
                "isCreateFromLocal", annotation.sender == meeting.selfUserId, "isCapabilityRestricted", false,
                "type", Engine.enumValue("com.lanvilio.aqua.annotation.types.AnnotationType", annotation.type, 1),
                "scenes", Engine.enumValue("com.lanvilio.aqua.annotation.types.AnnotationScenes", "Meeting", 2));
    }

    // ---- drawing

    /**
     * a touch of this device on the annotation: the first point starts a stroke (or the eraser's
     * path), the lift ends it; a stroke is kept for every member, an eraser path takes away the
     * strokes it passed over
     */
    static void touch(Annotation annotation, int self, int action, float x, float y) {
        boolean changed;
        synchronized (Annotations.class) {
            if (annotation.drawing == null) {
                annotation.drawing = new Stroke(self, annotation.color, annotation.size, annotation.pen);
            }
            annotation.drawing.points.add(new float[] {x, y});
            if (action != 1) {
                return;
            }
            Stroke done = annotation.drawing;
            annotation.drawing = null;
            if (annotation.inputMode.equals("Delete")) {
                changed = annotation.strokes.removeIf(stroke -> passes(done, stroke));
            } else {
                annotation.strokes.add(done);
                annotation.undone.clear();
                changed = true;
            }
        }
        if (changed) {
            history(annotation, self);
        }
    }

    private static boolean passes(Stroke eraser, Stroke stroke) {
        for (float[] e : eraser.points) {
            for (float[] p : stroke.points) {
                if (Math.hypot(e[0] - p[0], e[1] - p[1]) <= ERASER_RANGE) {
                    return true;
                }
            }
        }
        return false;
    }

    /** another member draws a stroke through the points (x, y pairs); every member sees it */
    public static Stroke drawAs(Annotation annotation, Engine.Member member, int color, float... points) {
        Stroke stroke = new Stroke(member.userId, color, "Middle", "NormalPen");
        for (int i = 0; i + 1 < points.length; i += 2) {
            stroke.points.add(new float[] {points[i], points[i + 1]});
        }
        synchronized (Annotations.class) {
            annotation.strokes.add(stroke);
        }
        return stroke;
    }

    static synchronized Stroke lastOwn(Annotation annotation, int self) {
        for (int i = annotation.strokes.size() - 1; i >= 0; i--) {
            if (annotation.strokes.get(i).author == self) {
                return annotation.strokes.get(i);
            }
        }
        return null;
    }

    static boolean undo(Annotation annotation, int self) {
        synchronized (Annotations.class) {
            Stroke stroke = lastOwn(annotation, self);
            if (stroke == null) {
                return false;
            }
            annotation.strokes.remove(stroke);
            annotation.undone.add(0, stroke);
        }
        history(annotation, self);
        return true;
    }

    static boolean redo(Annotation annotation, int self) {
        synchronized (Annotations.class) {
            if (annotation.undone.isEmpty()) {
                return false;
            }
            annotation.strokes.add(annotation.undone.remove(0));
        }
        history(annotation, self);
        return true;
    }

    /** clears every stroke (all) or this device's own */
    static void clear(Annotation annotation, int self, boolean all) {
        synchronized (Annotations.class) {
            annotation.strokes.removeIf(stroke -> all || stroke.author == self);
            annotation.undone.clear();
        }
        history(annotation, self);
    }

    /** the observers hear whether this device can undo and redo on the annotation */
    private static void history(Annotation annotation, int self) {
        Engine.event("OnUndoStatusChanged", annotation.id, lastOwn(annotation, self) != null);
        Engine.event("OnRedoStatusChanged", annotation.id, !annotation.undone.isEmpty());
    }

    static synchronized boolean canUndo(Annotation annotation, int self) {
        return lastOwn(annotation, self) != null;
    }

    static synchronized boolean canRedo(Annotation annotation) {
        return !annotation.undone.isEmpty();
    }

    // ---- the renderer's windows

    static synchronized void createWindow(int id) {
        WINDOWS.put(id, 0);
    }

    static synchronized boolean show(int window, int annotationId) {
        if (!WINDOWS.containsKey(window) || !ANNOTATIONS.containsKey(annotationId)) {
            return false;
        }
        WINDOWS.put(window, annotationId);
        return true;
    }

    static synchronized boolean unbind(int window) {
        return WINDOWS.replace(window, 0) != null;
    }

    static synchronized boolean destroyWindow(int window) {
        return WINDOWS.remove(window) != null;
    }

    /** the strokes the render window shows: those of its annotation */
    public static synchronized List<Stroke> shown(int window) {
        Integer id = WINDOWS.get(window);
        Annotation annotation = id == null ? null : ANNOTATIONS.get(id);
        return annotation == null ? new ArrayList<>() : new ArrayList<>(annotation.strokes);
    }
}
