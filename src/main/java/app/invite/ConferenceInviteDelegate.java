/*
 * Lets the user pick contacts and invite them straight into the meeting on the active call. attach
 * registers a call listener and a meeting listener, and it closes the screen unless the talk
 * router reports a busy call. loadArguments marks everyone already in the meeting as excluded,
 * resolving their ids on a background job. The invite button splits the selection into meeting
 * rooms and other contacts and sends up to two invite batches. pendingCount, doneCount and
 * inviteFailed track those batches, and the screen finishes only when every batch succeeds;
 * release removes both listeners.
 */
package app.invite;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.vc.sdk.CloudContactNodeType;
import com.lanvilio.base.thread.Job;
import com.lanvilio.module.common.router.ITalkRouter;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.CallLsnrAdapter;
import com.lanvilio.ylservice.call.ICallListener;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInviteType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.SelectableModel;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.log.Logger;
import com.lanvilio.base.thread.JobExecutor;
import app.core.base.util.ToastUtil;
import app.core.module.router.Router;

import app.contact.ui.delegate.BaseDelegate;

import java.util.ArrayList;
import java.util.List;

import lanvilio.com.ylcontact.R;

// 会议直接邀请通讯录联系人 -----------------------
public class ConferenceInviteDelegate extends BaseDelegate {

    /**
     * pendingCount is the number of invite batches sent by the current click (0, 1 or 2), and
     * doneCount is how many of them have called back with success or failure; the click handler
     * resets both.
     */
    public int pendingCount = 0;
    public int doneCount = 0;
    /**
     * Any failing batch sets this flag, and it keeps the success path from running for the rest of
     * that click.
     */
    private boolean inviteFailed = false;

    @Override
    public int getMemberLimit() {
        // This cap is fixed and does not subtract members already in the meeting.
        return 100;
    }

    @Override
    public void initFlags() {
        useTitleBar = true;
        useBottomBar = true;
    }

    public ICallListener callListener = new CallLsnrAdapter() {
        @Override
        public void onFinish(int type, BizCodeModel bizCodeModel) {
            // Any finish of the call closes the picker, whatever its type, because there is no
            // meeting left to invite into.
            host.finish();
        }
    };

