/*
 * Shows an overlay menu for choosing where call audio plays (earpiece or wired headset, speaker
 * phone or Bluetooth) or for muting the speaker, and closes it after most choices. showMenu adds
 * the fragment. initViews then attaches the inflated layout straight onto the activity's content
 * view, registers with AudioRouteManager and the meeting service, and draws the current state.
 * Route changes come back through onAudioDeviceChanged and are redrawn by updateDeviceViews, and
 * onDestroyView undoes the attachment and both registrations. The isDismissed flag guards both
 * showMenu and dismiss, so a repeated show or dismiss does nothing until the opposite call has
 * run.
 */
package com.lanvilio.call.pop;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatImageView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.call.audio.AudioDevice;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.delegate.FragmentDelegate;
import app.log.Logger;
import app.core.base.util.ToastUtil;
import app.call.phone.AudioRouteManager;
import app.shared.call.restore.FragmentRestorer;
import app.shared.call.pop.PopWindowManager;
import app.call.support.LayoutHelper;

import java.util.Set;

/**
 * 音频设备菜单窗口
 */
public class AudioDeviceMenu extends YlCompatFragment implements PopWindowManager.PopWindow, View.OnClickListener, View.OnTouchListener, AudioRouteManager.AudioRouteListener, FragmentRestorer.Callback<Void> {

    private static final String TAG = "AudioDevice_Menu";
    /**
     * Kept so onDestroyView can detach it from contentContainer, which is where initViews placed
     * it.
     */
    public View rootView;
    public AudioManager audioManager;
    public AppCompatImageView handsetCheckTag;
    public AppCompatImageView bluetoothCheckTag;
    public AppCompatImageView muteTag;
    public AppCompatImageView speakerCheckTag;
    public View handsetContainer;
    public View speakerContainer;
    public View bluetoothContainer;
    public ViewGroup contentContainer;
    /**
     * Cleared in showMenu before the add is committed and again in initViews, and set at the start
     * of dismiss.
     */
    public boolean isDismissed = true;//标记窗口当前是否不可见

