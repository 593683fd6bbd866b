/*
 * Lets a user join a meeting by entering a meeting number, a nickname when logged out, an optional
 * server address and camera and microphone choices, and then starts the call through CallLauncher
 * after an auto-login check. onCreateDelegate wires the views, watchers and a single
 * ActionListener. onResume then loads the join history asynchronously. The first completed load
 * runs refreshJoinState, which prefills the newest history entry and then applies any launch
 * intent through handleIntent, so intent data replaces the prefill. Pressing join goes through
 * joinMeeting to startMeetingCall, or to joinWithAutoLogin for mode 1. A call state listener,
 * registered on create and removed on destroy, controls the loading dialog and closes the screen
 * once a meeting or phone call is established.
 */
package com.lanvilio;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.view.ClearEditText;
import com.lanvilio.base.view.DropEditText;
import com.lanvilio.call.model.CallUiState;
import com.lanvilio.call.model.MeetingState;
import com.lanvilio.call.model.PhoneState;
import com.lanvilio.call.model.PreMeetingState;
import com.lanvilio.module.common.LaunchSkipParser;
import com.lanvilio.module.common.utils.CallIntent;
import com.lanvilio.module.common.view.menu.InnerListView;
import com.lanvilio.module.common.view.menu.PopWindow;
import com.lanvilio.view.JoinMeetingDropEditText;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.call.impl.base.BizCodeCallback;
import com.lanvilio.ylservice.call.impl.base.VoidCallback;
import com.lanvilio.ylservice.call.impl.joinrecord.MeetingRecordEntity;
import com.lanvilio.ylservice.call.impl.joinrecord.TeamsCallRecordEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.DeviceUtils;
import com.lanvilio.ylservice.utils.StringUtils;
import com.lanvilio.ylservice.utils.analytic.AnalyticsManager;
import com.lanvilio.ylservice.ytms.VersionHelper;
import com.lanvilio.yltalk.R;

import app.core.HistoryAdapter;
import app.core.HistoryItem;
import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.log.Logger;
import app.util.ConfigHolder;
import lib.app.core.util.AppConfig;
import app.core.common.util.EmailUtil;
import app.core.base.util.ToastUtil;
import app.core.base.util.ClickGuard;
import app.core.base.util.InputMethodUtils;
import app.common.util.DensityUtil;
import lib.app.meeting.common.format.MeetingNumberFormat;
import app.core.call.CallLauncher;
import app.call.flow.CallUiController2;
import call.state.CallStateAdapter;
import call.state.CallStateListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Join screen whose mode field selects both the history source and the join path; most UI state
 * lives in the fields below and is shared between the callbacks.
 */
public class JoinMeetingActivity extends YlTitleBarActivity {
    /**
     * Mode 0 uses the meeting history, digit-only input and startMeetingCall. Mode 1 uses the
     * teams history, alphanumeric input and joinWithAutoLogin. Only the popup menu in
     * ActionListener changes it after creation.
     */
    private int meetingType = 0;
    private JoinMeetingDropEditText meetingIdInput;
    private TextView nameText;
    private ClearEditText serverAddrEdit;
    private ClearEditText serverPortEdit;
    private Switch cameraSwitch;
    private Switch micSwitch;
    private TextView joinButton;
    /**
     * Null-checked before each use in ActionListener, so the title click and popup dismissal do
     * nothing while it is unset.
     */
    private PopWindow popWindow;
    private HistoryAdapter historyAdapter;
    /**
     * Stays false until refreshJoinState has run after a history load, so only the first load
     * after creation or after a mode switch prefills the input and handles the intent.
     */
    private boolean historyDone = false;
    private final boolean teamsEnabled = false;
    /**
     * Makes handleIntent act once per intent. onNewIntent clears it so a newly delivered intent is
     * processed.
     */
    private boolean intentHandled = false;

    /**
     * Password and extra password come from the launch intent. meetingNumber is the number they
     * belong to, and joinMeeting drops both when the user joins a different number.
     */
    private String meetingPassword = "";
    private String extraPassword = "";
    private String meetingNumber = "";

