/*
 * An overlay that shows a QR code for the active meeting's join link. initViews() attaches the
 * root view to the activity's content frame, stores the active call, registers a meeting listener
 * and draws the code once. The listener redraws it whenever meeting info changes, so a link that
 * arrives later still appears. Tapping the background layer calls dismiss(), which removes the
 * fragment and unregisters it from PopWindowManager; onDestroyView() removes the listener and
 * detaches the view.
 */
package com.lanvilio.call.pop;

import app.shared.call.pop.PopWindowManager;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInfoDatum;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.log.Logger;
import app.common.util.DensityUtil;
import lib.app.qrcode.util.QrCodeUtil;

public class InviteInfoWindow extends YlCompatFragment implements PopWindowManager.PopWindow, View.OnClickListener, View.OnTouchListener {

    public AppCompatImageView qrCodeView;

    public View rootView;
    public ViewGroup contentParent;
    public IHandlerGroup handlerGroup;

    /**
     * Starts true and is cleared in initViews; dismiss() returns early while it is true, so only
     * the first call removes the fragment.
     */
    public boolean dismissed = true;

    @Override
    public int getLayoutId() {
        return R.layout.tk_inviteinfo_pop;
    }

    @Override
    public void initViews(View rootView) {
        rootView.setOnClickListener(this);
        rootView.setOnTouchListener(this);

        this.rootView = rootView;

        View decorView = getActivity().getWindow().getDecorView();
        contentParent = (ViewGroup) decorView.findViewById(android.R.id.content);
        contentParent.addView(this.rootView);
        dismissed = false;

        // Looked up through contentParent, which works because rootView has just been added to it.
        qrCodeView = (AppCompatImageView) contentParent.findViewById(R.id.qr_code);
        rootView.findViewById(R.id.calldetail_layer).setOnClickListener(this);

        // handlerGroup must be set before the listener is registered and refreshQrCode runs, since
        // both paths read it.
        handlerGroup = ServiceManager.getActiveCall();
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        refreshQrCode();
    }

    @Override
    public boolean isInitialized() {
        dismiss();
        return super.isInitialized();
    }

    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        // The flag is already set at this point, so a missing manager ends dismissal for good
        // without unregistering.
        if (getFragmentManager() == null) {
            Logger.e("CallDetailWindow", "dismiss when FragmentManager is null !");
            return;
        }

        try {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(this);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        PopWindowManager.getInstance().unregister(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.calldetail_layer) {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        ServiceManager.getCallService().removeMeetingListener(meetingListener);

        if (contentParent != null && rootView != null) {
            contentParent.removeView(rootView);
        }
        super.onDestroyView();
    }

    /**
     * Initialized at construction, so it already exists when initViews registers it.
     */
    public IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onMeetingInfoChanged(int type, MeetingInfoDatum oldInfo, MeetingInfoDatum newInfo) {
            super.onMeetingInfoChanged(type, oldInfo, newInfo);
            refreshQrCode();
        }
    };

    public void refreshQrCode() {
        // Nothing is drawn until the meeting is initialized or while the join URL is empty; a
        // later info change calls this again.
        if (!handlerGroup.getMeeting().isInit()) {
            return;
        }
        String url = ServiceManager.getActiveCall().getMeeting().getMeetingJoinUrl();

        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The code is drawn square, 150 dp on each side converted to pixels for the current screen
        // density.
        int qrCodeDimension = DensityUtil.dp2px(AppContext.getContext(), 150.0f);
        Logger.e("CallDetailWindow", "onCreateCustom: url=" + url);

        QrCodeUtil.showQrCode(url, qrCodeDimension, qrCodeDimension, 0, qrCodeView);
    }

}
