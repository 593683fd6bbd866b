/*
 * Searches public groups and lets the user apply to join one. A search with an empty key runs when
 * the view is created. Each text change cancels any unfinished search task and starts a new
 * first-page search, and reaching the list end fetches the next page after the adapter's last id.
 * searchGroups handles every result: an empty lastId replaces the list, otherwise rows are
 * appended. A group listener forwards changed group ids through a main-looper handler, which sets
 * join state 201 on the matching row; tapping a row applies to join unless the group is full.
 */
package com.lanvilio.ylim.group;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.base.view.xlistview.XListView;
import com.lanvilio.module.common.view.DeleteEdit;
import com.lanvilio.ylim.R;
import com.lanvilio.ylservice.chat.data.GroupData;
import com.lanvilio.ylservice.listener.GroupListener;
import com.lanvilio.ylservice.manager.GroupManager;
import com.lanvilio.ylservice.manager.NotifyManager;

import app.core.base.callback.ResultCallback;
import lib.common.base.dialog.ConfirmDialog;
import app.log.Logger;
import app.group.GroupListAdapter;

import java.util.List;

/**
 * Serves as the adapter's row-click listener, the list's load-more listener and the cancel
 * button's click listener.
 */
public class GroupSearchFragment extends YlCompatFragment implements GroupListAdapter.ItemClickListener,
        XListView.XListViewListener, View.OnClickListener {

    public DeleteEdit searchEdit;

    public TextView cancelView;

    public XListView listView;

    /**
     * Task returned by the latest search, kept so a new keystroke can cancel it while it is still
     * running.
     */
    public AsyncTask searchTask;

    public GroupListAdapter searchAdapter;

    public View emptyLayout;

    /**
     * Empty state for a search with no key, showing the public group tip; emptyLayout is the
     * no-result state for a non-empty key.
     */
    public View searchEmptyView;

    public TextView noResultText;

    /**
     * Title header above the results; it starts hidden and becomes visible once a first-page
     * search returns at least one group.
     */
    public View headerView;

    /**
     * Message code shared by groupListener and joinStateHandler; the group id travels in the
     * message bundle under joinedGroupIdKey.
     */
    public final int resultFlag = 0;

    public final String joinedGroupIdKey = "JOINED_GROUP_ID";

    /**
     * Bound to the main looper, so the adapter is changed and redrawn on the UI thread even when
     * the listener fires from another thread.
     */
    public Handler joinStateHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == resultFlag) {
                String groupId = msg.getData().getString(joinedGroupIdKey);
                // An empty id is ignored; otherwise only the first row with that id is updated,
                // and the list is redrawn even if no row matched.
                if (!TextUtils.isEmpty(groupId)) {
                    for (GroupData item : searchAdapter.getData()) {
                        if (item.getId().equals(groupId)) {
                            item.setJoinState(201);
                            break;
                        }
                    }
                    searchAdapter.notifyDataSetChanged();
                    return true;
                }
            }
            return true;
        }
    });

    /**
     * Every group info change is treated as a possible join: the group id is handed to
     * joinStateHandler rather than touching the adapter here.
     */
    public GroupListener groupListener = new GroupListener() {
        @Override
        public void onGroupInfoChange(GroupData groupData) {
            Message msg = new Message();
            msg.what = resultFlag;
            Bundle data = new Bundle();
            data.putString(joinedGroupIdKey, groupData.getId());
            msg.setData(data);
            joinStateHandler.sendMessage(msg);
        }

    };


    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_search;
    }

    @Override
    public void initViews(View rootView) {
        // Inflated without a parent so it can be added and removed as a list header as the search
        // text changes.
        headerView = View.inflate(activity, R.layout.layout_divider_title_header, null);
        TextView titleView = (TextView) headerView.findViewById(R.id.tv_title);
        titleView.setText(R.string.public_group_see_all_title);
        headerView.setVisibility(View.GONE);

        listView = (XListView) rootView.findViewById(R.id.lv_group);
        searchEdit = (DeleteEdit) rootView.findViewById(R.id.search_edit);
        searchEdit.getEditText().setHint(R.string.group_search_edit_hint);
        searchEdit.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        searchEdit.getEditText().setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        cancelView = (TextView) rootView.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(this);
        // Search text is capped at 120 characters.
        searchEdit.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(120)});

        emptyLayout = rootView.findViewById(R.id.layout_empty);
        noResultText = (TextView) rootView.findViewById(R.id.tv_none);
        searchEmptyView = rootView.findViewById(R.id.search_all_group_empty);
        // The no-key empty state reuses a generic empty layout with a fixed picture and tip, and
        // its operate link hidden.
        ImageView imgView = (ImageView) searchEmptyView.findViewById(R.id.iv_empty_icon);
        imgView.setImageResource(R.drawable.pic_bg_noinformation);
        TextView tipView = (TextView) searchEmptyView.findViewById(R.id.tv_empty_text);
        tipView.setText(R.string.public_group_empty_tip);
        View operateTip = searchEmptyView.findViewById(R.id.tv_empty_operate);
        operateTip.setVisibility(View.GONE);
        searchEmptyView.setVisibility(View.GONE);
    }

    /**
     * Sends a join request with an empty application message and reports the outcome in a dialog;
     * a group with an empty id is logged and no request is made.
     */
    public final void applyJoinGroup(GroupData group) {
        if (!TextUtils.isEmpty(group.getId())) {
            GroupManager.applyToJoinGroup(group.getId(), "", new ResultCallback<Void, String>(getNavigator()) {
                @Override
                public void onSuccess(Void aVoid) {
                    ConfirmDialog.showMessage(getActivity(), getString(R.string.group_join_apply_send_success), R.string.dialog_iknow_title);
                }

                @Override
                public void onFailure(String s) {
                    super.onFailure(s);
                    ConfirmDialog.showMessage(getActivity(), getString(R.string.group_join_apply_send_failure), R.string.dialog_iknow_title);
                }
            });
        } else {
            Logger.error("GroupSearchFragment", "groupId is null");
        }
    }

    /**
     * Runs one page of search with a page size of 15. An empty lastId means a fresh search whose
     * results replace the list, and a non-empty one continues after that id and appends. The
     * returned task is kept in searchTask so later typing can cancel it, and both callbacks close
     * the loading indicator.
     */
    public final void searchGroups(final String key, final String lastId) {
        Logger.info("GroupSearchFragment", "doSearch. key:" + key);
        searchTask = GroupManager.searchPublicGroup(key, 15, lastId, new ResultCallback<List<GroupData>, String>(getNavigator()) {
            @Override
            public void onSuccess(List<GroupData> groupDatas) {
                ((YlCompatActivity)getActivity()).dismissLoading();
                Logger.info("GroupSearchFragment", "onSuccess. groupDatas size:" + groupDatas.size());
                // Example: typing "ab" calls this with lastId "", so this branch replaces the
                // list; onLoadMore later passes the last row's id and takes the else branch.
                if (lastId.length() == 0) {
                    listView.setEmptyView(searchEmptyView);
                    //根据关键字查询时
                    if (groupDatas.size() == 0) {
                        listView.setPullLoadEnable(false);
                        searchAdapter.clearData();
                        if (TextUtils.isEmpty(key)) {
                            searchEmptyView.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                            noResultText.setText(getString(R.string.search_none_result));
                            listView.setEmptyView(searchEmptyView);
                        } else {
                            searchEmptyView.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                            noResultText.setText(getString(R.string.search_none_result));
                            listView.setEmptyView(emptyLayout);
                        }
                        return;
                    }
                    //搜索结果更新界面
                    headerView.setVisibility(View.VISIBLE);
                    searchEmptyView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.GONE);
                    // Fewer than 15 results means the last page: 7 groups turn pull loading off
                    // and flag the 7th as the end row, while exactly 15 leave loading on for
                    // another page.
                    if (groupDatas.size() < 15) {
                        listView.setPullLoadEnable(false);
                        groupDatas.get(groupDatas.size() - 1).setIsLoadFinish(true);
                    } else {
                        listView.setPullLoadEnable(true);
                    }
                    searchAdapter.setData(groupDatas);
                } else {
                    // When an appended page comes back empty, the end flag goes on the last row
                    // already shown, if there is one, because no new row can carry it.
                    emptyLayout.setVisibility(View.GONE);
                    if (groupDatas.size() < 15) {
                        listView.setPullLoadEnable(false);
                        if (groupDatas.size() == 0) {
                            if (!searchAdapter.getData().isEmpty()) {
                                searchAdapter.getData().get(searchAdapter.getData().size() - 1).setIsLoadFinish(true);
                            }
                        } else {
                            groupDatas.get(groupDatas.size() - 1).setIsLoadFinish(true);
                        }
                    } else {
                        listView.setPullLoadEnable(true);
                    }
                    // Appends in place to the adapter's list and redraws, so rows from earlier
                    // pages stay.
                    searchAdapter.getData().addAll(groupDatas);
                    searchAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String errorInfo) {
                super.onFailure(errorInfo);
                ((YlCompatActivity)getActivity()).dismissLoading();
                // A failed first page clears stale results and shows the no-key empty state; a
                // failed later page keeps the rows already loaded.
                if (lastId.length() == 0) {
                    searchAdapter.clearData();
                    listView.setEmptyView(searchEmptyView);
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        // With no last id there is nothing to continue from, so no request is made.
        String lastId = searchAdapter.getLastId();
        if (!TextUtils.isEmpty(lastId)) {
            searchGroups(searchEdit.getText(), lastId);
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            // Stops the running search before closing. The activity closes on failure, or on
            // success only when the result is true, and in both cases only while the fragment is
            // still attached.
            GroupManager.stopSearchPublicGroup(new ResultCallback<Boolean, String>(getNavigator()) {
                @Override
                public void onFailure(String errorInfo) {
                    if (isAdded()) {
                        getActivity().finish();
                    }
                }

                @Override
                public void onSuccess(Boolean aBoolean) {
                    if (isAdded() && aBoolean) {
                        getActivity().finish();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so the destroyed view no longer receives
        // group changes.
        NotifyManager.unRegisterGroupLsnr(groupListener);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is set up first because both the initial search and the join-state handler
        // read it.
        searchAdapter = new GroupListAdapter(activity);
        searchAdapter.setItemClickListener(this);
        listView.setAdapter(searchAdapter);
        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(true);
        listView.setAutoLoadEnable(true);
        listView.setXListViewListener(this);
        NotifyManager.registerGroupLsnr(groupListener);
        listView.addHeaderView(headerView);
        final InputMethodManager inputMethodManager = (InputMethodManager) activity.getApplication()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Hides the keyboard as soon as the list starts moving, if the input method is
                // active.
                if (inputMethodManager.isActive() && scrollState != SCROLL_STATE_IDLE) {
                    inputMethodManager.hideSoftInputFromWindow(searchEdit.getEditText().getWindowToken(), 0);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        searchEdit.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancels a still-running search for older text, so its results do not arrive
                // after the newer search.
                if (null != searchTask && searchTask.getStatus() != AsyncTask.Status.FINISHED) {
                    Logger.debug("GroupSearchFragment", "cancel last search. mAsyncTask.getMsgStatus():" + searchTask.getStatus());
                    searchTask.cancel(true);
                }
                // The header shows only for the empty query, which lists all groups; any typed key
                // removes it.
                if (s.length() == 0) {
                    listView.addHeaderView(headerView);
                } else {
                    listView.removeHeaderView(headerView);
                }
                emptyLayout.setVisibility(View.GONE);
                searchEmptyView.setVisibility(View.GONE);
                searchAdapter.setKeyword(s.toString());
                // The adapter is set again after the header change, so the list re-binds with the
                // current header set.
                listView.setAdapter(searchAdapter);
                // Every keystroke restarts from the first page with the current text.
                searchGroups(s.toString(), "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ((YlCompatActivity)getActivity()).dismissLoadingDelayed(500);
        searchGroups("", "");
    }

    @Override
    public void onItemClick(View v, GroupData groupData) {
        // A limit of zero or below counts as 200. For example, limit 0 with 200 members shows the
        // full dialog, while limit 500 with 200 members applies.
        int maxNum = groupData.getMemberCountLimit() <= 0 ? 200 : groupData
                .getMemberCountLimit();
        if (groupData.getCount() == maxNum) {
            ConfirmDialog.showMessage(getActivity(), getString(R.string.group_join_apply_full_send_failure), R.string.dialog_iknow_title);
        } else {
            applyJoinGroup(groupData);
        }
    }

}
