package app.call.state;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.lanvilio.call.model.CallStyle;
import com.lanvilio.call.view.AudioVideoLayer;
import com.lanvilio.call.view.svc.VideoPagerView;

import app.core.base.callback.ResultCallback;

/**
 * The call view as the states and bars see it: the activity, the layers they add their views to,
 * and the analyzer that drops callbacks once the view is released.
 */
public interface BarHost {

    AppCompatActivity getActivity();

    ViewGroup getContentView();

    AudioVideoLayer getVideoLayer();

    FrameLayout getOverlayerLayout();

    RelativeLayout getTopOfVideoLayer();

    CallStyle getCallStyle();

    VideoPagerView getVideoPagerView();

    View getSharingView();

    ResultCallback.Analyzer getReleasable();
}