    private final ActionListener eventListener = new ActionListener();
    /**
     * Re-checks isInputValid on every nickname edit so the join button tracks whether the required
     * fields are filled.
     */
    private final TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (isJoinEnabled(JoinMeetingActivity.this)) {
                joinButton.setEnabled(true);
            } else {
                joinButton.setEnabled(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    private final TextWatcher meetingIdWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Live formatting of the typed number is applied only outside the YMS version; there
            // the raw text is left as typed.
            if (!VersionHelper.isYmsVersion()) {
                MeetingNumberFormat.formatOnChange(meetingIdInput.getEditText(), s, start, before, count);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.tk_join_meeting_activity);
        setTitleBarView(1, LayoutInflater.from(this).inflate(R.layout.tk_member_title_left_bar, null, false));

        meetingIdInput = findViewById(R.id.et_meeting_id);

        View dropEditView = meetingIdInput.getEditText();

        // Anchor id 0 clears the LEFT_OF rule. The 65dp left margin is then mirrored on the right
        // so the input is centred.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dropEditView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.LEFT_OF, 0);
        layoutParams.leftMargin = DensityUtil.dpToPx(this, 65);
        layoutParams.rightMargin = layoutParams.leftMargin;
        dropEditView.setLayoutParams(layoutParams);

        nameText = findViewById(R.id.et_name);
        serverAddrEdit = findViewById(R.id.et_server_addr);
        serverPortEdit = findViewById(R.id.et_server_port);

        cameraSwitch = findViewById(R.id.open_camera);
        micSwitch = findViewById(R.id.open_mic);

        joinButton = findViewById(R.id.btn_join);
        joinButton.setOnClickListener(eventListener);

        // Meeting-id validity is not checked by this watcher; ActionListener.onDropTextChanged
        // handles the join button for that field.
        nameText.addTextChangedListener(nameWatcher);
        meetingIdInput.getEditText().addTextChangedListener(meetingIdWatcher);

        // On Samsung devices the field uses a plain text type with the visible-password variation
        // instead of the default input type.
        if (DeviceUtils.isSamSung()) {
            meetingIdInput.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }

        // Logged-in users join under their account, so the nickname field is hidden. Logged-out
        // users see it prefilled with the stored nickname.
        if (ServiceManager.getAccountService().isLogined()) {
            nameText.setVisibility(View.GONE);
        } else {
            nameText.setVisibility(View.VISIBLE);
            nameText.setText(ServiceManager.getSettingsService().getNickName());
        }

        historyAdapter = new HistoryAdapter(this);
        historyAdapter.setRemoveClickListener(eventListener);

        // The dropdown stays hidden until applyHistoryList receives items.
        meetingIdInput.setAdapter(historyAdapter);
        meetingIdInput.setDropEditListener(eventListener);
        meetingIdInput.hideDropDown();
        initPlaceholder();

        // Every new instance starts in mode 0 before the title and key listener are configured.
        meetingType = 0;

        applyInputMode();

        cameraSwitch.setChecked(ServiceManager.getSettingsService().isDefaultOpenCamera());
        micSwitch.setChecked(ServiceManager.getSettingsService().isDefaultOpenMic());
        // Registered on a singleton controller, so it must be removed in onDestroy.
        CallUiController2.getInstance().addStateListener(callStateListener);

        // Server fields are shown only when needsServerAddress is true, which means the YMS
        // version with no logged-in account.
        updateServerFieldsVisibility();
        requestRequiredPermissions();
    }

    /**
     * Camera and microphone are always requested. Bluetooth connect is added only on Android 12
     * (API S) and newer, where it is a runtime permission.
     */
    private void requestRequiredPermissions() {
        List<ConfigHolder.PermissionItem> needRequestPermission = new ArrayList<>();
        needRequestPermission.add(ConfigHolder.CameraConfig.CAMERA);
        needRequestPermission.add(ConfigHolder.CameraConfig.MICROPHONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            needRequestPermission.add(ConfigHolder.CameraConfig.BLUETOOTH_CONNECT);
        }

        getPermissionHelper().requestPermissions(needRequestPermission);
    }

    private void initPlaceholder() {

    }

    /**
     * Removing the call state listener stops the singleton controller from keeping a reference to
     * this finished activity and calling finish or dismissLoading on it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nameText != null) {
            nameText.removeTextChangedListener(nameWatcher);
        }
        CallUiController2.getInstance().removeStateListener(callStateListener);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The new intent is applied directly without waiting for a history reload, which is why
        // the handled flag is cleared first.
        super.onNewIntent(intent);
        intentHandled = false;
        handleIntent(intent);
    }

    /**
     * Fills the fields from the LaunchSkipParser in the launch extras and, for logged-in users,
     * starts the call immediately.
     */
    private void handleIntent(Intent intent) {
        if (intentHandled) {
            return;
        }
        intentHandled = true;

        // The flag is already set at this point, so an intent without parser data is logged once
        // and not retried.
        if (intent == null || intent.getExtras() == null || intent.getExtras().getParcelable("launchSkipParser_key") == null) {
            YLogHelper.logE("JoinMeetingActivity", "autoJoin", "data is null");
            return;
        }

        LaunchSkipParser launchSkipParser = intent.getExtras().getParcelable("launchSkipParser_key");
        meetingNumber = launchSkipParser.getMeetingNumber();
        meetingPassword = launchSkipParser.getPassword();
        String skipParserName = launchSkipParser.getName();
        // The password is masked in the log, and only its presence is visible.
        YLogHelper.logE("JoinMeetingActivity", "autoJoin", "meetingNum:" + meetingNumber + ",password:" + (TextUtils.isEmpty(meetingPassword) ? "" : "******") + ",skipParserName" + skipParserName);

        // The intent's name is used only when logged out, because the name field is hidden for
        // logged-in users.
        if (!TextUtils.isEmpty(skipParserName) && !ServiceManager.getAccountService().isLogined()) {
            nameText.setText(skipParserName);
        }

        extraPassword = launchSkipParser.getExtraPassword();
        // A combined server address from the intent is split into host and port for the two
        // visible fields.
        if (needsServerAddress()) {
            String serverAddr = launchSkipParser.getServerAddress();
            String serverIp = StringUtils.getServerIP(serverAddr);
            String serverPort = StringUtils.getServerPort(serverAddr);
            serverAddrEdit.setText(serverIp);
            serverPortEdit.setText(serverPort);
        }
        if (!TextUtils.isEmpty(meetingNumber)) {
            meetingIdInput.setText(MeetingNumberFormat.format(meetingNumber));
            // Reading the number back through getMeetingNumber gives the same normalized value a
            // manual entry would produce.
            String meetingNum = getMeetingNumber();
            String name = nameText.getText().toString().trim();
            boolean cameraOpen = cameraSwitch.isChecked();
            boolean micOpen = micSwitch.isChecked();
            // Logged-out users only get the fields filled and must press join themselves.
            if (ServiceManager.getAccountService().isLogined()) {
                startMeetingCall(meetingNum, name, meetingPassword, extraPassword, cameraOpen, micOpen);
            }
        }
    }

    /**
     * These static helpers give ActionListener and the anonymous callbacks access to private
     * activity state and methods through an explicit instance.
     */
    private static boolean isJoinEnabled(JoinMeetingActivity activity) {
        return activity.isInputValid();
    }

    private static boolean isHistoryDone(JoinMeetingActivity activity) {
        return activity.historyDone;
    }

    /**
     * Returns the value it stored so callers can chain it.
     */
    private static boolean setHistoryDone(JoinMeetingActivity activity, boolean value) {
        activity.historyDone = value;
        return value;
    }

    private static void reloadHistory(JoinMeetingActivity activity) {
        activity.loadHistory();
    }

    private static void configureInputMode(JoinMeetingActivity activity) {
        activity.applyInputMode();
    }

    /**
     * Runs the first-load prefill and intent handling in refreshJoinState.
     */
    private static void prefillFromHistory(JoinMeetingActivity activity) {
        activity.refreshJoinState();
    }

    private static TextView getJoinButton(JoinMeetingActivity activity) {
        return activity.joinButton;
    }

    private static JoinMeetingDropEditText getMeetingIdInput(JoinMeetingActivity activity) {
        return activity.meetingIdInput;
    }

    private static void joinMeetingFromButton(JoinMeetingActivity activity) {
        activity.joinMeeting();
    }

    private static PopWindow getPopWindow(JoinMeetingActivity activity) {
        return activity.popWindow;
    }

    private static void requestMeetingIdFocus(JoinMeetingActivity activity) {
        activity.focusMeetingIdInput();
    }

    private static HistoryAdapter getHistoryAdapter(JoinMeetingActivity activity) {
        return activity.historyAdapter;
    }

    private static void setHistoryList(JoinMeetingActivity activity, List<HistoryItem> list) {
        activity.applyHistoryList(list);
    }

    private static int getMeetingType(JoinMeetingActivity activity) {
        return activity.meetingType;
    }

    private static int setMeetingType(JoinMeetingActivity activity, int value) {
        activity.meetingType = value;
        return value;
    }

    /**
     * Passwords from an intent are kept only while the number is unchanged. For example, with
     * intent number 123 and password p, joining 123 keeps p, but joining 456 clears it, and
     * resolvePassword can then only use a stored history password.
     */
    private void joinMeeting() {
        boolean cameraOpen;
        boolean micOpen;
        String meetingNum = getMeetingNumber();
        if (!meetingNum.equals(meetingNumber)) {
            extraPassword = "";
            meetingPassword = "";
        }
        meetingNumber = meetingNum;
        String password = resolvePassword();
        String name = nameText.getText().toString().trim();
        cameraOpen = cameraSwitch.isChecked();
        micOpen = micSwitch.isChecked();
        // Mode 1 sends only the number and media choices, with no name, password or analytics
        // event.
        if (this.meetingType == 1) {
            joinWithAutoLogin(meetingNum, cameraOpen, micOpen);
        } else {
            startMeetingCall(meetingNum, name, password, extraPassword, cameraOpen, micOpen);
            Map<String, String> param = new HashMap<>();
            param.put("is_camera_open", cameraOpen ? "true" : "false");
            param.put("is_mic_open", micOpen ? "true" : "false");
            // The service_type label differs between logged-in and logged-out joins.
            param.put("service_type", ServiceManager.getAccountService().isLogined() ? "登录后加入会议" : "未登录加入会议");
            AnalyticsManager.uploadBuriedPointEvent("JoinMeetingClick", "joinmeeting", param);
        }
    }


    /**
     * Normalized meeting number taken from the input. Validation, password lookup and both join
     * paths use this value rather than the raw text.
     */
    public String getMeetingNumber() {

        return EmailUtil.normalize(meetingIdInput.getText().toString());
    }

    /**
     * Starts from the intent password and scans every history item with the same number. The last
     * match with a non-empty password wins. For example, entries for 123 with "a", "" and "b" give
     * "b". An empty number or empty history keeps the intent password. Mode-1 history items carry
     * "" and never override it.
     */
    private String resolvePassword() {
        List<HistoryItem> historyItems = historyAdapter.getItems();
        String password = meetingPassword;
        String meetingNumber = getMeetingNumber();

        if (historyItems != null && historyItems.size() > 0) {
            if (!TextUtils.isEmpty(meetingNumber)) {
                for (HistoryItem item : historyItems) {
                    if (meetingNumber.equals(item.getMeetingNumber())) {
                        String historyPassword = item.getPassword();
                        if (!TextUtils.isEmpty(historyPassword)) {
                            password = historyPassword;
                        }
                    }
                }
            }
        }
        return password;
    }

    private void updateServerFieldsVisibility() {
        if (needsServerAddress()) {
            serverAddrEdit.setVisibility(View.VISIBLE);
            serverPortEdit.setVisibility(View.VISIBLE);
        } else {
            serverAddrEdit.setVisibility(View.GONE);
            serverPortEdit.setVisibility(View.GONE);
        }
    }

    /**
     * True only for the YMS version when no account is logged in. This controls field visibility,
     * dropdown visibility, prefill and dispatcher setup.
     */
    private boolean needsServerAddress() {
        return VersionHelper.isYmsVersion() && !ServiceManager.getAccountService().isLogined();
    }

    /**
     * Returns false after a toast when the server host is empty. Otherwise it builds an http URL
     * from host and optional port and sets it as the meeting dispatcher before any call starts. It
     * always returns true when no server address is needed.
     */
    private boolean applyServerAddress() {
        if (needsServerAddress()) {
            String serverIp = serverAddrEdit.getText().toString();
            String port = serverPortEdit.getText().toString();
            if (TextUtils.isEmpty(serverIp)) {
                ToastUtil.show(AppContext.getContext(), R.string.login_input_server_addr);
                return false;
            }
            String server = StringUtils.getServerWithPort(serverIp, port);
            String serverUlr = StringUtils.getUrlWithHttp(server);
            ServiceManager.getCallService().setMeetingDispatcher(serverUlr);
        }
        return true;
    }

    /**
     * Launches only when auto-login reports true and the account service confirms a logged-in
     * account; both other outcomes show the unregistered-account toast. No loading dialog is shown
     * on this path.
     */
    private void joinWithAutoLogin(final String meetingNum, final boolean cameraOpen, final boolean micOpen) {
        if (TextUtils.isEmpty(meetingNum)) {
            ToastUtil.show(AppContext.getContext(), R.string.entrance_meeting_id_error);
            return;
        }
        ServiceManager.getAccountService().getAutoLogin(new ResultCallback<Boolean, BizCodeModel>(getAnalyzer()) {
            @Override
            public void onSuccess(final Boolean isLogined) {
                if (isLogined) {
                    if (!ServiceManager.getAccountService().isLogined()) {
                        ToastUtil.show(AppContext.getContext(), R.string.tk_notice_account_unreged);
                        return;
                    }
                    CallLauncher.launchMeeting(getActivity2(), meetingNum, cameraOpen, micOpen);
                } else {
                    ToastUtil.show(AppContext.getContext(), R.string.tk_notice_account_unreged);
                }
            }
        });
    }

    /**
     * The checks run in order: meeting number, then server address, then auto-login. Any failing
     * step stops the join. The loading dialog shown below is dismissed on each failure branch
     * here, and otherwise by callStateListener once the call changes state.
     */
    private void startMeetingCall(String meetingNumber, String tempName, String password, String extraPassword, boolean cameraCheck, boolean micCheck) {
        if (TextUtils.isEmpty(meetingNumber)) {
            ToastUtil.show(AppContext.getContext(), R.string.entrance_meeting_id_error);
            return;
        }

        if (!applyServerAddress()) {
            return;
        }

        final String name = StringUtils.stringLineWrap(tempName);
        Logger.logError("JoinMeetingActivity", "tempName: " + name);

        showLoadingDialog(false);
        // The nickname is stored before auto-login, so it is kept even if the join stops
        // afterwards.
        if (!TextUtils.isEmpty(name)) {
            ServiceManager.getSettingsService().setNickName(name);
        }
        ServiceManager.getAccountService().getAutoLogin(new ResultCallback<Boolean, BizCodeModel>(getAnalyzer()) {
            @Override
            public void onSuccess(final Boolean isLogined) {
                if (isLogined) {
                    if (!ServiceManager.getAccountService().isLogined()) {
                        ToastUtil.show(AppContext.getContext(), R.string.tk_notice_account_unreged);
                        dismissLoading();
                        return;
                    }

                } else {
                    if (!ServiceManager.getAccountService().isLogined()) {
                        //未登录时 需要检测nickname是否为空
                        if (TextUtils.isEmpty(name)) {
                            ToastUtil.show(AppContext.getContext(), R.string.entrance_meeting_nickname_blank);
                            dismissLoading();
                            return;
                        }
                    }
                }
                CallIntent intent = new CallIntent();
                intent.setName(name);
                intent.setCameraOn(cameraCheck);
                intent.setMicOn(micCheck);
                // The number is converted by getShortNumberWithStar before it is handed to the
                // call.
                intent.setMeetingNumber(StringUtils.getShortNumberWithStar(meetingNumber));
                intent.setPassword(password);
                intent.setExtraPassword(extraPassword);
                CallLauncher.launchCall(getActivity2(), intent);
            }

            @Override
            public void onFailure(BizCodeModel bizCodeModel) {
                dismissLoading();
            }
        });

    }

    /**
     * One instance handles the join and title clicks, the meeting-id dropdown events, history item
     * clicks, history clearing and popup menu selections.
     */
    class ActionListener implements View.OnClickListener, DropEditText.DropEditListener,
            InnerListView.PopItemClickListener {

        @Override
        public void onPopItemClick(BaseAdapter parent, View view, final int position, long id) {
            int type = ((PopWindow.MenuItem) parent.getItem(position)).type;
            // Only types 0 and 1 switch mode. The choice is saved under "key_type", the list is
            // cleared and historyDone is reset so the reload prefills for the new mode. Any other
            // type only dismisses the popup.
            if (type == 0 || type == 1) {
                setMeetingType(JoinMeetingActivity.this, type);
                AppConfig.getInstance().putInt("key_type", getMeetingType(JoinMeetingActivity.this));
                setHistoryList(JoinMeetingActivity.this, new ArrayList<HistoryItem>());
                setHistoryDone(JoinMeetingActivity.this, false);
                reloadHistory(JoinMeetingActivity.this);
                configureInputMode(JoinMeetingActivity.this);
            }
            if (getPopWindow(JoinMeetingActivity.this) != null) {
                getPopWindow(JoinMeetingActivity.this).dismiss();
            }
        }

        @Override
        public void onDropTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s)) {
                // Clearing the field, including by clearing history, puts focus back on the
                // meeting-id input.
                requestMeetingIdFocus(JoinMeetingActivity.this);
            }
            if (isJoinEnabled(JoinMeetingActivity.this)) {
                getJoinButton(JoinMeetingActivity.this).setEnabled(true);
            } else {
                getJoinButton(JoinMeetingActivity.this).setEnabled(false);
            }
        }

        @Override
        public void onDropEditDismissed() {

        }

        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if ((viewId == R.id.btn_join)) {
                // ClickGuard drops rapid repeat taps so a double tap cannot start two joins.
                if (ClickGuard.isFastClick()) {
                    Logger.logError("JoinMeetingActivity", "isInvalidClick");
                    return;
                }
                joinMeetingFromButton(JoinMeetingActivity.this);
            } else if (viewId == R.id.title) {
                if (getPopWindow(JoinMeetingActivity.this) != null) {
                    // The keyboard is hidden before the mode popup is shown over it.
                    InputMethodUtils.hide(JoinMeetingActivity.this);
                    getPopWindow(JoinMeetingActivity.this).show(JoinMeetingActivity.this.getSupportFragmentManager());
                }
            }
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            HistoryItem item = getHistoryAdapter(JoinMeetingActivity.this).getItem(position);
            // Setting the text runs the meeting-id watchers, which re-evaluate the join button.
            getMeetingIdInput(JoinMeetingActivity.this).setText(MeetingNumberFormat.format(item.getMeetingNumber()));
        }

        @Override
        public void onClearHistory() {
            VoidCallback clearCallback = new VoidCallback() {
                @Override
                public void onSuccessGetResult(Void aVoid) {
                    getMeetingIdInput(JoinMeetingActivity.this).setText("");
                    setHistoryList(JoinMeetingActivity.this, new ArrayList<>());
                }
            };
            // The current mode decides which history store is cleared. Only on success are the
            // input and the list emptied.
            if (getMeetingType(JoinMeetingActivity.this) == 1) {
                ServiceManager.getJoinHistoryService().clearTeamsHistory(clearCallback);
            } else {
                ServiceManager.getJoinHistoryService().clearMeetingHistory(clearCallback);
            }
        }

    }


    /**
     * Called on every resume and after a mode switch. Records are converted to HistoryItem, and
     * teams records get an empty password. Success and failure both run the prefill, but only
     * while historyDone is still false; later loads just replace the list.
     */
    private void loadHistory() {
        if (this.meetingType == 1) {
            ServiceManager.getJoinHistoryService().getTeamsHistory(new BizCodeCallback<List<TeamsCallRecordEntity>>() {
                @Override
                public void onSuccessGetResult(List<TeamsCallRecordEntity> recordEntityList) {
                    List<HistoryItem> list = new ArrayList<>();
                    for (TeamsCallRecordEntity item : recordEntityList) {
                        list.add(new HistoryItem(item.getMeetingNumber(), item.getRecordId(), item.getTitle(), ""));
                    }
                    setHistoryList(JoinMeetingActivity.this, list);
                    if (!isHistoryDone(JoinMeetingActivity.this)) {
                        prefillFromHistory(JoinMeetingActivity.this);
                    }
                }

                @Override
                public void onFailure(BizCodeModel model) {
                    if (!isHistoryDone(JoinMeetingActivity.this)) {
                        prefillFromHistory(JoinMeetingActivity.this);
                    }
                }
            });
        } else {
            ServiceManager.getJoinHistoryService().getMeetingHistory(new BizCodeCallback<List<MeetingRecordEntity>>() {
                @Override
                public void onSuccessGetResult(List<MeetingRecordEntity> recordEntityList) {
                    List<HistoryItem> list = new ArrayList<>();
                    for (MeetingRecordEntity item : recordEntityList) {
                        list.add(new HistoryItem(item.getMeetingNumber(), item.getRecordId(), item.getTitle(), item.getPassword()));
                    }
                    setHistoryList(JoinMeetingActivity.this, list);
                    if (!isHistoryDone(JoinMeetingActivity.this)) {
                        prefillFromHistory(JoinMeetingActivity.this);
                    }
                }

                @Override
                public void onFailure(BizCodeModel model) {
                    if (!isHistoryDone(JoinMeetingActivity.this)) {
                        prefillFromHistory(JoinMeetingActivity.this);
                    }
                }
            });
        }

    }

    /**
     * Marks the first load done, then prefills the newest entry. When server fields are needed, or
     * the history is empty, the input is cleared instead. Intent handling runs last in every
     * branch so its number replaces the prefill.
     */
    private void refreshJoinState() {
        historyDone = true;
        if (historyAdapter.getItems().size() > 0) {
            if (VersionHelper.isYmsVersion() && !ServiceManager.getAccountService().isLogined()) {
                meetingIdInput.setText("");
                if (isInputValid()) {
                    joinButton.setEnabled(true);
                } else {
                    joinButton.setEnabled(false);
                }
                handleIntent(getIntent());
                return;
            }
            final HistoryItem item = historyAdapter.getItem(0);
            meetingIdInput.setText(MeetingNumberFormat.format(item.getMeetingNumber()));
        } else {
            meetingIdInput.setText("");
        }
        if (isInputValid()) {
            joinButton.setEnabled(true);
        } else {
            joinButton.setEnabled(false);
        }
        handleIntent(getIntent());
    }

    private void focusMeetingIdInput() {
        // The activity may already be destroyed when this runs from a text change, so it is
        // checked first.
        if (!isDestroyed() && meetingIdInput != null) {
            meetingIdInput.requestFocus();
        }
    }

    /**
     * The dropdown opens only when there are items and the server fields are hidden, so history
     * never covers the host and port inputs.
     */
    private void applyHistoryList(List<HistoryItem> items) {
        historyAdapter.setItems(items);
        meetingIdInput.notifyDataChanged();
        if (items.size() == 0) {
            meetingIdInput.hideDropDown();
        } else {
            if (needsServerAddress()) {
                meetingIdInput.hideDropDown();
            } else {
                meetingIdInput.showDropDown();
            }
        }
    }


    /**
     * IDLE and every pre-meeting state except LOADING close the loading dialog. Reaching
     * IN_MEETING or PHONE_ESTABLISH finishes this screen.
     */
    private CallStateListener callStateListener = new CallStateAdapter() {

        @Override
        public void onCallUiStateChanged(CallUiState uiState) {
            switch (uiState) {
                case IDLE:
                    dismissLoading();
                    break;
            }
        }

        @Override
        public void onPreMeetingStateChanged(PreMeetingState state, int result, String message) {
            switch (state) {
                case LOADING:
                    showLoadingDialog(false);
                    break;
                default:
                    dismissLoading();
                    break;
            }
        }

        @Override
        public void onMeetingStateChanged(MeetingState state) {
            switch (state) {
                case IN_MEETING:
                    dismissLoading();
                    finish();
                    break;
            }
        }

        @Override
        public void onPhoneStateChanged(PhoneState state) {
            switch (state) {
                case PHONE_ESTABLISH:
                    finish();
                    break;
            }
        }
    };

    /**
     * Sets the title and the accepted characters for each mode: mode 1 accepts letters, digits,
     * '*', '#' and '.', and mode 0 accepts only digits, '*', '#' and '.'.
     */
    private void applyInputMode() {
        if (meetingType == 1) {
            setTitle(R.string.tk_enter_teams);
            meetingIdInput.getEditText().setKeyListener(DigitsKeyListener.getInstance("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789*#."));
        } else {
            setTitle(R.string.tk_enter_lanvilio);
            meetingIdInput.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789*#."));
        }
    }

    /**
     * A meeting number is always required. A nickname is also required when no account is logged
     * in, because the nickname field is shown only in that case.
     */
    private boolean isInputValid() {
        String meetingNumber = getMeetingNumber();
        String name = nameText.getText().toString();
        if (ServiceManager.getAccountService().isLogined()) {
            if (TextUtils.isEmpty(meetingNumber)) {
                return false;
            }
        } else {
            if (TextUtils.isEmpty(meetingNumber)) {
                return false;
            }
            if (TextUtils.isEmpty(name)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // History is reloaded every time the screen returns, so entries added elsewhere appear in
        // the dropdown.
        loadHistory();
    }

    /**
     * With REORDER_TO_FRONT an existing instance is brought forward, and the bundle then arrives
     * through onNewIntent instead of a new create.
     */
    public static void launch(Activity activity, Bundle bundle) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, JoinMeetingActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

}