    @Override
    public FragmentDelegate getFragmentDelegate() {
        // Builds a new delegate on every call rather than caching one.
        return new FragmentDelegate(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tk_audio_device_pop;
    }

    /**
     * The view is added to the activity's content view by hand because showMenu adds this fragment
     * with a tag only and no container id, so the fragment framework never places the view itself.
     */
    @Override
    public void initViews(View rootView) {
        rootView.setOnClickListener(this);
        rootView.setOnTouchListener(this);
        audioManager = (AudioManager) AppContext.get().getSystemService(Context.AUDIO_SERVICE);
        this.rootView = rootView;
        contentContainer = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        contentContainer.addView(this.rootView);
        handsetCheckTag = (AppCompatImageView) this.rootView.findViewById(R.id.handset_check_tag);
        bluetoothCheckTag = (AppCompatImageView) this.rootView.findViewById(R.id.bluetooth_check_tag);
        muteTag = (AppCompatImageView) this.rootView.findViewById(R.id.mute_tag);
        this.rootView.findViewById(R.id.mute_container).setOnClickListener(this);
        speakerCheckTag = (AppCompatImageView) this.rootView.findViewById(R.id.speaker_check_tag);
        handsetContainer = this.rootView.findViewById(R.id.handset_container);
        handsetContainer.setOnClickListener(this);
        bluetoothContainer = this.rootView.findViewById(R.id.bluetooth_container);
        bluetoothContainer.setOnClickListener(this);
        speakerContainer = this.rootView.findViewById(R.id.speaker_container);
        speakerContainer.setOnClickListener(this);
        this.rootView.setOnClickListener(this);
        AudioRouteManager.getInstance().addListener(this);
        // Draws the state once now; later route changes arrive through onAudioDeviceChanged.
        updateDeviceViews(AudioRouteManager.getInstance().getSelectedDevice());
        LayoutHelper.adjustLayout(rootView.findViewById(R.id.audiodevice_content), getContext());
        isDismissed = false;
        // Removed again in onDestroyView; the listener closes the menu when self enters the lobby.
        ServiceManager.getCallService().addMeetingListener(meetingListener);
    }

    /**
     * Every call dismisses a visible menu before returning the superclass answer, so querying this
     * has that side effect.
     */
    @Override
    public boolean isInitialized() {
        dismiss();
        return super.isInitialized();
    }

    /**
     * The flag is set before the FragmentManager check, so after one call every later call returns
     * at once, even when nothing was removed. commitAllowingStateLoss lets the removal go through
     * after the activity has saved its state. Any exception from the transaction is only printed,
     * and unregistering from PopWindowManager still runs.
     */
    public void dismiss() {
        if (isDismissed) {//窗口已经是不可见状态，不做其他处理
            return;
        }
        isDismissed = true;

        if (getFragmentManager() == null) {
            Logger.error(TAG, "dismiss when FragmentManager is null !");//dismiss的时候FragmentManager为null，正常情况是不会走到这里的，所以打印error日志
            return;
        }

        try {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(AudioDeviceMenu.this);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        PopWindowManager.getInstance().unregister(this);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public boolean isShowing() {
        // Reports whether the fragment is added, not the isDismissed flag. A committed transaction
        // runs later, so this can stay true briefly after dismiss and can be false just after
        // showMenu.
        return isAdded();
    }

    /**
     * Choosing any route first turns speaker mute off, so picking a device also unmutes. Every
     * branch except an already-selected Bluetooth reaches the final dismiss.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.audiodevice_layer) {
            // The final dismiss below then returns at once, because isDismissed is already true.
            dismiss();
        } else if (id == R.id.handset_container) {
            Logger.error(TAG, "onClick: handset");
            ServiceManager.getMediaDeviceService().setSpkMute(false);
            // With a wired headset in, the handset entry routes to WIRED_HEADSET, otherwise to
            // EARPIECE. updateDeviceViews checks the handset row for either one.
            if (AudioRouteManager.getInstance().hasWiredHeadset()) {
                AudioRouteManager.getInstance().selectAudioDevice(AudioDevice.WIRED_HEADSET);
            } else {
                AudioRouteManager.getInstance().selectAudioDevice(AudioDevice.EARPIECE);
            }
            ToastUtil.showToast(AppContext.get(), getString(R.string.tk_audio_device_handset));
        } else if (id == R.id.speaker_container) {
            Logger.error(TAG, "onClick: speakphone");
            ServiceManager.getMediaDeviceService().setSpkMute(false);
            AudioRouteManager.getInstance().selectAudioDevice(AudioDevice.SPEAKER_PHONE);
            ToastUtil.showToast(AppContext.get(), getString(R.string.tk_audio_device_speaker));
        } else if (id == R.id.bluetooth_container) {
            Logger.error(TAG, "onClick: bluetooth");
            ServiceManager.getMediaDeviceService().setSpkMute(false);
            AudioDevice selectedDevice = AudioRouteManager.getInstance().getSelectedDevice();
            // Bluetooth is already the route, so it is not selected again. notifyListeners redraws
            // the views so the Bluetooth mark shows now that mute is off. The return also skips
            // the toast and the final dismiss, so the menu stays open.
            if (selectedDevice.equals(AudioDevice.BLUETOOTH)) {
                AudioRouteManager.getInstance().notifyListeners();
                return;
            }
            AudioRouteManager.getInstance().selectAudioDevice(AudioDevice.BLUETOOTH);
            ToastUtil.showToast(AppContext.get(), getString(R.string.tk_audio_device_bluetooth));
        } else if (id == R.id.mute_container) {
            Logger.error(TAG, "onClick: mute_container");
            ServiceManager.getMediaDeviceService().setSpkMute(true);
            // The route does not change here, so this call is what asks listeners, this menu
            // included, to redraw with the mute mark.
            AudioRouteManager.getInstance().notifyListeners();
            ToastUtil.showToast(AppContext.get(), getString(R.string.tk_audio_device_mute_toast));
        }
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister at the end of dismiss.
        PopWindowManager.getInstance().register(this);
    }

    @Override
    public void onDestroyView() {
        // Undoes initViews by detaching the hand-added view. The null check covers a view that was
        // never created.
        if (contentContainer != null && rootView != null) {
            contentContainer.removeView(rootView);
        }
        // Dropping both listeners keeps later callbacks from touching the views of a destroyed
        // menu.
        AudioRouteManager.getInstance().removeListener(this);
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        super.onDestroyView();
    }


    @Override
    public void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices) {
        // The available-device set is ignored; updateDeviceViews reads row visibility from
        // AudioRouteManager again.
        updateDeviceViews(selectedAudioDevice);
    }


    @Override
    public void onRestored(Void aVoid) {

    }

    @Override
    public void restoreState(Bundle savedInstanceState) {

    }

    /**
     * The flag is cleared before the commit, which runs later, so a second call in between returns
     * early and the fragment is added only once. PopWindowManager is not touched here;
     * registration happens in onCreate.
     */
    public void showMenu(FragmentManager fragmentManager) {
        if (!isDismissed) {//窗口仍然可见，直接返回
            return;
        }
        isDismissed = false;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(AudioDeviceMenu.this, getFragmentTag());
        ft.commitAllowingStateLoss();
    }

    /**
     * Sets row visibility, then shows exactly one of the four marks for the handled cases. For
     * example, unmuted with WIRED_HEADSET selected shows only handsetCheckTag.
     */
    public final void updateDeviceViews(AudioDevice currentDevice) {
        // The Bluetooth row is shown only when hasBluetoothHeadset reports true.
        if (AudioRouteManager.getInstance().hasBluetoothHeadset()) {
            bluetoothContainer.setVisibility(View.VISIBLE);
        } else {
            bluetoothContainer.setVisibility(View.GONE);
        }

        // The handset row is shown only with an earpiece or a wired headset. The speaker row's
        // background switches together with it.
        if (AudioRouteManager.getInstance().hasEarpiece() || AudioRouteManager.getInstance().hasWiredHeadset()) {
            handsetContainer.setVisibility(View.VISIBLE);
            speakerContainer.setBackgroundResource(R.drawable.bs_rectangle_white_btn);
        } else {
            handsetContainer.setVisibility(View.GONE);
            speakerContainer.setBackgroundResource(R.drawable.bs_rectangle_white_radius);
        }

        // Mute takes precedence over the route: only muteTag is visible, whatever currentDevice
        // is.
        if (ServiceManager.getMediaDeviceService().isSpkMute()) {
            bluetoothCheckTag.setVisibility(View.GONE);
            handsetCheckTag.setVisibility(View.GONE);
            speakerCheckTag.setVisibility(View.GONE);
            muteTag.setVisibility(View.VISIBLE);
        } else {
            if (currentDevice == null) {
                // A null argument falls back to the device AudioRouteManager currently reports.
                currentDevice = AudioRouteManager.getInstance().getSelectedDevice();
            }
            switch (currentDevice) {
                case BLUETOOTH:
                    bluetoothCheckTag.setVisibility(View.VISIBLE);
                    handsetCheckTag.setVisibility(View.GONE);
                    speakerCheckTag.setVisibility(View.GONE);
                    muteTag.setVisibility(View.GONE);
                    break;
                case EARPIECE:
                case WIRED_HEADSET:
                    bluetoothCheckTag.setVisibility(View.GONE);
                    handsetCheckTag.setVisibility(View.VISIBLE);
                    speakerCheckTag.setVisibility(View.GONE);
                    muteTag.setVisibility(View.GONE);
                    break;
                case SPEAKER_PHONE:
                    bluetoothCheckTag.setVisibility(View.GONE);
                    handsetCheckTag.setVisibility(View.GONE);
                    speakerCheckTag.setVisibility(View.VISIBLE);
                    muteTag.setVisibility(View.GONE);
                    break;
                default:
                    // Any other device leaves all four marks as they were.
                    break;
            }
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so taps on the root still reach onClick.
        return false;
    }


    /**
     * Closes the menu only when the change reports lobbyPresent; other lobby changes are ignored.
     * It is registered in initViews and removed in onDestroyView.
     */
    public final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onSelfLobbyChange(int result, boolean lobbyPresent) {
            if (lobbyPresent) {
                dismiss();
            }
        }
    };
}
