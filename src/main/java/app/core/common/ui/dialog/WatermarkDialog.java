/*
 * A confirm dialog on the BaseDialog layout that keeps its texts and callbacks in fields, so they
 * survive the window being rebuilt. BaseDialog's constructor calls bindViews before this
 * constructor body runs, so the first window starts empty and later setters fill it in through
 * applyTexts. Button clicks read the callback fields at tap time: a callback that returns true, or
 * no callback at all, dismisses the dialog.
 */
package app.core.common.ui.dialog;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvilio.base.R;

import app.core.common.dialog.BaseDialog;

/**
 * A confirm dialog: a title, a message (or an input field), and confirm and cancel buttons. The
 * data set with setData is handed to the confirm callback; a callback that returns true closes
 * the dialog. Without callbacks both buttons just close it. Texts and callbacks set before the
 * window is (re)built are applied to it.
 *
 * @param <T> the data the dialog confirms
 */
public class WatermarkDialog<T> extends BaseDialog {

    /**
     * Returning false keeps the dialog open and true dismisses it. The data is whatever setData
     * last stored, or null if it was never set.
     */
    public interface Callback<T> {
        boolean onConfirm(@Nullable T data);
    }

    /**
     * These three add nothing to Callback, and any of them is accepted wherever a Callback is.
     */
    public interface ConfirmCallback<T> extends Callback<T> {
    }

    public interface ConfirmListener<T> extends Callback<T> {
    }

    public interface OnConfirmListener<T> extends Callback<T> {
    }

    public interface CancelCallback {
        boolean onCancel();
    }

    public interface CancelListener extends CancelCallback {
    }

    public interface OnCancelListener extends CancelCallback {
    }

    public TextView titleView;
    public TextView messageView;
    public EditText nameInput;
    public TextView confirmButton;
    public TextView cancelButton;
    public T member;

    private CharSequence title;
    private CharSequence message;
    private CharSequence confirmText;
    private CharSequence cancelText;
    /**
     * True only after setCancelText(null); applyTexts then hides the cancel button, and a later
     * non-null text shows it again.
     */
    private boolean cancelHidden;
    private Callback<T> confirmCallback;
    private CancelCallback cancelCallback;

    public WatermarkDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bs_confirm_dialog;
    }

    @Override
    public void bindViews(View dialogView) {
        titleView = dialogView.findViewById(R.id.tv_title);
        messageView = dialogView.findViewById(R.id.tv_message);
        nameInput = dialogView.findViewById(R.id.et_name);
        confirmButton = dialogView.findViewById(R.id.tv_confirm);
        cancelButton = dialogView.findViewById(R.id.tv_cancel);
        // Puts the stored texts on the new views, so a window rebuilt by show after releaseDialog
        // matches what was set before.
        applyTexts();
        // Wires both buttons to the stored callbacks; passing null leaves the callbacks as they
        // are.
        initButtonView(null);
    }

    /**
     * Applies the title and message set so far; a given callback becomes the confirm callback.
     */
    public void initTitleView(Callback<T> callback) {
        if (callback != null) {
            confirmCallback = callback;
        }
        applyTexts();
    }

    /**
     * Wires the buttons; a given handler (a confirm and cancel callback) takes both.
     */
    @SuppressWarnings("unchecked")
    public void initButtonView(Object handler) {
        // One object can implement both interfaces and so become both callbacks. An object that
        // implements neither only rewires the buttons.
        if (handler instanceof Callback) {
            confirmCallback = (Callback<T>) handler;
        }
        if (handler instanceof CancelCallback) {
            cancelCallback = (CancelCallback) handler;
        }
        if (confirmButton != null) {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time, so a callback set after the buttons were wired still
                    // applies. BaseDialog's dismiss acts only while the dialog shows.
                    if (confirmCallback == null || confirmCallback.onConfirm(member)) {
                        dismiss();
                    }
                }
            });
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelCallback == null || cancelCallback.onCancel()) {
                        dismiss();
                    }
                }
            });
        }
    }

    private void applyTexts() {
        if (titleView != null) {
            titleView.setText(title);
            // A null or empty title hides the title view instead of leaving a blank line, and the
            // message works the same way.
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        if (messageView != null) {
            messageView.setText(message);
            messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        }
        // A null confirm text leaves the button's current text (from the layout or an earlier
        // call) in place.
        if (confirmButton != null && confirmText != null) {
            confirmButton.setText(confirmText);
        }
        if (cancelButton != null) {
            if (cancelText != null) {
                cancelButton.setText(cancelText);
            }
            // Visibility is set on every call, so a cancel button hidden by a null text reappears
            // once a text is set.
            cancelButton.setVisibility(cancelHidden ? View.GONE : View.VISIBLE);
        }
    }

    public void setData(T data) {
        this.member = data;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        applyTexts();
    }

    /**
     * Resolved at once against the dialog's context; the string is kept, not the id.
     */
    public void setTitle(int titleRes) {
        setTitle(context.getString(titleRes));
    }

    public void setTitleText(CharSequence title) {
        setTitle(title);
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        applyTexts();
    }

    public void setMessage(int messageRes) {
        setMessage(context.getString(messageRes));
    }

    public void setContent(int contentRes) {
        setMessage(contentRes);
    }

    public void setConfirmText(int textRes) {
        this.confirmText = context.getString(textRes);
        applyTexts();
    }

    public void setConfirmText(CharSequence text) {
        this.confirmText = text;
        applyTexts();
    }

    /**
     * A null text hides the cancel button.
     */
    public void setCancelText(CharSequence text) {
        this.cancelText = text;
        this.cancelHidden = text == null;
        applyTexts();
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getMessageView() {
        return messageView;
    }

    public TextView getConfirmButton() {
        return confirmButton;
    }

    public TextView getCancelButton() {
        return cancelButton;
    }

    /**
     * These three setters replace the same confirm callback, and null makes confirm just close the
     * dialog. No rewiring is needed, since the click handler reads the field.
     */
    public void setOnConfirmListener(Callback<T> callback) {
        this.confirmCallback = callback;
    }

    public void setConfirmListener(Callback<T> callback) {
        this.confirmCallback = callback;
    }

    public void setConfirmCallback(Callback<T> callback) {
        this.confirmCallback = callback;
    }

    /**
     * Both replace the one cancel callback, and null makes cancel just close the dialog.
     */
    public void setOnCancelListener(CancelCallback callback) {
        this.cancelCallback = callback;
    }

    public void setCancelListener(CancelCallback callback) {
        this.cancelCallback = callback;
    }
}
