/*
 * A meeting-details share window that adds a layer with the title, formatted meeting number,
 * password, call timer and encryption label to the inherited share UI. initLayer() builds the
 * layer, registers a meeting listener and fills the fields; the listener refreshes them on any
 * meeting info change and closes the window when the user enters the lobby. updateInfo() also sets
 * the inherited shareTitle and shareContent, and loadInvitation() sets joinUrl, which getWxUrl()
 * later converts. While the meeting is locked, item clicks are blocked: hosts get an unlock
 * dialog, others a toast.
 */
package com.lanvilio.call.pop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.call.bar.vc.BaseTimerDurationView;
import com.lanvilio.call.calldata.CallDataActivity;
import com.lanvilio.module.common.adapter.BaseViewHolder;
import com.lanvilio.module.common.pop.ShareWindow;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.ylservice.ActivityStackManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingCryptoType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInfoDatum;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.MeetingInfo;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.shared.base.callback.BaseCallback;
import app.delegate.FragmentDelegate;
import app.log.Logger;
import app.core.base.util.ToastUtil;
import app.call.flow.CallUiController2;
import app.meeting.control.items.DoubleButtonDialog;
import app.member.list.Member;
import app.shared.call.restore.FragmentRestorer;
import app.core.call.support.ResultCallback;
import lib.app.meeting.common.format.MeetingNumberFormat;
import app.shared.common.share.util.WxShareHelper;

public class MeetingDetailWindow extends ShareWindow implements FragmentRestorer.RestoreCallback<Void>, View.OnClickListener {
    private static final String TAG = "MEETINGDETAIL_WINDOW";

    public ViewGroup layerView;
    public TextView subjectView;
    public TextView conferenceIdView;
    public TextView conferencePwdView;
    public BaseTimerDurationView timerBar;
    public AppCompatTextView encryptionView;

    public IHandlerGroup handlerGroup;


    public IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onMeetingInfoChanged(int type, MeetingInfoDatum oldInfo, MeetingInfoDatum newInfo) {
            updateInfo();
        }

