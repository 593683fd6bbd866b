/*
 * Opens a mail composer addressed to the given addresses. If no app on the device can handle it, a
 * toast is shown instead of an error.
 */
package app.common.core.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.core.base.util.ToastUtil;

import java.util.List;

/**
 * Opens the mail app with a new mail to these addresses.
 */
public final class EmailSender {

    private EmailSender() {
    }

    public static void send(Activity activity, List<String> emails) {
        // ACTION_SENDTO with a bare "mailto:" URI matches only apps that handle mail addresses.
        // The recipients travel in the extra below instead of the URI.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        // emails must not be null. An empty list still opens the composer, with no recipients.
        intent.putExtra(Intent.EXTRA_EMAIL, emails.toArray(new String[0]));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(activity, com.lanvilio.ylim.R.string.im_no_mail_app);
        }
    }
}
