/*
 * Turns meeting biz codes and navigation callbacks into UI actions. A few codes map to a toast,
 * some open the try-join screen, and several are consumed silently. The default case shows the
 * exit-meeting screen, unless the OEM setting turns meeting error messages off. If no activity is
 * visible, the error is held in pendingError. The back-and-front callback shows that held error
 * the next time the app comes to the foreground, then clears it.
 */
package call.bizcode.handlers;

import com.lanvilio.call.CheckNetActivity;
import com.lanvilio.call.ExitMeetingActivity;
import com.lanvilio.call.InputPasswordActivity;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.call.PreviewActivity;
import com.lanvilio.call.TryJoinMeetingActivity;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.ylservice.ActivityStackManager;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.core.base.util.ToastUtil;

public class MeetingErrorHandler implements MeetingCallback {

    // 应用在后台时暂存的错误，回到前台后再显示
    public BizCodeModel pendingError;

    public MeetingErrorHandler() {
        // backFrontCallback is already set here, because Java runs field initializers before the
        // constructor body, even though the field is written after it.
        ActivityStackManager.getInstance().registerBackAndFrontCallback(backFrontCallback);
    }

    public ActivityStackManager.BackAndFrontCallback backFrontCallback = new ActivityStackManager.BackAndFrontCallback() {
        @Override
        public void onFrontToBackGround() {

        }

        @Override
        public void onBackGroundToFront() {
            // Cleared after launching, so a held error is shown once per return to the foreground.
            if (pendingError != null) {
                ExitMeetingActivity.start(AppContext.getContext(), pendingError);
                pendingError = null;
            }
        }
    };

    @Override
    public void handleError(BizCodeModel bizCodeModel) {
        if (bizCodeModel == null) {
            return;
        }
        switch (bizCodeModel.getBizCode()) {
            case 901309:
                ToastUtil.show(AppContext.getContext(), AppContext.getString(R.string.tk_password_error));
                break;
            case 901330:
            case 902064:
            case 902512:
            case 902513:
            case 902514:
                TryJoinMeetingActivity.startTryJoin(AppContext.getContext(), bizCodeModel);
                break;
            // Codes 901374, 901375 and 901387 are consumed with no toast or screen.
            case 901374:
                break;
            case 901375:
                break;
            case 901387:
                break;
            case 901382:
                ToastUtil.show(AppContext.getContext(), AppContext.getString(R.string.err_901382));
                break;
            case 901383:
                ToastUtil.show(AppContext.getContext(), AppContext.getString(R.string.err_901383));
                break;
            default:
                // When the OEM flag is set, an unlisted code produces no screen and is not held
                // for later.
                if(!Oem.getInstance().isNoMeetingErrorMessage()) {
                    if (ActivityStackManager.getInstance().hasVisibleActivity()) {
                        ExitMeetingActivity.start(AppContext.getContext(), bizCodeModel);
                    } else {
                        pendingError = bizCodeModel;
                    }
                }
                break;
        }
    }

    @Override
    public void openCheckNet() {
        CheckNetActivity.launch(AppContext.getContext());
    }

    @Override
    public void openPreview() {
        PreviewActivity.startPreview(AppContext.getContext());
    }

    @Override
    public void openInputPassword() {
        InputPasswordActivity.start(AppContext.getContext());
    }

    @Override
    public void openMeetingCall() {
        // Avoids starting a second meeting screen when one is already on top.
        if (!(ActivityStackManager.getInstance().getTopActivity() instanceof MeetingCallActivity)) {
            MeetingCallActivity.start(AppContext.getContext());
        }
    }

    @Override
    public void dismiss() {

    }

    @Override
    public void release() {

    }
}
