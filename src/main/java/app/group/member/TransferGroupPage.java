/*
 * Lets the user pick a new owner for a group and carries out the transfer after confirmation.
 * onInit reads the group id and starts loadMembers, which fetches the member list, keeps only
 * level-0 members, sorts them and shows them in sections. Taps in the sectioned list and through
 * onItemClick both go to transferGroup. transferGroup asks for confirmation, calls the server and
 * finishes with RESULT_OK or RESULT_CANCELED. loadMembers refills the members field and
 * searchMembers filters it.
 */
package app.group.member;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.lanvilio.ylservice.chat.data.GroupMember;
import com.lanvilio.ylservice.contact.data.UserData;
import com.lanvilio.ylservice.manager.GroupManager;
import com.lanvilio.ylservice.model.LetterableComparator;
import com.lanvilio.ylservice.model.SelectableModel;

import app.contact.ui.adapter.ContactSectionUtil;
import app.contact.ui.adapter.ContactSelectAdapter;
import app.contact.adapter.GroupMemberAdapter;

import app.core.base.callback.ResultCallback;
import lib.common.base.dialog.ConfirmDialog;
import app.core.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lanvilio.com.contact.delegate.DisplayState;
import lanvilio.com.ylcontact.R;

public class TransferGroupPage extends BaseSelectPage {
    /**
     * Read from "key_group_id"; unlike in the select page, searchMembers does not check it for
     * emptiness.
     */
    public String groupId;
    /**
     * Holds only level-0 members, sorted by LetterableComparator.
     */
    public List<GroupMember> members;
    /**
     * Casts every selected row to UserData and goes straight to the transfer confirmation.
     */
    public ContactSectionUtil.SelectListener itemClickListener = new ContactSectionUtil.SelectListener() {
        @Override
        public <Data extends SelectableModel> void onSelect(View view, Data data) {
            UserData userData = (UserData) data;
            transferGroup(userData);
        }
    };

    @Override
    public void onInit(ViewGroup container) {
        super.onInit(container);
        Intent intent = activity.getActivity().getIntent();
        if (intent != null) {
            groupId = intent.getStringExtra("key_group_id");
        }
        members = new ArrayList<>();
        updateTitleBar();
        loadMembers();
    }

    @Override
    public void resetState() {
        needsReload = true;
        state = DisplayState.StateIdle;
    }

    @Override
    public void setupList() {
        super.setupList();
        contactAdapter = new ContactSelectAdapter();
        contactAdapter.setState(state);
        ((ContactSelectAdapter) contactAdapter).setItemClickListener(itemClickListener);
        listView.setAdapter((ContactSelectAdapter) contactAdapter);
        mListHelper.bind(listView);
    }

    @Override
    public void setupAdapter() {
        super.setupAdapter();
        mAdapter = new GroupMemberAdapter(activity.getActivity(), state);
        ((GroupMemberAdapter) mAdapter).setItemClickListener(mSelectListener);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * No right-button action; a transfer starts only from a member tap.
     */
    @Override
    public void onNavRightClick() {

    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position) {
        // The item comes straight from the AdapterView, so its adapter must hold UserData; a null
        // item makes transferGroup cancel and close.
        UserData userData = (UserData) parent.getItemAtPosition(position);
        transferGroup(userData);
    }

    @Override
    public void updateTitleBar() {
        super.updateTitleBar();
        activity.setTitle(activity.getActivity().getString(R.string.transfer_group));
    }

    /**
     * 搜索群成员
     */
    @Override
    public AsyncTask searchMembers(String keyword, int pageIndex, int pageSize, final ResultCallback callback) {
        return GroupManager.searchGroupMember(keyword, groupId, new ResultCallback<List<UserData>, String>(getPageReleasable()) {
            @Override
            public void onSuccess(List<UserData> data) {
                // When the caller's releasable is missing or released, nothing is delivered.
                if (callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {
                    List<UserData> tempList = new ArrayList<>();
                    // This walks members and keeps those the results contain, so output follows
                    // the local sorted order: members [A, B, C] and results [C, A, X] give [A, C].
                    // Empty input on either side gives an empty list.
                    if (!members.isEmpty() && data != null && !data.isEmpty()) {
                        for (GroupMember member : members) {
                            if (data.contains(member)) {
                                tempList.add(member);
                            }
                        }
                    }
                    callback.onSuccess(tempList);
                }
            }
        });
    }

    public final void loadMembers() {
        showLoading(true);
        GroupManager.getGroupMemberList(groupId, new ResultCallback<List<GroupMember>, String>(getPageReleasable()) {
            @Override
            public void onSuccess(final List<GroupMember> groupMembers) {
                hideLoading();
                // The list is built only inside the isManager success callback, so it appears only
                // after this second call succeeds.
                GroupManager.isManager(groupId, new ResultCallback<Boolean, String>(getReleasable()) {
                    @Override
                    public void onSuccess(Boolean data) {
                        List allData = new ArrayList<>();
                        List<String> sectionHeaders = new ArrayList<>();
                        // Cleared first so a repeated load does not duplicate entries.
                        members.clear();
                        for (GroupMember groupMember : groupMembers) {
                            // Only members whose group level is 0 are offered as new owners.
                            if (groupMember.getGroupLevel() == 0) {
                                members.add(groupMember);
                            }
                        }
                        listView.setEmptyView(emptyView);
                        Collections.sort(members, new LetterableComparator());
                        ContactSectionUtil.buildSections(members, allData, sectionHeaders);
                        contactAdapter.update(sectionHeaders, allData);
                    }
                });
            }

            @Override
            public void onFailure(String errCode) {
                hideLoading();
                activity.finish();
            }
        });
    }

    /**
     * A non-null user gets a confirmation dialog naming them; a null user ends the page with
     * RESULT_CANCELED.
     */
    public final void transferGroup(final UserData userData) {
        if (userData != null) {
            String message = activity.getActivity().getString(R.string.dialog_transfer_group_title, userData.getUserName());
            ConfirmDialog dialog = new ConfirmDialog(activity.getActivity(), message, null);
            dialog.setButtonListener(new ConfirmDialog.ButtonClickListener() {
                @Override
                public void onClick(View view, DialogInterface dialog, int which) {
                    showLoading(true);
                    // Success toasts and returns RESULT_OK, failure toasts and returns
                    // RESULT_CANCELED, and both close the page.
                    GroupManager.transferGroupOwner(groupId, userData.getId(), new ResultCallback<Void, String>(getPageReleasable()) {
                        @Override
                        public void onSuccess(Void aVoid) {
                            hideLoading();
                            ToastUtil.showToast(activity.getActivity(), R.string.transfer_group_success);
                            activity.getActivity().setResult(Activity.RESULT_OK, null);
                            activity.finish();
                        }

                        @Override
                        public void onFailure(String errCode) {
                            hideLoading();
                            ToastUtil.showToast(activity.getActivity(), R.string.transfer_group_failed);
                            activity.getActivity().setResult(Activity.RESULT_CANCELED, null);
                            activity.finish();
                        }
                    });
                }
            });
            dialog.showDialog(false);
        } else {
            activity.getActivity().setResult(Activity.RESULT_CANCELED, null);
            activity.finish();
        }
    }
}
