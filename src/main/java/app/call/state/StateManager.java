/*
 * Holds the single current call-screen state and forwards activity events to it. enterState exits
 * the previous state unless it has already exited, then enters the new one, while exitState only
 * exits. Every dispatch method does nothing while no state is set. Enter, exit, resume and pause
 * are synchronized; the other dispatchers are not.
 */
package app.call.state;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import app.log.Logger;

public class StateManager {

    /**
     * Not assigned in this class, except cleared to null by clearInstance.
     */
    public static StateManager instance;

    private State currentState;

    public synchronized void enterState(State state, Bundle savedInstanceState) {
        // The check uses equals, and the shown states compare by class. Entering a fresh instance
        // of the current state's type is therefore ignored, and the old instance stays current
        // without a new onEnter.
        if (currentState != null && currentState.equals(state)) {
            return;
        }
        // isExited lets a state that already left through exitState skip a second onExit.
        if (currentState != null && !currentState.isExited()) {
            Logger.log("StateManager", "exit " + currentState);
            currentState.onExit();
        }
        currentState = state;
        Logger.log("StateManager", "enter " + currentState);
        currentState.onEnter(savedInstanceState);
    }

    /**
     * currentState is kept after the exit, so later dispatches still reach the exited state.
     */
    public synchronized void exitState() {
        if (currentState != null && !currentState.isExited()) {
            Logger.log("StateManager", "exit " + currentState);
            currentState.onExit();
        }
    }

    public synchronized void dispatchResume() {

        if (currentState != null) {
            Logger.log("StateManager", "resume " + currentState);
            currentState.onResume();
        }
    }

    public synchronized void dispatchPause() {
        if (currentState != null) {
            Logger.log("StateManager", "pause " + currentState);
            currentState.onPause();
        }
    }

    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        if (currentState != null) {
            Logger.log("StateManager", "onActivityResult " );
            currentState.onActivityResult(requestCode, resultCode, data);
        }
    }

    public boolean dispatchKey(View v, int keyCode, KeyEvent event) {
        if (currentState != null) {
            Logger.log("StateManager", "performKeyEvent " + currentState + ",keyCode " + keyCode + ",event " + event);
            // Returns whether the state consumed the key, and false when no state is set.
            return currentState.onKey(v, keyCode, event);
        }
        return false;
    }

    public void dispatchTouch(MotionEvent ev) {
        if (currentState != null) {
            currentState.onTouch(ev);
        }
    }

    public void dispatchSaveState(Bundle outState) {
        if (currentState != null) {
            Logger.log("StateManager", "performOnSaveInstanceState " );
            currentState.saveState(outState);
        }
    }

    public void dispatchPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (currentState != null) {
            Logger.log("StateManager", "onRequestPermissionResult");
            currentState.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void dispatchOrientationChanged(int screenOrientation) {
        if (currentState != null) {
            Logger.log("StateManager", "performScreenOrientationChanged " + currentState + ",orientation " + screenOrientation);
            currentState.onOrientationChanged(screenOrientation);
        }
    }


    public void clearInstance() {
        instance = null;
    }
}