        @Override
        public void onSelfLobbyChange(int reason, boolean inLobby) {
            if (inLobby) {
                dismiss();
            }
        }
    };


    @Override
    public FragmentDelegate createPresenter() {
        return new FragmentDelegate(this);
    }

    @Override
    public String getWxUrl() {
        // Only logs an empty joinUrl; the value is still passed to the converter.
        if (TextUtils.isEmpty(joinUrl)) {
            Logger.e(TAG, "getWXUrl: url is empty");
        }
        return WxShareHelper.toWxUrl(joinUrl);
    }

    @Override
    public void initLayer(ViewGroup parent) {
        super.initLayer(parent);
        handlerGroup = ServiceManager.getActiveCall();
        layerView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.tk_meeting_info_layer, parent, false);
        parent.addView(layerView);

        subjectView = (TextView) layerView.findViewById(R.id.subject);
        timerBar = (BaseTimerDurationView) layerView.findViewById(R.id.timer_bar);
        timerBar.setOnClickListener(this);
        conferenceIdView = (TextView) layerView.findViewById(R.id.conference_id);
        conferencePwdView = (TextView) layerView.findViewById(R.id.conference_pwd);
        encryptionView = (AppCompatTextView) layerView.findViewById(R.id.tv_conference_encry);
        // Only SM4CBCSM3256 sets the label text; for any other type the layout's default text
        // stays.
        MeetingCryptoType meetingCryptoType = CallUiController2.getInstance().getCurrentCall().getMeeting().getCryptoType();
        if (MeetingCryptoType.SM4CBCSM3256 == meetingCryptoType) {
            encryptionView.setText(getString(R.string.tk_meeting_has_country_encryption));
        }
        subjectView.getPaint().setFakeBoldText(true);
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        updateInfo();
    }

    @Override
    public void onItemClick(BaseViewHolder holder, Object enity, View view, int pos) {
        // Locking takes precedence over the normal share item handling, which runs only when the
        // meeting is unlocked.
        if (ServiceManager.getActiveCall().getMeeting().getLock()) {
            if (isSelfHost()) {
                showUnlockDialog();
            } else {
                ToastUtil.show(AppContext.getContext(), R.string.tk_meeting_is_locked);
            }
            return;
        }
        super.onItemClick(holder, enity, view, pos);
    }

    public final boolean isSelfHost() {
        // Host and co-host both count as able to unlock the meeting.
        MeetingMemberInfo meetingMemberInfo = handlerGroup.getMeeting().selfGetInfo();

        return MeetingMemberRole.HOST.equals(meetingMemberInfo.getRole())
                || MeetingMemberRole.CO_HOST.equals(meetingMemberInfo.getRole());
    }

    public DoubleButtonDialog lockDialog;

    public final void showUnlockDialog() {
        // Created once and reused, and shown only if it is not already visible, so repeated clicks
        // do not stack dialogs.
        if (lockDialog == null) {
            lockDialog = new DoubleButtonDialog(ActivityStackManager.getInstance().getTopActivity());
            lockDialog.setListener(new DoubleButtonDialog.ConfirmListener() {
                @Override
                public boolean onConfirmRequest(int type, @Nullable Member member) {
                    //解锁
                    handlerGroup.getMeeting().setLock(false, new ResultCallback<>());
                    return true;
                }

                @Override
                public boolean onCancelRequest(int type) {
                    return true;
                }
            });
        }

        if (!lockDialog.isShowing()) {
            //显示锁定弹窗
            lockDialog.showDialogType(11);
        }
    }

    public final void updateInfo() {
        shareTitle = handlerGroup.getMeeting().getMeetingTitle();
        String confId = handlerGroup.getMeeting().getMeetingNumber();
        String confPwd = handlerGroup.getMeeting().getMeetingPassword();
        StringBuilder shareBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(shareTitle)) {
            // Replace default English meeting titles with the localized ones
            int subIndex = shareTitle.indexOf("'s Ad-hoc meeting");
            int vmrIndex = shareTitle.indexOf("'s Cloud Meeting Room");
            // An index of 0, which would leave an empty name, is treated as not found, so the
            // video-conference suffix is tried next.
            if (subIndex < 1) {
                subIndex = shareTitle.indexOf("'s video conference");
            }
            if (subIndex > 0) {
                // Media type 0 selects the video title; any other type selects the audio title.
                if (handlerGroup.getMedia().getMediaType() == 0) {
                    shareTitle = AppContext.formatString(R.string.calllog_default_video_meetting_title, shareTitle.substring(0, subIndex));
                } else {
                    shareTitle = AppContext.formatString(R.string.calllog_default_audio_meetting_title, shareTitle.substring(0, subIndex));
                }
            } else if (vmrIndex > 0) {
                shareTitle = AppContext.formatString(R.string.calllog_default_vmr_title, shareTitle.substring(0, vmrIndex));
            }
            subjectView.setText(shareTitle);
        }
        if (!TextUtils.isEmpty(confId)) {
            String confIdStr = AppContext.formatString(R.string.tk_conference_id, MeetingNumberFormat.format(confId));
            // When the meeting number is empty nothing is appended here, so shareContent then
            // starts with the newline added below.
            shareBuilder.append(confIdStr);
            conferenceIdView.setText(confIdStr);
        }
        String pwdText;
        if (TextUtils.isEmpty(confPwd)) {
            pwdText = AppContext.getString(R.string.tk_conference_not_set);
        } else {
            pwdText = confPwd;
        }

        // The password line is always built, with the localized "not set" text when there is no
        // password.
        String confPwdStr = AppContext.formatString(R.string.tk_conference_pwd, pwdText);
        shareBuilder.append("\n")
                .append(confPwdStr);

        // Hiding the password affects only the view; the text is still set and still part of
        // shareContent.
        if (Oem.getInstance().isNoTextPassword()) {
            //隐藏会议密码
            conferencePwdView.setVisibility(View.GONE);
        }
        conferencePwdView.setText(confPwdStr);

        shareContent = shareBuilder.toString();
    }

    @Override
    public void onDestroyView() {
        // The listener is removed after the base teardown, and the timer is released so it stops
        // updating a discarded view.
        super.onDestroyView();
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        if (timerBar != null) {
            timerBar.release();
        }
    }

    @Override
    public void loadInvitation(final BaseCallback<String, BizCodeModel> callback) {
        // The invitation request runs first to fill joinUrl, then the caller's callback is passed
        // on to the mail-template request, which delivers the final result.
        handlerGroup.getMeeting().getMeetingInvitation(new ResultCallback<MeetingInfo>() {
            @Override
            public void onSuccess(MeetingInfo meetingInfo) {
                if (meetingInfo != null) {
                    joinUrl = meetingInfo.getJoinUrl();
                }
                handlerGroup.getMeeting().getMailTemplateInfo(callback);
            }

            @Override
            public void onFailure(BizCodeModel errorResult) {
                super.onFailure(errorResult);
                // A failure is forwarded only while the caller's callback reports a releasable
                // that is not yet released.
                if (callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {
                    callback.onFailure(errorResult);
                }
            }
        });
    }

    @Override
    public boolean isShowing() {
        return isAdded();
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {

    }

    @Override
    public void onRestoreData(Void result) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.timer_bar) {
            if (ActivityStackManager.getInstance().getTopActivity() == null) {
                return;
            }
            // Opens the call data screen from the timer bar, but only when there is a top activity
            // to start it from.
            CallDataActivity.start(ActivityStackManager.getInstance().getTopActivity(), 201);
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }
}
