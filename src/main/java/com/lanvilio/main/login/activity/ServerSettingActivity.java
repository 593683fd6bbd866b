/*
 * Lets the user edit the dispatcher server address and a login proxy, and stores them through
 * ServiceManager's settings and account services. onCreateDelegate fills the form from saved
 * settings and selects the type and mode icons with applyProxyType and applyProxyMode. It then
 * snapshots the form with buildProxyConfig into shownProxyConfig. The title bar's save button runs
 * saveSettings, which validates and writes the server and login proxy values, then asks
 * isProxyChanged whether the form differs from that snapshot. With no change the screen closes;
 * with the switch off, or with a proxy that passes checkProxyConnection, a confirmation dialog's
 * button stores the choice, stops NativeInit and restarts the process. The selected state of the
 * icons is the only place the chosen proxy type and mode are held.
 */
package com.lanvilio.main.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.view.DropEditText;
import com.lanvilio.main.R;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.ylservice.NativeInit;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.ProxyConfigEntity;
import com.lanvilio.ylservice.account.bean.ProxyModeEntity;
import com.lanvilio.ylservice.account.bean.ProxyTypeEntity;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.log.Logger;
import com.lanvilio.base.thread.JobExecutor;
import app.core.base.util.ToastUtil;
import lib.core.common.widget.adapter.DropItemAdapter;
import lib.core.common.widget.bean.DropItem;
import lib.core.service.support.dialog.CallStateManager;
import app.biz.BizCodeMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * Reachable through this ARouter path as well as through the static launch and startForResult
 * helpers.
 */
