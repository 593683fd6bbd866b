/*
 * Shows the ringing screen for an incoming or outgoing call. onEnter resolves the call for the
 * active phone id, creates a RingAction, registers call and network listeners, inflates the ring
 * layer into the host overlay and fills in the avatar, title and subtitle. The layout depends on
 * direction: incoming calls keep pickup and may show an audio pickup, while outgoing calls hide
 * both and label hangup as cancel. Clicks go through RingClickHandler to answer, hang up or switch
 * camera, and auto-answer from settings is tried on entry and on connect. onExit stops the
 * animation, removes the listeners and the inflated layer, and destroys the RingAction.
 */
package app.call.state;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.CallLsnrAdapter;
import com.lanvilio.ylservice.call.ICallListener;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingEndpointType;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.base.network.NetworkMonitor;
import app.common.util.DensityUtil;
import app.core.base.util.ToastUtil;
import app.call.flow.CallUiController2;
import app.annotate.RingAction;
import app.call.support.AnimationHelper;
import app.call.support.AvatarLoader;

public class RingingState extends AbstractState implements RingAction.RingUpdateListener {

    private AppCompatTextView pickupButton;
    private AppCompatImageView switchCameraButton; // may null
    private View headerContainer;
    private View nameContainer;
    private AppCompatTextView hangupButton;
    private CircleImageView headerImage;
    private ImageView incomingHeadAnimation;
    private TextView titleView;
    private TextView subTitleView;

    ViewGroup overlayLayout;
    ViewGroup ringLayer;
    RingAction ringController;
    IHandlerGroup call;

    /**
     * Never changed in this class, so an incoming call shows the audio pickup whenever the layout
     * contains one.
     */
    private boolean autoPickEnabled = true;
    private int ringCount = 5;

    private RingClickHandler clickHandler = new RingClickHandler();
    /**
     * Created during field initialization, so posted work runs on the thread that constructed the
     * state.
     */
    private Handler handler = new Handler();

    /**
     * A call-info change redraws the header, and a ring on an outgoing call starts ringback.
     * Connecting retries auto-answer, and answering disables pickup and shows the connecting text.
     */
    private ICallListener callListener=new CallLsnrAdapter(){
        @Override
        public void onCallInfoChange(int callId) {
            onUpdate();
        }

        @Override
        public void onRing(int callId) {
            if (!ringController.isIncoming()) {
                ringController.performRingback();
            }
        }

        @Override
        public void onConnected(int callId) {
            super.onConnected(callId);
            autoPickIfEnabled();
        }

        @Override
        public void onAnswering(int callId) {
            pickupButton.setEnabled(false);
            subTitleView.setText(R.string.tk_connecting_loading);
        }
    };

