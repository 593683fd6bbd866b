/*
 * Runs the chat screen for one session. The static start helpers pack the peer id, session id,
 * title, target record, session type and mute flag into an intent. onCreateDelegate reads them
 * back, titles the page, wires the record list, send button and input bar, and loads the records.
 * A recent-message listener is registered there and removed in onDestroy. Group sessions (type 2)
 * also get a GroupChatPresenter bound to the session, and it receives the lifecycle calls and
 * activity results.
 */
package com.lanvilio.ylim.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylim.R;
import com.lanvilio.ylservice.chat.data.ChatRecordData;
import com.lanvilio.ylservice.chat.data.Collection;
import com.lanvilio.ylservice.chat.data.MediaObject;
import com.lanvilio.ylservice.listener.RecentMessageListener;
import com.lanvilio.ylservice.manager.CollectionManager;
import com.lanvilio.ylservice.manager.MessageManager;
import com.lanvilio.ylservice.manager.NotifyManager;
import com.lanvilio.ylservice.manager.UserManager;

import app.chat.group.ChatPresenter;
import app.chat.group.GroupChatPresenter;
import app.module.base.adapter.BaseListAdapter;
import app.core.base.callback.ResultCallback;
import app.core.base.util.ToastUtil;
import lib.base.chat.view.manager.ChatManager;

import java.util.List;

/**
 * The chat with one peer, group or service ("id" the peer or group, "sessionId" the session,
 * "name" the title, "recordId" a message to show, "sessionType" 1 single, 2 group, 3 file helper /
 * my device, 4 service, "mute" whether the session is muted). While it is open the session counts
 * as entered (ChatManager), so its new messages raise no notice. It lists the session's newest
 * records (again whenever the sessions change), sends the text typed, and a long press collects a
 * record.
 */
public class ChatActivity extends YlTitleBarActivity {
    public static final String KEY_ID = "id";
    public static final String KEY_SESSION_ID = "sessionId";
    public static final String KEY_NAME = "name";
    public static final String KEY_RECORD_ID = "recordId";
    public static final String KEY_SESSION_TYPE = "sessionType";
    public static final String KEY_MUTE = "mute";
    /** how many of the newest records the chat lists */
    public static final int RECORD_COUNT = 50;

    /**
     * The intent's session id, which buildIntent sets to the peer id when none is given; fetching,
     * sending, collecting and entering the session all use it.
     */
    public String sessionId;
    /**
     * 1 when the intent carries no type.
     */
    public int sessionType;
    public RecordAdapter recordAdapter;
    /**
     * Created only for type 2 sessions, so each lifecycle call checks it for null.
     */
    public ChatPresenter presenter;
    public ChatInputPanel chatInputPanel;
    public ListView listView;

