/*
 * Contract for a call-screen bar. It mirrors Activity callbacks (create, resume, touch, activity
 * and permission results, destroy) and adds attach to a host and controller, show, hide, pause and
 * mode changes. BarFactory builds instances of implementing classes, and BaseCallBar supplies
 * no-op defaults.
 */
package app.call.bar;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.MotionEvent;

import app.call.state.ActiveBaseState;
import app.call.state.BarHost;

public interface CallBar
{
    void onCreate(Bundle savedInstanceState);

    void onResume();

    void onOrientationChanged2(int orientation);

    void onTouch(MotionEvent event);

    void onDestroy();

    /**
     * Returns whether the bar handles the back press itself.
     */
    boolean isConsumingBack();

    void detachView();

    void onActivityResult(int requestCode, int resultCode, Intent results);

    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                    @NonNull int[] grantResults);

    void onModeChanged(int mode);

    void pause();

    void attach(BarHost host, ActiveBaseState controller, Bundle arguments);

    void show();

    void hide();
}
