package app.core.base.callback;

/**
 * Receives the outcome of an asynchronous call: onSuccess with the result or onFailure with the
 * error. The Analyzer it carries is the owner's lifetime token (a screen, a view, a call flow);
 * once the owner releases it, producers drop the result instead of calling back into a dead
 * owner.
 */
public abstract class ResultCallback<Result, Error> {

    /**
     * Lifetime token shared by all callbacks of one owner. It starts live; release, or any of
     * the setters given true, marks it released, and a setter given false makes it live again.
     */
    public static class Analyzer {
        private volatile boolean released;

        public void release() {
            released = true;
        }

        public void release(boolean release) {
            released = release;
        }

        public void setReleased(boolean release) {
            released = release;
        }

        public void setActive(boolean release) {
            released = release;
        }

        public void setCancelable(boolean release) {
            released = release;
        }

        public boolean isReleased() {
            return released;
        }

        public boolean isDisposed() {
            return released;
        }

        public boolean isCancelled() {
            return released;
        }
    }

    private final Analyzer releasable;

    /**
     * A callback with a token of its own, which nothing releases.
     */
    public ResultCallback() {
        this(new Analyzer());
    }

    public ResultCallback(Analyzer releasable) {
        this.releasable = releasable;
    }

    public Analyzer getReleasable() {
        return releasable;
    }

    public void onSuccess(Result result) {
    }

    public void onFailure(Error error) {
    }
}
