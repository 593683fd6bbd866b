/*
 * Shows a single non-cancelable dialog whose message BizCodeMessages builds from the BizCodeModel
 * passed to start, and closes when the user presses the bottom button. While open it listens to
 * CallUiController2 call-state changes. It finishes as soon as the meeting returns to PRE_MEETING
 * or an outgoing, incoming, permission-check or network-check phase begins. The model travels
 * through the launch intent and the saved-instance bundle under the same "bizcode" key, so it
 * survives re-creation. The listener is added in onCreateDelegate and removed in onDestroy.
 */
package com.lanvilio.call;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.call.model.MeetingState;
import com.lanvilio.call.model.PhoneState;
import com.lanvilio.ylservice.model.BizCodeModel;

import app.common.base.dialog.AlertDialogBuilder;
import app.common.base.dialog.DialogListener;
import app.log.Logger;
import app.call.flow.CallUiController2;
import call.state.CallStateAdapter;
import call.state.CallStateListener;
import app.biz.BizCodeMessages;

public class ExitMeetingActivity extends YlCompatActivity {
    public AlertDialogBuilder dialog;
    public BizCodeModel model;

    /**
     * Only these state values close the page; any other meeting or phone state leaves the dialog
     * up.
     */
    public CallStateListener listener = new CallStateAdapter() {
        @Override
        public void onMeetingStateChanged(MeetingState state) {
            if (state.equals(MeetingState.PRE_MEETING)) finish();
        }

        @Override
        public void onPhoneStateChanged(PhoneState state) {
            if (state.equals(PhoneState.PHONE_OUTGOING) || state.equals(PhoneState.PHONE_INCOMING) ||
                    state.equals(PhoneState.PHONE_PERMISSION_CHECK) || state.equals(PhoneState.PHONE_CHECK_NETWORK)) {
                finish();
            }
        }
    };

    public static void start(Context context, BizCodeModel bizCodeModel) {
        Intent intent = new Intent();

        // NEW_TASK lets a non-activity context launch this page, and with CLEAR_TASK any
        // activities already in that task are cleared first, leaving this page alone in it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, ExitMeetingActivity.class);
        intent.putExtra("bizcode", bizCodeModel);
        // When no activity resolves, the error is logged and startActivity is not called, so
        // ActivityNotFoundException is never thrown from here.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Logger.error("ExitMeetingActivity", "No Activity found to handle Intent");
        }
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);

        model = (BizCodeModel) getIntent().getSerializableExtra("bizcode");

        // The intent extra wins; the saved bundle is read only when the intent carried no model.
        if (savedInstanceState != null && model == null)
            model = (BizCodeModel) savedInstanceState.getSerializable("bizcode");

        CallUiController2.getInstance().addStateListener(listener);

        showDialog(model);
    }

    public final void showDialog(BizCodeModel model) {
        // The dialog is built once and reused, and its message is fixed from the model at build
        // time, so a later call with another model still shows the first message.
        if (dialog == null) {
            String message = BizCodeMessages.getMessage(model);
            dialog = new AlertDialogBuilder.Builder(this).setDialogType(DialogType.TITLE_CONTENT_BOTTOM_BTN).setContent(message).setListener(new DialogListener.DialogClickAdapter() {
                @Override
                public void onBottomBtnClick(String extra) {
                    dialog.dismissDialog();
                    finish();
                }
            }).setCancelable(false).create();
        }
        // Keeps a repeat call to showDialog from showing the same dialog twice.
        if (!dialog.isDialogShowing()) dialog.showDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CallUiController2.getInstance().removeStateListener(listener);
        if (dialog != null && dialog.isDialogShowing()) dialog.dismissDialog();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Fills the model from the saved bundle only if the intent and onCreateDelegate left it
        // null.
        if (model == null)
            model = (BizCodeModel) savedInstanceState.getSerializable("bizcode");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("bizcode", model);
    }
}
