/*
 * Shows a non-cancelable dialog asking whether to place the call over the mobile network while the
 * call flow is in its network-check state. Declining, or pressing back, exits both the pre-meeting
 * and phone states. Confirming closes the screen and runs either a join-meeting step or a
 * make-call step, chosen by the call intent type. A state listener on CallUiController2 closes the
 * screen once neither state is a network check any more, and it is removed in onDestroy.
 */
package com.lanvilio.call;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.call.model.PhoneState;
import com.lanvilio.call.model.PreMeetingState;
import com.lanvilio.module.common.utils.CallIntent;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.common.base.dialog.AlertDialogBuilder;
import app.common.base.dialog.DialogListener;
import app.log.Logger;
import app.core.base.util.ClickGuard;
import app.call.flow.CallUiController2;
import app.call.flow.JoinMeetingStep;
import app.call.flow.MakeCallStep;
import call.state.CallStateAdapter;
import call.state.CallStateListener;
import app.lib.module.core.page.CallPageInterface;

public class CheckNetActivity extends YlCompatActivity implements CallPageInterface {
    public AlertDialogBuilder dialog;

    public static void launch(Context context){
        Intent intent = new Intent();
        // NEW_TASK allows a non-Activity context to start the screen, and REORDER_TO_FRONT brings
        // an existing instance forward instead of stacking another.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(context, CheckNetActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        CallUiController2.getInstance().addStateListener(callStateListener);
        showNetworkDialog();
    }

    public CallStateListener callStateListener = new CallStateAdapter() {
        @Override
        public void onPreMeetingStateChanged(PreMeetingState state, int reason, String msg) {
            // Any state other than the check triggers checkAndFinish, which looks at both state
            // machines, since the other one may still be checking.
            switch (state) {
                case CHECK_NETWORK:
                    break;
                default:
                    checkAndFinish();
                    break;
            }
        }

        @Override
        public void onPhoneStateChanged(PhoneState state) {
            switch (state) {
                case PHONE_CHECK_NETWORK:
                    break;
                default:
                    checkAndFinish();
                    break;
            }
        }
    };

    public void checkAndFinish() {
        PhoneState phoneState = CallUiController2.getInstance().getPhoneState();
        PreMeetingState preMeetingState = CallUiController2.getInstance().getPreMeetingState();
        // Finishes only when neither machine is in its network-check state. The dialog is
        // dismissed first so it does not stay attached to a finishing activity.
        if (!PhoneState.PHONE_CHECK_NETWORK.equals(phoneState) && !PreMeetingState.CHECK_NETWORK.equals(preMeetingState)) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            finish();
        }
    }

    public final void jumpCallActivity() {
        CallIntent intent = CallUiController2.getInstance().getIntent();
        // Types 1 to 4 and 12 run JoinMeetingStep; types 5 to 7, 10 and 11 run MakeCallStep; -1 is
        // logged; any other type does nothing.
        int scene = intent.getType();
        switch (scene) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 12:
                CallUiController2.getInstance().runStep(new JoinMeetingStep());
                break;
            case 5:
            case 6:
            case 7:
            case 10:
            case 11:
                CallUiController2.getInstance().runStep(new MakeCallStep());
                break;
            case -1:
                YLogHelper.logE("CallUiController", "jumpCallActivity",  "error: " + intent);
                break;
        }
    }

    public void showNetworkDialog() {
        // The dialog is built once and reused, so repeated calls only show it if it is hidden.
        if (dialog == null) {
            dialog = new AlertDialogBuilder.Builder(this)
                    .setDialogType(DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN)
                    .setContent(AppContext.getString(R.string.tk_is_use_mobile_network_call))
                    .setClickListener(new DialogListener.DialogClickAdapter() {
                        @Override
                        public void onLeftBtnClick(String tag) {
                            super.onLeftBtnClick(tag);
                            dialog.dismiss();
                            // Declining leaves the pre-meeting and phone check states before closing.
                            CallUiController2.getInstance().exitPreMeetingState();
                            CallUiController2.getInstance().exitPhoneState();
                            finish();
                        }

                        @Override
                        public void onRightBtnClick(String tag) {
                            // Taps rejected by ClickGuard are logged and ignored, and the dialog
                            // stays open.
                            if (ClickGuard.isInvalidClick()) {
                                Logger.e("CheckNetActivity", "isInvalidClick");
                                return;
                            }
                            // Unlike the left button, confirming does not exit the pre-meeting or
                            // phone states before the chosen step runs.
                            dialog.dismiss();
                            finish();
                            jumpCallActivity();
                        }
                    }).setCancelable(false).create();
        }

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, both states are exited, as with the left button.
        CallUiController2.getInstance().exitPreMeetingState();
        CallUiController2.getInstance().exitPhoneState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener so later state changes do not call checkAndFinish on a destroyed
        // screen.
        CallUiController2.getInstance().removeStateListener(callStateListener);
    }
}
