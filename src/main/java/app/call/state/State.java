package app.call.state;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * One screen state of the call view. StateManager enters and exits it and forwards the host's
 * lifecycle, input and result events to it while it is current.
 */
public interface State {

    void onEnter(Bundle savedInstanceState);

    void onExit();

    /**
     * True once onExit has run, so it is not run twice.
     */
    boolean isExited();

    void onResume();

    void onPause();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    boolean onKey(View view, int keyCode, KeyEvent event);

    void onTouch(MotionEvent event);

    void saveState(Bundle outState);

    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    void onOrientationChanged(int orientation);
}