    public final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onSelfLobbyChange(int reason, boolean isInLobby) {
            // Only entering the lobby closes the activity; leaving it (false) is ignored.
            if (isInLobby) {
                host.getActivity().finish();
            }
        }
    };

    @Override
    public void loadArguments() {
        // Refreshing first shows the title and count before the background exclusion lookup
        // returns.
        refresh();
        // 将本地已经在会议中的成员加入到排除成员列表中
        List<MeetingMemberInfo> allMembers = ServiceManager.getActiveCall().getMeeting().getAllMembers();
        // Subject ids are collected as they come, duplicates included; they are resolved into
        // contacts off the calling thread in addExcludedContacts.
        ArrayList<String> existMembers = new ArrayList<>();
        for (MeetingMemberInfo memberInfo : allMembers) {
            existMembers.add(memberInfo.getSubjectId());
        }
        addExcludedContacts(existMembers);
    }

    @Override
    public boolean exceedsLimit(int count) {
        // Example: with 98 selected, adding 3 gives 101 > 100, so a toast shows and true rejects
        // the addition; 97 + 3 = 100 still passes.
        if (getSelectionManager().getSelectedCount() + count > getMemberLimit()) {
            ToastUtil.show(host.getActivity(), AppContext.formatString(R.string.toast_invite_user_limit_msg, getMemberLimit()));
            return true;
        }
        return false;
    }

    @Override
    public void refresh() {
        super.refresh();
        updateView();
    }

    @Override
    public void release() {
        super.release();
        // Unregistering here balances the adds in attach so the call service stops calling into
        // this delegate.
        ServiceManager.getCallService().removeCallListener(callListener);
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
    }

    @Override
    public void updateView() {
        super.updateView();
        titleText.setText(R.string.select_user);
        // The count drives the counter text, hides the confirm view when it is zero and disables
        // button 2 until something is selected.
        int count = selector.getSelectConfig().getSelectedCount();
        countText.setText(AppContext.formatString(R.string.select_user_count, count));
        confirmView.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        host.setButtonEnabled(2, count > 0);
        // The listener is set again on every updateView, so button 2 always points at
        // inviteClickListener.
        host.setButtonListener(2, inviteClickListener);
    }

    @Override
    public void attach(ViewGroup viewContainer) {
        // The listeners are added before the busy check, so they stay registered even when the
        // host finishes at once, until release removes them.
        ServiceManager.getCallService().addCallListener(callListener);
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        // A missing router is treated the same as a router that is not busy.
        ITalkRouter router = (ITalkRouter) Router.getService("/yltalk/router");
        if (router == null || !router.isBusy()) {
            Logger.log("ConferenceInviteMainDelegate", "finish when not talking!");
            host.finish();
        }
        // super.attach still runs after host.finish has been requested.
        super.attach(viewContainer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK from a launched screen closes this one; the request code is not checked.
        if (resultCode == Activity.RESULT_OK) {
            host.finish();
        }
    }

    public View.OnClickListener inviteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Resetting here keeps the counts and failure flag from an earlier attempt out of this
            // one.
            pendingCount = 0;
            doneCount = 0;
            inviteFailed = false;
            List<SelectableModel> selections = selector.getSelectConfig().getSelectedModels();
            ArrayList<String> subjectIds = new ArrayList<>();
            ArrayList<String> accountIds = new ArrayList<>();
            for (SelectableModel contact : selections) {
                // Selections that are not Contact instances are skipped and never invited.
                if (contact instanceof Contact) {
                    Contact contactModel = ((Contact) contact);
                    // Meeting rooms are invited by their number (ACCOUNT type); every other
                    // contact is invited by its node id (SUBJECTID type).
                    if (contactModel.getType() == CloudContactNodeType.MEETING_ROOM) {
                        accountIds.add(contactModel.getInfo().getNumber());
                    } else {
                        subjectIds.add(contactModel.getInfo().getNodeId());
                    }
                }
            }

            // Each non-empty list is one batch. Example: 2 rooms and 3 people give pendingCount 2,
            // so success needs both callbacks; rooms alone give pendingCount 1.
            if (!accountIds.isEmpty()) {
                pendingCount++;
                ServiceManager.getActiveCall().getMeeting().invite(accountIds, MeetingInviteType.ACCOUNT, new ResultCallback<Void, BizCodeModel>(obtainReleasable()) {
                    @Override
                    public void onSuccess(Void aVoid) {
                        doneCount++;
                        // A failed batch still counts as done but marks the attempt as failed, so
                        // the success toast and finish only follow when every batch succeeded.
                        if (doneCount >= pendingCount && !inviteFailed) {
                            ToastUtil.show(AppContext.getContext(), R.string.conference_invite_success);
                            // The result is set before finish so that the caller receives result
                            // code 200.
                            host.getActivity().setResult(200);
                            host.finish();
                        }
                    }

                    @Override
                    public void onFailure(BizCodeModel bizCodeModel) {
                        doneCount++;
                        // The screen stays open after a failure, and a toast shows for each batch
                        // that fails.
                        inviteFailed = true;
                        ToastUtil.show(AppContext.getContext(), R.string.conference_invite_failed);
                    }
                });
            }

            if (!subjectIds.isEmpty()) {
                pendingCount++;
                ServiceManager.getActiveCall().getMeeting().invite(subjectIds, MeetingInviteType.SUBJECTID, new ResultCallback<Void, BizCodeModel>(obtainReleasable()) {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // This mirrors the account batch, so whichever batch succeeds last
                        // triggers the toast and finish.
                        doneCount++;
                        if (doneCount >= pendingCount && !inviteFailed) {
                            ToastUtil.show(AppContext.getContext(), R.string.conference_invite_success);
                            host.getActivity().setResult(200);
                            host.finish();
                        }
                    }

                    @Override
                    public void onFailure(BizCodeModel bizCodeModel) {
                        doneCount++;
                        inviteFailed = true;
                        ToastUtil.show(AppContext.getContext(), R.string.conference_invite_failed);
                    }
                });
            }
        }
    };

    public final void addExcludedContacts(final ArrayList<String> subjectIds) {
        // syncFindNodeByIds runs inside run() on the job executor, and finish receives its list
        // afterwards.
        JobExecutor.submit(new Job<List<Contact>>("addExcludeContact") {
            @Override
            public List<Contact> run() {
                return ServiceManager.getContactService().syncFindNodeByIds(subjectIds);
            }

            @Override
            public void finish(List<Contact> result) {
                List<SelectableModel> excludeModels = new ArrayList<SelectableModel>();
                excludeModels.addAll(result);
                // After the exclusions are stored, onSelectionLoaded and notifyDataSetChanged
                // redraw the list with in-meeting members marked.
                selector.getSelectConfig().putExcludeModelList(excludeModels);
                onSelectionLoaded();
                selector.notifyDataSetChanged();
            }
        });
    }
}