@Route(path = "/ylmain/app/server/setting")
public class ServerSettingActivity extends YlTitleBarActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public String logTag = "ServerSettingActivity";
    public EditText serverAddressInput;
    public EditText proxyAddressInput;
    public EditText proxyPortInput;
    public Switch proxySwitch;
    public EditText proxyUsernameInput;
    public EditText proxyPasswordInput;
    public RelativeLayout usernameLayout;
    public RelativeLayout passwordLayout;
    /**
     * Hidden for the Http and Sip proxy types and shown for Socks5, both when saved values are
     * applied in applyProxyType and when the user clicks a type row in onClick.
     */
    public LinearLayout proxyTypeContainer;

    /**
     * The selected state of these icons holds the chosen proxy type (http, sip, socks) and mode
     * (overall, intelligence); selectedProxyType and selectedProxyMode read it back into enum
     * values.
     */
    public ImageView httpIcon;
    public ImageView sipIcon;
    public ImageView socksIcon;
    public ImageView overallIcon;
    public ImageView intelligenceIcon;

    /**
     * Read-only drop-down filled by loadRegions; its choice is not part of the proxy snapshot or
     * of isProxyChanged.
     */
    public DropEditText regionInput;
    public DropItemAdapter regionAdapter;
    public LinearLayout settingsContainer;
    /**
     * Confirmation dialog built by saveSettings; a new instance replaces the old one each time one
     * is shown.
     */
    public CallStateManager dialog;

    /**
     * Marks the start with KEY_LOGIN_START so onCreateDelegate hides the server address row;
     * REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, ServerSettingActivity.class);
        intent.putExtra("KEY_LOGIN_START", "KEY_LOGIN_START");
        activity.startActivity(intent);
    }

    /**
     * Sends no KEY_LOGIN_START extra, so the server address row keeps the visibility it has in the
     * layout.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, ServerSettingActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 记录连续点击次数：两次点击间隔超过1秒则计数清零，
     * 连续点击到第8次时显示服务器地址设置项
     */
    public void countDebugTap() {
        if (clickCount == 0) {
            clickCount++;
            lastClickTime = System.currentTimeMillis();
        } else {
            long timeA = lastClickTime;
            long timeB = System.currentTimeMillis();
            lastClickTime = timeB;
            // A gap over 1000 ms resets the count to zero and this tap itself is not counted, so a
            // fresh run starts on the next tap: after a pause, eight more quick taps are needed,
            // the first making clickCount 1 and the eighth making it 8.
            if (timeB - timeA > 1000) {
                clickCount = 0;
                lastClickTime = 0;
            } else {
                clickCount++;
                // Only the tap that lands exactly on 8 changes visibility; further quick taps
                // count past 8 and leave the row as it is.
                if (8 == clickCount) {
                    findViewById(R.id.ll_server_ip).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * State for countDebugTap; lastClickTime holds milliseconds from System.currentTimeMillis, and
     * 0 together with clickCount 0 means no run is in progress.
     */
    public int clickCount = 0;
    public long lastClickTime = 0;

    /**
     * Wired to title bar slot 3 in onCreateDelegate; every click feeds countDebugTap.
     */
    private void onRevealClick(View v) {
        countDebugTap();
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.main_server_setting_activity);
        // Only launch sets this extra; on that path the row can still be revealed by eight quick
        // taps on title bar slot 3.
        if ("KEY_LOGIN_START".equals(getIntent().getStringExtra("KEY_LOGIN_START"))) {// 登录页面启动
            findViewById(R.id.ll_server_ip).setVisibility(View.GONE);
        }
        setTitleBarClickListener(3, this::onRevealClick);
        serverAddressInput = findViewById(R.id.server_address_value);
        // The hint doubles as the fallback address: saveSettings uses it when the field is left
        // empty, and it depends on whether the settings location is international.
        if ("international".equals(ServiceManager.getSettingsService().getLocation())){
            serverAddressInput.setHint(Oem.getInstance().getInternationalLoginAddress());
        }else{
            serverAddressInput.setHint(Oem.getInstance().getDefaultLoginAddress());
        }
        proxyAddressInput = findViewById(R.id.proxy_address_value);
        proxyPortInput = findViewById(R.id.proxy_port_value);
        regionInput = findViewById(R.id.server_region);
        settingsContainer = findViewById(R.id.ll_all_setting);
        usernameLayout = findViewById(R.id.rl_user_name);
        passwordLayout = findViewById(R.id.rl_pwd);
        proxyTypeContainer = findViewById(R.id.ll_all_type);
        proxyPasswordInput = findViewById(R.id.proxy_password_value);
        proxyUsernameInput = findViewById(R.id.proxy_name_value);
        proxySwitch = findViewById(R.id.sc_proxy_setting);
        // The listener is attached before setChecked below, so a restored value that differs from
        // the switch's initial state fires onCheckedChanged and sets the proxy form's visibility.
        proxySwitch.setOnCheckedChangeListener(this);
        socksIcon = findViewById(R.id.iv_socks);
        httpIcon = findViewById(R.id.iv_http);
        sipIcon = findViewById(R.id.iv_sip);
        overallIcon = findViewById(R.id.iv_overall);
        intelligenceIcon = findViewById(R.id.iv_intelligence);
        String accountServerAddress = ServiceManager.getAccountService().getDispatcherHost();
        // Kept as loaded so isProxyChanged can tell whether the user flipped the switch.
        proxyEnabled = ServiceManager.getSettingsService().getProxyEnable();
        proxySwitch.setChecked(proxyEnabled);
        ProxyConfigEntity proxyConfig = ServiceManager.getSettingsService().getProxyConfig();
        Logger.info(logTag, "saved proxyConfig:" + proxyConfig);
        String proxyPassword = proxyConfig.getPassword();
        String proxyUsername = proxyConfig.getUsername();
        String proxyAddress = proxyConfig.getHost();
        int proxyPort = proxyConfig.getPort();
        // The icons must be selected before the snapshot taken later in this method, because
        // buildProxyConfig reads type and mode only from their selected state.
        applyProxyMode(proxyConfig);
        applyProxyType(proxyConfig);

        if (!TextUtils.isEmpty(proxyPassword)) {
            proxyPasswordInput.setText(proxyPassword);
        }
        if (!TextUtils.isEmpty(proxyUsername)) {
            proxyUsernameInput.setText(proxyUsername);
        }
        if (!TextUtils.isEmpty(accountServerAddress)) {
            serverAddressInput.setText(accountServerAddress);
        }
        if (!TextUtils.isEmpty(proxyAddress)) {
            proxyAddressInput.setText(proxyAddress);
        }
        // A saved port of 0 leaves the field empty, which buildProxyConfig then reads as -1, so
        // the snapshot holds port -1.
        if (0 != proxyPort) {
            proxyPortInput.setText(String.valueOf(proxyPort));
        }

        initTitleBar();
        // This runs before the snapshot, but the snapshot covers only proxy fields, so a default
        // server address placed here never counts as a proxy change.
        if ("develop".equals(ServiceManager.getSettingsService().getFlavor())) {
            // 研发包默认地址
            if (TextUtils.isEmpty(accountServerAddress)) {
                serverAddressInput.setText("scheduler-dev.example");
            }
            if (TextUtils.isEmpty(proxyAddress)) {
                proxyAddressInput.setText("");
            }
        }

        // Baseline for isProxyChanged: the proxy as the form shows it, before the user touches it.
        shownProxyConfig = buildProxyConfig();

        // The region list is set up after the snapshot; its value never reaches shownProxyConfig.
        regionAdapter = new DropItemAdapter(getActivity2());
        regionInput.setAdapter(regionAdapter);
        regionInput.setDropEditListener(regionListener);
        regionInput.setEditable(false);
        regionInput.setTvClearAllVisiable(View.GONE);
        loadRegions();
    }

    /**
     * Selects the icon of the saved proxy type and hides rows that type does not use; rows not
     * hidden keep their layout visibility. Invalid falls back to the socks icon, so a saved
     * Invalid type reads back as Socks5 in the snapshot.
     */
    public final void applyProxyType(ProxyConfigEntity proxyConfig) {
        ProxyTypeEntity proxyType = proxyConfig.getProxyType();
        switch (proxyType) {
            case Socks5:
                socksIcon.setSelected(true);
                break;
            case Http:
                proxyTypeContainer.setVisibility(View.GONE);
                httpIcon.setSelected(true);
                break;
            case Sip:
                proxyTypeContainer.setVisibility(View.GONE);
                // Sip takes neither username nor password, so both rows are hidden along with the
                // type container.
                passwordLayout.setVisibility(View.GONE);
                usernameLayout.setVisibility(View.GONE);
                sipIcon.setSelected(true);
                break;
            case Invalid:
                socksIcon.setSelected(true);
                break;
            default:
                break;
        }
    }

    /**
     * Selects the icon of the saved mode; Invalid selects overall, so it reads back as Global in
     * buildProxyConfig unless the type is Http.
     */
    public final void applyProxyMode(ProxyConfigEntity proxyConfig) {
        ProxyModeEntity proxyMode = proxyConfig.getProxyMode();
        switch (proxyMode) {
            case Global:
                overallIcon.setSelected(true);
                break;
            case Smart:
                intelligenceIcon.setSelected(true);
                break;
            case Invalid:
                overallIcon.setSelected(true);
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the proxy switch is handled; the whole proxy form is shown or hidden with its
        // checked state.
        if (R.id.sc_proxy_setting == buttonView.getId()) {
            settingsContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Picking a region only writes its name into the read-only field; the clear, text and
     * drop-down callbacks do nothing.
     */
    public DropEditText.DropEditListener regionListener = new DropEditText.DropEditListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            DropItem argumentInfo = (DropItem) adapterView.getAdapter().getItem(position);
            // A null item leaves the field unchanged.
            if (argumentInfo == null) {
                return;
            }
            regionInput.setText(argumentInfo.getName());
            Logger.info(logTag, "onItemClick: " + argumentInfo.getName());
            if (argumentInfo.getCode() != 1000) {
                argumentInfo.getCode();
            }
        }

        @Override
        public void onCleared() {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void onDropDownShown() {

        }
    };

    /**
     * Called by saveSettings once the server address is stored; with null passed, nothing in this
     * class receives a result.
     */
    public final void requestRegionInfo() {
        ServiceManager.getH5Service().getServiceInfoByRegion(null);
    }

    /**
     * Fixed two-entry list with codes 1000 and 1001; the first entry is shown as the default.
     */
    public final void loadRegions() {
        List<DropItem> regions = new ArrayList<>();
        regions.add(new DropItem("国内", 1000));
        regions.add(new DropItem("国外", 1001));
        regionAdapter.setData(regions);
        regionInput.setText(regions.get(0).getName());
    }

    /**
     * Slot 2 of the title bar becomes the save button; slot 3 was given the tap counter earlier in
     * onCreateDelegate.
     */
    public final void initTitleBar() {
        setTitle(R.string.login_server_setting);
        setTitleBarText(2, getString(R.string.main_save));
        setTitleBarBackground(2, R.drawable.selector_button_text_green);
        setTitleBarClickListener(2, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveSettings();
            }
        });
    }

    /**
     * Compares the form with the proxy it showed on opening (shownProxyConfig), and the switch
     * with proxyEnabled from onCreate, so an untouched form is no change.
     */
    public final boolean isProxyChanged() {
        ProxyConfigEntity proxyConfig = buildProxyConfig();
        ProxyConfigEntity localProxyConfig = shownProxyConfig;
        // Example: opening with the switch on and saving after only turning it off gives true
        // through the last term, which saveSettings answers with the disable dialog; equal fields
        // and an untouched switch give false.
        return !localProxyConfig.getHost().equals(proxyConfig.getHost())
                || !localProxyConfig.getPassword().equals(proxyConfig.getPassword()) || localProxyConfig.getPort() != proxyConfig.getPort()
                || !localProxyConfig.getProxyMode().equals(proxyConfig.getProxyMode())
                || !localProxyConfig.getProxyType().equals(proxyConfig.getProxyType())
                || !localProxyConfig.getUsername().equals(proxyConfig.getUsername()) || proxyEnabled != proxySwitch.isChecked();
    }

    public final void saveSettings() {
        String accountServerAddress = serverAddressInput.getText().toString().trim();
        String proxyAddress = proxyAddressInput.getText().toString().trim();
        String proxyPort = proxyPortInput.getText().toString().trim();
        int port = 0;
        // An empty server field takes the hint chosen in onCreateDelegate.
        if (TextUtils.isEmpty(accountServerAddress)) {
            accountServerAddress = serverAddressInput.getHint().toString().trim();
        }
        boolean proxySwitchChecked = proxySwitch.isChecked();
        // Address and port are required only while the proxy switch is on; with it off, empty
        // values are saved as they are and an empty port becomes 0.
        if (TextUtils.isEmpty(proxyAddress) && proxySwitchChecked) {
            ToastUtil.show(getActivity2(), getResources().getString(R.string.settings_service_empty_toast));
            return;
        }
        if (TextUtils.isEmpty(proxyPort) && proxySwitchChecked) {
            ToastUtil.show(getActivity2(), getResources().getString(R.string.settings_service_empty_toast));
            return;
        }
        // Integer.valueOf rejects text that isn't an int, such as "80a" or 99999999999, and stops
        // the save; text that passes here also parses in buildProxyConfig, which isProxyChanged
        // calls later.
        try {
            if (!TextUtils.isEmpty(proxyPort)) {
                port = Integer.valueOf(proxyPort);
            }
        } catch (Exception e) {
            ToastUtil.showRes(AppContext.getContext(), R.string.login_port_error);
            return;
        }
        Logger.info(logTag, "server " + accountServerAddress + ",proxy " + proxyAddress + ",proxyPort " + port);
        // The login proxy values are written to settings and read back, and the read-back values
        // are what the account service receives.
        ServiceManager.getSettingsService().setLoginProxyAddress(proxyAddress);
        ServiceManager.getSettingsService().setLoginProxyPort(port);
        String localProxyAddress = ServiceManager.getSettingsService().getLoginProxyAddress();
        int localProxyPort = ServiceManager.getSettingsService().getLoginProxyPort();
        // Second fallback: if the hint was empty too, the settings service default is used.
        accountServerAddress =
                TextUtils.isEmpty(accountServerAddress) ? ServiceManager.getSettingsService().getDefaultLoginServerAddress() : accountServerAddress;
        ServiceManager.getAccountService().setDispatcherHost(accountServerAddress);

        ServiceManager.getAccountService().setProxyServer(localProxyAddress);
        ServiceManager.getAccountService().setProxPort(localProxyPort);
        requestRegionInfo();
        // The server and login proxy writes above happen whether or not the proxy changed; an
        // unchanged proxy just closes the screen.
        if (!isProxyChanged()) {
            finish();
            return;
        }
        // Switch off with a change: the dialog's button disables the proxy and restarts, and the
        // typed fields are not passed to setProxyConfig.
        if (!proxySwitchChecked) {
            dialog = new CallStateManager(getActivity2());
            dialog.setTitleRes(R.string.settings_service_dialog_close_title);
            dialog.setButtonRes(R.string.settings_service_dialog_btn);
            dialog.setOnClickListener(this::disableProxyAndRestart);
            dialog.show();
            return;
        }
        // Switch on with a change: the form's config is tested first, and only a successful test
        // offers to save it.
        ProxyConfigEntity config = buildProxyConfig();
        showLoading();
        ServiceManager.getSettingsService().checkProxyConnection(config, new ResultCallback<Integer, Integer>() {
            @Override
            public void onSuccess(Integer bizCodeEntity) {
                // The dialog is built and shown on the main thread through JobExecutor.runOnMain.
                JobExecutor.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        dialog = new CallStateManager(getActivity2());
                        dialog.setTitleRes(R.string.settings_service_dialog_title);
                        dialog.setButtonRes(R.string.settings_service_dialog_btn);
                        dialog.setOnClickListener(() -> saveAndRestart(config));
                        dialog.show();
                    }
                });
            }

            @Override
            public void onFailure(Integer bizcode) {
                dismissLoading();
                // Code 900599 gets its own unable-to-connect message; any other code is turned
                // into text by BizCodeMessages.
                if (900599 == bizcode) {
                    ToastUtil.show(getActivity2(), getResources().getString(R.string.settings_service_unable_connect_server));
                } else {
                    ToastUtil.show(getActivity2(), BizCodeMessages.fromBizCode(bizcode));
                }
                Logger.info(logTag, "checkProxyConnection bizcode:" + bizcode);
            }

            // Stores the tested config and turns the proxy on before NativeInit.stopEntry and
            // restartApp, so both are written before the process ends.
            private void saveAndRestart(ProxyConfigEntity config) {
                ServiceManager.getSettingsService().setProxyConfig(config);
                ServiceManager.getSettingsService().setProxyEnable(true);
                NativeInit.stopEntry();
                restartApp();
            }

        });
    }

    /**
     * Reads the whole proxy form into a new ProxyConfigEntity, both for the snapshot and on the
     * save path. An empty port becomes -1, and Http always takes Smart mode whatever mode icon is
     * selected, so a saved Http type with Global mode reads back as Http with Smart.
     */
    public final ProxyConfigEntity buildProxyConfig() {
        String proxyAddress = proxyAddressInput.getText().toString().trim();
        String proxyPort = proxyPortInput.getText().toString().trim();
        int port = TextUtils.isEmpty(proxyPort) ? -1 : Integer.parseInt(proxyPort);
        String username = proxyUsernameInput.getText().toString().trim();
        String password = proxyPasswordInput.getText().toString().trim();
        ProxyConfigEntity config = new ProxyConfigEntity();
        if (ProxyTypeEntity.Http.equals(selectedProxyType())) {
            config.setProxyMode(ProxyModeEntity.Smart);
        } else {
            config.setProxyMode(selectedProxyMode());
        }
        config.setProxyType(selectedProxyType());
        config.setHost(proxyAddress);
        config.setPassword(password);
        config.setPort(port);
        config.setUsername(username);
        Logger.info(logTag, "getProxyConfig:" + config.toString());
        return config;
    }

    /**
     * Overall is checked before intelligence; with neither selected the mode is Invalid.
     */
    public final ProxyModeEntity selectedProxyMode() {
        ProxyModeEntity proxyMode = null;
        if (overallIcon.isSelected()) {
            proxyMode = ProxyModeEntity.Global;
        } else if (intelligenceIcon.isSelected()) {
            proxyMode = ProxyModeEntity.Smart;
        } else {
            proxyMode = ProxyModeEntity.Invalid;
        }
        return proxyMode;
    }

    /**
     * Checked in the order socks, http, sip; with none selected the type is Invalid.
     */
    public final ProxyTypeEntity selectedProxyType() {
        ProxyTypeEntity proxyType = null;
        if (socksIcon.isSelected()) {
            proxyType = ProxyTypeEntity.Socks5;
        } else if (httpIcon.isSelected()) {
            proxyType = ProxyTypeEntity.Http;
        } else if (sipIcon.isSelected()) {
            proxyType = ProxyTypeEntity.Sip;
        } else {
            proxyType = ProxyTypeEntity.Invalid;
        }
        return proxyType;
    }

    /**
     * Switch state loaded in onCreateDelegate, compared with the live switch in isProxyChanged.
     */
    public boolean proxyEnabled;
    /**
     * Assigned once in onCreateDelegate and not reassigned afterwards in this class.
     */
    public ProxyConfigEntity shownProxyConfig;

    /**
     * Handles the type and mode rows. The username and password rows are made visible first, so
     * leaving Sip brings them back and Sip hides them again. Each branch clears its group's icons
     * before selecting one, leaving one selected icon per group.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        passwordLayout.setVisibility(View.VISIBLE);
        usernameLayout.setVisibility(View.VISIBLE);
        if (id == R.id.rl_socks) {
            proxyTypeContainer.setVisibility(View.VISIBLE);
            resetProxyTypeSelection();
            socksIcon.setSelected(true);
        } else if (id == R.id.rl_http) {
            resetProxyTypeSelection();
            proxyTypeContainer.setVisibility(View.GONE);
            httpIcon.setSelected(true);
        } else if (id == R.id.rl_sip) {
            resetProxyTypeSelection();
            proxyTypeContainer.setVisibility(View.GONE);
            passwordLayout.setVisibility(View.GONE);
            usernameLayout.setVisibility(View.GONE);
            sipIcon.setSelected(true);
        } else if (id == R.id.rl_overall) {
            resetProxyModeSelection();
            overallIcon.setSelected(true);
        } else if (id == R.id.rl_intelligence) {
            resetProxyModeSelection();
            intelligenceIcon.setSelected(true);
        }
    }

    public final void resetProxyModeSelection() {
        overallIcon.setSelected(false);
        intelligenceIcon.setSelected(false);
    }

    public final void resetProxyTypeSelection() {
        httpIcon.setSelected(false);
        sipIcon.setSelected(false);
        socksIcon.setSelected(false);
    }

    /**
     * Button action of the switch-off dialog: the disabled flag is stored before NativeInit is
     * stopped and the process restarted.
     */
    private void disableProxyAndRestart() {
        ServiceManager.getSettingsService().setProxyEnable(false);
        NativeInit.stopEntry();
        restartApp();
    }

    // 重新启动应用并结束当前进程
    public final void restartApp() {
        // The launch intent is started with CLEAR_TASK before the process is killed, so the app
        // comes back as a fresh task in a new process.
        Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(i);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

}
