/*
 * Lets the user pick group members and returns them to the calling activity in one of three ways:
 * one user at once, several users after multi-select, or a bare "all members" result. onInit reads
 * the group id, builds the title bar and starts loadGroupData. showGroupData turns the loaded
 * group into a sorted, sectioned list, an optional owner row and an all-members row. Row taps end
 * in selectUser, which acts by the current DisplayState. The members field collects the loaded
 * users so that searchMembers can map server results back to them and the all-members row can show
 * their count.
 */
package app.group.member;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lanvilio.ylservice.chat.data.GroupData;
import com.lanvilio.ylservice.chat.data.GroupMember;
import com.lanvilio.ylservice.contact.data.UserData;
import com.lanvilio.ylservice.manager.GroupManager;
import com.lanvilio.ylservice.manager.UserManager;
import com.lanvilio.ylservice.model.LetterableComparator;
import com.lanvilio.ylservice.model.SelectableModel;

import app.contact.ui.adapter.ContactSectionUtil;
import app.contact.ui.adapter.ContactSelectAdapter;
import app.contact.adapter.GroupMemberAdapter;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.core.base.util.ToastUtil;
import app.talk.common.ui.util.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lanvilio.com.contact.delegate.DisplayState;
import lanvilio.com.ylcontact.R;

public class GroupMemberSelectPage extends BaseSelectPage<ContactSelectAdapter, GroupMemberAdapter> implements View.OnClickListener {
    /**
     * Read from the "key_data" extra; when it is null or empty, searchMembers returns null without
     * querying.
     */
    public String groupId;
    /**
     * Click handler for the sectioned list; it casts every selected item to UserData, so that
     * adapter must deliver only UserData rows.
     */
    public ContactSectionUtil.SelectListener itemClickListener = new ContactSectionUtil.SelectListener() {
        @Override
        public <Data extends SelectableModel> void onSelect(View view, Data data) {
            UserData user = (UserData) data;
            selectUser(user);
        }
    };
    public TextView titleText;
    public TextView subtitleText;
    /**
     * Local copies of the loaded users: showGroupData fills it after dropping the current user's
     * entry, and searchMembers hands out these instances, matched by equals, instead of the
     * server's.
     */
    public List<GroupMember> members;

    @Override
    public void onInit(ViewGroup container) {
        super.onInit(container);
        // A missing intent leaves groupId null, and loadGroupData still passes it to GroupManager.
        Intent intent = activity.getActivity().getIntent();
        if (intent != null) {
            groupId = intent.getStringExtra("key_data");
        }
        // Created before loadGroupData starts, so the async callbacks and searchMembers always
        // find a list.
        members = new ArrayList<>();
        updateTitleBar();
        loadGroupData();
    }

    @Override
    public void resetState() {
        needsReload = true;
        state = DisplayState.StateIdle;
    }

    @Override
    public void setupList() {
        super.setupList();
        // Both adapters get the same mSelector, so the sectioned list and the search adapter read
        // selection from one source.
        contactAdapter = new ContactSelectAdapter();
        contactAdapter.setState(state);
        contactAdapter.setItemClickListener(itemClickListener);
        contactAdapter.setSelector(mSelector);
        listView.setAdapter(contactAdapter);
        mListHelper.bind(listView);
    }

