/*
 * Builds the "more" screen: initView wires a RecyclerView to a MoreAdapter and a server-setting
 * row, then initData fills the shared moreBeans list with entries chosen by location and Oem
 * flags. Each entry carries an integer tag, and onItemHolderClick switches on that tag to open a
 * settings-router page, customer service or the region picker. The router-backed pages also log an
 * analytics event. The region picker writes the chosen label back into moreBeans and switches the
 * service ownership. initData reads adapter, so it needs initView to have run first.
 */
package com.lanvilio.main.guide;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lanvilio.main.R;
import com.lanvilio.main.dialog.RegionSelectWindow;
import com.lanvilio.main.guide.adapter.MoreAdapter;
import com.lanvilio.main.guide.bean.MoreBean;
import com.lanvilio.main.login.activity.ServerSettingActivity;
import com.lanvilio.module.common.adapter.BaseRecyclerAdapter;
import com.lanvilio.module.common.adapter.BaseViewHolder;
import com.lanvilio.module.common.mvp.activity.BaseActivity;
import com.lanvilio.module.common.router.ISettingsRouter;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.module.common.view.menu.InnerListView;
import com.lanvilio.module.common.view.menu.PopWindow;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.PartyInfoModel;
import com.lanvilio.ylservice.utils.analytic.AnalyticsManager;

import shared.core.module.common.mvp.presenter.BasePresenter;
import shared.core.module.common.service.CustomerServiceLauncher;
import app.core.module.router.Router;

import java.util.ArrayList;
import java.util.List;

public class MoreActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemHolderClickListener {

    public RecyclerView recyclerView;

    public ViewGroup serverSettingLayout;
    public MoreAdapter adapter;

    public RegionSelectWindow regionSelectWindow;

    /**
     * Shared state: initData appends entries here and hands the list to the adapter, and
     * regionItemClickListener later rewrites one entry's right value in place before refreshing.
     */
    public List<MoreBean> moreBeans = new ArrayList<>();

    /**
     * REORDER_TO_FRONT brings an existing instance of this screen forward instead of stacking a
     * second copy on top.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, MoreActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        setTitle(R.string.tk_share_more);

        // The customer-service entry is added only when the location is exactly "cn" and the Oem
        // video-service flag is 1. Calling equals on the literal means a null location just skips
        // the entry.
        if ("cn".equals(ServiceManager.getSettingsService().getLocation()) && Oem.getInstance().getShowVideoService() == 1) {
            // Tags 1000 to 1003 are the values onItemHolderClick switches on, so a new entry needs
            // a matching case there to react to taps.
            MoreBean customerMore = new MoreBean(getString(R.string.contact_customer), "", 1000);
            moreBeans.add(customerMore);
        }

        if (Oem.getInstance().getShowHelpCenter() == 1) {
            MoreBean helpMore = new MoreBean(getString(R.string.login_more_help_center), "", 1001);
            moreBeans.add(helpMore);
        }
        if (Oem.getInstance().getShowFeedback() == 1) {
            MoreBean feedbackMore = new MoreBean(getString(R.string.login_more_feedback), "", 1002);
            moreBeans.add(feedbackMore);
        }

        // The About entry has no flag check, so the list always holds at least this one row.
        MoreBean aboutMore = new MoreBean(getString(R.string.login_more_about), "", 1003);
        moreBeans.add(aboutMore);

        // The language entry is built but not added to the list
        MoreBean switchLanguage = new MoreBean(getString(R.string.login_more_language), getString(R.string.login_more_chinese), 1004);
        // Called once, after every conditional entry has been appended.
        adapter.setData(moreBeans);
    }

    public final void updateServerSettingVisibility() {
        boolean isShowMoreServerSetting = Oem.getInstance().isShowMoreServerSetting();
        // GONE also removes the row from layout, so the list moves up when the Oem flag hides
        // server settings.
        serverSettingLayout.setVisibility(isShowMoreServerSetting ? View.VISIBLE : View.GONE);
    }

    public final void openCustomerService() {
        CustomerServiceLauncher siteService = new CustomerServiceLauncher(getActivity());
        siteService.launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView(View rootView) {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        serverSettingLayout = (ViewGroup) findViewById(R.id.rl_server_setting);

        serverSettingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens server settings for a result under request code 200.
                ServerSettingActivity.startForResult(MoreActivity.this.getActivity(), 200);
            }
        });
        adapter = new MoreAdapter();
        // Row taps come back to onItemHolderClick on this activity.
        adapter.setOnItemHolderClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        updateServerSettingVisibility();
    }

    @Override
    public void onItemHolderClick(BaseViewHolder viewHolder, Object model, View view, int position) {
        // Models that are not MoreBean are ignored, and so are tags with no matching case.
        if (model instanceof MoreBean) {
            final MoreBean moreBean = (MoreBean) model;
            // The router lookup can return null. Each router case checks for that before
            // navigating, but it still logs its analytics event. For example, tag 1002 with no
            // router only records "NoLogin_Feedback".
            ISettingsRouter settingsRouter = (ISettingsRouter) Router.get("/ylsettings/router");
            switch (moreBean.getTag()) {
                case 1001:
                    if (settingsRouter != null) {
                        settingsRouter.openHelpCenter(getActivity());
                    }
                    AnalyticsManager.onEvent(getActivity(), "NoLogin_HelpCenter");
                    break;
                case 1002:
                    if (settingsRouter != null) {
                        settingsRouter.openFeedback(getActivity());
                    }
                    AnalyticsManager.onEvent(getActivity(), "NoLogin_Feedback");
                    break;
                case 1003:
                    if (settingsRouter != null) {
                        settingsRouter.openAbout(getActivity());
                    }
                    AnalyticsManager.onEvent(this, "NoLogin_About");
                    break;
                case 1005:
                    showRegionSelect();
                    break;
                case 1000:
                    openCustomerService();
                    break;
            }
        }
    }

    // Item ids 200 and 201 switch the service region to Europe and America
    public InnerListView.OnMenuItemClickListener regionItemClickListener = new InnerListView.OnMenuItemClickListener() {
        @Override
        public void onMenuItemClick(BaseAdapter adapter, View view, int i, long l) {
            PopWindow.MenuItem item = (PopWindow.MenuItem) adapter.getItem(i);
            // Finds the first entry whose left key equals the server-region label and shows the
            // picked item's text as its value. The break stops after one match, and nothing
            // changes if no entry has that key.
            for (MoreBean moreBean : moreBeans) {
                if (getString(R.string.login_server_region).equals(moreBean.getLeftKey())) {
                    moreBean.setRightValue(item.text);
                    break;
                }
            }
            // The list is refreshed before the region switch below, so the new label shows even
            // when the window stays open.
            MoreActivity.this.adapter.notifyDataSetChanged();

            int id = item.id;
            // The window is dismissed only for ids 200 and 201. Any other id updates the label and
            // leaves the picker showing.
            if (id == 200) {
                ServiceManager.getH5Service().switchServiceOwnership(PartyInfoModel.ServiceOwnership.Europe, null);
                regionSelectWindow.dismiss();
            } else if (id == 201) {
                ServiceManager.getH5Service().switchServiceOwnership(PartyInfoModel.ServiceOwnership.America, null);
                regionSelectWindow.dismiss();
            }
        }
    };

    public final void showRegionSelect() {

        // Created lazily on the first request and then reused, so the listener is attached only
        // once.
        if (regionSelectWindow == null) {
            regionSelectWindow = new RegionSelectWindow();
            regionSelectWindow.setOnMenuItemClickListener(regionItemClickListener);
        }
        regionSelectWindow.show(getSupportFragmentManager());
    }
}
