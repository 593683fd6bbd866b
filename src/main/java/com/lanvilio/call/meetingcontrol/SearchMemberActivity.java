/*
 * Hosts the in-call member search screen. The text watcher trims the typed key, stores it in
 * searchKey and triggers the shared MemberSearchTask, which reads searchKey, mNoDataView and
 * mMemberListFragment directly from this activity. Clearing the key empties the fragment's list
 * and hides the no-data text. The cancel button clears the field, or closes the screen when the
 * field is already empty. On a configuration change the layout is re-inflated, the views are
 * rebound and the key is put back into the edit field.
 */
package com.lanvilio.call.meetingcontrol;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.call.meetingcontrol.memberlist.MemberListFragment;
import com.lanvilio.yltalk.R;

import app.log.Logger;
import app.common.task.DebounceTask;
import app.lib.module.core.page.CallPageInterface;

public class SearchMemberActivity extends BaseMemberListActivity implements CallPageInterface {


    public final SearchTextWatcher textListener = new SearchTextWatcher();
    public TextView mNoDataView;
    public String searchKey = "";
    public MemberListFragment mMemberListFragment;
    /**
     * Holds the single MemberSearchTask used by every search. The task drops callbacks whose key
     * no longer matches searchKey.
     */
    public final DebounceTask searchExecutor = new DebounceTask<>(new MemberSearchTask(this));
    public EditText keyEdit;
    public View searchContainer;
    public View blankBackground;


    /**
     * 显示搜索引用
     */
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, SearchMemberActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void refreshMemberList() {
        super.refreshMemberList();
        // The search re-runs only when a key is present, so an empty field keeps the list cleared
        // after a member list refresh.
        if (!TextUtils.isEmpty(searchKey)) {
            searchExecutor.execute();
        }
    }

    public void initViews() {

        // In landscape the status bar is hidden. Tapping the blank area returns to the call
        // activity with clear-top, bringing the existing call screen forward.
        if (getActivity2().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById(R.id.status_bar).setVisibility(View.GONE);
            blankBackground = findViewById(R.id.bg_blank);
            blankBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity2(), MeetingCallActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    startActivity(intent);
                }
            });
        } else {
            findViewById(R.id.status_bar).setVisibility(View.VISIBLE);
        }
        mNoDataView = (TextView) findViewById(R.id.tv_noData);
        mMemberListFragment = new MemberListFragment();
        mMemberListFragment.setShowGroupHeaders(false);
        mMemberListFragment.setOnMemberClickListener(createItemClickListener());
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment, mMemberListFragment);
        fragmentTransaction.commitAllowingStateLoss();
        findViewById(R.id.cancel).setOnClickListener(textListener);
        keyEdit = (EditText) findViewById(R.id.key_edit);
        keyEdit.addTextChangedListener(textListener);
        keyEdit.requestFocus();
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.tk_conference_search_activity);
        findViewById(R.id.title_bar).setVisibility(View.GONE);
        searchContainer = findViewById(R.id.search_container);
        initViews();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The old container is removed before the new one is added, so only one search layout
        // stays in the content view. initViews then rebinds every field to the new views.
        getContentLayout().removeView(searchContainer);
        searchContainer = LayoutInflater.from(this).inflate(R.layout.tk_conference_search_activity, null);
        getContentLayout().addView(searchContainer);
        initViews();
        refreshMemberList();
        // Restoring the text fires onTextChanged, but the trimmed text equals searchKey, so it
        // starts no second search.
        keyEdit.setText(searchKey);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (keyEdit != null) {
            keyEdit.removeTextChangedListener(textListener);
        }
    }


    public class SearchTextWatcher implements TextWatcher, View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.cancel) {
                if (TextUtils.isEmpty(searchKey)) {
                    finish();
                } else {
                    if (keyEdit != null) {
                        keyEdit.setText("");
                    }
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String key = s.toString().trim();
            // A search runs only when the trimmed key changes. For example, typing "ann" and then
            // "ann " both give "ann", so the trailing space starts nothing.
            if (key != null && !key.equals(searchKey)) {
                searchKey = key;
                if (!TextUtils.isEmpty(searchKey)) {
                    Logger.e("MeetingControlMember", "search key:" + searchKey);
                    searchExecutor.execute();
                } else {
                    mMemberListFragment.clearList();
                }
            }
            // The no-data text is hidden whenever the key is empty, even when the key did not
            // change.
            if (TextUtils.isEmpty(searchKey)) {
                mNoDataView.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


}
