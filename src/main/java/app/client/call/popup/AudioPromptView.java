package app.client.call.popup;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.yltalk.R;

import app.core.call.support.ResultCallback;

/**
 * Asks the local member to unmute after the host requested it. Accepting unmutes the
 * microphone; declining stays muted. A request may carry a verification text, shown with the
 * question.
 */
public class AudioPromptView {
    public final Context context;
    public AlertDialog dialog;

    public AudioPromptView(Context context) {
        this.context = context;
    }

    public void show(String hostName, int requesterId) {
        showWithVerification(hostName, requesterId, null);
    }

    public void showWithVerification(String hostName, int requesterId, String verificationText) {
        hide();
        String message = context.getString(R.string.tk_host_request_unmute, hostName == null ? "" : hostName);
        if (!TextUtils.isEmpty(verificationText)) {
            message = message + "\n" + verificationText;
        }
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.tk_unmute, (d, w) -> unmute(verificationText))
                .setNegativeButton(R.string.tk_keep_muted, null)
                .create();
        dialog.show();
    }

    /**
     * A request that carried a verification text is answered with it.
     */
    private void unmute(String verificationText) {
        if (TextUtils.isEmpty(verificationText)) {
            ServiceManager.getActiveCall().getMeeting().selfUnMute(new ResultCallback<>(context));
        } else {
            ServiceManager.getActiveCall().getMeeting().selfUnMute(verificationText, new ResultCallback<>(context));
        }
    }

    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
