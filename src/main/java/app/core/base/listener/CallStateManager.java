package app.core.base.listener;

/**
 * Told by the ImageLoader when an image it was asked to load is shown.
 */
public interface CallStateManager {
    void onSuccess();

    /**
     * The view shows its placeholder again (the picture of that message is not there).
     */
    default void resetImage(int messageId) {
    }
}
