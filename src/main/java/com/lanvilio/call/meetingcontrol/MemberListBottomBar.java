/*
 * Bottom action bar of the member list. onFinishInflate inflates its child layout and creates the
 * member and host control objects, so updateButtons and setButtonClickEvent must not run before
 * inflation. updateButtons picks the visible buttons from the user's role and from whether the
 * member tab is showing, and showRightMuteOnly gives the single-button audience layout. The
 * self-mute button's label follows audio state first, then hand-up state, which is the same order
 * the activity's click handler uses to pick the action.
 */
package com.lanvilio.call.meetingcontrol;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.annotate.MeetingHostControl;
import app.annotate.MeetingMemberControl;
import app.common.util.DensityUtil;

public class MemberListBottomBar extends FrameLayout {
    public View inviteButton;
    public View moreButton;
    public View muteAllButton;
    public View spaceView;
    public View cancelHandUpButton;
    public View leftInviteButton;
    public TextView rightMuteButton;

    public MeetingMemberControl memberControl;
    public MeetingHostControl hostControl;

    public MemberListBottomBar(@NonNull Context context) {
        super(context);
    }

    public MemberListBottomBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MemberListBottomBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void updateButtons(boolean isMemberTab) {
        // getSelfRole must not return null, because a switch on a null enum throws
        // NullPointerException.
        MeetingMemberRole memberRole = memberControl.getSelfRole();
        // Member tab: host and co-host get invite, spacer, mute-all and more; attendees get the
        // left invite and a stretched self-mute button; audience gets the single fixed-width
        // button; INVALID hides the whole bar.
        if (isMemberTab) {
            switch (memberRole) {
                case HOST:
                case CO_HOST:
                    setVisibility(View.VISIBLE);
                    inviteButton.setVisibility(View.VISIBLE);
                    spaceView.setVisibility(View.VISIBLE);
                    muteAllButton.setVisibility(View.VISIBLE);
                    moreButton.setVisibility(View.VISIBLE);

                    leftInviteButton.setVisibility(View.GONE);
                    rightMuteButton.setVisibility(View.GONE);
                    cancelHandUpButton.setVisibility(View.GONE);
                    break;
                case ATTENDEE:
                    setVisibility(View.VISIBLE);
                    inviteButton.setVisibility(View.GONE);
                    spaceView.setVisibility(View.GONE);
                    muteAllButton.setVisibility(View.GONE);
                    moreButton.setVisibility(View.GONE);

                    leftInviteButton.setVisibility(View.VISIBLE);
                    rightMuteButton.setVisibility(View.VISIBLE);
                    // The cast needs the button's parent in the inflated layout to be a
                    // LinearLayout; width 0 with weight 1 makes it take the row's leftover width.
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rightMuteButton
                            .getLayoutParams();
                    param.weight = 1;
                    param.width = 0;

                    // Unlike showRightMuteOnly, the audience role does not enter the hand-up
                    // branch here; only hand-up mode does.
                    if (memberControl.getSelfInfo().getAudioSendOn()) {
                        rightMuteButton.setText(R.string.tk_mute);
                    } else if (hostControl.isHandUpMode()) {
                        if (memberControl.getSelfInfo().getHandingUp()) {
                            rightMuteButton.setText(R.string.tk_put_down_hand);
                        } else {
                            rightMuteButton.setText(R.string.tk_member_handup_group);
                        }
                    } else {
                        rightMuteButton.setText(R.string.tk_un_mute);
                    }
                    cancelHandUpButton.setVisibility(View.GONE);
                    break;
                case AUDIENCE:
                    showRightMuteOnly();
                    break;
                case INVALID:
                    setVisibility(View.GONE);
                    break;
            }
        } else {
            // Second tab: host and co-host see only cancel-all-hand-up, and only while at least
            // one audience member is raising a hand; otherwise, and for attendees and INVALID, the
            // bar is hidden.
            switch (memberRole) {
                case HOST:
                case CO_HOST:
                    if (ServiceManager.getActiveCall().getMeeting().getAudienceHandingUpList().size() > 0) {
                        setVisibility(View.VISIBLE);
                        inviteButton.setVisibility(View.GONE);
                        spaceView.setVisibility(View.GONE);
                        muteAllButton.setVisibility(View.GONE);
                        moreButton.setVisibility(View.GONE);
                        leftInviteButton.setVisibility(View.GONE);
                        rightMuteButton.setVisibility(View.GONE);
                        cancelHandUpButton.setVisibility(View.VISIBLE);
                    } else {
                        setVisibility(View.GONE);
                    }
                    break;
                case AUDIENCE:
                    showRightMuteOnly();
                    break;
                case INVALID:
                case ATTENDEE:
                    setVisibility(View.GONE);
                    break;
            }
        }

        // Runs after either switch, so the OEM no-invite setting overrides every role choice for
        // both invite buttons.
        if (Oem.getInstance().isNoInvite()) {
            leftInviteButton.setVisibility(GONE);
            inviteButton.setVisibility(GONE);
        }
    }

    /**
     * Sets the same LayoutParams object in place to weight 0 and a fixed 163 dp width, which
     * undoes the stretch the attendee branch applies. Audience role counts as hand-up mode here,
     * so an audience member without audio sees raise-hand or put-down-hand rather than unmute. The
     * bar is always made visible.
     */
    public final void showRightMuteOnly() {
        inviteButton.setVisibility(View.GONE);
        spaceView.setVisibility(View.GONE);
        muteAllButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);

        leftInviteButton.setVisibility(View.GONE);
        rightMuteButton.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rightMuteButton
                .getLayoutParams();
        param.weight = 0;
        param.width = DensityUtil.dp2px(AppContext.getContext(), 163);

        if (memberControl.getSelfInfo().getAudioSendOn()) {
            rightMuteButton.setText(R.string.tk_mute);
        } else if (hostControl.isHandUpMode() || memberControl.isAudienceRole()) {
            if (memberControl.getSelfInfo().getHandingUp()) {
                rightMuteButton.setText(R.string.tk_put_down_hand);
            } else {
                rightMuteButton.setText(R.string.tk_member_handup_group);
            }
        } else {
            rightMuteButton.setText(R.string.tk_un_mute);
        }
        cancelHandUpButton.setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Attaches the child layout to this bar, so the findViewById calls below search inside it;
        // all the button fields stay null until this has run.
        LayoutInflater.from(getContext()).inflate(R.layout.tk_attendee_bottom_action_bar, this,
                true);
        inviteButton = findViewById(R.id.tv_botInvite);
        muteAllButton = findViewById(R.id.muteAll);
        moreButton = findViewById(R.id.operation_more);
        spaceView = findViewById(R.id.v_space);
        leftInviteButton = findViewById(R.id.tv_botLeftInvite);
        rightMuteButton = (TextView) findViewById(R.id.tv_botRightMute);
        cancelHandUpButton = findViewById(R.id.tv_cancelAllHandUp);

        memberControl = new MeetingMemberControl();
        hostControl = new MeetingHostControl();
    }


    /**
     * One listener serves all six buttons, which are told apart by view id; spaceView gets none.
     * Calling this before onFinishInflate would throw, because the fields are still null.
     */
    public void setButtonClickEvent(OnClickListener listener) {
        inviteButton.setOnClickListener(listener);
        muteAllButton.setOnClickListener(listener);
        moreButton.setOnClickListener(listener);
        leftInviteButton.setOnClickListener(listener);
        rightMuteButton.setOnClickListener(listener);
        cancelHandUpButton.setOnClickListener(listener);
    }
}
