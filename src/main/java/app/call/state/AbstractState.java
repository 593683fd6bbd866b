/*
 * Holds the host and an exited flag: onEnter clears the flag, onExit sets it, and isExited reports
 * it. The other callbacks do nothing, and onKey returns false so key events are not consumed.
 */
package app.call.state;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * No-op defaults for every State callback. The host is set before the state is entered;
 * subclasses overriding onEnter or onExit call super.
 */
public abstract class AbstractState implements State {

    protected BarHost host;
    /**
     * Starts false, so a state never entered reports that it has not exited.
     */
    private boolean exited = false;

    /**
     * Returns this so that a state can be created, hosted and passed on in one expression.
     */
    public AbstractState setHost(BarHost host) {
        this.host = host;
        return this;
    }

    public BarHost getHost() {
        return host;
    }

    @Override
    public void onEnter(Bundle savedInstanceState) {
        // Re-entering the same instance resets the flag, so it can be exited again.
        exited = false;
    }

    @Override
    public void onExit() {
        exited = true;
    }

    @Override
    public boolean isExited() {
        return exited;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onTouch(MotionEvent event) {
    }

    @Override
    public void saveState(Bundle outState) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    @Override
    public void onOrientationChanged(int orientation) {
    }
}
