package app.lib.base.view.pull;

/**
 * The look of a pull-to-refresh header or load-more footer in each of its states.
 */
public interface PullStateView {
    /**
     * Idle: pulled less than its full height.
     */
    void onNormal();

    /**
     * Pulled past its full height: letting go starts the refresh or load.
     */
    void onReady();

    /**
     * Let go while ready.
     */
    void onRelease();

    /**
     * Refreshing or loading.
     */
    void onLoading();
}
