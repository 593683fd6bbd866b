/*
 * Builds a row of search icon, text field and delete button in code. One inner TextWatcher on the
 * field keeps the delete button shown only while the field has text, and forwards each callback to
 * the single watcher set with setTextWatcher. A tap on the delete button empties the field and
 * then calls onCleared, the hook subclasses override.
 */
package com.lanvilio.module.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanvilio.base.R;

/**
 * A search field with a delete button that shows while there is text and empties it.
 */
public class DeleteEdit extends LinearLayout {
    protected final EditText editText;
    protected final ImageView deleteButton;
    private TextWatcher textWatcher;

    public DeleteEdit(Context context) {
        this(context, null);
    }

    public DeleteEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        ImageView searchIcon = new ImageView(context);
        searchIcon.setImageResource(R.drawable.bs_icon_search);
        addView(searchIcon);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setBackground(null);
        // Zero width with weight 1 lets the field take all the space the two icons leave.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        deleteButton = new ImageView(context);
        deleteButton.setImageResource(R.drawable.bs_icon_clear_selector);
        // Hidden at first because the field starts empty; the text watcher shows it from the first
        // typed character.
        deleteButton.setVisibility(GONE);
        addView(deleteButton);
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying fires the watcher below, which hides the button before onCleared runs.
                editText.setText("");
                onCleared();
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (textWatcher != null) {
                    textWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs for every change, typed or set in code, so the button matches the current
                // text length: "a" shows it, "" hides it.
                deleteButton.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (textWatcher != null) {
                    textWatcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textWatcher != null) {
                    textWatcher.afterTextChanged(s);
                }
            }
        });
    }

    /**
     * The field was emptied with the delete button.
     */
    protected void onCleared() {
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    /**
     * Replaces any earlier watcher; null stops the forwarding.
     */
    public void setTextWatcher(TextWatcher watcher) {
        this.textWatcher = watcher;
    }
}
