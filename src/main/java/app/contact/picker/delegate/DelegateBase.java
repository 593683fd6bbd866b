package app.contact.picker.delegate;

import android.os.Bundle;
import android.view.ViewGroup;

import app.core.base.callback.ResultCallback;

/**
 * One page of the contact picker: it fills the host's content and title bar. Answers of the
 * calls it makes are dropped once the page is destroyed.
 */
public abstract class DelegateBase {
    public DelegateHost host;
    public ResultCallback.Analyzer releasable;

    public void attach(DelegateHost host) {
        this.host = host;
    }

    public void onCreateView(ViewGroup contentView) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        if (releasable != null) {
            releasable.release();
        }
    }

    /**
     * The token the page's callbacks are tied to, made on first use.
     */
    public ResultCallback.Analyzer obtainReleasable() {
        if (releasable == null) {
            releasable = new ResultCallback.Analyzer();
        }
        return releasable;
    }

    public void showLoadingDelayed(long delayMillis) {
        host.showLoadingDelayed(delayMillis);
    }

    public void hideLoading() {
        host.hideLoading();
    }
}
