/*
 * Shows the hang-up overlay, with buttons chosen from the call state. A host or co-host of an
 * initialized meeting gets end-for-all and leave, other meeting members get leave only, and
 * otherwise a single hang-up button appears. updateButtons stores an action code of 1, 2 or 3 in
 * each visible button's tag, and onClick dispatches on that code, so the two must agree.
 * showPopWindow records the activity, registers with PopWindowManager and adds the fragment.
 * initViews attaches the layout to the activity's content view and subscribes to role changes,
 * which redraw the buttons, and dismiss and onDestroyView undo this.
 */
package com.lanvilio.call.pop;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.call.AppointPresenterActivity;
import com.lanvilio.call.model.CallUiState;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.delegate.FragmentDelegate;
import app.log.Logger;
import app.core.base.util.ToastUtil;
import app.call.flow.CallUiController2;
import app.annotate.MeetingHostControl;
import app.annotate.MeetingMemberControl;
import app.shared.call.restore.FragmentRestorer;
import app.shared.call.pop.PopWindowManager;
import app.call.support.LayoutHelper;
import lib.common.base.dialog.ConfirmDialog;
import app.core.common.ui.dialog.WatermarkDialog;
import app.biz.BizCodeMessages;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ClosePopWindow extends YlCompatFragment implements PopWindowManager.PopWindow, View.OnClickListener, View.OnTouchListener, CheckBox.OnCheckedChangeListener, FragmentRestorer.Callback<Void> {


    private static final String TAG = "CLOSE_POPWINDOW";
    public View rootView;
    public CheckBox feedbackConfirm;
    public TextView leaveButton;
    public TextView finishButton;
    /**
     * Set by every showPopWindow call, even one that returns early. leaveWithTransfer launches the
     * presenter choice from it.
     */
    public AppCompatActivity hostActivity;
    public ViewGroup contentContainer;
    public boolean isDismissed = true;//标记窗口当前是否不可见
    /**
     * Built lazily by getDisbandDialog and reused afterwards.
     */
    public ConfirmDialog disbandDialog;
    /**
     * Created in initViews on the calling thread's looper; meetingListener posts its work through
     * it.
     */
    public Handler handler;
    /**
     * Refreshed on each updateButtons. endMeeting, leaveMeeting and isSelfHost read this cached
     * value, so they rely on initViews having run.
     */
    public IHandlerGroup activeCall;
    public View hangupContent;

    @Override
    public FragmentDelegate getFragmentDelegate() {
        return new FragmentDelegate(this);
    }

    /**
     * The dialog is built once. Its cancel button is hidden, leaving only the red end button,
     * whose callback ends the meeting for everyone. The first call uses getContext(), so it must
     * come while the fragment is attached, as in onClick.
     */
    public final ConfirmDialog getDisbandDialog() {
        if (disbandDialog == null) {
            Context context = getContext();
            disbandDialog = new ConfirmDialog(context);
            disbandDialog.setMessage(R.string.tk_end_meeting_will_disband_all);
            disbandDialog.getConfirmButton().setTextColor(ContextCompat.getColor(context, R.color.red_F54949));
            disbandDialog.getConfirmButton().setText(R.string.tk_finish_conference);
            disbandDialog.getCancelButton().setVisibility(View.GONE);
            disbandDialog.setConfirmCallback(new WatermarkDialog.Callback<Void>() {
                @Override
                public boolean onConfirm(@Nullable Void aVoid) {
                    endMeeting();
                    return true;
                }
            });
        }
        return disbandDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tk_hangup_pop;
    }

    /**
     * Worked cases: a host in an initialized meeting sees finishButton tagged 1 and leaveButton
     * tagged 2, while a plain member sees only finishButton, labelled leave and tagged 2. When
     * leaveButton is hidden it keeps whatever tag it had before.
     */
    public final void updateButtons() {
        // Re-read on every call, including calls made after role changes.
        activeCall = ServiceManager.getActiveCall();
        if (activeCall.getMeeting().isInit()) {
            if (hangupHelper.isSelfHostOrCoHost()) {
                leaveButton.setVisibility(View.VISIBLE);
                finishButton.setVisibility(View.VISIBLE);
                finishButton.setText(R.string.tk_end_meeting_for_all);
                leaveButton.setText(R.string.tk_leave_meeting);
                finishButton.setTag(R.id.action, 1);
                leaveButton.setTag(R.id.action, 2);
            } else {
                leaveButton.setVisibility(View.GONE);
                finishButton.setVisibility(View.VISIBLE);
                finishButton.setText(R.string.tk_leave_meeting);
                finishButton.setTag(R.id.action, 2);
            }
        } else {
            leaveButton.setVisibility(View.GONE);
            finishButton.setVisibility(View.VISIBLE);
            finishButton.setText(R.string.tk_ring_hangup);
            finishButton.setTag(R.id.action, 3);
        }

        // Nothing here makes feedbackConfirm visible again once the Oem check has hidden it.
        if (Oem.getInstance().isNoFeedback()) {
            feedbackConfirm.setVisibility(View.GONE);
        }
    }

    public MeetingHostControl hangupHelper;
    @Override
    public void initViews(View rootView) {
        // Must exist before updateButtons below reads it; onDestroyView releases it.
        hangupHelper = new MeetingHostControl();
        rootView.setOnClickListener(this);
        rootView.setOnTouchListener(this);
        this.rootView = rootView;
        // The view goes onto the activity's content view by hand because showPopWindow adds this
        // fragment with a tag only and no container id.
        contentContainer = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        contentContainer.addView(this.rootView);
        hangupContent = rootView.findViewById(R.id.hangup_content);
        finishButton = (TextView) this.rootView.findViewById(R.id.pop_finish);
        leaveButton = (TextView) this.rootView.findViewById(R.id.pop_leave);
        feedbackConfirm = (CheckBox) this.rootView.findViewById(R.id.pop_feedback_confirm);

        finishButton.setOnClickListener(this);
        leaveButton.setOnClickListener(this);
        feedbackConfirm.setOnCheckedChangeListener(this);

        updateButtons();
        // The handler is created before the meeting listener is registered, because role-change
        // callbacks post through it.
        handler = new Handler();
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        LayoutHelper.adjustLayout(hangupContent, getContext());
        isDismissed = false;
    }

    /**
     * With at most one active member the user simply leaves. Otherwise the user's own entries are
     * taken out of the list. If any other member is host or co-host the user leaves, else
     * AppointPresenterActivity opens with the remaining members. Example: self, A and a co-host B
     * gives hasHost true and a plain leave; self, A and C, all plain members, opens the picker
     * with A and C.
     */
    public final void leaveWithTransfer() {
        MeetingMemberControl control = new MeetingMemberControl();
        List<MeetingMemberInfo> list = control.getActiveMembers();
        if (list != null) {
            int size = list.size();
            if (size <= 1) {
                leaveMeeting();
            } else {
                MeetingMemberInfo selfInfo = ServiceManager.getCallService().getActiveCall().getMeeting().selfGetInfo();

                // Entries are collected here and removed after the loop, because removing from
                // list inside the for-each loop could throw ConcurrentModificationException.
                List<MeetingMemberInfo> selfEntries = new CopyOnWriteArrayList<>();
                boolean hasHost = false;

                for (MeetingMemberInfo member : list) {
                    if (member.getUserId() != selfInfo.getUserId()) {
                        if (member.getRole().equals(MeetingMemberRole.CO_HOST) ||
                                member.getRole().equals(MeetingMemberRole.HOST)) {
                            hasHost = true;
                        }
                    } else {
                        selfEntries.add(member);
                    }
                }

                list.removeAll(selfEntries);

                if (hasHost) {
                    leaveMeeting();
                } else {
                    AppointPresenterActivity.launch(hostActivity, list);
                }
            }
        } else {
            // A null member list ends in an unknown-error toast, and the user does not leave.
            Logger.error(TAG, "leftConference onFailure: ");
            ToastUtil.showToastRes(AppContext.get(), R.string.unknown_error);
        }
    }


    public final void endMeeting() {
        // Only failure is handled here, as a toast of the mapped business message.
        activeCall.getMeeting().end(new ResultCallback<Void, BizCodeModel>(getNavigator()){
            @Override
            public void onFailure(BizCodeModel reason) {
                ToastUtil.showToast(AppContext.get(), BizCodeMessages.getMessage(reason));
            }
        });
    }

    /**
     * Hangs up the phone call, or leaves the meeting not yet joined (such as one waiting for its
     * host).
     */
    public final void hangUpRingCall(){
        // A PHONE state leaves the phone call; any other state is treated as the pre-meeting
        // state.
        if (CallUiController2.getInstance().getUiState() == CallUiState.PHONE) {
            CallUiController2.getInstance().exitPhoneState();
        } else {
            CallUiController2.getInstance().exitPreMeetingState();
        }
    }


    public final void leaveMeeting() {
        // Handles failure in the same way as endMeeting and relies on the same cached activeCall.
        activeCall.getMeeting().leave(new ResultCallback<Void, BizCodeModel>(getNavigator()){
            @Override
            public void onFailure(BizCodeModel reason) {
                ToastUtil.showToast(AppContext.get(), BizCodeMessages.getMessage(reason));
            }
        });
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * hostActivity is stored before the visibility check. Registration with PopWindowManager
     * happens here rather than in onCreate, and pairs with the unregister in dismiss.
     */
    public void showPopWindow(AppCompatActivity activity) {
        this.hostActivity = activity;
        if (!isDismissed) {//窗口仍然可见，直接返回
            return;
        }
        isDismissed = false;
        PopWindowManager.getInstance().register(this);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(ClosePopWindow.this, getFragmentTag());
        ft.commitAllowingStateLoss();
    }

    @Override
    public boolean isInitialized() {
        dismiss();
        return super.isInitialized();
    }

    /**
     * The flag is set before the FragmentManager check, so later calls return at once even if
     * nothing was removed. Transaction exceptions are only printed, and unregistering still runs
     * afterwards.
     */
    public void dismiss() {
        if (isDismissed) {//窗口已经是不可见状态，不做其他处理
            return;
        }
        isDismissed = true;

        if (getFragmentManager() == null) {
            Logger.error(TAG, "dismiss when FragmentManager is null !");//dismiss的时候FragmentManager为null，正常情况是不会走到这里的，所以打印error日志
            return;
        }

        try {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(ClosePopWindow.this);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        PopWindowManager.getInstance().unregister(this);
    }

    @Override
    public boolean isShowing() {
        // Reports isAdded rather than isDismissed, so it lags behind show and dismiss until the
        // transaction runs.
        return isAdded();
    }

    @Override
    public void onRestored(Void aVoid) {

    }

    @Override
    public void restoreState(Bundle savedInstanceState) {

    }

    /**
     * True for HOST and CO_HOST alike, read from the cached activeCall.
     */
    public final boolean isSelfHost() {
        MeetingMemberRole selfRole = activeCall.getMeeting().selfGetRole();
        return selfRole.equals(MeetingMemberRole.CO_HOST) ||
                selfRole.equals(MeetingMemberRole.HOST);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The checkbox state goes straight to setReady. Changing the box from code, as onClick
        // does, also arrives here when the state actually changes.
        if (buttonView.getId() == R.id.pop_feedback_confirm) {
            CallUiController2.getInstance().setReady(isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.hangup_layer) {
            // If the box was checked, unchecking it passes false to setReady through
            // onCheckedChanged, so closing through the layer resets the ready flag.
            feedbackConfirm.setChecked(false);
            dismiss();
        } else {
            // The code was set by updateButtons; a view without an Integer tag does nothing.
            Object tag = v.getTag(R.id.action);
            if (tag instanceof Integer) {
                int action = (int) tag;
                switch (action) {
                    case 1: //结束会议
                        // The dialog is built and shown before this window is dismissed.
                        getDisbandDialog().show();
                        dismiss();
                        break;
                    case 2: //离开会议
                        dismiss();
                        // Only a host or co-host in a meeting that does not allow joining before
                        // the host goes through leaveWithTransfer; everyone else leaves directly.
                        if (isSelfHost() && !activeCall.getMeeting().getAllowJoinBeforeHost()) {
                            //如果自己是主持人，则离开会议需要转移主持人
                            leaveWithTransfer();
                        } else {
                            leaveMeeting();
                        }
                        break;
                    case 3:
                        hangUpRingCall();
                        break;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes before releasing hangupHelper and detaching the hand-added view.
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        hangupHelper.release();
        if (contentContainer != null && rootView != null) {
            contentContainer.removeView(rootView);
        }
        super.onDestroyView();
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so taps still reach onClick.
        return false;
    }

    /**
     * A role change can change which buttons apply, so updateButtons runs again. It is posted to
     * handler so the view changes run on that handler's looper.
     */
    public final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onSelfRoleChange(int result, MeetingMemberRole oldRole, MeetingMemberRole newRole, boolean isSelf) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    updateButtons();
                }
            });
        }
    };
}
