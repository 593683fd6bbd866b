/*
 * Builds a row of an edit text, a clear button and an arrow button in code, with a ListPopupWindow
 * anchored under the whole row. The arrow toggles the popup, whose rows come from setAdapter. A
 * pick closes the popup and is reported, and any close turns the arrow back down. A text watcher
 * drives the clear button and forwards each change to the DropEditListener. Focus changes go to
 * onFocusChanged(boolean) for subclasses.
 */
package com.lanvilio.base.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.lanvilio.base.R;

/**
 * An edit text with a drop-down list under it (its adapter's rows), opened and closed with the
 * arrow at its end; a clear button empties the text. Text changes, picks from the list and the
 * list's showing and closing go to the DropEditListener.
 */
public class DropEditText extends LinearLayout {

    /**
     * Each event has a default that does nothing.
     */
    public interface DropEditListener {
        default void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        default void onDropTextChanged(CharSequence s, int start, int before, int count) {
        }

        default void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }

        default void onCleared() {
        }

        default void onClearHistory() {
        }

        default void onDropDownShown() {
        }

        default void onDropEditDismissed() {
        }
    }

    private final EditText editText;
    private final ImageView clearButton;
    private final ImageView arrowButton;
    private final ListPopupWindow dropDown;
    /**
     * Null until setAdapter; showDropDown and notifyDataChanged treat null like an empty list.
     */
    private ListAdapter adapter;
    private DropEditListener listener;
    /**
     * Whether the clear button may show at all; setTvClearAllVisiable changes it.
     */
    private boolean clearShown = true;

    public DropEditText(Context context) {
        this(context, null);
    }

    public DropEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setBackground(null);
        // The edit text sits in a RelativeLayout of its own, so a screen can place it with
        // RelativeLayout rules and margins (the join page centres it).
        RelativeLayout editBox = new RelativeLayout(context);
        editBox.addView(editText, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Zero width with weight 1 makes the edit box take all the width the two buttons leave.
        addView(editBox, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        clearButton = new ImageView(context);
        clearButton.setImageResource(R.drawable.bs_icon_clear_selector);
        // Hidden at start, since the new field is empty.
        clearButton.setVisibility(GONE);
        addView(clearButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        arrowButton = new ImageView(context);
        arrowButton.setImageResource(R.drawable.bs_arrow_down);
        // 8 dp on every side, for example 16 px at density 2, enlarges the arrow's tap area.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        arrowButton.setPadding(padding, padding, padding, padding);
        addView(arrowButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        dropDown = new ListPopupWindow(context);
        // Anchored to the whole row, so the list opens under the row rather than under the edit
        // text alone.
        dropDown.setAnchorView(this);
        // Modal, so the open list takes all touch and key input.
        dropDown.setModal(true);
        dropDown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closes the list before the pick is reported.
                hideDropDown();
                if (listener != null) {
                    listener.onItemClick(parent, view, position, id);
                }
            }
        });
        dropDown.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs for every close, whether by pick, by arrow or otherwise, so the arrow
                // returns to pointing down.
                arrowButton.setImageResource(R.drawable.bs_arrow_down);
                if (listener != null) {
                    listener.onDropEditDismissed();
                }
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Visible only when allowed and the text is not empty; deleting the last character
                // hides it.
                clearButton.setVisibility(clearShown && s.length() > 0 ? VISIBLE : GONE);
                if (listener != null) {
                    // Both text callbacks get the same arguments, with onTextChanged first.
                    listener.onTextChanged(s, start, before, count);
                    listener.onDropTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Forwards to the public onFocusChanged(boolean), which does nothing here; a
                // subclass overrides it to react.
                onFocusChanged(hasFocus);
            }
        });
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text runs the watcher, so listeners get onTextChanged before
                // onCleared.
                editText.setText("");
                if (listener != null) {
                    listener.onCleared();
                }
            }
        });
        arrowButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles: an open list closes, and a closed list opens if showDropDown allows it.
                if (dropDown.isShowing()) {
                    hideDropDown();
                } else {
                    showDropDown();
                }
            }
        });
    }

    /**
     * The text field gained or lost focus.
     */
    public void onFocusChanged(boolean focus) {
    }

    public EditText getEditText() {
        return editText;
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        dropDown.setAdapter(adapter);
    }

    public void setDropEditListener(DropEditListener listener) {
        this.listener = listener;
    }

    public void showDropDown() {
        // Does nothing without an adapter, with zero rows, or while the view has no window token,
        // that is, is not attached to a window.
        if (adapter == null || adapter.getCount() == 0 || getWindowToken() == null) {
            return;
        }
        dropDown.show();
        // The arrow flips up and onDropDownShown fires only after the list was really shown.
        arrowButton.setImageResource(R.drawable.bs_arrow_up);
        if (listener != null) {
            listener.onDropDownShown();
        }
    }

    public void hideDropDown() {
        if (dropDown.isShowing()) {
            dropDown.dismiss();
        }
    }

    /**
     * The adapter's rows changed; an empty list closes the drop-down.
     */
    public void notifyDataChanged() {
        // Only ever closes; a list that gained rows is not reopened here.
        if (adapter == null || adapter.getCount() == 0) {
            hideDropDown();
        }
    }

    public void setText(CharSequence text) {
        editText.setText(text);
        // Puts the cursor after the new text, for example at 3 for "abc".
        editText.setSelection(editText.length());
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public CharSequence getHint() {
        return editText.getHint();
    }

    /**
     * A field that is not editable only takes picks from the list.
     */
    public void setEditable(boolean editable) {
        // With focus turned off the field takes no typing.
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
        editText.setCursorVisible(editable);
        if (!editable) {
            // A tap on the locked field opens the list instead.
            editText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDropDown();
                }
            });
        }
    }

    /**
     * VISIBLE lets the clear button show while there is text; GONE keeps it hidden.
     */
    public void setTvClearAllVisiable(int visibility) {
        // Any value but VISIBLE, INVISIBLE included, counts as hidden; the button updates at once
        // for the current text.
        clearShown = visibility == VISIBLE;
        clearButton.setVisibility(clearShown && editText.length() > 0 ? VISIBLE : GONE);
    }
}
