/*
 * Second step of sign-in for an account with several enterprises. It lists the sub-accounts the
 * account service holds, and a tap sets the chosen enterprise and waits for the login listener. As
 * on the sign-in page, the listener is registered only from onStart to onStop. Success finishes
 * this page and opens the home page through the router; failure shows the mapped message and
 * leaves the list up for another pick.
 */
package com.lanvilio.main.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.main.R;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.module.common.router.IMainRouter;
import com.lanvilio.ylservice.account.bean.SubAccountModel;
import com.lanvilio.ylservice.account.listener.AccountLoginListener;
import com.lanvilio.ylservice.model.BizCodeModel;

import app.biz.BizCodeMessages;
import app.core.base.util.ToastUtil;
import app.core.module.router.Router;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user choose which of the account's enterprises to sign in to; the sign-in then ends
 * here and opens the home page.
 */
public class PickEnterpriseActivity extends YlTitleBarActivity {

    /**
     * Copy of the service's list taken at create. List positions index into it, so it must stay in
     * step with the names shown.
     */
    public List<SubAccountModel> accounts = new ArrayList<>();

    public AccountLoginListener loginListener = new AccountLoginListener() {
        @Override
        public void onLoginSuccess() {
            dismissLoading();
            // Finishes before the router is asked; if the router lookup returns null, no home page
            // opens.
            finish();
            IMainRouter router = (IMainRouter) Router.get("/ylmain/router");
            if (router != null) {
                router.toMainPage(getActivity2(), 0);
            }
        }

        @Override
        public void onLoginFailed(BizCodeModel error) {
            dismissLoading();
            ToastUtil.show(getActivity2(), BizCodeMessages.getMessage(error));
        }
    };

    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, PickEnterpriseActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.main_pick_enterprise_activity);
        setTitle(R.string.main_pick_enterprise);

        List<String> names = new ArrayList<>();
        // A null list from the service gives an empty page.
        List<SubAccountModel> list = ServiceManager.getAccountService().getLoginUserInfos();
        if (list != null) {
            accounts.addAll(list);
        }
        for (SubAccountModel account : accounts) {
            // Row i shows the party name of accounts.get(i); for example, a tap on row 1 sets the
            // uid of accounts.get(1).
            names.add(account.getParty().getName());
        }
        ListView listView = findViewById(R.id.list_view);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog stays up until the listener reports success or failure, which keeps a
                // second tap from starting another request.
                showLoadingDialog(false);
                ServiceManager.getAccountService().setEnterprise(accounts.get(position).getAccount().getUid(), true, null);
            }
        });
    }

    @Override
    public void onStart() {
        ServiceManager.getAccountService().addLoginListener(loginListener);
        super.onStart();
    }

    @Override
    public void onStop() {
        ServiceManager.getAccountService().removeLoginListener(loginListener);
        super.onStop();
    }
}
