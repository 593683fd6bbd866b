/*
 * Keeps one process-wide set of checked files, keyed by file path or, when an object has no path,
 * by its file id as text. Every method locks the single instance, so callers on different threads
 * share one consistent selection.
 */
package app.common.im.file.data;

import com.lanvilio.ylservice.chat.data.MediaObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The files checked in the file explorer, shared by all its tabs (keyed by path, so the same file
 * is checked in every tab that lists it).
 */
public class FileSelectionManager {
    private static final FileSelectionManager INSTANCE = new FileSelectionManager();

    /**
     * The map keeps insertion order, so getSelected lists files in the order they were first
     * checked. Checking an already checked file again replaces the stored object without moving
     * it.
     */
    private final Map<String, MediaObject> selected = new LinkedHashMap<>();

    public static FileSelectionManager getInstance() {
        return INSTANCE;
    }

    private static String keyOf(MediaObject object) {
        // The path wins over the id, so two objects with the same path but different ids count as
        // one file.
        return object.getFilePath() != null ? object.getFilePath() : String.valueOf(object.getFileId());
    }

    public synchronized boolean isSelected(MediaObject object) {
        return object != null && selected.containsKey(keyOf(object));
    }

    public synchronized void select(MediaObject object) {
        if (object != null) {
            selected.put(keyOf(object), object);
        }
    }

    public synchronized void deselect(MediaObject object) {
        if (object != null) {
            selected.remove(keyOf(object));
        }
    }

    public synchronized int getCount() {
        return selected.size();
    }

    public synchronized long getTotalSize() {
        long total = 0;
        for (MediaObject object : selected.values()) {
            total += object.getSize();
        }
        return total;
    }

    public synchronized List<MediaObject> getSelected() {
        // Returns a copy, so a caller can iterate it while the selection keeps changing.
        return new ArrayList<>(selected.values());
    }

    public synchronized void clearSelection() {
        selected.clear();
    }
}
