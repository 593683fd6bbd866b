/*
 * Starts a selection page whose class name arrives in the intent, creating it by reflection and
 * giving itself to it as the SelectPageHost. The title bar's left button closes with a cancelled
 * result, its right button calls the page, and each host method maps onto the title bar helpers
 * inherited from YlTitleBarActivity.
 */
package app.group.member;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lanvilio.base.framework.YlTitleBarActivity;

import app.log.Logger;
import lanvilio.com.ylcontact.R;

/**
 * Runs one selection page (its class in "key_page"): pick group members for a mention
 * (GroupMemberSelectPage, group id in "key_data") or the new owner of a group (TransferGroupPage,
 * "key_group_id"). The left title button cancels, the right one is the page's.
 */
public class SelectPageActivity extends YlTitleBarActivity implements SelectPageHost {
    public static final String KEY_PAGE = "key_page";
    public BaseSelectPage page;

    public static void startForResult(Activity activity, Class<? extends BaseSelectPage> pageClass, Bundle extras, int requestCode) {
        Intent intent = new Intent(activity, SelectPageActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Written after the extras, so a key_page already in extras is replaced by pageClass.
        intent.putExtra(KEY_PAGE, pageClass.getName());
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.activity_common);
        try {
            // The page class needs a public no-argument constructor; a missing name, unknown class
            // or failed cast lands in the catch, which logs and closes the screen.
            page = (BaseSelectPage) Class.forName(getIntent().getStringExtra(KEY_PAGE)).newInstance();
        } catch (Exception e) {
            Logger.error("SelectPageActivity", "no page: " + e.getMessage());
            finish();
            return;
        }
        // Attached before onInit, which needs the host's activity.
        page.attach(this);
        setTitleBarClickListener(1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's onActivityResult receives RESULT_CANCELED with no data.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        setTitleBarClickListener(2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page.onNavRightClick();
            }
        });
        // The page builds itself inside the common_fragment container of activity_common.
        page.onInit((ViewGroup) findViewById(R.id.common_fragment));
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
    public void setTitleView(int item, View view) {
        setTitleBarView(item, view);
    }

    @Override
    public void setNavText(int item, String text) {
        setTitleBarText(item, text);
    }

    @Override
    public void setNavRightColor(int item, int colorRes) {
        // colorRes may be a plain colour or a selector; both load as a ColorStateList.
        ColorStateList colors = getResources().getColorStateList(colorRes);
        setTitleBarTextColor(item, colors);
    }

    @Override
    public void setNavEnabled(int item, boolean enabled) {
        // Nothing happens when getTitleBarItem returns null for the item.
        View view = getTitleBarItem(item);
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    @Override
    public void setNavStyle(int item, int paddingLeft, int paddingRight) {
        setTitleBarPadding(item, paddingLeft, paddingRight);
    }

    @Override
    public void onDestroy() {
        // page is null when creation failed and finish ran early.
        if (page != null) {
            page.onDestroy();
        }
        super.onDestroy();
    }
}
