/*
 * Shows the chat session list as this screen's content. After the base delegate setup it inflates
 * the shared single-container layout and puts a new SessionListFragment into its fragment slot in
 * one transaction.
 */
package com.lanvilio.ylim.app;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylim.R;
import com.lanvilio.ylim.message.SessionListFragment;

/**
 * Registers this screen with ARouter under this path, so it can be opened by route string rather
 * than by class.
 */
@Route(path = "/ylchat_home/app/chat/main")
public class MainActivity extends YlTitleBarActivity {

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.activity_common);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        SessionListFragment simpleListFragment = new SessionListFragment();
        transaction.replace(R.id.common_fragment, simpleListFragment);
        transaction.commit();
    }
}
