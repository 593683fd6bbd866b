/*
 * Adds a listener to DeleteEdit: the keyboard's search action sends the field's current text to
 * onSearchClicked, and the delete button's onCleared hook becomes onClearAll.
 */
package com.lanvilio.module.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * A search field that reports the keyboard's search action with the text, and the emptying of
 * the field with its delete button.
 */
public class SearchResultEdit extends DeleteEdit {

    public interface OnSearchResultEditListener {
        void onSearchClicked(String content);

        void onClearAll();
    }

    private OnSearchResultEditListener listener;

    public SearchResultEdit(Context context) {
        this(context, null);
    }

    public SearchResultEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH && listener != null) {
                    listener.onSearchClicked(getText());
                    // Returning true consumes the search action so the keyboard does no default
                    // handling; any other action, or search with no listener, returns false and is
                    // handled as usual.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onCleared() {
        // Called after the field has already been emptied.
        if (listener != null) {
            listener.onClearAll();
        }
    }

    public void setOnSearchResultEditListener(OnSearchResultEditListener listener) {
        this.listener = listener;
    }
}