    /**
     * With no session id, e.g. startChat(activity, "u1", false), the peer id "u1" doubles as the
     * session id.
     */
    public static Intent buildIntent(Activity activity, String id, String sessionId, String name, String recordId, int sessionType, boolean mute) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra(KEY_ID, id);
        intent.putExtra(KEY_SESSION_ID, TextUtils.isEmpty(sessionId) ? id : sessionId);
        intent.putExtra(KEY_NAME, name);
        intent.putExtra(KEY_RECORD_ID, recordId);
        intent.putExtra(KEY_SESSION_TYPE, sessionType);
        intent.putExtra(KEY_MUTE, mute);
        return intent;
    }

    private static void start(Activity activity, String id, String sessionId, String name, String recordId, int sessionType, boolean mute) {
        // A null activity or an empty id opens nothing and gives no feedback.
        if (activity == null || TextUtils.isEmpty(id)) {
            return;
        }
        activity.startActivity(buildIntent(activity, id, sessionId, name, recordId, sessionType, mute));
    }

    public static void startWithName(Activity activity, String id, String name) {
        start(activity, id, null, name, null, 1, false);
    }

    public static void startAtMessage(Activity activity, String sessionId, String messageId) {
        // The session id also fills the id slot, so the empty-id check and the title lookup both
        // use it.
        start(activity, sessionId, sessionId, null, messageId, 1, false);
    }

    public static void startWithSession(Activity activity, String id, String sessionId) {
        start(activity, id, sessionId, null, null, 3, false);
    }

    public static void startChat(Activity activity, String id, boolean muteStatus) {
        start(activity, id, null, null, null, 1, muteStatus);
    }

    public static void startHelperChat(Activity activity, String id, boolean muteStatus) {
        start(activity, id, null, null, null, 3, muteStatus);
    }

    public static void startNamedChat(Activity activity, String id, String name, boolean muteStatus) {
        start(activity, id, null, name, null, 1, muteStatus);
    }

    public static void startChatDirect(Activity activity, String id, boolean muteStatus) {
        start(activity, id, null, null, null, 1, muteStatus);
    }

    public static void startGroupChat(Activity activity, String groupId, boolean muteStatus) {
        // The group id doubles as the session id.
        start(activity, groupId, groupId, null, null, 2, muteStatus);
    }

    /**
     * Opens the session at one of its messages; group tells a group session from a single one.
     */
    public static void startRecord(Activity activity, String sessionId, String recordId, int sessionType) {
        start(activity, sessionId, sessionId, null, recordId, sessionType, false);
    }

    /*
     * Opening a session at one of its messages, by the kind of session (the collection list
     * uses these): single (p2p) 1, group (p2g, discussion) 2, my device 3, service or notice 4.
     * The flag of the device, service, notice and record forms is kept with the session's mute
     * state.
     */
    public static void startChat(Activity activity, String sessionId, String recordId) {
        // This overloads startChat(Activity, String, boolean): a String third argument picks this
        // record form and a boolean picks the plain chat form. The two startGroupChat methods
        // split the same way.
        startRecord(activity, sessionId, recordId, 1);
    }

    public static void startSingleChat(Activity activity, String sessionId, String recordId) {
        startRecord(activity, sessionId, recordId, 1);
    }

    public static void startP2PChat(Activity activity, String sessionId, String recordId) {
        startRecord(activity, sessionId, recordId, 1);
    }

    public static void startGroupChat(Activity activity, String sessionId, String recordId) {
        startRecord(activity, sessionId, recordId, 2);
    }

    public static void startP2GChat(Activity activity, String sessionId, String recordId) {
        startRecord(activity, sessionId, recordId, 2);
    }

    public static void startDiscussionChat(Activity activity, String sessionId, String recordId) {
        startRecord(activity, sessionId, recordId, 2);
    }

    public static void startMyDeviceChat(Activity activity, String sessionId, String recordId, boolean mute) {
        start(activity, sessionId, sessionId, null, recordId, 3, mute);
    }

    public static void startServiceChat(Activity activity, String sessionId, String recordId, boolean mute) {
        start(activity, sessionId, sessionId, null, recordId, 4, mute);
    }

    public static void startNoticeChat(Activity activity, String sessionId, String recordId, boolean mute) {
        start(activity, sessionId, sessionId, null, recordId, 4, mute);
    }

    public static void startChatRecord(Activity activity, String sessionId, String recordId, boolean mute) {
        start(activity, sessionId, sessionId, null, recordId, 4, mute);
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.activity_im_chat);
        Intent intent = getIntent();
        sessionId = intent.getStringExtra(KEY_SESSION_ID);
        String name = intent.getStringExtra(KEY_NAME);
        // Without a name in the intent, the title comes from the id: the file helper's fixed
        // string, else the user's name, else the id itself.
        if (TextUtils.isEmpty(name)) {
            String id = intent.getStringExtra(KEY_ID);
            name = UserManager.getFileHelperId().equals(id) ? getString(R.string.chat_file_helper)
                    : UserManager.getUserData(id).getUserName();
            if (TextUtils.isEmpty(name)) {
                name = id;
            }
        }
        setTitle(name);
        TextView empty = (TextView) findViewById(R.id.tv_chat_empty);
        empty.setText(R.string.chat_no_message);
        sessionType = intent.getIntExtra(KEY_SESSION_TYPE, 1);
        listView = (ListView) findViewById(R.id.lv_chat);
        listView.setEmptyView(empty);
        recordAdapter = new RecordAdapter();
        listView.setAdapter(recordAdapter);
        // A long press collects the pressed record and consumes the event.
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                collect(recordAdapter.getItem(position));
                return true;
            }
        });
        findViewById(R.id.btn_chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        // Registered before the first load, so any change after it triggers a reload.
        NotifyManager.registerRecentMessageLsnr(recentListener);
        loadRecords();
        // The mention request opens a member picker only when a group presenter exists.
        chatInputPanel = new ChatInputPanel(findViewById(R.id.chat_edit_bar), new Runnable() {
            @Override
            public void run() {
                if (presenter != null) {
                    presenter.openMemberPicker();
                }
            }
        });
        // Only group sessions get the presenter, the settings item in title-bar slot 2 and the
        // publish button; both buttons route through onMenuItemSelected with their view ids.
        if (sessionType == 2) {
            presenter = new GroupChatPresenter(this);
            presenter.bindGroup(sessionId);
            setTitleBarText(2, getString(R.string.chat_group_setting));
            setTitleBarClickListener(2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.onMenuItemSelected(R.id.action_setting);
                }
            });
            View call = findViewById(R.id.action_publish);
            call.setVisibility(View.VISIBLE);
            call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.onMenuItemSelected(R.id.action_publish);
                }
            });
        }
    }

    /**
     * A record came or went: the list is read again.
     */
    public RecentMessageListener recentListener = new RecentMessageListener() {
        @Override
        public void onMsgRecentListUpdate() {
            loadRecords();
        }
    };

    /**
     * Lists the session's newest records, at the record asked for (else at the newest).
     */
    public void loadRecords() {
        // At most RECORD_COUNT records are fetched, and the callback replaces the adapter's whole
        // list.
        MessageManager.fetchRecords(sessionId, sessionType, RECORD_COUNT, new ResultCallback<List<ChatRecordData>, String>(getAnalyzer()) {
            @Override
            public void onSuccess(List<ChatRecordData> result) {
                recordAdapter.setData(result);
                // With no recordId in the intent, or one that is not among the fetched records, no
                // row matches and the list goes to the newest; a match at index 12 selects row 12
                // instead.
                String recordId = getIntent().getStringExtra(KEY_RECORD_ID);
                for (int i = 0; i < result.size(); i++) {
                    if (result.get(i).getRecordId().equals(recordId)) {
                        listView.setSelection(i);
                        return;
                    }
                }
                scrollToBottom();
            }
        });
    }

    /**
     * Sends the text typed; once the server has it the box is emptied.
     */
    public void send() {
        // Surrounding spaces are trimmed, and blank input sends nothing.
        final String text = chatInputPanel.getEditText().getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        MessageManager.sendText(sessionId, sessionType, text, new ResultCallback<ChatRecordData, ChatRecordData>(getAnalyzer()) {
            @Override
            public void onSuccess(ChatRecordData record) {
                // The box is emptied only on success, so a failed text stays for another try.
                chatInputPanel.getEditText().setText("");
            }

            @Override
            public void onFailure(ChatRecordData record) {
                ToastUtil.show(ChatActivity.this, R.string.chat_send_failed);
            }
        });
    }

    public void collect(ChatRecordData record) {
        // The collection is keyed by session, type and record id; only success gives feedback.
        CollectionManager.getInstance().collect(sessionId, sessionType, record.getRecordId(), new ResultCallback<Collection, Integer>(getAnalyzer()) {
            @Override
            public void onSuccess(Collection collection) {
                ToastUtil.show(ChatActivity.this, R.string.chat_collected);
            }
        });
    }

    /**
     * The rows of the records: who sent it, and what (a picture's or a file's name).
     */
    public class RecordAdapter extends BaseListAdapter<ChatRecordData> {
        public RecordAdapter() {
            super(ChatActivity.this);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new two-line row is inflated only when no old one is passed in.
            if (convertView == null) {
                convertView = LayoutInflater.from(ChatActivity.this).inflate(android.R.layout.simple_list_item_2, parent, false);
            }
            // Line one shows the sender's name. Line two prefers an image record, then a file
            // object, and falls back to the text content.
            ChatRecordData record = getItem(position);
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(record.getSender().getUserName());
            // a picture or a file shows its file's name
            MediaObject file = record.getImageRecord() != null ? record.getImageRecord() : record.getFileObject();
            ((TextView) convertView.findViewById(android.R.id.text2)).setText(file != null ? file.getName() : record.getContent());
            return convertView;
        }
    }

    public ChatInputPanel getChatInputPanel() {
        return chatInputPanel;
    }

    public ImageView getTitleIconView() {
        return (ImageView) findViewById(R.id.iv_title_icon);
    }

    /**
     * A title bar item (1 left, 2 right).
     */
    public View getTitleAction(int item) {
        return getTitleBarItem(item);
    }

    public TextView getUnreadTextView() {
        return (TextView) findViewById(R.id.tv_unread);
    }

    public void scrollToBottom() {
        // An empty list has no last row to select; with 50 rows, row 49 is selected.
        if (listView.getCount() > 0) {
            listView.setSelection(listView.getCount() - 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The session is entered on each resume and left on each pause, so it counts as entered
        // only while the screen is in front.
        ChatManager.getInstance().enterSession(sessionId);
        if (presenter != null) {
            presenter.onShow();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ChatManager.getInstance().leaveSession(sessionId);
        if (presenter != null) {
            // The presenter is paused before it is hidden.
            presenter.onPause();
            presenter.onHide();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded to the group presenter when one exists.
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // The listener is removed first so that no reload runs on a destroyed screen; then the
        // group is unbound before the presenter closes.
        NotifyManager.unRegisterRecentMessageLsnr(recentListener);
        if (presenter != null) {
            presenter.unbindGroup();
            presenter.onClose();
        }
        super.onDestroy();
    }
}
