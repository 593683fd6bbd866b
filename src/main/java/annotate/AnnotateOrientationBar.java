/*
 * Shows an overlay with a screen-rotate button and an annotation-panel button during a call, and
 * decides when each button is visible. It also locks or frees screen orientation based on the
 * system auto-rotate setting. attach() reads the current share or whiteboard annotation, builds
 * the overlay and registers three listeners: meeting events, annotation start/stop/update, and
 * panel open/page changes from BarManager. Each event updates shared flags (hasShare,
 * isAnnotateStart, hasAnnotateCapable, annotateOpen) and then calls updateButtonsVisible and/or
 * updateAnnotateEnable, which read those flags together. detachView() unregisters everything
 * attach() set up.
 */
package annotate;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMediaSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.log.Logger;
import app.core.base.util.ToastUtil;
import app.annotate.AnnotatePermissionChecker;
import app.annotate.bar.AnnotateCallback;
import app.annotate.bar.BarManager;
import app.annotate.bar.NoopAnnotateCallback;
import app.annotate2.AnnotateListener;
import app.annotate2.AnnotateService;
import app.annotate2.DefaultAnnotateListener;
import app.annotation.model.AnnotateInfo;
import app.call.bar.BaseCallBar;
import app.call.state.ActiveBaseState;
import app.call.state.BarHost;

import java.util.ArrayList;
import java.util.List;

public class AnnotateOrientationBar extends BaseCallBar implements View.OnClickListener {
    public static final String TAG = "OrientationView";
    //屏幕方向的检测
    private OrientationListener orientationListener;
    private RotationObserver rotationObserver;
    private ImageView rotateButton;
    private ImageView annotateButton;
    private View rootView;

    /**
     * Orientation last reported through onOrientationChanged2; while auto-rotate is off, the
     * sensor listener and settings observer pin the activity back to it.
     */
    private int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    /**
     * Set once a tilt-away has triggered the lock toast, so it shows once per tilt rather than on
     * every sensor tick. Cleared when the device returns toward the current orientation or the
     * orientation actually changes.
     */
    private boolean rotateLatched;
    private IMeetingHandler meetingHandler;
    private boolean hasShare;
    /**
     * Annotation the buttons act on; the annotation's id decides whether later stop/update events
     * apply to it.
     */
    private AnnotateInfo annotateInfo;
    private boolean isAnnotateStart;
    private boolean annotateOpen;
    /**
     * Cached result of hasAnnotateCapable for annotateInfo, recomputed on start, update and
     * attach.
     */
    private boolean hasAnnotateCapable;

    /**
     * A start event is adopted unconditionally and replaces the current annotation; stop and
     * update events are ignored unless their id matches it.
     */
    private final AnnotateListener annotateCallback = new DefaultAnnotateListener() {
        @Override
        public void onAnnotationStarted(AnnotateInfo annotateInfo) {
            isAnnotateStart = true;
            hasShare = true;
            AnnotateOrientationBar.this.annotateInfo = annotateInfo;
            hasAnnotateCapable = hasAnnotateCapable(annotateInfo, "onAnnotateStart");
            updateButtonsVisible("onAnnotateStart");
        }

        @Override
        public void onAnnotationStopped(AnnotateInfo annotateInfo) {
            // The share flag is recomputed from live state, so the buttons stay usable when
            // another sharer or a whiteboard annotation remains. State is updated before
            // updateAnnotateEnable runs, because that method reads hasShare and isAnnotateStart
            // and closes the panel once isAnnotateStart is false.
            if (isTheSameAnnotate(annotateInfo, "onAnnotateStop")) {
                boolean hasSharer = meetingHandler.getSharers().size() > 0;
                boolean hasWhiteboard = AnnotateService.INSTANCE.getChannelHandler().hasWhiteboardAnnotate();
                isAnnotateStart = false;
                hasShare = hasSharer || hasWhiteboard;
                AnnotateOrientationBar.this.annotateInfo = hasShare ? annotateInfo : null;
                updateAnnotateEnable("onAnnotateStop");
                updateButtonsVisible("onAnnotateStop");
                Logger.log(TAG, "onAnnotateStop: mHasShare = " + hasShare
                        + ", hasSharer = " + hasSharer
                        + ", hasWhiteboard = " + hasWhiteboard);
            }
        }

        @Override
        public void onAnnotationUpdated(AnnotateInfo annotateInfo) {
            if (isTheSameAnnotate(annotateInfo, "onAnnotateUpdate")) {
                isAnnotateStart = true;
                hasShare = true;
                AnnotateOrientationBar.this.annotateInfo = annotateInfo;
                hasAnnotateCapable = hasAnnotateCapable(annotateInfo, "onAnnotateUpdate");
                updateButtonsVisible("onAnnotateUpdate");
            }
        }
    };

