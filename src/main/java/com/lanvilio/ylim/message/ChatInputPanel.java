package com.lanvilio.ylim.message;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * The input bar of the chat screen: its text box, and the "more" button (pictures, files ...),
 * which a session type may turn off. In a group session (type 2) a typed "@" opens the member
 * picker.
 */
public class ChatInputPanel {
    public final MentionEditText editText;
    public final View moreButton;
    public int sessionType = 1;
    public Runnable mentionRequest;

    public ChatInputPanel(View bar, Runnable mentionRequest) {
        this.editText = bar.findViewById(com.lanvilio.ylim.R.id.et_chat_input);
        this.moreButton = bar.findViewById(com.lanvilio.ylim.R.id.btn_chat_more);
        this.mentionRequest = mentionRequest;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ChatInputPanel.this.sessionType == 2 && count == 1 && s.charAt(start) == '@') {
                    editText.setPendingMention(start);
                    if (ChatInputPanel.this.mentionRequest != null) {
                        ChatInputPanel.this.mentionRequest.run();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public void setMoreEnabled(boolean enabled) {
        moreButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public MentionEditText getEditText() {
        return editText;
    }
}
