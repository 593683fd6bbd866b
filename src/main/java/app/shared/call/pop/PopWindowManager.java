package app.shared.call.pop;

import java.util.ArrayList;
import java.util.List;

/**
 * The call screen's open popups, newest last. BACK closes the newest one, and leaving the
 * meeting closes them all.
 */
public class PopWindowManager {

    /**
     * A popup that the manager can close.
     */
    public interface PopWindow {
        void dismiss();
    }

    private static PopWindowManager instance;

    private final List<PopWindow> windows = new ArrayList<>();

    public static synchronized PopWindowManager getInstance() {
        if (instance == null) {
            instance = new PopWindowManager();
        }
        return instance;
    }

    public synchronized void register(PopWindow window) {
        if (window != null && !windows.contains(window)) {
            windows.add(window);
        }
    }

    public synchronized void unregister(PopWindow window) {
        windows.remove(window);
    }

    public synchronized boolean hasWindow() {
        return !windows.isEmpty();
    }

    /**
     * Closes the newest popup. True when there was one.
     */
    public boolean onBackPressed() {
        PopWindow top;
        synchronized (this) {
            if (windows.isEmpty()) {
                return false;
            }
            top = windows.remove(windows.size() - 1);
        }
        top.dismiss();
        return true;
    }

    /**
     * Closes every popup still open.
     */
    public void release() {
        List<PopWindow> open;
        synchronized (this) {
            open = new ArrayList<>(windows);
            windows.clear();
        }
        for (int i = open.size() - 1; i >= 0; i--) {
            open.get(i).dismiss();
        }
    }
}
