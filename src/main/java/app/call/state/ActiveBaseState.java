package app.call.state;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.annotate.bar.BarManager;
import app.call.bar.CallBar;

/**
 * A state with call bars. Bars are shown on demand and, unless the user keeps them up, hide
 * again a while after the last interaction. While annotating they stay hidden.
 */
public abstract class ActiveBaseState extends AbstractState {

    protected final List<CallBar> bars = new ArrayList<>();
    /** An overlay (such as a dialog layer) covers the video; bars are not brought back over it. */
    protected boolean showingOverlay = false;
    /** True when the bars hide by themselves after showing; false keeps them up. */
    protected boolean barsHidden = true;
    protected boolean annotating = false;
    /** True while the bars show; the bar manager hears of a hide only a while later. */
    private boolean barsShown = false;

    public List<CallBar> getBars() {
        return bars;
    }

    public void showBars() {
        if (annotating) {
            return;
        }
        BarManager.getInstance().setBarsShown(true);
        barsShown = true;
        for (CallBar b : bars) {
            if (b != null) {
                b.show();
            }
        }
    }

    /** hides the bars when the delay after the last interaction ends (a show cancels it) */
    private final Runnable autoHide = this::hideBars;

    /**
     * Restarts the auto-hide delay after an interaction.
     */
    public void refreshBars() {
        if (annotating) {
            BarManager.getInstance().setBarsShown(false);
        }
        BarManager.getInstance().handler.removeCallbacks(autoHide);
        if (barsHidden && !annotating) {
            BarManager.getInstance().handler.postDelayed(autoHide, 3000);
        }
    }

    public void hideBars() {
        BarManager.getInstance().handler.removeCallbacks(autoHide);
        BarManager.getInstance().setBarsShown(false);
        barsShown = false;
        for (CallBar b : bars) {
            if (b != null) {
                b.hide();
            }
        }
    }

    /**
     * Hides the bars while annotation is open; closing it shows them again.
     */
    public void suspendBars() {
        hideBars();
    }

    public void toggleBars() {
        if (barsShown) {
            hideBars();
        } else {
            showBars();
            refreshBars();
        }
    }

    @Override
    public void onTouch(MotionEvent event) {
        for (CallBar b : bars) {
            if (b != null) {
                b.onTouch(event);
            }
        }
    }

    /**
     * BACK goes to the first bar that consumes it.
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            for (CallBar b : bars) {
                if (b != null && b.isConsumingBack()) {
                    return true;
                }
            }
        }
        return false;
    }
}
