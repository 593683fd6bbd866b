/*
 * Offers to rejoin the previous meeting through a dialog marked not cancelable. Confirming fetches
 * the join history, joins the first record as the signed-in account or as a guest with the saved
 * nickname depending on the auto-login result, and closes the screen; cancelling just closes it.
 * History failures show the dialog again. A call-state listener closes the screen once the flow
 * reaches pre-meeting or an outgoing, incoming, permission-check or network-check phone state, and
 * onDestroy removes it. The launch model travels under the key "bizcode" in the intent and in
 * saved state.
 */
package com.lanvilio.call;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.call.model.MeetingState;
import com.lanvilio.call.model.PhoneState;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.base.BizCodeCallback;
import com.lanvilio.ylservice.call.impl.joinrecord.MeetingRecordEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.log.Logger;
import app.common.base.dialog.AlertDialogBuilder;
import app.common.base.dialog.DialogListener;
import app.core.call.MeetingJoiner;
import call.state.CallStateAdapter;
import call.state.CallStateListener;
import app.call.flow.CallUiController2;

import java.util.List;

public class TryJoinMeetingActivity extends YlCompatActivity {

    /**
     * Filled from the intent extra or saved state and passed to showRetryDialog on each showing.
     */
    public BizCodeModel bizCodeModel;
    /**
     * Built once by showRetryDialog and reused for every later showing.
     */
    public AlertDialogBuilder dialog;
    public CallStateListener stateListener = new CallStateAdapter() {
        @Override
        public void onMeetingStateChanged(MeetingState meetingState) {
            if (meetingState.equals(MeetingState.PRE_MEETING)) {
                finish();
            }
        }

        @Override
        public void onPhoneStateChanged(PhoneState phoneState) {
            if (phoneState.equals(PhoneState.PHONE_OUTGOING) || phoneState.equals(PhoneState.PHONE_INCOMING)
                    || phoneState.equals(PhoneState.PHONE_PERMISSION_CHECK) || phoneState.equals(PhoneState.PHONE_CHECK_NETWORK)) {
                finish();
            }
        }
    };

    public static void startTryJoin(Context context, BizCodeModel data) {
        Intent i = new Intent();
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        i.setClass(context, TryJoinMeetingActivity.class);
        // Read back with getSerializableExtra under the same key in onCreateDelegate.
        i.putExtra("bizcode", data);
        context.startActivity(i);
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        bizCodeModel = (BizCodeModel) getIntent().getSerializableExtra("bizcode");
        // try recover data from instance state when activity recreated
        if (savedInstanceState != null && bizCodeModel == null) {
            bizCodeModel = (BizCodeModel) savedInstanceState.getSerializable("bizcode");
        }
        // Added here and removed in onDestroy.
        CallUiController2.getInstance().addStateListener(stateListener);
        // The dialog shows right away; nothing else starts until the user answers it.
        showRetryDialog(bizCodeModel);
    }

    // 获取上一次的入会记录
    public final void queryMeetingHistory() {
        // Both failure paths call showRetryDialog, which shows the existing dialog only if it is
        // not already showing.
        ServiceManager.getJoinHistoryService().getMeetingHistory(new BizCodeCallback<List<MeetingRecordEntity>>() {
            @Override
            public void onSuccessGetResult(List<MeetingRecordEntity> ret) {
                // Only the first record is joined. An empty list just logs, and the dialog shows
                // again.
                if (ret.size() > 0) {
                    joinMeetingRecord(ret.get(0));
                } else {
                    Logger.error("TryJoinMeetingActivity", "getMeetingHistory nulll");
                    showRetryDialog(bizCodeModel);
                }
            }

            @Override
            public void onFailure(BizCodeModel codeModel) {
                // On failure the dialog shows again, so the user can retry or cancel.
                Logger.error("TryJoinMeetingActivity", "getMeetingHistory onFailure" + codeModel);
                showRetryDialog(bizCodeModel);
            }
        });
    }

    // 加入上一次的会议
    public final void joinMeetingRecord(final MeetingRecordEntity recordEntity) {
        // The auto-login flag decides whether the join uses the account or a guest name.
        ServiceManager.getAccountService().getAutoLogin(new ResultCallback<Boolean, BizCodeModel>(getAnalyzer()) {
            @Override
            public void onSuccess(Boolean isAutoLogin) {
                if (isAutoLogin) {
                    MeetingJoiner.join(AppContext.getContext(), recordEntity.getMeetingNumber(), recordEntity.getPassword(), true);
                } else {
                    String nickName = ServiceManager.getSettingsService().getNickName();
                    MeetingJoiner.joinAsGuest(AppContext.getContext(), recordEntity.getMeetingNumber(), recordEntity.getPassword(), nickName, true);
                }
                // The join has been handed to MeetingJoiner, so the dialog and the screen close.
                if (dialog != null)
                    dialog.dismiss();
                finish();
            }

            @Override
            public void onFailure(BizCodeModel bizCode) {
            }
        });
    }

    public final void showRetryDialog(BizCodeModel bizCodeModel) {
        if (dialog == null) {
            String msg = getResources().getString(R.string.tk_retry_join_meetting_msg);
            // Two-button dialog marked not cancelable; the left button closes it and the screen,
            // the right one starts the history lookup.
            dialog = new AlertDialogBuilder.Builder(this).setDialogType(DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN).setTitle(AppContext.getString(R.string.tk_recovery_meeting_title))
                    .setRightButtonText(AppContext.getString(R.string.tk_recovery_meeting_right_btn))
                    .setContent(msg).setClickListener(new DialogListener.DialogClickAdapter() {
                        @Override
                        public void onLeftBtnClick(String view) {
                            dialog.dismiss();
                            finish();
                        }

                        @Override
                        public void onRightBtnClick(String view) {
                            // This handler does not dismiss the dialog; a successful join
                            // dismisses it, and a failure re-shows it only if it is no longer
                            // showing.
                            queryMeetingHistory();
                        }
                    }).setCancelable(false).build();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }


    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onCreateDelegate has already tried the same key, so this only fills a value still
        // missing.
        if (bizCodeModel == null) {
            bizCodeModel = (BizCodeModel) savedInstanceState.getSerializable("bizcode");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the model under the key both restore paths read.
        outState.putSerializable("bizcode", bizCodeModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CallUiController2.getInstance().removeStateListener(stateListener);
        // Dismissed here so a showing dialog is not left attached to a destroyed activity.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