    /**
     * Receives panel events from BarManager; onOpenChange keeps the local annotateOpen mirror in
     * step with the real panel state.
     */
    private final AnnotateCallback annotateSwitchListener = new NoopAnnotateCallback() {

        @Override
        public void onPageSelected(int index) {
            handlePagerSelected(index);
        }

        @Override
        public void onOpenChange(boolean isOpen) {
            annotateOpen = isOpen;
            updateButtonsVisible("onAnnotateOpen");
        }
    };

    /**
     * Role and lobby changes affect both button visibility and whether the panel may stay open. A
     * media-setting change only rechecks whether the panel may stay open. A whiteboard send opens
     * the panel.
     */
    private final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onSelfRoleChange(int i, MeetingMemberRole oldRole, MeetingMemberRole newRole, boolean b) {
            updateButtonsVisible("onSelfRoleChange");
            updateAnnotateEnable("onSelfRoleChange");
        }

        @Override
        public void onMediaSettingChanged(int i, MeetingMediaSetting oldSetting, MeetingMediaSetting newSetting) {
            updateAnnotateEnable("onMediaSettingChanged");
        }

        @Override
        public void onSelfLobbyChange(int i, boolean inLobby) {
            updateButtonsVisible("onSelfLobbyChange");
            updateAnnotateEnable("onSelfLobbyChange");
        }

