package app.chat.group;

import android.content.Intent;

import com.lanvilio.ylim.message.ChatActivity;

/**
 * The logic of one kind of chat (single, group ...) behind the chat screen: the screen hands it
 * its lifecycle, its menu and the results of the screens it opens. The defaults do nothing.
 */
public abstract class ChatPresenter implements ChatViewHost {
    public final ChatActivity activity;
    public String sessionId;

    public ChatPresenter(ChatActivity context) {
        this.activity = context;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Starts following the session's group (group chats).
     */
    public void bindGroup(String sessionId) {
        this.sessionId = sessionId;
    }

    public void unbindGroup() {
    }

    /**
     * True when the menu item was handled.
     */
    public boolean onMenuItemSelected(int id) {
        return false;
    }

    /**
     * "@" was typed: pick whom to mention.
     */
    public void openMemberPicker() {
    }

    public void sendGroupEmail() {
    }

    public void loadMeetingMembers() {
    }

    @Override
    public void onUnreadChanged(int count) {
    }

    public void callGroup() {
    }

    public void callGroupWithVideo() {
    }

    public void dialMeeting() {
    }

    public boolean hasActiveGroup() {
        return false;
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void onPause() {
    }

    public void onClose() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
