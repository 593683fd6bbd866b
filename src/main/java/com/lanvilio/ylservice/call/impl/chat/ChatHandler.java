package com.lanvilio.ylservice.call.impl.chat;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.support.annotation.Nullable;

import com.lanvilio.aqua.meetingchat.MeetingChat;
import com.lanvilio.aqua.meetingchat.callbacks.MeetingChatMessageCallback;
import com.lanvilio.aqua.meetingchat.delegates.MeetingChatObserver;
import com.lanvilio.aqua.meetingchat.types.ListMessage;
import com.lanvilio.aqua.meetingchat.types.MemberListResponse;
import com.lanvilio.aqua.meetingchat.types.Message;
import com.lanvilio.ylservice.call.InnerChatObserver;
import com.lanvilio.ylservice.call.impl.base.BaseHandler;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatDialogInfo;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatDialogWrapper;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessage;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberSimpleInfo;
import com.lanvilio.ylservice.call.impl.meeting.observer.AbsMeetingObserverWrapper;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.ModelUtil;

import app.core.base.callback.ResultCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Meeting chat of one call. Messages are sent through the engine's MeetingChat; sent and received
 * messages are kept here in the public dialog or the private dialog of the other member, with
 * their unread counts.
 */
public class ChatHandler extends BaseHandler<Void, InnerChatObserver> implements IChatHandler {
    private static final String TAG = "ChatHandler";
    private static final int CONTENT_PLAIN = 1;

    private final MeetingChatDialogWrapper mPublicDialog = new MeetingChatDialogWrapper();
    private final Map<Integer, MeetingChatDialogWrapper> mPrivateDialogs = new LinkedHashMap<>();
    private int mLastChatMember;
    private final IMeetingHandler mMeeting;

    private final AbsMeetingObserverWrapper<MeetingChatObserver> mObserverWrapper = new AbsMeetingObserverWrapper<MeetingChatObserver>() {
        @Override
        public MeetingChatObserver getNativeObserver() {
            return new MeetingChatObserver() {
                @Override
                public void onNewMessages(int meetingId, ListMessage messages) {
                    final List<MeetingChatMessage> list = ModelUtil.convert(messages);
                    mWrapperHelper.executeNotice(meetingId, "onNewMessages", list.size(), () -> onReceived(list));
                }
            };
        }

        @Override
        public void initialize() {
            MeetingChat.addObserver(mNativeObserver);
        }

        @Override
        public void unInitialize() {
            MeetingChat.removeObserver(mNativeObserver);
        }
    };

    public ChatHandler(@NonNull InnerChatObserver dispatcher, IMeetingHandler meeting) {
        super(dispatcher);
        mMeeting = meeting;
        mPublicDialog.getDialogInfo().setIsPublic(true);
    }

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public void setCid(int cid) {
        super.setCid(cid);
        mObserverWrapper.setCid(cid);
    }

    @Override
    public void initialize(Void unused) {
        super.initialize(unused);
        mObserverWrapper.setTag(TAG);
        mObserverWrapper.initialize();
    }

    @Override
    public void unInitialize(Void unused) {
        super.unInitialize(unused);
        mObserverWrapper.unInitialize();
        synchronized (this) {
            mPublicDialog.getMessages().clear();
            mPublicDialog.getDialogInfo().setUnreadCount(0);
            mPrivateDialogs.clear();
        }
    }

    /**
     * This member's user id in the meeting; its own messages are never unread.
     */
    private int selfUserId() {
        MeetingMemberInfo self = mMeeting.selfGetInfo();
        return self == null ? 0 : self.getUserId();
    }

    private synchronized MeetingChatDialogWrapper dialogOf(int userId, String displayName) {
        MeetingChatDialogWrapper wrapper = mPrivateDialogs.get(userId);
        if (wrapper == null) {
            wrapper = new MeetingChatDialogWrapper();
            MeetingChatDialogInfo info = wrapper.getDialogInfo();
            info.setUserId(userId);
            info.setDisplayName(displayName);
            mPrivateDialogs.put(userId, wrapper);
        }
        return wrapper;
    }

