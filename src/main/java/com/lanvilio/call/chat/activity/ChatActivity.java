/*
 * Meeting chat screen that works in one of two modes, group or private with a single peer, chosen
 * from the intent extras written by the static start methods. On creation it loads the stored
 * history for a private chat, registers a chat and a meeting listener with the call service, and
 * marks the open conversation as read. Incoming messages are filtered by belongsHere on the UI
 * thread and appended, and then the conversation is marked read again. Sent messages appear only
 * once the call confirms them. The page finishes when the meeting ends or the local user is moved
 * to the lobby, and onDestroy unregisters both listeners.
 */
package com.lanvilio.call.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.chat.ChatLsnAdapter;
import com.lanvilio.ylservice.call.impl.chat.IChatListener;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessage;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFinishEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltalk.R;

import java.util.ArrayList;
import java.util.List;

import app.annotate.MeetingChatControl;
import app.annotate.MeetingMemberControl;
import app.biz.BizCodeMessages;
import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.core.base.util.ToastUtil;
import app.lib.module.core.page.CallPageInterface;

/**
 * 会中聊天：群聊（发给所有人）或与一位成员私聊。打开即把对应会话的未读清零，会议结束时关闭页面。
 */
public class ChatActivity extends YlTitleBarActivity implements View.OnClickListener, CallPageInterface {

    public static final String EXTRA_TYPE = "extra_chat_type";
    public static final String EXTRA_USER_ID = "extra_chat_user_id";

    /** Chat with everyone. */
    public static final int TYPE_GROUP = 0;
    /** Chat with everyone, opened from the barrage. */
    public static final int TYPE_BARRAGE = 1;
    /** Private chat with one member. */
    public static final int TYPE_PRIVATE = 2;

    /**
     * Read from EXTRA_TYPE in onCreateDelegate. TYPE_BARRAGE behaves like TYPE_GROUP here, because
     * only TYPE_PRIVATE with a positive peer id counts as private.
     */
    public int chatType = TYPE_GROUP;
    /** The peer of a private chat; 0 for the group chat. */
    public int peerUserId = 0;

    public ListView messageList;
    public EditText inputView;
    public TextView sendButton;
    public MessageListAdapter adapter;
    /**
     * Source of the private history and the target of the read marks set by markRead.
     */
    public final MeetingChatControl chatControl = new MeetingChatControl();

    /**
     * Opens the group chat.
     */
    public static void start(Activity activity, int type, int requestCode) {
        // With userId 0 the type is stored unchanged. Even TYPE_PRIVATE then acts as the group
        // chat, because isPrivate also needs a positive peer.
        startChat(activity, type, 0, requestCode);
    }

    /**
     * Opens a private chat with userId, or the group chat when userId is 0.
     */
    public static void start(Activity activity, int type, int userId, int requestCode) {
        startChat(activity, type, userId, requestCode);
    }

    public static void startChat(Activity activity, int type, int requestCode) {
        startChat(activity, type, 0, requestCode);
    }

    /**
     * A request code above 0 opens the page for a result.
     */
    public static void startChat(Activity activity, int type, int userId, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ChatActivity.class);
        // Any positive userId forces TYPE_PRIVATE, whatever type was passed. For example, type
        // TYPE_BARRAGE with userId 42 opens a private chat with member 42, while userId 0 keeps
        // the given type.
        intent.putExtra(EXTRA_TYPE, userId > 0 ? TYPE_PRIVATE : type);
        intent.putExtra(EXTRA_USER_ID, userId);
        // A requestCode of 0 or below starts the page without expecting a result.
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Opens the talk a chat bubble belongs to: a private one when talkId names a member.
     */
    public static void startChatWithTalk(Activity activity, int type, int talkId, int requestCode) {
        // A talkId of 0, which ChatSimpleModel.getTalkId returns for public messages, opens the
        // group chat.
        startChat(activity, type, talkId, requestCode);
    }

