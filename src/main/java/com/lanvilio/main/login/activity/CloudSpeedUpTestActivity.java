/*
 * Test screen with cloud and proxy address and port fields, plus a switch for NativeInit's
 * GM-support flag. The switch is set from NativeInit.getSupportGm() before its listener is
 * attached, so restoring the initial state does not write the flag back. Later toggles write
 * through at once in onCheckedChanged.
 */
package com.lanvilio.main.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.lanvilio.main.R;
import com.lanvilio.module.common.mvp.activity.BaseActivity;
import com.lanvilio.ylservice.NativeInit;

import shared.core.module.common.mvp.presenter.BasePresenter;

public class CloudSpeedUpTestActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public EditText cloudServerAddrEdit;
    public EditText cloudServerPortEdit;

    public EditText proxyServerAddrEdit;
    public EditText proxyServerPortEdit;

    public TextView saveButton;

    public Switch supportGmSwitch;

    public static void start(Activity activity) {
        Intent intent = new Intent();
        // REORDER_TO_FRONT reuses an existing instance rather than stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, CloudSpeedUpTestActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cloud_speed_up_test;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView(View rootView) {

        cloudServerAddrEdit = (EditText) findViewById(R.id.et_cloud_server_addr);
        cloudServerPortEdit = (EditText) findViewById(R.id.et_cloud_server_port);

        proxyServerAddrEdit = (EditText) findViewById(R.id.et_proxy_server_addr);
        proxyServerPortEdit = (EditText) findViewById(R.id.et_proxy_server_port);

        saveButton = (TextView) findViewById(R.id.tv_save);

        saveButton.setOnClickListener(this);

        supportGmSwitch = (Switch) findViewById(R.id.sc_support_gm);

        saveButton = (TextView) findViewById(R.id.tv_save);
        saveButton.setOnClickListener(this);

        // This order matters: setChecked runs while no listener is attached, so no change callback
        // fires for the initial value.
        supportGmSwitch.setChecked(NativeInit.getSupportGm());
        supportGmSwitch.setOnCheckedChangeListener(this);

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The check limits writes to the GM switch in case this listener is shared with other
        // buttons.
        if (supportGmSwitch == compoundButton) {
            NativeInit.setSupportGm(isChecked);
        }
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }
}
