/*
 * Lets the user edit a schedule's outside members as free text and returns the checked list to the
 * calling screen. startForResult sends the current addresses and the limit. onCreateDelegate shows
 * the addresses one per line and wires the two title bar buttons. Done runs returnEmails, which
 * parses the text, checks it and finishes with RESULT_OK only when every address passes.
 */
package lanvilio.com.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lanvilio.base.framework.YlTitleBarActivity;

import app.core.base.util.ToastUtil;
import app.core.common.util.EmailUtil;
import lanvilio.com.ylcontact.R;

import java.util.ArrayList;

/**
 * Edits the outside members of a schedule by email, one address a line. Done gives back the
 * whole list under "key_email_list" (at most "key_limit" addresses); the left button cancels.
 */
public class AddEmailActivity extends YlTitleBarActivity {
    public static final String KEY_EMAIL_LIST = "key_email_list";
    public static final String KEY_LIMIT = "key_limit";
    public EditText emailEdit;
    public int limit;

    /**
     * emails may be null, which opens an empty editor. The requestCode comes back to the caller's
     * onActivityResult with the list.
     */
    public static void startForResult(Activity activity, int requestCode, ArrayList<String> emails, int limit) {
        Intent intent = new Intent(activity, AddEmailActivity.class);
        intent.putStringArrayListExtra(KEY_EMAIL_LIST, emails);
        intent.putExtra(KEY_LIMIT, limit);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.contact_add_email_activity);
        setTitle(R.string.contact_email_title);
        emailEdit = findViewById(R.id.et_email_list);
        // With no limit extra, up to 100 addresses are allowed.
        limit = getIntent().getIntExtra(KEY_LIMIT, 100);
        ArrayList<String> emails = getIntent().getStringArrayListExtra(KEY_EMAIL_LIST);
        if (emails != null) {
            emailEdit.setText(TextUtils.join("\n", emails));
        }
        setTitleBarClickListener(1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        // Button 2 becomes the Done button.
        setTitleBarText(2, getString(R.string.contact_picker_done));
        setTitleBarClickListener(2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnEmails();
            }
        });
    }

    /**
     * Returns the addresses typed, each once; an invalid one or one past the limit is refused
     * with a toast and nothing is returned.
     */
    public void returnEmails() {
        ArrayList<String> emails = new ArrayList<>();
        for (String line : emailEdit.getText().toString().split("[\\s,;]+")) {
            if (TextUtils.isEmpty(line) || emails.contains(line)) {
                continue;
            }
            // The first invalid address stops the parse. The screen stays open with its text
            // unchanged so the user can correct it.
            if (!EmailUtil.isValidEmail(line)) {
                ToastUtil.show(this, getString(R.string.contact_email_invalid, line));
                return;
            }
            emails.add(line);
        }
        if (emails.size() > limit) {
            ToastUtil.show(this, getString(R.string.toast_invite_user_limit_msg, limit));
            return;
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(KEY_EMAIL_LIST, emails);
        setResult(RESULT_OK, data);
        finish();
    }
}
