/*
 * Shows one contact's card and starts a chat or a call with them. The contact comes from either of
 * two start methods: a whole Contact passed through ObjectCodec, or just an id that is looked up
 * through the contact service. Either way the contact ends in bind. bind fills the views and
 * stores the contact in the field that both click handlers read. Until bind has run, that field is
 * null and both buttons do nothing.
 */
package lanvilio.com.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.module.common.router.IChatRouter;
import com.lanvilio.module.common.router.ITalkRouter;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.Contact;
import com.vc.sdk.CloudNodeInfo;

import app.core.base.callback.ResultCallback;
import app.core.module.router.Router;
import app.talk.common.ui.util.ImageLoader;
import framework.common.core.util.ObjectCodec;
import lanvilio.com.ylcontact.R;

/**
 * A contact's card: picture, name, number, mobile and email, with buttons to message and to call
 * them. The contact comes encoded under "key_contact", or is looked up by "key_id".
 */
public class ContactDetailActivity extends YlTitleBarActivity {
    public static final String KEY_CONTACT = "key_contact";
    public static final String KEY_ID = "key_id";
    public Contact contact;

    public static void start(Activity activity, Contact contact) {
        Intent intent = new Intent(activity, ContactDetailActivity.class);
        // Only the ObjectCodec key travels in the intent, so the Contact object is neither
        // parcelled nor copied. The key resolves only within this process.
        intent.putExtra(KEY_CONTACT, ObjectCodec.getInstance().encode(contact));
        activity.startActivity(intent);
    }

    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, ContactDetailActivity.class);
        intent.putExtra(KEY_ID, id);
        activity.startActivity(intent);
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.contact_detail_activity);
        setTitle(R.string.contact_detail_title);
        findViewById(R.id.tv_detail_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IChatRouter router = (IChatRouter) Router.getService("/ylchat/router");
                // Does nothing if the chat router is not available or the contact has not been
                // bound yet. The chat is titled with the name as shown on the card, not with a
                // field of the contact.
                if (router != null && contact != null) {
                    router.openNamedChat(ContactDetailActivity.this, contact.getId(),
                            ((TextView) findViewById(R.id.tv_detail_name)).getText().toString(), false);
                }
            }
        });
        findViewById(R.id.tv_detail_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ITalkRouter router = (ITalkRouter) Router.getService("/yltalk/router");
                // Does nothing without contact info. When the number is empty, bind has already
                // hidden this button.
                if (router != null && contact != null && contact.getInfo() != null) {
                    router.call(ContactDetailActivity.this, contact.getInfo().getNumber(), true);
                }
            }
        });
        // A missing KEY_CONTACT extra decodes to null, as does a key unknown to ObjectCodec.
        // Either case falls through to the lookup by id.
        Contact given = (Contact) ObjectCodec.getInstance().decode(getIntent().getStringExtra(KEY_CONTACT));
        if (given != null) {
            bind(given);
        } else {
            ServiceManager.getContactService().getNodeInfoById(getIntent().getStringExtra(KEY_ID), new ResultCallback<Contact, Void>(getAnalyzer()) {
                @Override
                public void onSuccess(Contact found) {
                    // A null result is ignored and leaves the card as it was laid out, with no
                    // error shown.
                    if (found != null) {
                        bind(found);
                    }
                }
            });
        }
    }

    /**
     * May run after the lookup returns, so the contact is stored first to make it available to the
     * buttons.
     */
    public void bind(Contact contact) {
        this.contact = contact;
        ImageLoader.loadContactAvatar((ImageView) findViewById(R.id.iv_detail_icon), contact);
        CloudNodeInfo info = contact.getInfo();
        ((TextView) findViewById(R.id.tv_detail_name)).setText(contact.getName() != null ? contact.getName().getValue()
                : info != null ? info.getName() : contact.getNodeId());
        // Each line is hidden when the info is missing or its value is empty.
        setLine(R.id.tv_detail_number, info == null ? null : info.getNumber());
        setLine(R.id.tv_detail_mobile, info == null ? null : info.getMobile());
        setLine(R.id.tv_detail_email, info == null ? null : info.getEmail());
        findViewById(R.id.tv_detail_call).setVisibility(info == null || TextUtils.isEmpty(info.getNumber()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Null or empty text hides the row, so the card shows no empty fields.
     */
    public void setLine(int id, String text) {
        TextView view = findViewById(id);
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
