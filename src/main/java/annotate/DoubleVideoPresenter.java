/*
 * Shows or hides the small and big video areas of the double-video overlay, based on the call bar
 * mode and the local member's meeting state, and shows a mobile-data notice on attach. attach must
 * run first, because it sets context, doubleVideoView and activeCall from the host and the call
 * service, and onModeChanged reads them. onModeChanged does nothing while no overlay is set, and
 * leaves visibility unchanged when the local member's role is INVALID.
 */
package annotate;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.common.util.NetworkUtil;
import app.core.base.util.ToastUtil;
import app.call.bar.BaseCallBar;
import app.call.state.ActiveBaseState;
import app.call.state.BarHost;
import app.switchview.VideoOverlay;

public class DoubleVideoPresenter extends BaseCallBar {

    public Context context;
    /**
     * Null before attach, and also after attach if the pager view returns no overlay;
     * onModeChanged checks it before using it.
     */
    @Nullable
    public VideoOverlay doubleVideoView;
    public IHandlerGroup activeCall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void onModeChanged(int newMode) {
        if (doubleVideoView == null) {
            return;
        }
        // Only mode 0 can show video areas; every other mode hides both.
        if (newMode == 0) {
            // Uses activeCall as set in attach. A null self info skips both role checks and
            // reaches the else branch, so both areas become visible.
            final MeetingMemberInfo myself = activeCall.getMeeting().selfGetInfo();
            // An INVALID role returns without touching the overlay, so it keeps whatever
            // visibility it had.
            if (myself != null && MeetingMemberRole.INVALID.equals(myself.getRole())) {
                return;
            }
            // Members waiting in the lobby and audience members see no video areas
            if (myself != null && (myself.getInLobby() || MeetingMemberRole.AUDIENCE.equals(myself.getRole()))) {
                doubleVideoView.setSmallVideoVisible(false);
                doubleVideoView.setBigVideoContainerVisible(false);
            } else {
                doubleVideoView.setSmallVideoVisible(true);
                doubleVideoView.setBigVideoContainerVisible(true);
            }
        } else {
            doubleVideoView.setBigVideoContainerVisible(false);
            doubleVideoView.setSmallVideoVisible(false);
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attach(BarHost host, ActiveBaseState baseState, Bundle savedInstanceState) {
        super.attach(host, baseState, savedInstanceState);
        context = this.host.getActivity();
        doubleVideoView = this.host.getVideoPagerView().getDoubleVideoView();
        activeCall = ServiceManager.getCallService().getActiveCall();

        // Warn about mobile data usage when on a mobile network without wifi
        if (ServiceManager.getSettingsService().enableTrafficNotice()) {
            // The toast appears once per attach, and only when enableTrafficNotice() returns
            // true.
            if (NetworkUtil.isMobileNetwork(host.getActivity()) && !NetworkUtil.isWifiNetwork(host.getActivity())) {
                ToastUtil.show(AppContext.getContext(), R.string.tk_mobile_net_notice);
            }
        }

    }

}
