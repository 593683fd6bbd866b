/*
 * Opens the lobby on the active meeting from a three-item menu and tells the listener whether a
 * choice was made. The click handler builds the auto-admit mode, sends it, marks the choice and
 * dismisses; onDismiss then reports onCancel only when no choice was marked, and clears the flag
 * for the next showing.
 */
package com.lanvilio.call.pop;

import android.content.DialogInterface;
import android.view.View;
import android.widget.BaseAdapter;

import com.lanvilio.module.common.view.menu.InnerListView;
import com.lanvilio.module.common.view.menu.PopWindow;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAutoAdmitted;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.core.call.support.ResultCallback;

/**
 * Turns the meeting's waiting room on, with who may skip it: nobody, invitees, or invitees and
 * colleagues. Closing the window without a choice reports onCancel; a choice reports onFinish.
 */
public class MeetingLobbyWindow extends PopWindow {
    /**
     * Menu ids; the click handler turns each into the two auto-admit flags.
     */
    public static final int ID_ALL_WAIT = 0;
    public static final int ID_INVITEE = 1;
    public static final int ID_INVITEE_COLLEAGUE = 2;

    public interface Listener {
        void onCancel();

        void onFinish();
    }

    public Listener listener;
    private boolean chosen;

    public MeetingLobbyWindow() {
        addItem(new MenuItem(AppContext.getString(R.string.tk_lobby_all_wait), ID_ALL_WAIT));
        addItem(new MenuItem(AppContext.getString(R.string.tk_lobby_invitee_skip), ID_INVITEE));
        addItem(new MenuItem(AppContext.getString(R.string.tk_lobby_invitee_colleague_skip), ID_INVITEE_COLLEAGUE));
        setItemClickListener(new InnerListView.PopItemClickListener() {
            @Override
            public void onPopItemClick(BaseAdapter adapter, View view, int position, long id) {
                MenuItem item = (MenuItem) adapter.getItem(position);
                MeetingAutoAdmitted mode = new MeetingAutoAdmitted();
                // Mode per id: ID_ALL_WAIT gives invitee false and colleague false, ID_INVITEE
                // gives true and false, ID_INVITEE_COLLEAGUE gives true and true.
                mode.setInvitee(item.id != ID_ALL_WAIT);
                mode.setColleague(item.id == ID_INVITEE_COLLEAGUE);
                ServiceManager.getActiveCall().getMeeting().setLobby(true, mode,
                        new ResultCallback<Void>(AppContext.getContext()));
                // Set before dismiss() so that onDismiss sees the choice and does not also report
                // onCancel.
                chosen = true;
                dismiss();
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!chosen && listener != null) {
            listener.onCancel();
        }
        // Reset so that a later showing of the same window starts with no choice.
        chosen = false;
    }
}
