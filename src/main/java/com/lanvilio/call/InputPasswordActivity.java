/*
 * Asks for a meeting password in a non-cancelable, masked input dialog that takes at most 18
 * characters. The left button leaves the pre-meeting state through CallUiController2. The right
 * (join) button hands the typed text to CallUiController2.onPasswordEntered. Either way the dialog
 * is dismissed and the activity finishes, so each launch yields at most one answer.
 */
package com.lanvilio.call;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.common.base.dialog.AlertDialogBuilder;
import app.common.base.dialog.DialogListener;
import app.call.flow.CallUiController2;
import app.lib.module.core.page.CallPageInterface;

public class InputPasswordActivity extends YlCompatActivity implements CallPageInterface {
    public AlertDialogBuilder dialog;

    public static void start(Context context) {
        Intent intent = new Intent();

        // Same launch flags as the other call pages: a new task with any earlier activities in it
        // cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, InputPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);

        showDialog();
    }

    public final void showDialog() {
        // Built once per activity; the check further down keeps a repeat call from showing it
        // twice.
        if (dialog == null) {
            dialog = new AlertDialogBuilder.Builder(this).setDialogType(DialogType.INPUT_LEFT_RIGHT_BTN).setTitle(AppContext.getString(R.string.tk_password_pop_title)).
                    setHint(AppContext.getString(R.string.tk_password_pop_hint)).setRightButtonText(AppContext.getString(R.string.com_join)).setMaxInputLength(18).setPasswordMode(true).setListener(new DialogListener.DialogClickAdapter() {
                @Override
                public void onLeftBtnClick(String extra) {
                    dialog.dismissDialog();
                    CallUiController2.getInstance().exitPreMeetingState();
                    finish();
                }

                @Override
                public void onRightBtnClick(String extra) {
                    // The activity is asked to finish before the password is passed on; finish
                    // only schedules the close, so this handler still runs to the end.
                    dialog.dismissDialog();
                    finish();
                    CallUiController2.getInstance().onPasswordEntered(extra);
                }
            }).setCancelable(false).create();
        }
        if (!dialog.isDialogShowing()) dialog.showDialog();
    }

}