    /**
     * On disconnect, a toast and a hang-up of the current call are posted to handler.
     */
    private NetworkMonitor.NetworkListener networkListener=new NetworkMonitor.NetworkListener(){
        @Override
        public void onNetworkChanged(boolean connected) {
            if (!connected) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(AppContext.getInstance(),R.string.tk_network_disconnect);
                        call.getCall().hangup();
                    }
                });
            }
        }
    };
    @Override
    public void onEnter(Bundle savedInstanceState) {
        int phoneId = CallUiController2.getInstance().getActivePhoneId();
        call = ServiceManager.getCallService().getCall(phoneId);
        overlayLayout = host.getOverlayerLayout();
        // The RingAction must exist before initViews, because the layout choice and the invite
        // text read its direction.
        ringController = new RingAction(host);
        ServiceManager.getCallService().addCallListener(callListener);
        NetworkMonitor.getInstance().addListener(networkListener);
        initViews();
        ringController.setListener(this);
        onUpdate();
        // An outgoing call shows the ringing text. An incoming call shows the video or audio
        // invite, depending on ringController.isVideoEnabled().
        int tipId = R.string.tk_ringing;
        if (ringController.isIncoming()) {
            if (ringController.isVideoEnabled()) {
                tipId = R.string.tk_video_invite;
            } else {
                tipId = R.string.tk_audio_invite;
            }
        }
        subTitleView.setText(tipId);
        host.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Auto-answer is tried here and again in onConnected. answerCall runs only when the
        // settings flag is on.
        autoPickIfEnabled();
    }

    @Override
    public void onExit() {
        super.onExit();
        AnimationHelper.stopHeadAnimation(incomingHeadAnimation);
        ServiceManager.getCallService().removeCallListener(callListener);
        NetworkMonitor.getInstance().removeListener(networkListener);
        // Removes the inflated layer so the shared overlay doesn't keep it into the next state.
        overlayLayout.removeView(ringLayer);
        if (ringController != null) {
            ringController.onDestroy();
        }
    }

    /**
     * Both branches set the same title. With a known contact the avatar uses its gender flag;
     * otherwise a default avatar is drawn from the display name.
     */
    @Override
    public void onUpdate() {
        if (ringController != null) {
            if (ringController.getContact() != null) {
                AvatarLoader.loadAvatar(headerImage, ringController.getContact().isFemale(), ringController.getDisplayName(),
                        MeetingEndpointType.MOBILE);
                titleView.setText(ringController.getDisplayName());
            } else {
                AvatarLoader.loadDefaultAvatar(headerImage, ringController.getDisplayName(),
                        MeetingEndpointType.MOBILE);
                titleView.setText(ringController.getDisplayName());
            }
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {

    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Key handling is delegated entirely to the RingAction, and keys it doesn't handle return
        // false.
        if (ringController.onKey(view, i, keyEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Equality is by type only, so StateManager ignores entering another RingingState while
        // one is current.
        if (!(o instanceof RingingState))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "RingingState";
    }

    /**
     * Inflates and attaches directly into overlayLayout, so every lookup goes through
     * overlayLayout. switchCameraButton and audioPickup may be missing from the layout, so they
     * are null-checked.
     */
    public void initViews() {
        int layoutId = R.layout.tk_ring_audio_layer;
        LayoutInflater.from(host.getActivity()).inflate(layoutId, overlayLayout, true);
        ringLayer = overlayLayout.findViewById(R.id.ring_layer);
        titleView = overlayLayout.findViewById(R.id.title);
        subTitleView = overlayLayout.findViewById(R.id.sub_title);
        headerImage =overlayLayout.findViewById(R.id.header);
        headerImage.setDefaultTextSize(DensityUtil.dpToPx(host.getActivity(), 24));
        incomingHeadAnimation = overlayLayout.findViewById(R.id.incoming_head_animation);
        switchCameraButton = overlayLayout.findViewById(R.id.switch_camera);
        headerContainer = overlayLayout.findViewById(R.id.header_container);
        nameContainer = overlayLayout.findViewById(R.id.name_container);
        hangupButton = overlayLayout.findViewById(R.id.hangup);
        pickupButton = overlayLayout.findViewById(R.id.pickup);

        View audioPickup = overlayLayout.findViewById(R.id.audio_pickup);

        hangupButton.setOnClickListener(clickHandler);
        pickupButton.setOnClickListener(clickHandler);
        ringLayer.setOnClickListener(clickHandler);
        // The touch listener returns true for every event, so touches on the ring layer are
        // consumed and don't reach the views beneath.
        ringLayer.setOnTouchListener(clickHandler);
        AnimationHelper.startHeadAnimation(incomingHeadAnimation);
        if (switchCameraButton != null) {
            switchCameraButton.setOnClickListener(clickHandler);
        }
        if (ringController.isIncoming()) {
            if (autoPickEnabled) {
                if (audioPickup != null) {
                    audioPickup.setVisibility(View.VISIBLE);
                    audioPickup.setOnClickListener(clickHandler);
                }
            }
            hangupButton.setText(R.string.tk_ring_hangup);
        } else {
            if (audioPickup != null) {
                audioPickup.setVisibility(View.GONE);
            }
            pickupButton.setVisibility(View.GONE);
            hangupButton.setText(R.string.bs_cancel);
        }
    }

    private void autoPickIfEnabled() {
        boolean autoPickComing = ServiceManager.getSettingsService().enableAutoPickComing();
        if (autoPickComing && ringController != null) {
            ringController.answerCall();
        }
    }


    private class RingClickHandler implements View.OnClickListener, View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            return true;
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.audio_pickup) {
                // Audio pickup calls answer(false) on the call directly, bypassing the RingAction.
                // Pickup goes through ringController.answerCall instead.
                call.getCall().answer(false);
            } else if (id == R.id.pickup) {
                ringController.answerCall();
            } else if (id == R.id.hangup) {
                call.getCall().hangup();
            } else if (id == R.id.switch_camera) {
                ServiceManager.getMediaDeviceService().switchCamera();
            }
        }
    }
}
