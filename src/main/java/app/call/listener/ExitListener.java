package app.call.listener;

/**
 * Told once the call or meeting it waits for is up, so the page that started it can leave.
 */
public interface ExitListener {
    void onExit();
}
