/*
 * Drives the call-log home screen: one list view shows the full call history, the calls whose last
 * call was an incoming missed or refused call, or contact search results, depending on which of
 * three adapters is set on it. History comes from the call-log service through loadCallLogs, which
 * rebuilds both history lists and their adapters. That happens on login, on each record load, add
 * or update event, and when the system time or timezone changes. Typing in the search field
 * switches to search mode and starts a background contact search, and clearing the field returns
 * to the tab that isMissedTab names. Taps, popup menu picks and the call button all place their
 * calls through the talk router service. The listeners and the time receiver registered in
 * initViews are removed again in onDestroyView, the receiver only while an activity is still
 * attached.
 */
package com.lanvilio.calllog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.base.dialog.DialogType;
import com.lanvilio.base.framework.YlTitleBarFragment;
import com.lanvilio.base.thread.Job;
import com.lanvilio.calllog.view.DeletePopWindow;
import com.lanvilio.calllog.view.DialerContainer;
import com.lanvilio.calllog.view.SipStateTipsView;
import com.lanvilio.module.common.router.ITalkRouter;
import com.lanvilio.module.common.view.InterceptedListView;
import com.lanvilio.module.common.view.menu.InnerListView;
import com.lanvilio.module.common.view.menu.PopWindow;
import com.lanvilio.ylcalllog.R;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.AccountState;
import com.lanvilio.ylservice.account.listener.AccountLoginListener;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.call.impl.base.BizCodeCallback;
import com.lanvilio.ylservice.call.impl.phone.PhoneCallRecordEntity;
import com.lanvilio.ylservice.call.impl.phone.PhoneCallStatus;
import com.lanvilio.ylservice.listener.IPhoneHistoryListener;
import com.lanvilio.ylservice.listener.PhoneHistoryLsnAdapter;
import com.lanvilio.ylservice.manager.SearchManager;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CallLogGroup;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.PhoneDirection;

import app.common.base.AppContext;
import app.common.base.dialog.AlertDialogBuilder;
import app.common.base.dialog.DialogListener;
import app.log.Logger;
import com.lanvilio.base.thread.JobExecutor;
import app.core.common.util.EmailUtil;
import app.calllog.CallLogListAdapter;
import app.calllog.DialPadController;
import app.calllog.dialer.model.CallLogGroupItem;
import app.calllog.dialer.model.ContactItem;
import app.calllog.dialer.model.ModelHolder;
import app.core.module.router.Router;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registers the fragment under this router path, so other modules can open it by path instead of
 * by class.
 */
@Route(path = "/ylcalllog/app/calllog")
public class CalllogHomeFragment extends YlTitleBarFragment {
    /**
     * The three adapters share one list view, and whichever is set on listView decides what is on
     * screen. loadCallLogs fills allAdapter and missAdapter, and only searchContacts fills
     * searchAdapter.
     */
    private CallLogListAdapter                   allAdapter;
    private CallLogListAdapter                   missAdapter;
    private CallLogListAdapter                   searchAdapter;
    private TextView                             noHistoryView;
    private InterceptedListView                  listView;

    private EditText                             searchEdit;
    private TextView                             callNumberButton;

