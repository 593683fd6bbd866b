/*
 * Declares the chat operations of a call: searching members and private dialogs, reading the
 * public dialog and private history, sending or retrying messages, and reading or clearing unread
 * counts. It extends IHandler with a Void init parameter and InnerChatObserver as listener type,
 * so setCid, initialize, isInit and unInitialize come from there. Search and send results come
 * back through a ResultCallback whose error side is a BizCodeModel.
 */
package com.lanvilio.ylservice.call.impl.chat;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvilio.ylservice.call.InnerChatObserver;
import com.lanvilio.ylservice.call.impl.base.IHandler;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatDialogWrapper;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessage;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberSimpleInfo;
import com.lanvilio.ylservice.model.BizCodeModel;

import app.core.base.callback.ResultCallback;

import java.util.List;

/**
 * Meeting chat: the public dialog, private dialogs, sending and unread counts.
 */
public interface IChatHandler extends IHandler<Void, InnerChatObserver> {
    void searchAvailableChatMembers(String searchKeyword, @NonNull ResultCallback<List<MeetingMemberSimpleInfo>, BizCodeModel> callback);

    List<MeetingMemberSimpleInfo> getAvailableChatMembers();

    void searchPrivateDialogWrapperList(String key, ResultCallback<List<MeetingChatDialogWrapper>, BizCodeModel> callback);

    @NonNull
    List<MeetingChatDialogWrapper> getPrivateDialogWrapperList();

    /**
     * Paired with setLastChatMember; both use the int member id that getPrivateHistory and
     * sendMessageToMember also take.
     */
    int getLastChatMember();

    void setLastChatMember(int memberId);

    MeetingChatDialogWrapper getPublicChatDialogWrapper();

    @NonNull
    List<MeetingChatMessage> getPrivateHistory(int memberId);

    void sendPublicMessageEx(String message, int bgColor, ResultCallback<MeetingChatMessage, BizCodeModel> callback);

    void sendMessageToAll(String message, ResultCallback<MeetingChatMessage, BizCodeModel> callback);

    void sendMessageToMember(int memberId, String message, ResultCallback<MeetingChatMessage, BizCodeModel> callback);

    /**
     * Takes the whole MeetingChatMessage rather than its text, so its uid and receiveUserId travel
     * with it.
     */
    void retryMessage(MeetingChatMessage retryMessage, ResultCallback<MeetingChatMessage, BizCodeModel> callback);

    /**
     * Returns an int directly and also takes a callback that may be null, so a caller can use
     * either the return value or the callback.
     */
    int getTotalUnReadCount(@Nullable ResultCallback<Integer, BizCodeModel> callback);

    int getPublicTotalUnReadCount(@Nullable ResultCallback<Integer, BizCodeModel> callback);

    /**
     * The callback comes first and the member id second here, unlike the other count methods, so
     * check argument order when calling.
     */
    int getNotCurChatUnReadCount(@Nullable ResultCallback<Integer, BizCodeModel> callback, int curChatMember);

    void cleanAllGroupUnreadMsg();

    void cleanAllPrivateUnreadMsg(int memberId);

    /**
     * Takes a String participant id, while the other member methods here take an int member id.
     */
    void setMessageRead(String participantId);
}
