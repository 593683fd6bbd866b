/*
 * Shows the group notification list. start() opens it from any activity, and creation inflates the
 * shared container layout, sets up a title bar whose item 1 acts as back, and places a
 * GroupNotifyListFragment in the container. Activity results are passed on to whichever fragment
 * is current.
 */
package com.lanvilio.ylim.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylim.R;

public class GroupNotifyListActivity extends YlTitleBarActivity {
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, GroupNotifyListActivity.class);
        activity.startActivity(intent);
    }

    public final void setupTitleBar() {
        setTitleBarClickListener(1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setTitle(R.string.group_notice_title);
    }

    public final void addNotifyFragment() {
        replaceFragment(R.id.common_fragment, new GroupNotifyListFragment());
    }

    @Override
    public void onCreateDelegate(@Nullable Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.activity_common);
        setupTitleBar();
        addNotifyFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results arrive at the activity first; forwarding them lets the hosted fragment react,
        // and the null check covers the case where no fragment is attached.
        if (getCurrentFragment() != null) {
            getCurrentFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

}
