/*
 * Confirm/cancel dialog sheet built on YBaseSheet. The setters store the title, message and button
 * texts and push them into the views only once initViews has found them, so they work before or
 * after showing. initViews hides the soft keyboard, binds the views, replays pending button flags,
 * and adds a dimming mask plus the content view straight into the activity's content frame;
 * onDestroyView removes both. Clicks go to the Listener: the mask dismisses, and the two buttons
 * call onCancel (which dismisses by default) or onConfirm.
 */
package com.lanvilio.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.lanvilio.base.R;

public class YDialogSheet extends YBaseSheet implements View.OnClickListener {
    public View contentView;
    public String title;
    public TextView titleView;
    public String message;
    public TextView messageView;
    public String okText;
    public TextView okButton;
    public String cancelText;
    public TextView cancelButton;
    public Context context;
    public ViewGroup rootView;
    public View maskView;
    public boolean attached = false;//true：页面已被关联
    public YDialogSheet.Listener listener;
    public boolean dismissing = false;
    /**
     * Flag bits and visibility saved by applyButtonFlags while the views do not exist; initViews
     * replays them.
     */
    public int pendingFlags;
    public int pendingVisibility;


    @Override
    public int getLayoutId() {
        return R.layout.bs_dialog_sheet;
    }

    public YDialogSheet setTitle(String title) {
        this.title = title;
        refreshTitle();
        return this;
    }

    /**
     * 设置消息提示
     *
     * @param message 消息
     * @return YDialogSheet 提示框
     */
    public YDialogSheet setMessage(String message) {
        this.message = message;
        refreshMessage();
        return this;
    }

    public YDialogSheet setOkText(String okText) {
        this.okText = okText;
        refreshOkText();
        return this;
    }

    /**
     * 视图未关联时先保存，在initViews中再应用
     */
    public void applyButtonFlags(int flags, int visibility) {
        // Before attach, only the latest call is kept: a second call overwrites the saved flags
        // rather than merging them.
        if (!attached) {
            pendingFlags = flags;
            pendingVisibility = visibility;
            return;
        }

        // Bits can be combined; flags 0x11 with View.GONE hides both buttons and leaves the title
        // alone.
        if ((flags & 0x10) > 0) {//取消按钮
            cancelButton.setVisibility(visibility);
        }

        if ((flags & 0x1) > 0) {//确定按钮
            okButton.setVisibility(visibility);
        }

        if ((flags & 0x100) > 0) {
            titleView.setVisibility(visibility);
        }

        // Only the flags are reset; pendingVisibility keeps its last value, and flags of 0 change
        // no view.
        pendingFlags = 0;
    }

    @Override
    public void dismiss() {
        // onDismiss fires on every dismiss() call, even when the base class defers or ignores it.
        // A deferred dismiss therefore reports onDismiss twice: once now and once when onStart
        // replays it.
        super.dismiss();
        if (listener != null) {
            listener.onDismiss(this);
        }
    }

    @Override
    public void onClick(View view) {
        // The mask is created in code with no id, so it is matched by identity; the buttons are
        // matched by id.
        if (view == maskView) {
            dismiss();
        } else if (view.getId() == R.id.button_cancel) {
            if (listener != null) {
                listener.onCancel(this);
            }
        } else if (view.getId() == R.id.button_ok) {//确定
            if (listener != null) {
                listener.onConfirm(this);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once attached is false, later applyButtonFlags calls save their flags instead of
        // touching views.
        attached = false;

        //destroy view
        if (rootView != null && maskView != null && contentView != null) {
            // initViews added the mask and content to the activity's content frame rather than to
            // the fragment's container, so they must be removed here or they stay on screen.
            rootView.removeView(maskView);
            rootView.removeView(contentView);
        }
        super.onDestroyView();
    }

    public void setOnDialogListener(YDialogSheet.Listener listener) {
        this.listener = listener;
    }

    public static abstract class Listener {

        public void onCancel(YDialogSheet dialog) {
            dialog.dismiss();//公共操作，点击取消，dialog消失，可以覆盖以实现不退出
        }

        public abstract void onConfirm(YDialogSheet dialog);//必须实现用户的确认实现

        public void onDismiss(YDialogSheet dialog) {
        }
    }

    @Override
    public void initViews(View contentView) {
        attached = true;
        dismissing = false;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            //重要提示：有时候使用注册监听的方式，并不能收起键盘，而是需要在弹出窗口的时候，手动收起输入法
            View focusedView = activity.getCurrentFocus();
            if (focusedView != null) {
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }
        }

        this.contentView = contentView;
        context = contentView.getContext();

        titleView = (TextView) this.contentView.findViewById(R.id.message_title);
        messageView = (TextView) this.contentView.findViewById(R.id.message);
        cancelButton = (TextView) this.contentView.findViewById(R.id.button_cancel);
        okButton = (TextView) this.contentView.findViewById(R.id.button_ok);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Texts set before attach were only stored; these calls apply them now. The flags replayed
        // after them can override the title visibility that refreshTitle just set.
        refreshTitle();
        refreshMessage();
        refreshCancelText();
        refreshOkText();
        applyButtonFlags(pendingFlags, pendingVisibility);
        this.maskView = new View(getActivity());
        maskView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Alpha 136 of 255 gives black at about 53% opacity.
        maskView.setBackgroundColor(Color.argb(136, 0, 0, 0));
        maskView.setOnClickListener(this);
        rootView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // The mask is added first so the content view sits above it, and only taps outside the
        // content reach the mask.
        rootView.addView(maskView);
        rootView.addView(this.contentView);
    }

    public YDialogSheet setCancelText(String mNoButtonText) {
        this.cancelText = mNoButtonText;
        refreshCancelText();
        return this;
    }

    public final void refreshMessage() {
        if (messageView == null) {
            return;
        }

        // An empty message leaves the layout's own text in place, while an empty title hides the
        // title view.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
    }

    public final void refreshOkText() {
        if (okButton == null) {
            return;
        }

        if (!TextUtils.isEmpty(okText)) {
            okButton.setText(okText);
        }
    }

    public final void refreshTitle() {
        if (titleView == null) {
            return;
        }

        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    public final void refreshCancelText() {
        if (cancelButton == null) {
            return;
        }

        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
    }
}
