/*
 * Fills each row of the recent-session list straight from the loader's session list. getCount and
 * getItem read loader.getSessions() on every call, so the adapter keeps no copy and shows whatever
 * the loader holds when the list redraws. getView reuses recycled rows and sets every view on each
 * call. The avatar, the title fallback, the online line and the unread badge each depend on the
 * session's type and fields.
 */
package com.lanvilio.ylim.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.ylim.R;
import com.lanvilio.ylservice.chat.data.SessionData;
import com.lanvilio.ylservice.manager.UserManager;

import app.chat.session.BaseSessionLoader;
import app.talk.common.ui.util.ImageLoader;

/**
 * The rows of the recent sessions: avatar, name, online state of a single chat, unread badge
 * (99+ above 99).
 */
public class SessionListAdapter extends BaseAdapter {
    public final Context context;
    public final BaseSessionLoader loader;

    public SessionListAdapter(Context context, BaseSessionLoader loader) {
        this.context = context;
        this.loader = loader;
    }

    @Override
    public int getCount() {
        return loader.getSessions().size();
    }

    @Override
    public SessionData getItem(int position) {
        return loader.getSessions().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow a session when the list reorders.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a missing row is inflated. A recycled row keeps its old contents, so every view
        // below, visibility included, must be set on each call or values from another session
        // would show.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_session, parent, false);
        }
        SessionData session = getItem(position);
        ImageView head = convertView.findViewById(R.id.iv_session_head);
        TextView name = convertView.findViewById(R.id.tv_session_name);
        TextView state = convertView.findViewById(R.id.tv_session_state);
        TextView unread = convertView.findViewById(R.id.tv_session_unread);
        // Type 2 always gets the fixed group icon. Any other type loads the avatar of the user
        // whose id equals the session id.
        if (session.getType() == 2) {
            head.setImageResource(R.drawable.head_group_default);
        } else {
            ImageLoader.loadUserAvatar(head, UserManager.getUserData(session.getSessionId()));
        }
        String title = session.getName();
        // An empty name falls back to the localized file-helper label when the session id matches
        // the file-helper id, and otherwise to the raw session id.
        if (TextUtils.isEmpty(title)) {
            title = UserManager.getFileHelperId().equals(session.getSessionId())
                    ? context.getString(R.string.chat_file_helper) : session.getSessionId();
        }
        name.setText(title);
        // Only type 1 shows the state line. An online state of 1 reads as online, and any other
        // value as offline.
        if (session.getType() == 1) {
            state.setVisibility(View.VISIBLE);
            state.setText(session.getOnlineState() == 1 ? R.string.chat_online : R.string.chat_offline);
        } else {
            state.setVisibility(View.GONE);
        }
        int count = session.getMsgCount();
        // A count of 0 hides the badge, 5 shows "5" and 150 shows "99+". The text is set even
        // while hidden.
        unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        unread.setText(count > 99 ? "99+" : String.valueOf(count));
        return convertView;
    }
}