    private MeetingChatDialogWrapper dialogOf(MeetingChatMessage message) {
        if (!message.isPrivate()) {
            return mPublicDialog;
        }
        boolean mine = message.getSenderUserId() == selfUserId();
        int peer = mine ? message.getReceiveUserId() : message.getSenderUserId();
        return dialogOf(peer, mine ? "" : message.getSenderDisplayName());
    }

    /**
     * Stores a message, replacing an earlier copy with the same uid (a resent message).
     */
    private synchronized void store(MeetingChatMessage message, boolean countUnread) {
        MeetingChatDialogWrapper dialog = dialogOf(message);
        List<MeetingChatMessage> messages = dialog.getMessages();
        for (int i = 0; i < messages.size(); i++) {
            if (TextUtils.equals(messages.get(i).getUid(), message.getUid())) {
                messages.set(i, message);
                return;
            }
        }
        messages.add(message);
        if (countUnread && !message.getIsRead() && message.getSenderUserId() != selfUserId()) {
            MeetingChatDialogInfo info = dialog.getDialogInfo();
            info.setUnreadCount(info.getUnreadCount() + 1);
        }
    }

    private void onReceived(List<MeetingChatMessage> messages) {
        for (MeetingChatMessage message : messages) {
            store(message, true);
        }
        mDispatcher.onGetNewChatMessages(messages);
    }

    @Override
    public List<MeetingMemberSimpleInfo> getAvailableChatMembers() {
        MemberListResponse response = MeetingChat.getAvailableMembers(mCid);
        if (response == null || response.getBizCode() != 900200 || response.getData() == null) {
            return new ArrayList<>();
        }
        return ModelUtil.convert(response.getData());
    }

    @Override
    public void searchAvailableChatMembers(String searchKeyword, @NonNull ResultCallback<List<MeetingMemberSimpleInfo>, BizCodeModel> callback) {
        String key = searchKeyword == null ? "" : searchKeyword.toLowerCase();
        List<MeetingMemberSimpleInfo> result = new ArrayList<>();
        for (MeetingMemberSimpleInfo member : getAvailableChatMembers()) {
            if (member.getDisplayName().toLowerCase().contains(key)) {
                result.add(member);
            }
        }
        executeCallback(900200, "", yLogIGet("searchAvailableChatMembers", searchKeyword), "", callback, result);
    }

    @Override
    public void searchPrivateDialogWrapperList(String key, ResultCallback<List<MeetingChatDialogWrapper>, BizCodeModel> callback) {
        String lower = key == null ? "" : key.toLowerCase();
        List<MeetingChatDialogWrapper> result = new ArrayList<>();
        for (MeetingChatDialogWrapper wrapper : getPrivateDialogWrapperList()) {
            String name = wrapper.getDialogInfo().getDisplayName();
            if (name != null && name.toLowerCase().contains(lower)) {
                result.add(wrapper);
            }
        }
        executeCallback(900200, "", yLogIGet("searchPrivateDialogWrapperList", key), "", callback, result);
    }

    @NonNull
    @Override
    public synchronized List<MeetingChatDialogWrapper> getPrivateDialogWrapperList() {
        return new ArrayList<>(mPrivateDialogs.values());
    }

    @Override
    public int getLastChatMember() {
        return mLastChatMember;
    }

    @Override
    public void setLastChatMember(int memberId) {
        mLastChatMember = memberId;
    }

    @Override
    public MeetingChatDialogWrapper getPublicChatDialogWrapper() {
        return mPublicDialog;
    }

    @NonNull
    @Override
    public synchronized List<MeetingChatMessage> getPrivateHistory(int memberId) {
        MeetingChatDialogWrapper wrapper = mPrivateDialogs.get(memberId);
        return wrapper == null ? new ArrayList<>() : new ArrayList<>(wrapper.getMessages());
    }

    private void send(final String method, int receiverUserId, String message, int contentType,
                      final ResultCallback<MeetingChatMessage, BizCodeModel> callback) {
        final String methodStr = yLogISet(method, receiverUserId + ": " + message);
        MeetingChat.sendMessage(mCid, receiverUserId, message, ModelUtil.convert(contentType), messageCallback(methodStr, callback));
    }

