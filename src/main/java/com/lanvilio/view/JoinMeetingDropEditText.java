/*
 * Join-meeting input box that centres its text and shows or hides the soft keyboard as focus
 * changes, swapping between focused and unfocused backgrounds. The keyboard calls need the
 * activity captured in onFinishInflate, which casts the context, so this view must be inflated
 * with an Activity context.
 */
package com.lanvilio.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.lanvilio.base.view.DropEditText;
import com.lanvilio.yltalk.R;

import app.core.base.util.InputMethodUtils;

public class JoinMeetingDropEditText extends DropEditText {

    public Activity activity;

    public JoinMeetingDropEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFocusChanged(boolean focus) {
        super.onFocusChanged(focus);
        // Focus gained shows the keyboard, and focus lost hides it again, each with its own
        // background.
        if (focus) {
            InputMethodUtils.showSoftInput(activity);
            setBackgroundResource(R.drawable.bg_join_meeting_drop_edittext_focused);
        } else {
            InputMethodUtils.hideSoftInput(activity);
            setBackgroundResource(R.drawable.bg_join_meeting_drop_edittext_unfocused);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The cast throws ClassCastException if the view is inflated with a non-Activity context,
        // such as an application context.
        activity = (Activity) getContext();
        // 输入框文字居中
        getEditText().setGravity(Gravity.CENTER);
    }
}
