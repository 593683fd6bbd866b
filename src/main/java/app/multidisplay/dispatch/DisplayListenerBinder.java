/*
 * Groups static hooks that bind a display listener, a display page info or a page style. Each
 * hook's body is empty, so calling it has no effect.
 */
package app.multidisplay.dispatch;

import app.layout.mode.PageStyleWrapper;

public final class DisplayListenerBinder {

    public static void bindListener(MultiDisplayDispatcher.DisplayListener listener) {
    }

    public static void bindLayout(MultiDisplayDispatcher.DisplayListener listener, DisplayPageInfo pageInfo) {
    }

    public static void bindPageStyle(MultiDisplayDispatcher.DisplayListener listener, PageStyleWrapper pageStyle) {
    }
}
