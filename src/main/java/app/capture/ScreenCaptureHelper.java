package app.capture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.BizCodeModel;

import app.biz.BizCodeMessages;
import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.core.base.util.ToastUtil;
import app.log.Logger;

/**
 * Screen sharing of the call: asks the user for the screen capture, hands the grant to the media
 * service and starts and stops the capture, and with it the meeting's share of this device.
 */
public class ScreenCaptureHelper {

    private static final String TAG = "ScreenCaptureHelper";
    public static final int REQUEST_SCREEN_CAPTURE = 1001;

    private static boolean hasCaptureData = false;

    /**
     * Shows the system's screen capture prompt; the answer arrives through handleResult.
     */
    public static void requestCapture(Activity activity) {
        if (activity == null) {
            return;
        }
        MediaProjectionManager manager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (manager == null) {
            Logger.error(TAG, "no MediaProjectionManager");
            return;
        }
        activity.startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_SCREEN_CAPTURE);
    }

    /**
     * A granted capture is passed to the media service and sharing starts; a refusal changes
     * nothing. Results for other requests are ignored.
     */
    public static void handleResult(Intent data, int requestCode, Activity activity, int resultCode) {
        if (requestCode != REQUEST_SCREEN_CAPTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            Logger.info(TAG, "screen capture refused");
            return;
        }
        ServiceManager.getMediaDeviceService().initScreenCaptureData(data);
        hasCaptureData = true;
        ServiceManager.getMediaDeviceService().startScreenCapture(new ResultCallback<Void, BizCodeModel>() {
            @Override
            public void onSuccess(Void result) {
                ServiceManager.getActiveCall().getMeeting().startSendShare(null);
            }

            @Override
            public void onFailure(BizCodeModel bizCodeModel) {
                Logger.error(TAG, "startScreenCapture " + bizCodeModel);
                ToastUtil.show(AppContext.getContext(), BizCodeMessages.getMessage(bizCodeModel));
            }
        });
    }

    /**
     * The user ends the share.
     */
    public static void stopCapture() {
        stop();
    }

    /**
     * Brings sharing back to where it starts: a running capture ends, while the user's grant is
     * kept for the next share.
     */
    public static void start() {
        stop();
    }

    public static void stop() {
        if (ServiceManager.getMediaDeviceService().isScreenCaptureStarting()) {
            ServiceManager.getMediaDeviceService().stopScreenCapture();
            ServiceManager.getActiveCall().getMeeting().stopSendShare(null);
        }
    }

    /**
     * Drops the user's grant; the next share asks again.
     */
    public static void release() {
        if (hasCaptureData) {
            ServiceManager.getMediaDeviceService().clearScreenCaptureData();
            hasCaptureData = false;
        }
    }

    public static void reset() {
        stop();
        release();
    }
}
