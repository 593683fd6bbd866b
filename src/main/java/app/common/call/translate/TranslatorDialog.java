/*
 * Shows a one-button notice dialog on the given Activity. The dialog is built on the first present
 * and then reused. setContentText stores the text and, once the dialog exists, also writes it into
 * the live view, so it can be called before or after present.
 */
package app.common.call.translate;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.yltalk.R;

/**
 * Notice about simultaneous interpretation (started, cancelled, channel closed), with a button
 * that closes it.
 */
public class TranslatorDialog {

    private final Activity activity;
    private Dialog dialog;
    private CharSequence contentText = "";

    public TranslatorDialog(Activity activity) {
        this.activity = activity;
    }

    public void setContentText(CharSequence text) {
        // A null text is stored as "", so present always has text to set.
        contentText = text == null ? "" : text;
        if (dialog != null) {
            ((TextView) dialog.findViewById(R.id.tv_translator_content)).setText(contentText);
        }
    }

    public void present() {
        // Nothing is built or shown for an Activity that is finishing.
        if (activity.isFinishing()) {
            return;
        }
        // Built only once. Later calls re-show the same dialog and only refresh its text.
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.setContentView(R.layout.tk_dialog_translator);
            dialog.findViewById(R.id.tv_translator_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });
        }
        ((TextView) dialog.findViewById(R.id.tv_translator_content)).setText(contentText);
        dialog.show();
    }

    public void close() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
