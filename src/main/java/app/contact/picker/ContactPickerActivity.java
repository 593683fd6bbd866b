/*
 * Hosts one picker page whose class name arrives in the intent. The activity creates the page by
 * reflection, attaches itself as its host and lets the page build its view into the common
 * container. Title-bar and loading requests from the page are carried out on the activity's title
 * bar. Save and destroy events pass down to the page, while activity results reach only pages that
 * extend BaseDelegate.
 */
package app.contact.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lanvilio.base.framework.YlTitleBarActivity;

import app.contact.picker.delegate.DelegateBase;
import app.contact.picker.delegate.DelegateHost;
import app.contact.ui.delegate.BaseDelegate;
import app.log.Logger;
import lanvilio.com.ylcontact.R;

/**
 * Runs one picker page (its delegate class in "key_delegate"): contacts to invite to a meeting or
 * a group, schedule members, or groups to pick from. The left title button cancels unless the
 * page sets its own listener.
 */
public class ContactPickerActivity extends YlTitleBarActivity implements DelegateHost {
    public static final String KEY_DELEGATE = "key_delegate";
    public DelegateBase delegate;

    public static Intent intentOf(Context context, Class<? extends DelegateBase> delegateClass) {
        Intent intent = new Intent(context, ContactPickerActivity.class);
        // A class name travels in the intent rather than an instance, so the page is rebuilt from
        // it each time the activity is created.
        intent.putExtra(KEY_DELEGATE, delegateClass.getName());
        return intent;
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.activity_common);
        try {
            // Class.forName and newInstance need a public class with a public no-argument
            // constructor. A null extra, an unknown class, or a class that is not a DelegateBase
            // all end in the catch, which closes the activity.
            delegate = (DelegateBase) Class.forName(getIntent().getStringExtra(KEY_DELEGATE)).newInstance();
        } catch (Exception e) {
            Logger.error("ContactPickerActivity", "no delegate: " + e.getMessage());
            finish();
            return;
        }
        // The default handler for title item 1 is set before attach, so a page that sets its own
        // listener for item 1 while attaching or building its view replaces it.
        setTitleBarClickListener(1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        delegate.attach(this);
        delegate.onCreateView((ViewGroup) findViewById(R.id.common_fragment));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pages that do not extend BaseDelegate never see activity results.
        if (delegate instanceof BaseDelegate) {
            ((BaseDelegate) delegate).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // delegate stays null when creation failed, and lifecycle calls still arrive after that
        // early finish.
        if (delegate != null) {
            delegate.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        if (delegate != null) {
            // The page is torn down before the activity's own onDestroy runs.
            delegate.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

    @Override
    public void setButtonText(int item, String text) {
        setTitleBarText(item, text);
    }

    @Override
    public void setButtonTextColor(int item, int colorRes) {
        // Takes a color resource id and loads it as a state list, so per-state colors defined in
        // the resource apply.
        setTitleBarTextColor(item, getResources().getColorStateList(colorRes));
    }

    @Override
    public void setButtonListener(int item, View.OnClickListener listener) {
        setTitleBarClickListener(item, listener);
    }

    @Override
    public void setButtonEnabled(int item, boolean enabled) {
        View view = getTitleBarItem(item);
        // A title item that does not exist is silently ignored.
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    @Override
    public void showLoadingDelayed(long delayMillis) {
        // Message 1000 shows the loading dialog once the delay has passed.
        sendDismissMessage(delayMillis, true);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }
}