    private MeetingChatMessageCallback messageCallback(final String methodStr,
                                                      final ResultCallback<MeetingChatMessage, BizCodeModel> callback) {
        return new MeetingChatMessageCallback() {
            @Override
            public void onMeetingChatMessageCallback(int bizCode, String detail, Message message) {
                MeetingChatMessage chatMessage = message == null ? null : ModelUtil.convert(message);
                if (chatMessage != null) {
                    store(chatMessage, false);
                }
                executeCallback(bizCode, detail, methodStr, "", callback, chatMessage);
            }
        };
    }

    /**
     * A public message of the given content type (1 plain text, 2 barrage emoji).
     */
    @Override
    public void sendPublicMessageEx(String message, int contentType, ResultCallback<MeetingChatMessage, BizCodeModel> callback) {
        send("sendPublicMessageEx", 0, message, contentType, callback);
    }

    @Override
    public void sendMessageToAll(String message, ResultCallback<MeetingChatMessage, BizCodeModel> callback) {
        send("sendMessageToAll", 0, message, CONTENT_PLAIN, callback);
    }

    @Override
    public void sendMessageToMember(int memberId, String message, ResultCallback<MeetingChatMessage, BizCodeModel> callback) {
        send("sendMessageToMember", memberId, message, CONTENT_PLAIN, callback);
    }

    @Override
    public void retryMessage(MeetingChatMessage retryMessage, ResultCallback<MeetingChatMessage, BizCodeModel> callback) {
        String methodStr = yLogISet("retryMessage", retryMessage.getUid());
        MeetingChat.resendMessage(mCid, retryMessage.getUid(), messageCallback(methodStr, callback));
    }

    private static int unread(MeetingChatDialogWrapper wrapper) {
        return wrapper.getDialogInfo().getUnreadCount();
    }

    private static void deliver(@Nullable ResultCallback<Integer, BizCodeModel> callback, int count) {
        if (callback != null) {
            callback.onSuccess(count);
        }
    }

    @Override
    public synchronized int getTotalUnReadCount(@Nullable ResultCallback<Integer, BizCodeModel> callback) {
        int count = unread(mPublicDialog);
        for (MeetingChatDialogWrapper wrapper : mPrivateDialogs.values()) {
            count += unread(wrapper);
        }
        deliver(callback, count);
        return count;
    }

    @Override
    public synchronized int getPublicTotalUnReadCount(@Nullable ResultCallback<Integer, BizCodeModel> callback) {
        int count = unread(mPublicDialog);
        deliver(callback, count);
        return count;
    }

    /**
     * Unread messages outside the dialog now open (0 names the public dialog).
     */
    @Override
    public synchronized int getNotCurChatUnReadCount(@Nullable ResultCallback<Integer, BizCodeModel> callback, int curChatMember) {
        int count = curChatMember == 0 ? 0 : unread(mPublicDialog);
        for (Map.Entry<Integer, MeetingChatDialogWrapper> entry : mPrivateDialogs.entrySet()) {
            if (entry.getKey() != curChatMember) {
                count += unread(entry.getValue());
            }
        }
        deliver(callback, count);
        return count;
    }

    private static void markRead(MeetingChatDialogWrapper wrapper) {
        wrapper.getDialogInfo().setUnreadCount(0);
        for (MeetingChatMessage message : wrapper.getMessages()) {
            message.setIsRead(true);
        }
    }

    @Override
    public void cleanAllGroupUnreadMsg() {
        synchronized (this) {
            markRead(mPublicDialog);
        }
        mDispatcher.onCleanAllGroupUnreadMsg();
    }

    @Override
    public void cleanAllPrivateUnreadMsg(int memberId) {
        synchronized (this) {
            MeetingChatDialogWrapper wrapper = mPrivateDialogs.get(memberId);
            if (wrapper != null) {
                markRead(wrapper);
            }
        }
        mDispatcher.onCleanAllPrivateUnreadMsg(memberId);
    }

    /**
     * Marks the dialog with this member (by user id) read.
     */
    @Override
    public void setMessageRead(String participantId) {
        try {
            cleanAllPrivateUnreadMsg(Integer.parseInt(participantId));
        } catch (NumberFormatException e) {
            yLogE("setMessageRead", participantId);
        }
    }
}
