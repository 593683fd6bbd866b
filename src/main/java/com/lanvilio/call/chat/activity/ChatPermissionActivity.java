/*
 * Lets a host or co-host choose the attendee chat level (1 group and private, 2 group only, 3 host
 * only, 4 none) and, in webinars, whether audience chat is public. Row clicks go to setChatMode
 * and switch toggles to setAudienceChat on MeetingChatControl. Success only clears the busy flags;
 * the check marks and switch are repainted by updateViews, which runs at setup and whenever the
 * meeting listener reports a chat-setting change. The listener also closes the page when the
 * meeting ends or the user enters the lobby. It is registered after setupViews in onCreateDelegate
 * and removed in onDestroy.
 */
package com.lanvilio.call.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFinishEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltalk.R;

import app.core.base.callback.ResultCallback;
import app.core.base.util.ToastUtil;
import app.annotate.MeetingHostControl;
import app.annotate.MeetingChatControl;
import app.annotate.MeetingMemberControl;
import app.lib.module.core.page.CallPageInterface;
import app.biz.BizCodeMessages;

/**
 * Receives clicks from the four mode rows as the View.OnClickListener wired in setupViews.
 */
public class ChatPermissionActivity extends YlTitleBarActivity implements View.OnClickListener, CallPageInterface {

    public View allowGroupRow;
    public View audienceLabel;
    public TextView attendeeLabel;
    public View allowGroupAndPrivateRow;
    public ImageView allowGroupAndPrivateCheck;
    public View onlyAllowGroupRow;
    public ImageView onlyAllowGroupCheck;
    public View onlyAllowChatToHostRow;
    public ImageView onlyAllowChatToHostCheck;
    public View allDisabledChatRow;
    public ImageView allForbidChatCheck;
    public Switch allowGroupSwitch;

