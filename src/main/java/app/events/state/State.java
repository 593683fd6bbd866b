package app.events.state;

import android.content.Intent;
import android.os.Bundle;

/**
 * One state of a screen's StateMachine. The machine enters it, forwards the screen's lifecycle
 * to it while it is current, and exits it when another state takes over.
 */
public abstract class State {

    public void onEnter() {
    }

    public void onExit() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onRestoreState(Bundle savedInstanceState) {
    }

    public void onDestroyView() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * True when the state took the back press.
     */
    public boolean onBackPressed() {
        return false;
    }
}
