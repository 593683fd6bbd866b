package pager.task;

/**
 * A load of one page of the video pager; a newer page cancels the load still running for an
 * older one.
 */
public abstract class PageTask implements Runnable {

    private volatile boolean running = false;
    private volatile boolean cancelled = false;

    @Override
    public final void run() {
        if (cancelled) {
            return;
        }
        running = true;
        try {
            load();
        } finally {
            running = false;
        }
    }

    /**
     * Loads the page; long loads check isCancelled and stop early.
     */
    protected abstract void load();

    public boolean isRunning() {
        return running;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
    }
}