    public final IChatListener chatListener = new ChatLsnAdapter() {
        @Override
        public void onGetNewChatMessages(int cid, final List<MeetingChatMessage> messages) {
            // Rows are appended and read marks are set on the UI thread, because this touches the
            // adapter and the list view.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (MeetingChatMessage message : messages) {
                        if (belongsHere(message)) {
                            adapter.add(message);
                        }
                    }
                    // Runs after every batch, even one with nothing for this page, so the open
                    // conversation is marked read again each time messages arrive while it is
                    // visible.
                    markRead();
                }
            });
        }
    };

    public final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onMeetingFinished(int confId, int type, String reason, MeetingFinishEntity finishEntity) {
            finish();
        }

        @Override
        public void onSelfLobbyChange(int i, boolean inLobby) {
            // Only entering the lobby closes the page; leaving it does nothing here.
            if (inLobby) {
                finish();
            }
        }
    };

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.activity_meeting_chat);
        chatType = getIntent().getIntExtra(EXTRA_TYPE, TYPE_GROUP);
        peerUserId = getIntent().getIntExtra(EXTRA_USER_ID, 0);

        messageList = findViewById(R.id.lv_chat_messages);
        inputView = findViewById(R.id.et_chat_input);
        sendButton = findViewById(R.id.tv_chat_send);
        sendButton.setOnClickListener(this);
        adapter = new MessageListAdapter();
        messageList.setAdapter(adapter);

        setTitle(isPrivate() ? R.string.tk_chat_private_title : R.string.tk_chat_group_title);
        // the host sets from here who may chat
        if (new MeetingMemberControl().isSelfHostOrCoHost()) {
            // Title bar slot 2 becomes a link to the permission page. It is added only when the
            // local user is host or co-host, and this is checked once at creation.
            setTitleBarText(2, getString(R.string.tk_chat_permission_setting));
            setTitleBarClickListener(2, v -> ChatPermissionActivity.start(this));
        }
        if (isPrivate()) {
            // Only private chats preload history; the group list starts empty and fills from
            // incoming and confirmed sent messages.
            List<MeetingChatMessage> history = chatControl.getPrivateChatHistory(peerUserId);
            if (history != null) {
                adapter.addAll(history);
            }
        }
        // Paired with the removals in onDestroy. Both listeners are final fields, so the same
        // instances are removed.
        ServiceManager.getCallService().addChatListener(chatListener);
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        markRead();
    }

    public final boolean isPrivate() {
        return chatType == TYPE_PRIVATE && peerUserId > 0;
    }

    /**
     * A private chat shows the messages between the peer and self; the group chat the public ones.
     */
    public final boolean belongsHere(MeetingChatMessage message) {
        // Group mode accepts only group messages. Private mode accepts a non-group message that
        // the peer sent or received. For example, with peer 42, a private message from 42 or to 42
        // is shown, but a group message from 42 is not.
        if (!isPrivate()) {
            return message.getIsGroup();
        }
        return !message.getIsGroup()
                && (message.getSenderUserId() == peerUserId || message.getReceiveUserId() == peerUserId);
    }

    public final void markRead() {
        if (isPrivate()) {
            chatControl.markAllPrivateRead(peerUserId);
        } else {
            chatControl.markAllGroupRead();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_chat_send) {
            sendMessage();
        }
    }

    /**
     * The sent message is shown once the meeting accepted it; the input is cleared right away.
     */
    public final void sendMessage() {
        // Input made only of whitespace counts as empty, and nothing is sent.
        final String content = inputView.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The input is emptied before the call answers, so on failure the text is gone and only
        // the toast tells the user.
        inputView.setText("");
        IHandlerGroup call = ServiceManager.getActiveCall();
        ResultCallback<MeetingChatMessage, BizCodeModel> callback = new ResultCallback<MeetingChatMessage, BizCodeModel>(getAnalyzer()) {
            @Override
            public void onSuccess(MeetingChatMessage message) {
                if (message != null) {
                    adapter.add(message);
                }
            }

            @Override
            public void onFailure(BizCodeModel bizCodeModel) {
                // Shows the text that BizCodeMessages maps from the failure's business code.
                ToastUtil.show(AppContext.getContext(), BizCodeMessages.getMessage(bizCodeModel));
            }
        };
        // Uses the same mode test as the rest of the page: a private chat sends to the peer only,
        // otherwise the message goes to all.
        if (isPrivate()) {
            call.getChat().sendMessageToMember(peerUserId, content, callback);
        } else {
            call.getChat().sendMessageToAll(content, callback);
        }
    }

    @Override
    public void onDestroy() {
        ServiceManager.getCallService().removeChatListener(chatListener);
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        super.onDestroy();
    }

    /**
     * One line a message: "sender: content".
     */
    public class MessageListAdapter extends BaseAdapter {
        /**
         * Messages in the order they were added; the adapter never removes or deduplicates
         * entries.
         */
        private final List<MeetingChatMessage> messages = new ArrayList<>();

        public void add(MeetingChatMessage message) {
            messages.add(message);
            notifyDataSetChanged();
            // Scrolls to the new last row so the latest message stays visible; addAll does not
            // scroll.
            messageList.setSelection(messages.size() - 1);
        }

        public void addAll(List<MeetingChatMessage> list) {
            messages.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public MeetingChatMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, since messages are only ever appended.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // A recycled row is reused, and only its sender and content texts are replaced.
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tk_item_meeting_chat, parent, false);
            }
            MeetingChatMessage message = getItem(position);
            ((TextView) view.findViewById(R.id.tv_chat_sender)).setText(message.getSenderDisplayName());
            ((TextView) view.findViewById(R.id.tv_chat_content)).setText(message.getContent());
            return view;
        }
    }
}
