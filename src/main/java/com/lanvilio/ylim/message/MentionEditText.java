package com.lanvilio.ylim.message;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.lanvilio.ylservice.contact.data.UserData;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat input: an "@" typed in a group chat asks whom to mention; the people picked are put in
 * as "@name " where the "@" was, and are remembered as the message's mentions.
 */
public class MentionEditText extends EditText {
    public final List<UserData> mentions = new ArrayList<>();
    /**
     * Where the "@" waiting for its mention stands; -1 when none waits.
     */
    public int pendingAt = -1;

    public MentionEditText(Context context) {
        super(context);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPendingMention(int atPosition) {
        pendingAt = atPosition;
    }

    public List<UserData> getMentions() {
        return mentions;
    }

    /**
     * Replaces the waiting "@" (or adds at the cursor) with "@name " for each user.
     */
    public void insertMentions(List<? extends UserData> users) {
        if (users == null || users.isEmpty()) {
            cancelMention();
            return;
        }
        Editable text = getText();
        int start = pendingAt >= 0 && pendingAt < text.length() && text.charAt(pendingAt) == '@'
                ? pendingAt : Math.max(getSelectionStart(), 0);
        int end = start < text.length() && text.charAt(start) == '@' ? start + 1 : start;
        StringBuilder inserted = new StringBuilder();
        for (UserData user : users) {
            String name = TextUtils.isEmpty(user.getUserName()) ? user.getId() : user.getUserName();
            inserted.append('@').append(name).append(' ');
            mentions.add(user);
        }
        text.replace(start, end, inserted);
        setSelection(start + inserted.length());
        pendingAt = -1;
    }

    /**
     * No one was picked: the "@" stays as typed text.
     */
    public void cancelMention() {
        pendingAt = -1;
    }
}
