/*
 * Shows meeting chat notifications as a bubble list over the call screen. Messages are held in a
 * copy-on-write list, and the adapter is refreshed from that list on every change. setupAdapter
 * must run before addMessage or removeMessageByTag, because both call adapter.updateData. Tapping
 * a bubble's button opens the meeting chat with the bubble's talk id and then removes the chat
 * bubble.
 */
package com.lanvilio.call.interactive.bubble;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lanvilio.call.chat.activity.ChatActivity;
import com.lanvilio.call.model.ChatSimpleModel;
import com.lanvilio.call.model.MessageModel;
import com.lanvilio.yltalk.R;

import app.log.Logger;
import app.lib.call.bubble.BubbleAdapter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BubbleView extends RelativeLayout {
    public ListView listView;
    public BubbleAdapter adapter;
    /**
     * Copy-on-write lets the loops below remove entries while iterating, since each iterator works
     * on a snapshot.
     */
    public List<MessageModel> messages = new CopyOnWriteArrayList<>();
    public Context context;

    public BubbleView(Context context) {
        super(context);
        init(context);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        inflate(context, R.layout.tk_meeting_chat_bubble, this);
        listView = (ListView) findViewById(R.id.lv_bubble_list);
        this.context = context;
    }

    public void addMessage(MessageModel messageModel) {
        // keep only the latest chat message bubble
        for (MessageModel oldMessage : messages) {
            // Every earlier chat-message bubble is dropped and bubbles with other tags are kept,
            // so no more than one chat-message bubble remains after the add.
            if (oldMessage.getTag() == MessageModel.TAG.TAG_MEETING_CHAT_MESSAGE) {
                messages.remove(oldMessage);
            }
        }
        messages.add(messageModel);
        adapter.updateData(messages);
    }

    public void setupAdapter() {
        adapter = new BubbleAdapter(context);
        adapter.setOnItemListener(new BubbleAdapter.ItemListener() {
            @Override
            public void onItemBtnClick(MessageModel model, boolean isMeeting) {
                Logger.e("BubbleView","onItemBtnClick");
                // Assumes the payload of a bubble with a button is a ChatSimpleModel; the talk id
                // stays 0 when the model has none.
                ChatSimpleModel chatSimpleModel = (ChatSimpleModel) model.getPayload();
                int talkId = 0;
                if (chatSimpleModel.hasTalkId()) {
                    talkId = chatSimpleModel.getTalkId();
                }
                ChatActivity.startChatWithTalk((Activity) context, 2, talkId, 206);
                // The removal runs after the chat is launched and clears the bubble that led
                // there.
                removeMessageByTag(MessageModel.TAG.TAG_MEETING_CHAT_MESSAGE);
            }

            @Override
            public void onItemClick(MessageModel model, boolean isMeeting) {
            }
        });
        listView.setAdapter(adapter);
    }

    public void removeMessageByTag(MessageModel.TAG tag) {
        MessageModel tagMessageModel = null;
        // Keeps only the last match, so each call removes at most one message with the tag; the
        // adapter is refreshed only when something was removed.
        for (MessageModel messageModel : messages) {
            if (messageModel.getTag().equals(tag)) {
                tagMessageModel = messageModel;
            }
        }
        if (tagMessageModel != null) {
            messages.remove(tagMessageModel);
            adapter.updateData(messages);
        }
    }
}
