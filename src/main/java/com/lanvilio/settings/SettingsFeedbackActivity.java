/*
 * Collects free text in a field. On submit, it passes the text through a system chooser to any app
 * that accepts plain-text ACTION_SEND, with the page title as the subject.
 */
package com.lanvilio.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvilio.ylsettings.R;

import app.common.base.AppContext;
import app.core.base.util.ToastUtil;

/**
 * Feedback: the user's text is handed to a mail or messaging app of their choice.
 */
public class SettingsFeedbackActivity extends SettingsPage {

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, SettingsFeedbackActivity.class));
    }

    @Override
    public void onCreatePage(Bundle savedInstanceState) {
        setTitle(R.string.settings_feedback);
        final EditText input = new EditText(this);
        input.setHint(R.string.settings_feedback_hint);
        input.setMinLines(5);
        // Added straight to rows rather than through styleRow, so the field keeps EditText's
        // default look and margins.
        rows.addView(input);
        TextView submit = addText(getString(R.string.settings_feedback_submit));
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leading and trailing whitespace is trimmed first, so input of only spaces counts
                // as empty and shows a toast.
                String text = input.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.show(AppContext.getContext(), R.string.settings_feedback_empty);
                    return;
                }
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.settings_feedback));
                send.putExtra(Intent.EXTRA_TEXT, text);
                // With no app able to take the intent the tap does nothing, and startActivity is
                // never reached.
                if (send.resolveActivity(getPackageManager()) != null) {
                    startActivity(Intent.createChooser(send, getString(R.string.settings_feedback)));
                }
            }
        });
    }
}
