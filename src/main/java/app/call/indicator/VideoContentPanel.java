/*
 * A call bar with no views of its own: attach records the host activity, the double video overlay
 * and the active call, and may show a mobile-data toast. onActivityResult resets the shared
 * permission to close the camera.
 */
package app.call.indicator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.log.Logger;
import app.common.util.NetworkUtil;
import app.core.base.util.ToastUtil;
import app.call.bar.BaseCallBar;
import app.call.state.ActiveBaseState;
import app.call.state.BarHost;
import app.switchview.VideoOverlay;

public class VideoContentPanel extends BaseCallBar {

    public Context context;
    public IHandlerGroup handlerGroup;

    /**
     * Static, so one value is shared by every instance and by all callers of setAllowCloseCamera.
     * It starts as true.
     */
    public static boolean allowCloseCamera = true;

    @Nullable
    public VideoOverlay doubleVideoView;

    public static void setAllowCloseCamera(boolean isAllow){
        Logger.log("VideoContent","setAllowCloseCamera " + isAllow);
        allowCloseCamera = isAllow;
    }

    @Override
    public void attach(BarHost host, ActiveBaseState state, Bundle bundle) {
        super.attach(host, state, bundle);

        context = this.host.getActivity();
        doubleVideoView = this.host.getVideoPagerView().getDoubleVideoView();
        handlerGroup = ServiceManager.getCallService().getActiveCall();

        // The mobile-data toast appears only when the traffic notice setting is on and the
        // network is mobile but not Wi-Fi.
        if (ServiceManager.getSettingsService().enableTrafficNotice() && NetworkUtil.isMobileNetwork(host.getActivity())
                && !NetworkUtil.isWifiNetwork(host.getActivity())) {
            ToastUtil.showToast(AppContext.getContext(), R.string.tk_mobile_net_notice);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 201 to 206 all set the flag back to true; 201 is the code that
        // TopBarPanel's name tap uses. Any other code leaves the flag unchanged.
        switch (requestCode) {
            case 201:
            case 202:
            case 203:
            case 204:
            case 206:
                setAllowCloseCamera(true);
                break;
            case 205:
                setAllowCloseCamera(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onModeChanged(int mode) {
    }
}