    /**
     * Holds the history tab the user last picked. setTabMode uses it to highlight a tab, and
     * onTextChanged uses it to restore that tab when the search text is cleared.
     */
    private boolean                              isMissedTab  = false;
    private TextView                             calllogTab, missCallTab;
    private ViewGroup                            tabContainer;
    private ViewGroup                            textTitleBar;
    private DialPadController            dialerController;
    private CallOutPopWindow             callOutWindow;
    private SipStateTipsView                     sipStateTips;
    private DeletePopWindow deleteWindow;
    /**
     * clearDialog is built on the first clear click and reused after that, while deleteDialog is
     * rebuilt for every delete request.
     */
    private AlertDialogBuilder clearDialog,
            deleteDialog;
    /**
     * Holds the latest non-empty search text. A finished background search shows its results only
     * if its keyword still equals this value.
     */
    private String                               searchKeyword;
    /**
     * initViews replaces this instance before registering, and the registered instance is the one
     * onDestroyView unregisters.
     */
    private TimeChangeReceiver timeReceiver              = new TimeChangeReceiver();
    private CalllogListener                      listener                 = new CalllogListener();
    /**
     * Copy-on-write lists that mirror the history adapters, so the deletion handler can iterate
     * them while loadCallLogs clears and refills them. allHistory also decides the empty view when
     * the search text is cleared.
     */
    private List<ModelHolder> allHistory                = new CopyOnWriteArrayList<>(),
            missedHistory             = new CopyOnWriteArrayList<>();
    /**
     * Only the deletion handler synchronizes on this object.
     */
    private Object                               lock                     = new Object();
    /**
     * Receives call-log service events. It is registered in initViews and removed in
     * onDestroyView.
     */
    private IPhoneHistoryListener                phoneHistoryListener     = new PhoneHistoryLsnAdapter() {
        @Override
        public void onCallRecordLoaded() {
            Logger.info("CalllogHomeFragment", "onCallRecordLoaded");
            // Any load, addition or update of a record triggers a full reload of both tabs rather
            // than a single-row patch.
            loadCallLogs();
        }

        @Override
        public void onCallRecordAdded(@NonNull PhoneCallRecordEntity record) {
            super.onCallRecordAdded(record);
            loadCallLogs();
        }

        @Override
        public void onCallRecordUpdated(@NonNull PhoneCallRecordEntity record) {
            super.onCallRecordUpdated(record);
            loadCallLogs();
        }

        @Override
        public void onPhoneCallRecordClear() {
            super.onPhoneCallRecordClear();
            // Both tabs get the same empty list, and the clear button is hidden. allHistory and
            // missedHistory are emptied as well.
            allHistory.clear();
            missedHistory.clear();
            List<ModelHolder> allData = new ArrayList<>();
            allAdapter.setData(allData);
            missAdapter.setData(allData);
            noHistoryView.setVisibility(View.VISIBLE);
            // Title-bar item 2 is the clear button set up in setTabMode, and it is hidden because
            // nothing is left to clear.
            setTitleBarItemVisible(2, View.INVISIBLE);
        }

        @Override
        public void onPhoneCallRecordDeleted(@NonNull List<Integer> recordIdList) {
            super.onPhoneCallRecordDeleted(recordIdList);
            // A group is matched by comparing the first id in recordIdList with the record id of
            // the group's first call log. For example, ids [42] remove the group whose first log
            // has record id 42, and any later ids in the list are not compared.
            synchronized (lock) {
                // Matches are collected first and then dropped with a single removeAll.
                List<ModelHolder> deleteList = new CopyOnWriteArrayList<>();
                for (ModelHolder itemHolder : allHistory) {
                    if (recordIdList.get(0) == ((CallLogGroupItem) (itemHolder)).getModel().getCallLogList().get(0).getRecordId()) {
                        deleteList.add(itemHolder);
                    }
                }
                allHistory.removeAll(deleteList);
                allAdapter.setData(allHistory);

                // Only the all-history list decides the empty view and the clear button here. The
                // missed list can become empty without changing either of them.
                if (allHistory.size() == 0) {
                    noHistoryView.setVisibility(View.VISIBLE);
                    setTitleBarItemVisible(2, View.INVISIBLE);
                }

                // The same match is run over the missed list, because a deleted group can appear
                // in both lists.
                List<ModelHolder> deleteListMissed = new CopyOnWriteArrayList<>();
                for (ModelHolder itemHolder : missedHistory) {
                    if (recordIdList.get(0) == ((CallLogGroupItem) (itemHolder)).getModel().getCallLogList().get(0).getRecordId()) {
                        deleteListMissed.add(itemHolder);
                    }
                }
                missedHistory.removeAll(deleteListMissed);
                missAdapter.setData(missedHistory);
            }
        }
    };
    /**
     * Reloads history after each successful login and passes phone-account state changes to the
     * SIP status tip view.
     */
    private AccountLoginListener                 accountListener          = new AccountLoginListener() {
        @Override
        public void onLoginSuccess() {
            loadCallLogs();
        }

        @Override
        public void onPhoneAccountStateChange(AccountState state) {
            sipStateTips.updateState(state);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.calllog_home_fragment;
    }

    @Override
    public void initViews(View view) {
        ServiceManager.getAccountService().addLoginListener(accountListener);
        sipStateTips = (SipStateTipsView) findView(R.id.view_sip_state_tips);
        listView = (InterceptedListView) findView(R.id.list);

        DialerContainer dialerContainer = (DialerContainer) findView(R.id.dialer_expanded_pan);
        AppCompatImageView closeDialer = (AppCompatImageView) findView(R.id.dialer_closed_pan);

        searchEdit = (EditText) findView(R.id.edit_text);// 添加搜索条
        noHistoryView = (TextView) findView(R.id.no_history);

        // The controller gets both the expanded pad container and the collapsed pad image. It is
        // told about input through onInputEntered and onInputCleared, and it is released in
        // onDestroyView.
        dialerController = new DialPadController(dialerContainer, closeDialer);
        callNumberButton = (TextView) findView(R.id.call_number);
        // The call button stays disabled until the search field holds text, and onTextChanged
        // switches it on and off.
        callNumberButton.setEnabled(false);

        listView.setOnItemClickListener(listener);
        callNumberButton.setOnClickListener(listener);
        allAdapter = new CallLogListAdapter(getActivity());
        missAdapter = new CallLogListAdapter(getActivity());
        searchAdapter = new CallLogListAdapter(getActivity());

        searchEdit.addTextChangedListener(listener);
        listView.setAdapter(allAdapter);
        listView.setOnItemClickListener(listener);
        listView.setOnItemLongClickListener(listener);
        // Back handling reaches CalllogListener.interceptBack, which hides the dial pad while it
        // is shown.
        listView.setInterceptListener(listener);
        // All three adapters report to the same listener, so onPopItemClick has to handle both
        // call-log groups and contacts.
        allAdapter.setListener(listener);
        missAdapter.setListener(listener);
        searchAdapter.setListener(listener);

        if (dialerController != null) {
            dialerController.showPanel(true);
        }

        // Must run before any loadCallLogs call, because setTabMode uses calllogTab, missCallTab
        // and tabContainer, which are created here.
        initTitleBar();
        ServiceManager.getCallogService().addListener(phoneHistoryListener);

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);  //每分钟变化
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED); //设置了系统时间
        //已登录
        if (AccountState.REGED.equals(ServiceManager.getAccountService().getLoginState())) {
            loadCallLogs();
        }

