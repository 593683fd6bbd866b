/*
 * Builds the dialog on the first show and reuses it after that, skipping show entirely while the
 * activity is finishing. release dismisses it and drops it, so the next show builds a fresh one.
 */
package app.lib.common.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.lanvilio.yltalk.R;

/**
 * Explains the focus video setting of the meeting settings page, with a button that closes it.
 */
public class MeetingDialog {

    private final Activity activity;
    private Dialog dialog;

    public MeetingDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        if (activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.setContentView(R.layout.tk_dialog_meeting_focus);
            dialog.findViewById(R.id.tv_meeting_dialog_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only dismisses; the dialog object is kept for the next show.
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
    }

    public void release() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
