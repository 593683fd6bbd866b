package com.lanvilio.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.framework.YlTitleBarFragment;
import com.lanvilio.base.view.TabStrip;
import com.lanvilio.main.guide.GuideActivity;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.listener.AccountLoginListener;
import com.lanvilio.ylservice.listener.IPhoneHistoryListener;
import com.lanvilio.ylservice.listener.PhoneHistoryLsnAdapter;

import app.core.module.router.Router;
import app.main.TabAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page after sign-in: one tab per module screen (TabAdapter's type codes), each the
 * fragment registered under its route. The page has one title bar and no back arrow: a tab's own
 * title bar, titled as the tab, else this page's. Signing out returns to the guide page.
 */
public class MainActivity extends YlTitleBarActivity {

    public static final String EXTRA_TAB = "extra_tab";

    /**
     * Tab type codes of TabAdapter and the route of the screen each one hosts. A tab whose route
     * gives no fragment is left out.
     */
    public static final int[] TAB_TYPES = {0, 1, 2, 3, 4};
    public static final String[] TAB_ROUTES = {"/ylschedule/app/schedule", "/ylchat_home/app/chat/session", "/ylcontacts/app/contacts", "/ylcalllog/app/calllog", "/ylsettings_home/app/setting"};

    public TabStrip tabStrip;
    public List<Integer> tabTypes = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public int currentTab = -1;

    /**
     * Clears the task, so the guide and sign-in pages are gone once the home page shows.
     */
    public static void start(Context context, int tab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(EXTRA_TAB, tab);
        context.startActivity(intent);
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.main_activity);

        for (int i = 0; i < TAB_TYPES.length; i++) {
            Object screen = Router.find(TAB_ROUTES[i]);
            if (screen instanceof Fragment) {
                tabTypes.add(TAB_TYPES[i]);
                fragments.add((Fragment) screen);
            }
        }

        tabStrip = findViewById(R.id.tab_strip);
        tabStrip.setTabViewProvider(new TabAdapter(this, tabTypes));
        tabStrip.setOnTabSelectedListener(new TabStrip.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                showTab(position);
            }
        });

        setTitleBarItemVisible(1, false);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment tab, View view, Bundle savedInstanceState) {
                if (tab instanceof YlTitleBarFragment) {
                    ((YlTitleBarFragment) tab).setTitle(getTitleTextView().getText());
                    ((YlTitleBarFragment) tab).setTitleBarItemVisible(1, false);
                }
            }
        }, false);
        setTitleBarText(2, getString(R.string.main_sign_out));
        setTitleBarClickListener(2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signOut();
            }
        });

        ServiceManager.getAccountService().addLoginListener(loginListener);
        ServiceManager.getCallogService().addListener(missedCallListener);

        int tab = getIntent().getIntExtra(EXTRA_TAB, 0);
        if (!fragments.isEmpty()) {
            tabStrip.setCurrentTab(tab < fragments.size() ? tab : 0);
        }
    }

    public final void showTab(int position) {
        if (position == currentTab || position < 0 || position >= fragments.size()) {
            return;
        }
        if (currentTab >= 0) {
            fragments.get(currentTab).setUserVisibleHint(false);
        }
        currentTab = position;
        fragments.get(position).setUserVisibleHint(true);
        setTitle(getTabTitle(tabTypes.get(position)));
        getTitleBarView().setVisibility(fragments.get(position) instanceof YlTitleBarFragment ? View.GONE : View.VISIBLE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_main_content, fragments.get(position))
                .commitAllowingStateLoss();
    }

    public static int getTabTitle(int type) {
        switch (type) {
            case 0:
                return R.string.schedule_home_title;
            case 1:
                return R.string.message;
            case 2:
                return R.string.contacts_home_title;
            case 3:
                return R.string.calllog_home_title;
            default:
                return R.string.settings_me_title;
        }
    }

    /**
     * The account service tells every login listener of the log-out, and loginListener then
     * returns to the guide page.
     */
    public final void signOut() {
        ServiceManager.getAccountService().logout(null);
    }

    public AccountLoginListener loginListener = new AccountLoginListener() {
        @Override
        public void onLogout() {
            backToGuide(getActivity2());
        }
    };

    /**
     * Redraws the tabs when the count of unread missed calls (the call log tab's badge) changes.
     */
    public IPhoneHistoryListener missedCallListener = new PhoneHistoryLsnAdapter() {
        @Override
        public void missCallCountChange() {
            tabStrip.setCurrentTab(currentTab);
        }
    };

    @Override
    public void onDestroy() {
        ServiceManager.getCallogService().removeListener(missedCallListener);
        ServiceManager.getAccountService().removeLoginListener(loginListener);
        super.onDestroy();
    }

    public static void backToGuide(Activity activity) {
        GuideActivity.startGuideNewTask(activity, null);
        activity.finish();
    }
}
