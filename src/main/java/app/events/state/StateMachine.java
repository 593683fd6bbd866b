/*
 * Keeps at most one current State and passes each screen callback it receives to that state, doing
 * nothing while there is none. changeState is the only way to switch, and it runs the old state's
 * onExit before the new one's onEnter.
 */
package app.events.state;

import android.content.Intent;
import android.os.Bundle;

/**
 * Holds a screen's current State and forwards the screen's lifecycle to it.
 */
public class StateMachine {
    private State current;

    /**
     * Exits the current state and enters the new one; the same state again is ignored.
     */
    public void changeState(State state) {
        // Reference equality: passing the current state again, or null while none is set, neither
        // exits nor re-enters it.
        if (state == current) {
            return;
        }
        if (current != null) {
            current.onExit();
        }
        // Null is accepted and leaves the machine empty, so the forwards below become no-ops and
        // handleBackPressed returns false.
        current = state;
        if (current != null) {
            current.onEnter();
        }
    }

    public void onResume() {
        if (current != null) {
            current.onResume();
        }
    }

    public void onPause() {
        if (current != null) {
            current.onPause();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (current != null) {
            current.onSaveInstanceState(outState);
        }
    }

    public void restoreState(Bundle savedInstanceState) {
        if (current != null) {
            current.onRestoreState(savedInstanceState);
        }
    }

    public void onDestroyView() {
        if (current != null) {
            current.onDestroyView();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (current != null) {
            current.onActivityResult(requestCode, resultCode, data);
        }
    }

    public boolean handleBackPressed() {
        return current != null && current.onBackPressed();
    }
}