        // The receiver is registered on the activity, so it has to be unregistered there in
        // onDestroyView.
        timeReceiver = new TimeChangeReceiver();
        getActivity().registerReceiver(timeReceiver, filter);

    }

    @Override
    public boolean isInitialized() {
        if (searchEdit != null && !TextUtils.isEmpty(searchEdit.getText())) {
            searchEdit.setText("");
            return true;
        }
        return false;
    }

    /**
     * setTabMode(false) restores the tab header and the clear button. The null check covers calls
     * made before initViews has set listView.
     */
    public void changeToAllCalllog() {
        if (listView == null) {
            Logger.error("CalllogHomeFragment", "changeToAllCalllog Listview is null!");
            return;
        }

        setTabMode(false);
        listView.setAdapter(allAdapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Undoes each registration made in initViews. The receiver is skipped when the fragment no
        // longer has an activity.
        dialerController.release();
        ServiceManager.getAccountService().removeLoginListener(accountListener);
        ServiceManager.getCallogService().removeListener(phoneHistoryListener);
        Activity activity = getActivity();
        if (activity != null) {
            activity.unregisterReceiver(timeReceiver);
        }
        callOutWindow = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unread phone numbers are cleared only while the fragment is visible to the user, so
        // resuming while hidden keeps them unread.
        if (isUserVisible()) {
            ServiceManager.getSettingsService().clearUnreadPhoneNumber();
        }
    }

    public void changeToMissCalllog() {
        if (listView == null) {
            Logger.error("CalllogHomeFragment", "changeToMissCalllog Listview is null!");
            return;
        }
        setTabMode(false);
        listView.setAdapter(missAdapter);
    }

    /**
     * setTabMode(true) swaps in the text header and hides the clear button. The caller in
     * onTextChanged then sets searchAdapter on the list.
     */
    public void changeToSearchCalllog() {
        if (listView == null) {
            Logger.error("CalllogHomeFragment", "changeToSearchCalllog Listview is null!");
            return;
        }
        setTabMode(true);
        listView.setAdapter(missAdapter);
    }

    /**
     * The call button dials this formatted value rather than the raw text in the field.
     */
    public String getSearchNumber() {
        return EmailUtil.formatNumber(searchEdit.getText().toString());
    }

    /**
     * setTabMode(false) runs at once and puts the tab header back. The service callback then wraps
     * each CallLogGroup in a CallLogGroupItem for the all list, and matching groups again in
     * separate items for the missed list.
     */
    private void loadCallLogs() {
        setTabMode(false);
        ServiceManager.getCallogService().getAllHistories(new BizCodeCallback<List<CallLogGroup>>() {
            @Override
            public void onSuccessGetResult(List<CallLogGroup> callLogGroups) {
                Logger.info("CalllogHomeFragment", "callLogGroups : " + callLogGroups.size());
                List<ModelHolder> allData = new ArrayList<>();
                for (CallLogGroup item : callLogGroups) {
                    CallLogGroupItem itemHolder = new CallLogGroupItem();
                    itemHolder.setCallLogGroup(item);
                    allData.add(itemHolder);
                }

                // An empty result shows the no-history text and hides the clear button, and any
                // result shows the list and the button.
                if (allData.size() == 0) {
                    noHistoryView.setVisibility(View.VISIBLE);
                    setTitleBarItemVisible(2, View.INVISIBLE);
                } else {
                    noHistoryView.setVisibility(View.GONE);
                    setTitleBarItemVisible(2, View.VISIBLE);
                }
                // The mirror list is cleared and refilled in place instead of being replaced, so
                // the deletion handler keeps iterating the same list object.
                allHistory.clear();
                allHistory.addAll(allData);
                allAdapter.setData(allData);

                List<ModelHolder> missList = new ArrayList<>();
                for (CallLogGroup item : callLogGroups) {
                    // A group counts as missed when its last call was incoming and its status is
                    // MISSED or REFUSED. For example, an incoming REFUSED last call lands in both
                    // lists, and an outgoing MISSED one only in the all list. Null groups and
                    // groups without a last call are skipped here.
                    if (item != null && item.getLastCalllog() != null &&
                            (PhoneCallStatus.MISSED.equals(item.getLastCalllog().getStatus())
                                    || PhoneCallStatus.REFUSED.equals(item.getLastCalllog().getStatus()))
                            && PhoneDirection.INCOMING.equals(item.getLastCalllog().getDirection())) {
                        CallLogGroupItem itemHolder = new CallLogGroupItem();
                        itemHolder.setCallLogGroup(item);
                        missList.add(itemHolder);
                    }
                }
                missedHistory.clear();
                missedHistory.addAll(missList);
                missAdapter.setData(missList);
            }
        });
    }

    /**
     * Inflates both title-bar variants once: tabContainer with the two tab buttons, and
     * textTitleBar for search mode. setTabMode later puts one of them into title-bar slot 3.
     */
    private void initTitleBar() {
        getTitleBarHelper().getTitleLayout().setVisibility(View.VISIBLE);

        tabContainer = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.calllog_main_tab_titlebar, null, false);
        calllogTab = (TextView) tabContainer.findViewById(R.id.calllog_tab);
        missCallTab = (TextView) tabContainer.findViewById(R.id.misscall_tab);
        calllogTab.setOnClickListener(listener);
        missCallTab.setOnClickListener(listener);
        textTitleBar = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.calllog_main_text_titlebar, null, false);
    }

    /**
     * Empty numbers are ignored. Calls go through the talk service found by its router path, and
     * nothing happens when that service is missing.
     */
    private void dialNumber(boolean isVideo, String number) {
        if (TextUtils.isEmpty(number)) {
            return;
        }
        Logger.info("CalllogHomeFragment", "call out : isVideo " + isVideo + ", num " + number);
        ITalkRouter talkRouter = (ITalkRouter) Router.getService("/yltalk/router");
        if (talkRouter != null) {
            talkRouter.dialNumber(getActivity(), number, isVideo);
        }
    }

    /**
     * Runs the contact search in a background job, wraps each contact in a ContactItem, and hands
     * the list to finish.
     */
    private void searchContacts(final String keyword) {
        JobExecutor.execute(new Job<List<ModelHolder>>("") {
            @Override
            public List<ModelHolder> run() {
                List<ModelHolder> data = new ArrayList<>();
                List<Contact> contacts = SearchManager.syncSearchPhoneContact(keyword, 0, 1000);
                if (contacts != null) {
                    for (Contact contact : contacts) {
                        ContactItem temp = new ContactItem();
                        temp.setContact(contact);
                        data.add(temp);
                    }
                }
                return data;
            }

            @Override
            public void finish(List<ModelHolder> result) {
                // Drops results when the user has typed more since this search started. For
                // example, searches for "12" and "123" can finish in either order, and only the
                // one equal to searchKeyword reaches the adapter.
                if (!searchKeyword.equals(keyword)) {
                    return;
                }
                searchAdapter.setData(result);
            }
        });
    }

    /**
     * Switches title-bar slot 3 between the search header and the tab header. In tab mode it
     * highlights the tab that isMissedTab names, labels item 2 as the clear button, and hides item
     * 1, which search mode shows.
     */
    private void setTabMode(boolean isSearchMode) {
        if (isSearchMode) {
            setTitleBarItemVisible(1, View.VISIBLE);
            setTitleBarView(3, textTitleBar);
            setTitleBarItemVisible(2, View.INVISIBLE);
        } else {
            if (isMissedTab) {
                calllogTab.setSelected(false);
                missCallTab.setSelected(true);
            } else {
                missCallTab.setSelected(false);
                calllogTab.setSelected(true);
            }
            setTitleBarView(3, tabContainer);

            setTitleBarText(2, getResources().getString(R.string.contacts_clear));
            setTitleBarBackground(2, R.drawable.nav_right_btn_text_color);
            // A new click listener is attached on every tab-mode call, but clearDialog is built
            // only once and then reused.
            setTitleBarClickListener(2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clearDialog == null) {
                        clearDialog = new AlertDialogBuilder.Builder(getActivity())
                                .setDialogType(DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN)
                                .setContent(AppContext.getString(R.string.calllog_phone_call_log_no_history_clear))
                                .setTitleVisible(false)//先隐藏title
                                .setRightBtnText(AppContext.getString(R.string.contacts_clear))
                                .setRightBtnColor(AppContext.getContext().getColor(R.color.red))
                                .setListener(new DialogListener.DialogClickAdapter() {
                                    @Override
                                    public void onRightBtnClick(String itemId) {
                                        // These callbacks only log. The lists are emptied by
                                        // onPhoneCallRecordClear when that event arrives.
                                        ServiceManager.getCallogService().clearCallRecord(new BizCodeCallback<Void>() {
                                            @Override
                                            public void onSuccessGetResult(Void aVoid) {
                                                YLogHelper.logI("CalllogHomeFragment", "onSuccessGetResult");

                                            }

                                            @Override
                                            public void onFailure(BizCodeModel result) {
                                                YLogHelper.logI("CalllogHomeFragment", "onFailure");
                                            }
                                        });
                                    }
                                })
                                .create();
                    }
                    clearDialog.show();
                }
            });

            setTitleBarItemVisible(1, View.INVISIBLE);

            tabContainer.setVisibility(View.VISIBLE);
        }

    }

    /**
     * One object serves the list, the three adapters, the tab buttons, the call button, the search
     * field, the popup menu and back handling, so all these callbacks act on the fragment's shared
     * fields.
     */
    private class CalllogListener implements InnerListView.OnPopItemClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
        CallLogListAdapter.ItemClickListener, View.OnClickListener, TextWatcher, InterceptedListView.InterceptListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View arg1, int position, long id) {
            try {
                // The item comes from whichever adapter is set, so it can be a call-log group or a
                // contact. Any exception while dialing is logged and not rethrown.
                ModelHolder holder = (ModelHolder) parent.getAdapter().getItem(position);
                dialItem(holder);
            } catch (Exception e) {
                Logger.error("CalllogHomeFragment", "onItemClick: exception=" + EmailUtil.getStackTrace(e));
            }
        }

        @Override
        public void onClick(View v) {
            // Tab clicks store the choice in isMissedTab before switching, so a later cleared
            // search returns to that tab. The call button dials the formatted search text using
            // the video-dial setting, and then clears the field, which fires onTextChanged.
            int id = v.getId();
            if (id == R.id.calllog_tab) {
                isMissedTab = false;
                missCallTab.setSelected(false);
                calllogTab.setSelected(true);
                changeToAllCalllog();
            } else if (id == R.id.misscall_tab) {
                isMissedTab = true;
                calllogTab.setSelected(false);
                missCallTab.setSelected(true);
                changeToMissCalllog();
            } else if (id == R.id.call_number) {
                boolean isVideo = ServiceManager.getSettingsService().isVideoDial();
                dialNumber(isVideo, getSearchNumber());
                searchEdit.setText("");
            }
        }

        @Override
        public void onTextChanged(CharSequence originStr, int start, int before, int count) {
            // On empty text, the restored tab is chosen by isMissedTab, but the empty view and the
            // clear button follow allHistory even on the missed tab. On non-empty text, the search
            // list, the call button and the dial pad are switched into input mode.
            String keyword = String.valueOf(originStr);
            if (TextUtils.isEmpty(keyword))  //search为空时恢复展示原有列表
            {
                if (isMissedTab) {
                    changeToMissCalllog();
                    listView.setAdapter(missAdapter);
                } else {
                    changeToAllCalllog();
                    listView.setAdapter(allAdapter);
                }
                if (allHistory.size() > 0) {
                    setTitleBarItemVisible(2, View.VISIBLE);
                    noHistoryView.setVisibility(View.INVISIBLE);
                } else {
                    setTitleBarItemVisible(2, View.INVISIBLE);
                    noHistoryView.setVisibility(View.VISIBLE);
                }
                callNumberButton.setEnabled(false);
                dialerController.onInputCleared();
            } else {
                // Must be set before searchContacts starts, because the job's finish compares its
                // keyword against this value.
                searchKeyword = keyword;
                changeToSearchCalllog();
                listView.setAdapter(searchAdapter);
                noHistoryView.setVisibility(View.INVISIBLE);
                searchContacts(keyword);
                callNumberButton.setEnabled(true);
                dialerController.onInputEntered();
            }
        }

        @Override
        public void onActionClick(ModelHolder itemHolder, View anchor) {
            // Opens the detail screen for the row, whether it is a call-log group or a contact.
            CalllogDetailActivity.start(getActivity(), itemHolder);
        }

        @Override
        public void onItemClick2(ModelHolder itemHolder, View anchor) {
            // The popup is kept in callOutWindow because onPopItemClick reads the chosen row back
            // from it and dismisses it.
            callOutWindow = CallOutPopWindow.create(itemHolder, this);
            callOutWindow.show(getFragmentManager());
        }

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            // The item comes from the adapter currently shown, not always the full history
            final ModelHolder holder = (ModelHolder) parent.getAdapter().getItem(position);
            // A new window is created for each long press. Its actions capture holder, so delete
            // and view-detail act on the row that was pressed.
            deleteWindow = new DeletePopWindow();

            deleteWindow.setOnActionListener(new DeletePopWindow.OnActionListener() {
                @Override
                public void onDelete() {
                    deleteDialog = new AlertDialogBuilder.Builder(getActivity())
                            .setDialogType(DialogType.TITLE_CONTENT_LEFT_RIGHT_BTN)
                            .setContent(AppContext.getString(R.string.calllog_phone_call_log_no_history_delete))
                            .setTitleVisible(false)//先隐藏title
                            .setRightBtnText(AppContext.getString(R.string.order_meeting_delete))
                            .setRightBtnColor(AppContext.getContext().getColor(R.color.red))
                            .setListener(new DialogListener.DialogClickAdapter() {
                                @Override
                                public void onRightBtnClick(String itemId) {
                                    // Contact rows from the search list have no call record, so
                                    // delete does nothing for them.
                                    if (!(holder instanceof CallLogGroupItem)) {
                                        return;
                                    }
                                    // The id is taken from the group's first call log, the same
                                    // log the deletion handler later matches against.
                                    int recordId = ((CallLogGroupItem) holder).getModel().getCallLogList().get(0).getRecordId();
                                    ServiceManager.getCallogService().deleteCallRecord(recordId, new BizCodeCallback<Void>() {
                                        @Override
                                        public void onSuccessGetResult(Void aVoid) {
                                            YLogHelper.logI("CalllogHomeFragment", "onSuccessGetResult");

                                        }

                                        @Override
                                        public void onFailure(BizCodeModel result) {
                                            YLogHelper.logI("CalllogHomeFragment", "onFailure");
                                        }
                                    });
                                }
                            })

                            .create();
                    deleteDialog.show();
                    deleteWindow.dismiss();
                }

                @Override
                public void onViewDetail() {
                    CalllogDetailActivity.start(getActivity(), holder);
                    deleteWindow.dismiss();
                }
            });
            deleteWindow.show(getFragmentManager());
            // Returning true consumes the long press, so no item click follows it.
            return true;
        }

        @Override
        public void onPopItemClick(BaseAdapter adapter, View view, int position, long id) {
            // Menu type 2 only closes the popup. A call-log group redials its last call as audio
            // for id 202 and as video for any other id. A contact is dialed as audio for 202 or as
            // video for 201, and an empty contact number returns without clearing the field or
            // closing the popup.
            final PopWindow.MenuItem item = (PopWindow.MenuItem) adapter.getItem(position);
            if (item.type == 2) {
                callOutWindow.dismiss();
                return;
            }
            ModelHolder itemHolder = callOutWindow.getModelHolder();
            if (itemHolder instanceof CallLogGroupItem) {
                final CallLogGroupItem calllog = (CallLogGroupItem) itemHolder;
                if (itemHolder.getModel() == null || calllog.getModel().getLastCalllog() == null) {
                    Logger.error("CalllogHomeFragment", "Invalid CalllogGroup record!'");
                    callOutWindow.dismiss();
                    return;
                }
                // For example, id 202 gives isVideo false, and 201 or any other id gives true.
                boolean isVideo = item.id != 202;
                ITalkRouter talkRouter = (ITalkRouter) Router.getService("/yltalk/router");
                if (talkRouter != null) {
                    talkRouter.dialCallLog(getActivity(), calllog.getModel().getLastCalllog(), isVideo);
                }
                // Clearing the field also leaves search mode through onTextChanged.
                searchEdit.setText("");
                callOutWindow.dismiss();
                return;
            }
            // Stays empty for rows that are neither groups nor contacts, so the 201 and 202 cases
            // below return before dialing.
            String number = "";
            if (itemHolder instanceof ContactItem) {
                final ContactItem calllog = (ContactItem) itemHolder;
                if (calllog.getModel() == null || calllog.getModel() == null) {
                    Logger.error("CalllogHomeFragment", "Invalid ContactModel record!'");
                    callOutWindow.dismiss();
                    return;
                }
                number = calllog.getModel().getInfo().getNumber();

            }
            // Only ids 201 and 202 dial. Any other id goes straight to clearing the field and
            // closing the popup.
            switch (item.id) {
                case 202:  //Audio call
                    if (TextUtils.isEmpty(number)) {
                        return;
                    }
                    dialNumber(false, number);
                    break;

                case 201:
                    if (TextUtils.isEmpty(number)) {
                        return;
                    }
                    dialNumber(true, number);
                    break;
            }
            searchEdit.setText("");
            callOutWindow.dismiss();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public boolean interceptBack() {
            // Returns true and starts hiding the pad when the dial pad is shown or still
            // animating, so back closes the pad first. Otherwise it returns false.
            boolean shown = dialerController.isPanelShown()
                    || dialerController.isAnimating();
            if (shown) {
                dialerController.hidePanel(true);
            }
            return shown;
        }

        /**
         * A call-log group redials its last call as audio through dialCallLog and clears the
         * search field. A contact is dialed as audio using its phone extension rather than the
         * number that onPopItemClick uses. Any other row leaves the number empty, so dialNumber
         * ignores it.
         */
        private void dialItem(ModelHolder holder) {
            String number = "";
            if (holder instanceof CallLogGroupItem) {
                final CallLogGroupItem calllog = (CallLogGroupItem) holder;
                if (holder.getModel() == null || calllog.getModel().getLastCalllog() == null) {
                    Logger.error("CalllogHomeFragment", "Invalid CalllogGroup record!'");
                    return;
                }
                ITalkRouter talkRouter = (ITalkRouter) Router.getService("/yltalk/router");
                if (talkRouter != null) {
                    talkRouter.dialCallLog(getActivity(), calllog.getModel().getLastCalllog(), false);
                }
                searchEdit.setText("");
                return;
            } else if (holder instanceof ContactItem) {
                final ContactItem calllog = (ContactItem) holder;
                if (calllog.getModel() == null || calllog.getModel() == null) {
                    Logger.error("CalllogHomeFragment", "Invalid ContactModel record!'");
                    return;
                }
                number = calllog.getModel().getInfo().getPhoneExtension();
            }
            dialNumber(false, number);
        }
    }


    /**
     * Reloads history when the clock or timezone is changed, so the list entries are rebuilt
     * against the new time. Minute ticks arrive through the same filter and are ignored.
     */
    private class TimeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String getAction = intent.getAction();
            switch (getAction) {
                case Intent.ACTION_TIME_CHANGED:
                case Intent.ACTION_TIMEZONE_CHANGED:
                    loadCallLogs();
                    break;
                case Intent.ACTION_TIME_TICK:
                default:
                    break;
            }
        }
    }
}
