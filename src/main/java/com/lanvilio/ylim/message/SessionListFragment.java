/*
 * The chat home screen: entry buttons plus a list of recent sessions. A fresh RecentSessionLoader
 * is built each time the view is created. That loader is shared with the SessionListAdapter and
 * given the adapter through bindAdapter. When loading finishes, the empty view is shown if no
 * sessions came back. A row tap opens the chat that matches the session type. Entry taps go to
 * search, group notices, group joining, files or the collection screen. The loader is detached in
 * onDestroyView, because each new view makes its own loader.
 */
package com.lanvilio.ylim.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.module.common.router.ISearchRouter;
import com.lanvilio.ylim.R;
import com.lanvilio.ylim.group.GroupApplicationActivity;
import com.lanvilio.ylim.group.GroupNotifyListActivity;
import com.lanvilio.ylim.media.FileExplorerActivity;
import com.lanvilio.ylservice.chat.data.SessionData;

import app.chat.session.BaseSessionLoader;
import app.chat.session.RecentSessionLoader;
import app.core.module.router.Router;

/**
 * The chat home: the entries (search, group notices, join a group, files, collection) above the
 * recent sessions, which RecentSessionLoader keeps up to date. A tap opens the session's chat.
 */
@Route(path = "/ylchat_home/app/chat/session")
public class SessionListFragment extends YlCompatFragment implements View.OnClickListener {
    public ListView listView;
    public View emptyView;
    /**
     * Set in onViewCreated, so it stays null until the view exists; onDestroyView checks for that.
     */
    public RecentSessionLoader loader;
    public SessionListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_session_list;
    }

    @Override
    public void initViews(View view) {
        listView = (ListView) view.findViewById(R.id.lv_session);
        emptyView = view.findViewById(R.id.tv_session_empty);
        view.findViewById(R.id.entry_search).setOnClickListener(this);
        view.findViewById(R.id.entry_group_notice).setOnClickListener(this);
        view.findViewById(R.id.entry_group_join).setOnClickListener(this);
        view.findViewById(R.id.entry_files).setOnClickListener(this);
        view.findViewById(R.id.entry_collection).setOnClickListener(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The second argument is passed through as given; its meaning lies inside
        // RecentSessionLoader.
        loader = new RecentSessionLoader(getActivity(), 0);
        adapter = new SessionListAdapter(getActivity(), loader);
        // The adapter and the loader hold each other: the adapter reads its rows from this loader,
        // and the loader is handed the adapter.
        loader.bindAdapter(adapter);
        loader.setLoadListener(new BaseSessionLoader.LoadListener() {
            @Override
            public void onLoadFinished() {
                // Visibility is decided from the loader's list only after a load finishes, so the
                // empty view keeps its layout state until the first load ends.
                emptyView.setVisibility(loader.getSessions().isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem reads the loader's list at tap time, so the session is the one shown at
                // that position now.
                openSession(adapter.getItem(position));
            }
        });
    }

    /**
     * Type 2 is a group chat, 3 the file helper, anything else a single chat.
     */
    public void openSession(SessionData session) {
        // Group and helper chats are opened by session id with a false flag. Every other type
        // opens a single chat and also passes the session's name.
        switch (session.getType()) {
            case 2:
                ChatActivity.startGroupChat(getActivity(), session.getSessionId(), false);
                break;
            case 3:
                ChatActivity.startHelperChat(getActivity(), session.getSessionId(), false);
                break;
            default:
                ChatActivity.startWithName(getActivity(), session.getSessionId(), session.getName());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.entry_search) {
            // The search service is looked up by route path and can be null. In that case the tap
            // does nothing.
            ISearchRouter router = (ISearchRouter) Router.getService("/ylsearch/router");
            if (router != null) {
                router.launchSearch(getActivity());
            }
        } else if (id == R.id.entry_group_notice) {
            GroupNotifyListActivity.start(getActivity());
        } else if (id == R.id.entry_group_join) {
            startActivity(new Intent(getActivity(), GroupApplicationActivity.class));
        } else if (id == R.id.entry_files) {
            // The files entry opens the file explorer through its idle builder.
            new FileExplorerActivity.IdleIntentBuilder(getActivity()).start();
        } else if (id == R.id.entry_collection) {
            // The collection screen is Kotlin; it is opened by name.
            startActivity(new Intent().setClassName(getActivity(), "com.lanvilio.ylim.message.collection.MessageCollectionActivity"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards against a view torn down before onViewCreated assigned the loader.
        if (loader != null) {
            loader.onDetach();
        }
    }
}
