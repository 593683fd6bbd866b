/*
 * Gives every CallBar empty lifecycle and event handlers, so subclasses override only what they
 * need. attach stores the host and the state controller and marks the bar as attached. hide
 * delegates to onResume, which does nothing in this class.
 */
package app.call.bar;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.MotionEvent;

import app.call.state.ActiveBaseState;
import app.call.state.BarHost;

public abstract class BaseCallBar implements CallBar
{
    /**
     * Set to true by attach and never cleared in this class.
     */
    protected boolean attached = false;

    protected BarHost host;
    protected ActiveBaseState controller;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    }

    @Override
    public void onResume()
    {
    }

    @Override
    public void onOrientationChanged2(int orientation)
    {
        
    }

    @Override
    public void onTouch(MotionEvent event)
    {
    }

    @Override
    public void onDestroy()
    {
    }

    @Override
    public boolean isConsumingBack()
    {
        // By default a bar leaves the back press to others.
        return false;
    }

    @Override
    public void detachView()
    {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
    }

    @Override
    public void attach(BarHost host, ActiveBaseState controller, Bundle arguments)
    {
        // Subclasses such as TopMessageBar call this first, so host and controller are set before
        // they build views.
        attached = true;
        this.host = host;
        this.controller = controller;
    }

    @Override
    public void pause()
    {
    }

    @Override
    public void show()
    {
    }

    /**
     * The bars hide in onResume(); a bar whose onResume() does other work overrides hide().
     */
    @Override
    public void hide()
    {
        // Because this calls the overridable onResume, a subclass's onResume also runs on every
        // hide unless hide is overridden too.
        onResume();
    }

    @Override
    public void onModeChanged(int mode)
    {
    }
}
