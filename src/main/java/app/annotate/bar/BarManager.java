/*
 * Acts as a hub for two kinds of listeners: bar listeners that show or hide toolbars, and
 * annotation callbacks that hear about resets, width, page and open-state changes. The annotation
 * open state lives in one AnnotateState, and onOpenChange fires only when that state actually
 * flips. Hiding is deferred by 3000 ms on a main-looper handler, and any show request cancels the
 * pending hides, so a quick hide followed by a show leaves the bars visible. Both add methods
 * check contains first, so a listener is registered at most once.
 */
package app.annotate.bar;

import android.os.Handler;
import android.os.Looper;

import app.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class BarManager {

    /**
     * 控制工具栏显示隐藏
     *
     */
    public interface BarListener {
        void show();
        void onHide();
    }

    public static BarManager instance;
    public final List<BarListener> barListeners = new ArrayList<>();
    public final List<AnnotateCallback> annotateListeners = new ArrayList<>();
    public final AnnotateState annotateState = new AnnotateState();
    /**
     * Bound to the main looper, so delayed hideBars runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public boolean barsVisible = false;

    /**
     * Creates the shared instance on the first call and returns that same instance on every later
     * call.
     */
    public static BarManager getInstance() {
        if (instance == null) {
            instance = new BarManager();
        }
        return instance;
    }

    public void addAnnotateListener(AnnotateCallback listener) {
        if (!annotateListeners.contains(listener)) {
            annotateListeners.add(listener);
        }
    }

    public void addBarListener(BarListener listener) {
        if (!barListeners.contains(listener)) {
            barListeners.add(listener);
        }
    }

    public void clearBarListeners() {
        barListeners.clear();
    }

    public void notifyAnnotateReset() {
        for (AnnotateCallback annotateCallback : annotateListeners) {
            annotateCallback.onAnnotateReset();
        }
    }

    /**
     * 获取批注是否打开
     */
    public boolean isAnnotateOpen() {
        return annotateState.isOpen();
    }
    /**
     * 获取工具栏是否显示
     */
    public boolean isBarsVisible() {
        return barsVisible;
    }

    public void notifyPageSelected(int position) {
        for (AnnotateCallback annotateCallback : annotateListeners) {
            annotateCallback.onPageSelected(position);
        }
    }

    public void removeAnnotateListener(AnnotateCallback listener) {
        annotateListeners.remove(listener);
    }

    public void removeBarListener(BarListener listener) {
        barListeners.remove(listener);
    }

    public void setAnnotateOpen(boolean isAnnotateOpen) {
        boolean oldIsOpen = annotateState.isOpen();
        Logger.e("BarManager", "setAnnotateOpen: oldIsOpen = " + oldIsOpen + ", newIsOpen = " + isAnnotateOpen);
        // Notifies only on a real change: calling with true twice in a row fires onOpenChange
        // once.
        if (oldIsOpen != isAnnotateOpen) {
            annotateState.setOpen(isAnnotateOpen);
            for (AnnotateCallback annotateCallback : annotateListeners) {
                annotateCallback.onOpenChange(isAnnotateOpen);
            }
        }
    }

    public void notifyAnnotateWidth(int position) {
        for (AnnotateCallback annotateCallback : annotateListeners) {
            annotateCallback.onWidthChange(position);
        }
    }

    public void setBarsShown(boolean isShow) {
        Logger.e("BarManager", "isShow:" + isShow);

        if (isShow) {
            // Drops every pending callback on this handler, including delayed hideBars posts, so a
            // hide requested less than 3000 ms ago never runs.
            handler.removeCallbacksAndMessages(null);
            for (BarListener barListener : barListeners) {
                // Null entries are skipped here because addBarListener does not reject null.
                if (barListener == null) {
                    continue;
                }
                barListener.show();
            }
            barsVisible = true;
        } else {
            // Each false call posts its own hideBars, and barsVisible stays true until one of
            // those posts runs.
            handler.postDelayed(this::hideBars, 3000);
        }
    }

    private void hideBars() {
        for (BarListener barListener : barListeners) {
            if (barListener == null) {
                continue;
            }
            barListener.onHide();
        }
        barsVisible = false;
    }
}
