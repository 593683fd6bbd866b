/*
 * Popup menu offering four attendee chat permissions. Each item carries the ordinal of its
 * MeetingChatPermission as its id. A tap maps the id back through values(), sends that permission
 * to the meeting of the active call, and closes the popup without waiting for the answer.
 */
package com.lanvilio.call.chat.dialog;

import android.view.View;
import android.widget.BaseAdapter;

import com.lanvilio.module.common.view.menu.InnerListView;
import com.lanvilio.module.common.view.menu.PopWindow;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatPermission;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.core.call.support.ResultCallback;

/**
 * The host's choice of what attendees may chat: freely, only in public, only with the host, or
 * not at all. The choice is sent to the meeting.
 */
public class ChatPermissionWindow extends PopWindow {

    public ChatPermissionWindow() {
        // Item ids are enum ordinals and are turned back into permissions by index into values(),
        // so each id must come from ordinal() of this same enum.
        addItem(new MenuItem(AppContext.getString(R.string.tk_chat_permission_all), MeetingChatPermission.ALL.ordinal()));
        addItem(new MenuItem(AppContext.getString(R.string.tk_chat_permission_public), MeetingChatPermission.PUBLIC.ordinal()));
        addItem(new MenuItem(AppContext.getString(R.string.tk_chat_permission_host), MeetingChatPermission.HOST.ordinal()));
        addItem(new MenuItem(AppContext.getString(R.string.tk_chat_permission_disabled), MeetingChatPermission.DISABLED.ordinal()));
        setItemClickListener(new InnerListView.PopItemClickListener() {
            @Override
            public void onPopItemClick(BaseAdapter adapter, View view, int position, long id) {
                MenuItem item = (MenuItem) adapter.getItem(position);
                MeetingChatPermission permission = MeetingChatPermission.values()[item.id];
                ServiceManager.getActiveCall().getMeeting().setAttendeeChatPermission(permission,
                        new ResultCallback<Void>(AppContext.getContext()));
                // Dismisses right after sending, before the result arrives.
                dismiss();
            }
        });
    }
}
