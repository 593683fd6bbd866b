package app.call.state;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lanvilio.ylservice.ServiceManager;

import app.call.bar.BarFactory;
import app.call.bar.CallBar;
import app.call.pager.control.PagerController;
import app.call.pager.control.VideoPagerController;

/**
 * An established point-to-point call: the host's call bars, told the media type and every
 * lifecycle event while the call lasts.
 */
public class PhoneCallState extends ActiveBaseState {

    private PagerController pagerController;

    @Override
    public void onEnter(Bundle savedInstanceState) {
        super.onEnter(savedInstanceState);
        // the call's pages of video: the bars below reach the current page through the pager
        pagerController = new VideoPagerController();
        host.getVideoPagerView().setPagerController(pagerController);
        bars.clear();
        bars.addAll(BarFactory.createBars(host.getCallStyle()));
        for (CallBar b : bars) {
            b.attach(host, this, savedInstanceState);
        }
        int mediaType = ServiceManager.getActiveCall().getMedia().getMediaType();
        for (CallBar b : bars) {
            b.onModeChanged(mediaType);
        }
        // a tap on the video shows or hides the bars, as in a meeting
        host.getVideoLayer().setOnClickListener(view -> toggleBars());
        showBars();
        refreshBars();
    }

    @Override
    public void onExit() {
        super.onExit();
        hideBars();
        for (CallBar b : bars) {
            b.detachView();
        }
        bars.clear();
        pagerController.release();
    }

    @Override
    public void onResume() {
        for (CallBar b : bars) {
            b.onResume();
        }
    }

    @Override
    public void onPause() {
        for (CallBar b : bars) {
            b.pause();
        }
    }

    @Override
    public void saveState(Bundle outState) {
        for (CallBar b : bars) {
            b.onCreate(outState);
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
        for (CallBar b : bars) {
            b.onOrientationChanged2(orientation);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (CallBar b : bars) {
            b.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        for (CallBar b : bars) {
            b.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Like the other states, any two are equal, so a repeated entry is skipped.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof PhoneCallState;
    }

    @Override
    public int hashCode() {
        return PhoneCallState.class.hashCode();
    }

    @Override
    public String toString() {
        return "PhoneCallState";
    }
}
