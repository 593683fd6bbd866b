package lib.common.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.lanvilio.base.R;

import app.core.common.ui.dialog.WatermarkDialog;

/**
 * The confirm dialog with no data of its own: a message, a title, and confirm and cancel buttons.
 */
public class ConfirmDialog extends WatermarkDialog<Void> {

    /**
     * Told of the confirm click with the button, the dialog and DialogInterface.BUTTON_POSITIVE;
     * the dialog then closes.
     */
    public interface ButtonClickListener {
        void onClick(View view, DialogInterface dialog, int which);
    }

    /**
     * Told of the confirm click; the dialog then closes.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    public ConfirmDialog(Context context) {
        super(context);
    }

    public ConfirmDialog(Context context, String message, String title) {
        super(context);
        setMessage(message);
        setTitle(title);
    }

    public void setButtonListener(final ButtonClickListener listener) {
        setOnConfirmListener(listener);
    }

    public void setOnConfirmListener(final ButtonClickListener listener) {
        setConfirmCallback(new Callback<Void>() {
            @Override
            public boolean onConfirm(Void data) {
                listener.onClick(getConfirmButton(), getDialog(), DialogInterface.BUTTON_POSITIVE);
                return true;
            }
        });
    }

    public void setOnClickListener(final OnConfirmListener listener) {
        setConfirmCallback(new Callback<Void>() {
            @Override
            public boolean onConfirm(Void data) {
                listener.onConfirm();
                return true;
            }
        });
    }

    /**
     * A null text hides the cancel button.
     */
    public void setNegativeText(CharSequence text) {
        setCancelText(text);
    }

    public void setPositiveText(CharSequence text) {
        setConfirmText(text);
    }

    public void setCancelable(boolean cancelable) {
        getDialog().setCancelable(cancelable);
    }

    public void showDialog(boolean cancelable) {
        show();
        getDialog().setCancelable(cancelable);
    }

    /**
     * A message with one button (its text buttonTextRes) that closes it.
     */
    public static ConfirmDialog showMessage(Activity activity, String message, int buttonTextRes) {
        ConfirmDialog dialog = new ConfirmDialog(activity, message, null);
        dialog.setCancelText(null);
        dialog.setConfirmText(buttonTextRes);
        dialog.show();
        return dialog;
    }

    public static ConfirmDialog showTip(Activity activity, String message) {
        return showMessage(activity, message, R.string.bs_ok);
    }
}