        @Override
        public void onWhiteboardSendStart(int hostId, int whiteboardId, String whiteboardUuid) {
            openAnnotate();
        }
    };

    /**
     * Returns true only when the ACCELEROMETER_ROTATION setting reads exactly 1. A missing setting
     * leaves value at 0 and so counts as off.
     */
    public static boolean isAutoRotateOn(Context context) {
        boolean autoRotateOn = false;
        int value = 0;
        try {
            value = Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        if (value == 1) {
            autoRotateOn = true;
        }

        return autoRotateOn;
    }

    /**
     * Guarded by the local mirror so BarManager is only told to close when the panel is believed
     * open.
     */
    private void closeAnnotate() {
        Logger.log(TAG, "closeAnnotate: mIsAnnotateOpen = " + annotateOpen);
        if (annotateOpen) {
            BarManager.getInstance().setAnnotateOpen(false);
        }
    }

    /**
     * A whiteboard annotation always counts as capable. For a screen-share annotation, the sender
     * is looked up as a meeting member, and the result is true only if the sender allows share
     * annotation and this client is not the sender itself.
     */
    private boolean hasAnnotateCapable(AnnotateInfo annotateInfo, String fromMethod) {
        if (annotateInfo == null) {
            Logger.log(TAG, "hasAnnotateCapable: fromMethod = [" + fromMethod + "], annotateInfo == null");
            return false;
        }
        if (annotateInfo.getAnnotateType().isWhiteboard()) {
            Logger.log(TAG, "hasAnnotateCapable: fromMethod = [" + fromMethod + "], annotateInfo isWhiteboard");
            return true;
        }
        int senderId = annotateInfo.getSenderId();
        List<Integer> sharers = new ArrayList<>();
        sharers.add(senderId);
        boolean isSelfSend = annotateInfo.isSender();
        boolean hasCapable = isAnyMemberAnnotateEnabled(sharers);
        Logger.log(TAG,
                "hasAnnotateCapable: fromMethod = ["
                        + fromMethod
                        + "], isSelfSendShare = " + isSelfSend + ", hasAnnotateCapable = " + hasCapable);
        return !isSelfSend && hasCapable;
    }

    /**
     * Only the first member returned is checked. An empty result (sender no longer in the meeting)
     * yields false.
     */
    private boolean isAnyMemberAnnotateEnabled(@NonNull List<Integer> members) {
        List<MeetingMemberInfo> distSenderMemberInfo = meetingHandler.findMembers(members);
        if (distSenderMemberInfo.size() > 0) {
            return distSenderMemberInfo.get(0).getShareAnnotationEnable();
        }
        return false;

    }

    /**
     * Adds a full-screen overlay to the host's content view. With a null host nothing is created,
     * and the buttons stay null. The buttons must exist before updateButtonsVisible runs, so the
     * visibility call comes last.
     */
    private void initView(final BarHost host) {
        if (host == null) return;
        final ViewGroup root = host.getContentView();
        rootView = LayoutInflater.from(host.getActivity()).inflate(R.layout.tk_layout_set_oritation, null, false);
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        root.addView(rootView, layoutparams);
        annotateButton = rootView.findViewById(R.id.iv_annotate_open);
        rotateButton = rootView.findViewById(R.id.iv_set_oritation);
        annotateButton.setOnClickListener(this);
        rotateButton.setOnClickListener(this);
        orientationListener = new OrientationListener(host.getActivity());
        orientationListener.enable();
        updateButtonsVisible("initView");
    }

    /**
     * Decides whether to show the orientation-lock toast. It fires only when auto-rotate is off
     * and the rotate button is hidden (in the lobby or while the panel is open). Example in
     * portrait: rotation 90 lies inside 70..290, so it returns true and latches; later ticks at
     * 120 return false; a tick at 10 (below 30) unlatches. Landscape uses the mirrored ranges.
     */
    private boolean shouldSwitchOrientation(int rotation) {
        if (isAutoRotateOn(host.getActivity()) || rotateButton.getVisibility() != View.GONE) {
            return false;
        }
        Configuration configuration = host.getActivity().getResources().getConfiguration();
        int ori = configuration.orientation;
        if (ori == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            if (!rotateLatched && (rotation < 290 && rotation > 70)) {
                rotateLatched = true;
                return true;
            }
            if (rotation < 30 || rotation > 340) {
                rotateLatched = false;
            }
            return false;
        } else if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            if (!rotateLatched && (rotation < 30 || rotation > 340)) {
                rotateLatched = true;
                return true;
            }
            if (rotation > 70 && rotation < 290) {
                rotateLatched = false;
            }
            return false;
        }
        return false;
    }

    /**
     * True when the incoming annotation has the same id as the current one. With no current
     * annotation every event is treated as foreign.
     */
    private boolean isTheSameAnnotate(AnnotateInfo newAnnotateInfo, String fromMethod) {
        if (annotateInfo == null) {
            Logger.log(TAG, "isTheSameAnnotate: fromMethod = ["
                    + fromMethod
                    + "], false -> mCurAnnotateInfo = null");
            return false;
        }
        Logger.log(TAG, "isTheSameAnnotate: fromMethod = [" + fromMethod + "]"
                + ", mCurAnnotateId = " + annotateInfo.getAnnotationId()
                + ", mCurAnnotateType = " + annotateInfo.getAnnotateType()
                + ", newAnnotateId = " + newAnnotateInfo.getAnnotationId()
                + ", newAnnotateType = " + newAnnotateInfo.getAnnotateType());
        return annotateInfo.getAnnotationId() == newAnnotateInfo.getAnnotationId();
    }

    /**
     * Same guard as closeAnnotate: only asks BarManager to open when the mirror says the panel is
     * closed.
     */
    private void openAnnotate() {
        Logger.log(TAG, "openAnnotate: mIsAnnotateOpen = " + annotateOpen);
        if (!annotateOpen) {
            BarManager.getInstance().setAnnotateOpen(true);
        }
    }

    /**
     * From the natural rotation (ROTATION_0) it requests landscape. From any other rotation (90,
     * 180, 270) it requests portrait. The icon is switched to the requested orientation.
     */
    private void toggleOrientation() {
        if (host == null) {
            Logger.log(TAG, "mUIProvider is null");
            return;
        }
        int rotation = host.getActivity().getWindowManager().getDefaultDisplay().getRotation();
        Logger.log(TAG, "Surface.ROTATION:" + rotation);
        if (rotation == Surface.ROTATION_0) {
            host.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            rotateButton.setImageResource(R.drawable.ic_colour_fill_screen_horizontal);
        } else {
            host.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            rotateButton.setImageResource(R.drawable.ic_colour_fill_screen_vertical);
        }
    }

    /**
     * Ignored when nothing is shared. Page 0 re-runs the normal visibility rules; any other page
     * hides the annotate button and closes the panel.
     */
    private void handlePagerSelected(int index) {
        if (!hasShare) return;
        if (index == 0) {
            updateButtonsVisible("updateAnnotateBtnVisibleOnPagerSelected");
        } else {
            annotateButton.setVisibility(View.GONE);
            closeAnnotate();
        }
    }

    /**
     * The panel may stay open only when all six conditions hold. Failing any one closes it. A null
     * annotateInfo counts as no permission.
     */
    private void updateAnnotateEnable(String fromMethod) {
        boolean interactCooperationEnabled = meetingHandler.getInteractCooperationEnabled();
        boolean hasAnnotatePermission = annotateInfo != null && AnnotatePermissionChecker.INSTANCE.hasAnnotatePermission(annotateInfo.getSenderId());
        boolean isInLobby = meetingHandler.selfInLobby();
        boolean isAudience = meetingHandler.selfGetRole() == MeetingMemberRole.AUDIENCE;
        Logger.log(TAG,
                "updateAnnotateEnable: fromMethod = [" + fromMethod + "]"
                        + ", interactCooperationEnabled = " + interactCooperationEnabled
                        + ", hasAnnotatePermission = " + hasAnnotatePermission
                        + ", isInLobby = " + isInLobby
                        + ", isAudience = " + isAudience
                        + ", mHasShare = " + hasShare
                        + ", mIsAnnotateStart = " + isAnnotateStart);

        if (interactCooperationEnabled
                && hasAnnotatePermission
                && !isInLobby
                && !isAudience
                && hasShare
                && isAnnotateStart) {
            return;
        }
        closeAnnotate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Three tiers are applied in order. In the lobby both buttons are hidden. When annotation is
     * unavailable (cooperation off, not capable, audience, or no share), only rotate is shown.
     * Otherwise both are shown while the panel is closed and both are hidden while it is open.
     */
    private void updateButtonsVisible(String fromMethod) {
        boolean interactCooperationEnabled = meetingHandler.getInteractCooperationEnabled();
        boolean isInLobby = meetingHandler.selfInLobby();
        boolean isAudience = meetingHandler.selfGetRole() == MeetingMemberRole.AUDIENCE;
        boolean isShare = annotateInfo != null && annotateInfo.getAnnotateType().isShare();
        Logger.log(TAG,
                "updateButtonsVisible: fromMethod = [" + fromMethod + "]"
                        + ", isInLobby = " + isInLobby
                        + ", isShare = " + isShare
                        + ", mHasAnnotateCapable = " + hasAnnotateCapable
                        + ", interactCooperationEnabled = " + interactCooperationEnabled
                        + ", isAudience = " + isAudience
                        + ", mHasShare = " + hasShare
                        + ", mIsAnnotateOpen = " + annotateOpen);
        if (isInLobby) {
            rotateButton.setVisibility(View.GONE);
            annotateButton.setVisibility(View.GONE);
            return;
        }
        // Only screen-share annotations need the sender check; any other type, such as a
        // whiteboard, is treated as capable here.
        boolean annotateCapable = !isShare || hasAnnotateCapable;
        if (!interactCooperationEnabled
                || !annotateCapable
                || isAudience
                || !hasShare) {
            rotateButton.setVisibility(View.VISIBLE);
            annotateButton.setVisibility(View.GONE);
            return;
        }
        if (annotateOpen) {
            rotateButton.setVisibility(View.GONE);
            annotateButton.setVisibility(View.GONE);
        } else {
            rotateButton.setVisibility(View.VISIBLE);
            annotateButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onOrientationChanged2(int orientation) {
        Logger.log(TAG, "onScreenOrientationChanged:" + orientation);
        // A real orientation change clears the toast latch and records the new orientation for the
        // auto-rotate-off pinning. Any value other than portrait gets the horizontal icon.
        rotateLatched = false;
        screenOrientation = orientation;
        if (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT == orientation) {
            rotateButton.setImageResource(R.drawable.ic_colour_fill_screen_vertical);
        } else {
            rotateButton.setImageResource(R.drawable.ic_colour_fill_screen_horizontal);
        }
    }

    @Override
    public void onResume() {
        // The rotateButton check means the overlay is only touched after initView has built it.
        if (rotateButton != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void detachView() {
        // Unregisters the listeners attach() added, then closes the panel and stops the sensor and
        // settings observers started there.
        super.detachView();
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        AnnotateService.INSTANCE.getChannelHandler().removeListener(annotateCallback);
        BarManager.getInstance().removeAnnotateListener(annotateSwitchListener);

        closeAnnotate();
        orientationListener.disable();
        rotationObserver.unregisterObserver();
    }

    @Override
    public void onClick(View v) {
        Logger.log(TAG, "onClick");
        int id = v.getId();
        if (id == R.id.iv_set_oritation) {
            toggleOrientation();
        } else if (id == R.id.iv_annotate_open) {
            // The annotate click toggles BarManager's real open state rather than the local
            // mirror, and only when the permission checker allows opening the panel.
            if (annotateInfo == null) {
                Logger.log(TAG, "onClick: annotateOpen -> mCurAnnotateInfo == null");
                return;
            }
            boolean annotateOpenEnable = AnnotatePermissionChecker.INSTANCE.canOpenAnnotatePanel(annotateInfo, true);
            boolean isAnnotateOpen = BarManager.getInstance().isAnnotateOpen();
            Logger.log(TAG, "onClick: annotateOpen -> annotateOpenEnable = " + annotateOpenEnable + ", isAnnotateOpen = " + isAnnotateOpen);
            if (annotateOpenEnable) {
                BarManager.getInstance().setAnnotateOpen(!isAnnotateOpen);
            }
        }
    }

    @Override
    public void attach(BarHost host, ActiveBaseState activeBaseState, Bundle bundle) {
        super.attach(host, activeBaseState, bundle);
        meetingHandler = ServiceManager.getActiveCall().getMeeting();
        AnnotateService annotateService = AnnotateService.INSTANCE;
        // The whiteboard check runs second, so when both a share and a whiteboard annotation
        // exist, the whiteboard one wins.
        if (annotateService.getChannelHandler().hasShareAnnotate()) {
            annotateInfo = annotateService.getChannelHandler().getCurShareAnnotate();
        }
        if (annotateService.getChannelHandler().hasWhiteboardAnnotate()) {
            annotateInfo = annotateService.getChannelHandler().getCurWhiteboardAnnotate();
        }

        hasShare = annotateInfo != null;
        // Only computed when an annotation exists; otherwise false.
        hasAnnotateCapable = hasShare && hasAnnotateCapable(annotateInfo, "init");

        // meetingHandler must already be set, since initView's visibility update queries it.
        // Listeners are registered after the views exist so callbacks can reach the buttons.
        initView(host);
        rotationObserver = new RotationObserver(new Handler(),host.getActivity());
        rotationObserver.registerObserver();
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        annotateService.getChannelHandler().addListener(annotateCallback);
        BarManager.getInstance().addAnnotateListener(annotateSwitchListener);
    }

    @Override
    public void show() {
        if (rotateButton != null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isConsumingBack() {
        // Always reports the back press as consumed.
        return true;
    }

    /**
     * 传感器旋转屏幕
     */
    public class OrientationListener extends OrientationEventListener {
        public OrientationListener(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int rotation) {
            if (host == null) {
                return;
            }
            if (rotation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                return;
            }
            if (shouldSwitchOrientation(rotation)) {
                ToastUtil.showToast(AppContext.getContext(), R.string.tk_meeting_screen_orientation_lock);
            }
            if ((rotation == 90 || rotation == 0 || rotation == 270 || rotation == 180 || rotation == 360)) {
                Logger.log(TAG, "onOrientationChanged:" + rotation);
                // 根据系统设置判断是否自动旋转
                if (isAutoRotateOn(host.getActivity())) {
                    host.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                } else {
                    if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        host.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    } else {
                        host.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                }
                Logger.log(TAG, "isScreenAutoRotate:" + isAutoRotateOn(host.getActivity()));
            }
        }
    }

    /**
     * Watches the system auto-rotate setting and re-applies the same policy as OrientationListener
     * whenever it changes.
     */
    public class RotationObserver extends ContentObserver {
        private ContentResolver resolver;

        public RotationObserver(Handler handler, AppCompatActivity context) {
            super(handler);
            resolver = context.getContentResolver();
        }

        public void registerObserver() {
            resolver.registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, this);
        }

        public void unregisterObserver() {
            resolver.unregisterContentObserver(this);
            // The resolver is dropped here, so registerObserver cannot be called again on this
            // instance.
            this.resolver = null;
        }

        @Override
        public void onChange(boolean selfChange) {
            Logger.log(TAG, "onChange:" + selfChange);
            if (host == null) {
                return;
            }
            if (isAutoRotateOn(host.getActivity())) {
                host.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            } else if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                host.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                host.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }


}