    /**
     * Both the source of the displayed settings in updateViews and the sender of change requests.
     */
    public final MeetingChatControl permissionController = new MeetingChatControl();
    public final MeetingMemberControl roleHelper = new MeetingMemberControl();
    /**
     * True while a setAudienceChat request is pending; further toggles send nothing until its
     * callback clears it.
     */
    public boolean switchUpdating = false;
    /**
     * True while a setAttendeeChatLevel request is pending; row taps during that time are dropped,
     * since the rows stay clickable.
     */
    public boolean modeUpdating = false;
    /**
     * Set around each programmatic setChecked so the switch listener can tell code-driven changes
     * from user toggles.
     */
    private boolean syncingSwitch = false;

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.activity_chat_permission);

        attendeeLabel = findViewById(R.id.tv_attendee);
        allowGroupAndPrivateRow = findViewById(R.id.ll_allowGroupAndPrivate);
        allowGroupAndPrivateCheck = findViewById(R.id.iv_allowGroupAndPrivate);
        onlyAllowGroupRow = findViewById(R.id.ll_onlyAllowGroup);
        onlyAllowGroupCheck = findViewById(R.id.iv_onlyAllowGroup);
        onlyAllowChatToHostRow = findViewById(R.id.ll_onlyAllowChatToHost);
        onlyAllowChatToHostCheck = findViewById(R.id.iv_onlyAllowChatToHost);
        allDisabledChatRow = findViewById(R.id.ll_allDisabledChat);
        allForbidChatCheck = findViewById(R.id.iv_allForbidChat);
        allowGroupSwitch = findViewById(R.id.sw_allowGroup);
        audienceLabel = findViewById(R.id.tv_audience);
        allowGroupRow = findViewById(R.id.ll_allowGroup);
        setupViews();

        // Registered after setupViews, so the first paint comes from updateViews, not from a
        // callback.
        ServiceManager.getCallService().addMeetingListener(meetingListener);
    }

    /**
     * 会议结束或自己进入等候室时关闭页面，聊天设置变化时刷新页面
     */
    public final IMeetingListener meetingListener = new MeetingLsnAdapter() {

        /**
         * 自己信息发生变化时，若已进入等候室则关闭页面
         *
         * @param confId 操作的会议id
         * @param oldInfo 修改前的会中成员信息
         * @param newInfo 修改后的会中成员信息
         */
        @Override
        public void onSelfInfoChange(int confId, MeetingMemberInfo oldInfo, MeetingMemberInfo newInfo) {
            // Only the new info is checked; any change that leaves the user in the lobby closes
            // the page.
            if(newInfo.getInLobby()){
                finish();
            }
        }

        //当前会议结束，finish掉当前页面
        @Override
        public void onMeetingFinished(int confId, int type, String reason, MeetingFinishEntity finishEntity) {
            finish();
        }

        //当前会议结束
        @Override
        public void onMeetingFinishedByBeforeHost(int i, int i1, String s, int name) {
            finish();
        }

        //当前会议结束
        @Override
        public void onMeetingFinishedByConflict(int confId, int type, String reason, String deviceName) {
            finish();
        }

        @Override
        public void onChatSettingChanged(int i, MeetingChatSetting meetingChatSetting, MeetingChatSetting meetingChatSetting1) {
            // The repaint reads the controller again rather than using the passed settings.
            updateViews();
        }

        @Override
        public void onSelfLobbyChange(int i, boolean inLobby) {
            if (inLobby){
                finish();
            }
        }
    };

    public final void setupViews() {
        // A fresh MeetingHostControl is used only for this webinar check; the audience label and
        // allow-group row exist only for webinars, and the title changes with it.
        if (new MeetingHostControl().isWebinar()) {
            attendeeLabel.setText(R.string.tk_panelists);
            audienceLabel.setVisibility(View.VISIBLE);
            allowGroupRow.setVisibility(View.VISIBLE);
            setTitle(R.string.tk_meeting_allow_chat);
        } else {
            audienceLabel.setVisibility(View.GONE);
            allowGroupRow.setVisibility(View.GONE);
            setTitle(R.string.tk_chat_permission_setting);
        }

        allowGroupAndPrivateRow.setOnClickListener(this);
        onlyAllowGroupRow.setOnClickListener(this);
        onlyAllowChatToHostRow.setOnClickListener(this);
        allDisabledChatRow.setOnClickListener(this);
        // The listener is set before updateViews runs at the end of setupViews. The setChecked
        // call there is marked with syncingSwitch so this listener ignores it.
        allowGroupSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean checked) {
                if (syncingSwitch) {
                    return;
                }
                // A non-host toggle is moved back to its previous position.
                if (!roleHelper.isSelfHostOrCoHost()) {
                    ToastUtil.showRes(ChatPermissionActivity.this, R.string.only_host_can_set);
                    // The flag stops the revert from re-entering this listener, which would toast
                    // again and send the opposite value.
                    syncingSwitch = true;
                    buttonView.setChecked(!checked);
                    syncingSwitch = false;
                    return;
                }

                // The switch is also made unclickable until the callback returns, so a second
                // toggle can't race the first request.
                if (!switchUpdating) {
                    switchUpdating = true;
                    allowGroupSwitch.setClickable(false);
                    showLoading();
                    permissionController.setAudienceChat(checked, new ResultCallback<Void, BizCodeModel>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            // The switch position is left as the user set it; the server's value
                            // comes back through onChatSettingChanged.
                            switchUpdating = false;
                            allowGroupSwitch.setClickable(true);
                            dismissLoading();
                        }

                        @Override
                        public void onFailure(BizCodeModel bizCodeModel) {
                            switchUpdating = false;
                            allowGroupSwitch.setClickable(true);
                            dismissLoading();

                            // On failure the error text comes from BizCodeMessages for the
                            // returned business code.
                            ToastUtil.showText(ChatPermissionActivity.this, BizCodeMessages.getMessage(bizCodeModel));
                        }
                    });
                }
            }
        });
        updateViews();
    }

    /**
     * Host and co-host only; others get a toast and nothing is sent. E.g. tapping the group-only
     * row sends setAttendeeChatLevel(2), and a second tap before the callback is ignored.
     */
    public final void setChatMode(final int mode) {
        if (!roleHelper.isSelfHostOrCoHost()) {
            ToastUtil.showRes(this, R.string.only_host_can_set);
            return;
        }
        if (!modeUpdating) {
            modeUpdating = true;
            showLoading();
            permissionController.setAttendeeChatLevel(mode, new ResultCallback<Void, BizCodeModel>() {
                @Override
                public void onSuccess(Void aVoid) {
                    modeUpdating = false;
                    dismissLoading();
                }

                @Override
                public void onFailure(BizCodeModel bizCodeModel) {
                    modeUpdating = false;
                    dismissLoading();

                    ToastUtil.showText(ChatPermissionActivity.this, BizCodeMessages.getMessage(bizCodeModel));
                }
            });
        }
    }

    public final void updateViews() {
        // Levels map to rows as 1 group and private, 2 group only, 3 host only, 4 all disabled.
        int level = permissionController.getAttendeeChatLevel();
        switch (level) {
            case 1:
                allowGroupAndPrivateCheck.setVisibility(View.VISIBLE);
                onlyAllowGroupCheck.setVisibility(View.GONE);
                onlyAllowChatToHostCheck.setVisibility(View.GONE);
                allForbidChatCheck.setVisibility(View.GONE);
                break;

            case 2:
                allowGroupAndPrivateCheck.setVisibility(View.GONE);
                onlyAllowGroupCheck.setVisibility(View.VISIBLE);
                onlyAllowChatToHostCheck.setVisibility(View.GONE);
                allForbidChatCheck.setVisibility(View.GONE);
                break;

            case 4:
                allowGroupAndPrivateCheck.setVisibility(View.GONE);
                onlyAllowGroupCheck.setVisibility(View.GONE);
                onlyAllowChatToHostCheck.setVisibility(View.GONE);
                allForbidChatCheck.setVisibility(View.VISIBLE);
                break;

            case 3:
                allowGroupAndPrivateCheck.setVisibility(View.GONE);
                onlyAllowGroupCheck.setVisibility(View.GONE);
                onlyAllowChatToHostCheck.setVisibility(View.VISIBLE);
                allForbidChatCheck.setVisibility(View.GONE);
                break;

            // Any other level leaves the check marks as they were.
            default:
                break;
        }

        boolean audienceChatPublic = permissionController.isAudienceChatPublic();
        // Guarded so syncing the switch from the controller does not trigger a setAudienceChat
        // request.
        syncingSwitch = true;
        allowGroupSwitch.setChecked(audienceChatPublic);
        syncingSwitch = false;
    }


    @Override
    public void onClick(View v) {
        // Row ids map to the same levels that updateViews reads back.
        int id = v.getId();
        if (id == R.id.ll_allowGroupAndPrivate) {
            setChatMode(1);

        } else if (id == R.id.ll_onlyAllowGroup) {
            setChatMode(2);

        } else if (id == R.id.ll_onlyAllowChatToHost) {
            setChatMode(3);

        } else if (id == R.id.ll_allDisabledChat) {
            setChatMode(4);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removed after super.onDestroy; after this no meeting callback reaches this page.
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
    }

    /**
     * Starts the page with an explicit intent and no extras; everything shown is read from the
     * controllers.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, ChatPermissionActivity.class);
        activity.startActivity(intent);
    }
}
