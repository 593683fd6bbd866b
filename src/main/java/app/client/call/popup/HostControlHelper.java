package app.client.call.popup;

import android.app.AlertDialog;
import android.content.Context;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.yltalk.R;

import app.core.call.support.ResultCallback;

/**
 * Asks the local member to turn the camera on after the host requested it. Accepting turns the
 * camera on; declining leaves it off. A new request replaces one still shown.
 */
public class HostControlHelper {
    public final Context context;
    public AlertDialog dialog;

    public HostControlHelper(Context context) {
        this.context = context;
    }

    /**
     * @param hostName who asked, shown in the question
     */
    public void show(String hostName, int requesterId) {
        hide();
        dialog = new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.tk_host_request_open_camera, hostName == null ? "" : hostName))
                .setPositiveButton(R.string.tk_open_camera, (d, w) ->
                        ServiceManager.getActiveCall().getMeeting().selfSetVideoOn(new ResultCallback<>(context)))
                .setNegativeButton(R.string.tk_keep_closed, null)
                .create();
        dialog.show();
    }

    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
