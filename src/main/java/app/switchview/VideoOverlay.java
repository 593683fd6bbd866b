package app.switchview;

import android.view.ViewGroup;

import app.pip.LayoutItem;

/**
 * Overlay holding a small and a big video view; it is laid out and released like any other
 * LayoutItem.
 */
public interface VideoOverlay extends LayoutItem {
    void setSmallVideoVisible(boolean isVisible);

    void setBigVideoContainerVisible(boolean show);

    /**
     * Exchanges which video is shown small and which is shown big.
     */
    void swapVideos();

    @Override
    void setLayoutParams(ViewGroup.LayoutParams params);

    boolean isSmallVideoVisible();

    boolean isBigVideoVisible();

    boolean isVideoShowing();

    /**
     * True while the big video takes a one-finger drag (false while a second finger pinches).
     */
    boolean isBigZoomed();

    /**
     * Puts the big video back to its original scale.
     */
    void resetBigVideoScale();

    /**
     * Release resources.
     */
    @Override
    void release();

    /**
     * Listener for visibility changed event.
     */
    interface VisibilityListener {
        /**
         * Fire when visibility changed.
         *
         * @param isVisible is overlay visible or not
         */
        void onVisibilityChanged(boolean isVisible);
    }
}