    @Override
    public void setupAdapter() {
        super.setupAdapter();
        // Search results live in the RecyclerView; its clicks go to the base class's
        // mSelectListener, while onItemClick reads positions from this adapter.
        mAdapter = new GroupMemberAdapter(activity.getActivity(), state);
        mAdapter.setSelector(mSelector);
        mAdapter.setItemClickListener(mSelectListener);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onNavRightClick() {
        // The right button has two roles: in idle mode it switches to multi-select and hides the
        // all-members row; in multi-select it returns the chosen users.
        if (state == DisplayState.StateIdle) {
            state = DisplayState.StateMultiSelect;
            allMemberItem.setVisibility(View.GONE);
            contactAdapter.setState(state);
            mAdapter.setState(state);
            multiSelectBar.setVisibility(View.VISIBLE);
            refreshState();
            // Must follow the state change so the button turns into confirm, disabled until a user
            // is selected.
            updateTitleBar();
        } else if (state == DisplayState.StateMultiSelect) {
            Intent intent = new Intent();
            List<SelectableModel> selectedItems = mSelector.getSelectedItems();
            ArrayList<UserData> userDatas = new ArrayList<>();
            if (selectedItems != null && !selectedItems.isEmpty()) {
                // Only UserData items are returned and other selectable kinds are skipped; a null
                // or empty selection still yields an empty list, though updateTitleBar disables
                // the button at zero.
                for (SelectableModel item : selectedItems) {
                    if (item instanceof UserData) {
                        userDatas.add((UserData) item);
                    }
                }
            }
            // Same extra name that selectUser uses for a single pick, so the caller reads both
            // results the same way.
            intent.putParcelableArrayListExtra("key_selected_user_list", userDatas);
            activity.getActivity().setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position) {
        // The position indexes into mAdapter, the search adapter, not the sectioned list.
        selectUser(mAdapter.getItem(position));
    }

    @Override
    public void updateTitleBar() {
        super.updateTitleBar();
        // The custom title view is inflated and installed once; later calls reuse the cached
        // TextViews.
        if (titleText == null) {
            activity.setTitleView(3, View.inflate(activity.getActivity(), R.layout.layout_select_contact_title_view, null));
            titleText = (TextView) activity.getActivity().findViewById(R.id.title_bar_text);
            subtitleText = (TextView) activity.getActivity().findViewById(R.id.title_bar_sub_text);
        }
        titleText.setText(R.string.select_at_member);
        activity.setNavRightColor(2, R.drawable.nav_right_btn_text_color);
        if (state == DisplayState.StateIdle) {
            subtitleText.setVisibility(View.GONE);
            activity.setNavText(2, AppContext.getString(R.string.menu_title_multi_selection));
            activity.setNavEnabled(2, true);
        } else if (state == DisplayState.StateMultiSelect) {
            // With 3 users selected the subtitle shows 3 and confirm is enabled; with 0 it is
            // shown but disabled.
            int count = mSelector.getSelectedCount();
            subtitleText.setVisibility(View.VISIBLE);
            subtitleText.setText(AppContext.formatString(R.string.contacts_selected_title, count));
            activity.setNavText(2, AppContext.getString(R.string.btn_confirm));
            activity.setNavEnabled(2, count > 0);
        }
        activity.setNavStyle(1, 0, 0);
        activity.setNavText(1, AppContext.getString(R.string.bs_cancel));
    }

    /**
     * 搜索群成员
     */
    @Override
    public AsyncTask searchMembers(String keyword, int pageIndex, int pageSize, final ResultCallback<List<UserData>, Void> callback) {
        if (TextUtils.isEmpty(groupId)) {
            return null;
        }
        return GroupManager.searchGroupMember(keyword, groupId, new ResultCallback<List<UserData>, String>(getPageReleasable()) {
            @Override
            public void onSuccess(List<UserData> data) {
                // When the caller's releasable is missing or released, the callback is never
                // called, not even with an empty list.
                if (callback != null && callback.getReleasable() != null && !callback.getReleasable().isReleased()) {
                    List<UserData> tempList = new ArrayList<>();
                    // Each server result is swapped for the equal entry in members, and results
                    // not held locally are dropped: results [A, X] with members [B, A] yield [A],
                    // the local instance. Empty data or members gives an empty list.
                    if (data != null && !data.isEmpty() && !members.isEmpty()) {
                        for (UserData member : data) {
                            int index = members.indexOf(member);
                            if (index > -1) {
                                tempList.add(members.get(index));
                            }
                        }
                    }
                    callback.onSuccess(tempList);
                }
            }
        });
    }

    /**
     * In idle mode a tap ends the page at once with a one-user list; in multi-select it only goes
     * through setSelected and the page stays open.
     */
    public final void selectUser(UserData member) {
        if (state == DisplayState.StateIdle) {
            Intent intent = new Intent();
            List<UserData> userDatas = new ArrayList<>();
            userDatas.add(member);
            // The cast holds because userDatas is created as an ArrayList just above.
            intent.putParcelableArrayListExtra("key_selected_user_list", (ArrayList<? extends Parcelable>) userDatas);
            activity.getActivity().setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else if (state == DisplayState.StateMultiSelect) {
            setSelected(member);
        }
    }

    public final void showGroupData(GroupData groupData) {
        // A probe carrying only the current user's id; remove works through equals, so it drops
        // only an entry equal to this probe.
        GroupMember currentMember = new GroupMember();
        currentMember.setId(UserManager.getCurrentUserId());
        List listItems = new ArrayList<>();
        List<String> sectionHeaders = new ArrayList<>();
        List tempData = groupData.getUserDatas();
        tempData.remove(currentMember);
        // members is filled before the sort, so it keeps the server order; only tempData is sorted
        // for display.
        members.addAll(tempData);
        Collections.sort(tempData, new LetterableComparator());
        if (groupData.getManagerDatas() != null && groupData.getManagerDatas().size() > 1) {
            Collections.sort(groupData.getManagerDatas(), new LetterableComparator());
        }
        ContactSectionUtil.buildSections(tempData, listItems, sectionHeaders);
        // the owner row is shown only when the group has an owner other than the current user
        boolean isEmpty = (groupData.getManagerDatas() == null && groupData.getOwner() == null) || (groupData.getManagerDatas() != null && groupData.getManagerDatas().isEmpty() && groupData.getOwner() == null);
        // isEmpty can only be true when the owner is null, so hasOwner reduces to a non-null owner
        // whose id differs from the current user's.
        hasOwner = !isEmpty && groupData.getOwner() != null && !groupData.getOwner().getId().equals(currentMember.getId());
        if (hasOwner) {
            ownerItem.setTag(groupData.getOwner());
            ownerItem.setVisibility(View.VISIBLE);
            ownerItem.setOnClickListener(this);
            ownerItem.findViewById(R.id.group_level).setVisibility(View.VISIBLE);
            // While the owner row is shown, the multi-select bar and the owner divider are hidden.
            multiSelectBar.setVisibility(View.GONE);
            ownerDivider.setVisibility(View.GONE);
            ownerName.setText(groupData.getOwner().getUserName());
            ImageLoader.load(ownerAvatar, groupData.getOwner());
            if (!(groupData.getOwner() == null || TextUtils.isEmpty(groupData.getOwner().getTeleNumber()))) {
                ownerPhone.setVisibility(View.VISIBLE);
                ownerPhone.setText(groupData.getOwner().getTeleNumber());
            } else {
                ownerPhone.setVisibility(View.GONE);
            }
            // Owner and managers join members only in this branch, and the current user is removed
            // again in case they hold either role; remove drops a single matching entry.
            if (groupData.getOwner() != null) {
                members.add(groupData.getOwner());
            }
            if (groupData.getManagerDatas() != null) {
                members.addAll(groupData.getManagerDatas());
            }
            members.remove(currentMember);
            // The owner row counts as content, so the empty view is cleared; otherwise emptyView
            // covers an empty sectioned list.
            listView.setEmptyView(null);
        } else {
            listView.setEmptyView(emptyView);
        }
        contactAdapter.update(sectionHeaders, listItems);
        // The all-members row appears only if someone besides the current user was loaded; with 4
        // other users, an owner and no managers it shows 5.
        if (members != null && !members.isEmpty()) {
            allMemberItem.setVisibility(View.VISIBLE);
            memberCountText.setText(activity.getActivity().getString(R.string.all_member_count, members.size()));
            allMemberItem.setOnClickListener(this);
        }
    }

    public final void loadGroupData() {
        // A null group and a failed call both toast get_info_fail, hide the spinner and close the
        // page.
        showLoading(true);
        GroupManager.getGroupData(groupId, true, new ResultCallback<GroupData, Void>(getPageReleasable()) {
            @Override
            public void onSuccess(GroupData groupData) {
                hideLoading();
                if (groupData == null) {
                    ToastUtil.showToast(activity.getActivity(), R.string.get_info_fail);
                    activity.finish();
                } else {
                    showGroupData(groupData);
                }
            }

            @Override
            public void onFailure(Void errCode) {
                super.onFailure(errCode);
                ToastUtil.showToast(activity.getActivity(), R.string.get_info_fail);
                hideLoading();
                activity.finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The all-members row returns RESULT_OK with no data intent, so the caller finds no user
        // list; item_invited views must carry a UserData tag, like the one showGroupData sets on
        // the owner row.
        int id = view.getId();
        if (id == R.id.item_all_member) {
            activity.getActivity().setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (id == R.id.item_invited) {
            selectUser((UserData) view.getTag());
        }
    }
}
