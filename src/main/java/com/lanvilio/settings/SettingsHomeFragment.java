/*
 * Builds the settings home screen, with an account header, menu rows that open other settings
 * screens, and enterprise and resource rows whose content depends on the account. initViews binds
 * the views, attaches one shared click listener, registers login, config and contact listeners,
 * and applies the first visibility pass from Oem flags in updateMenuVisibility. Each onResume and
 * each listener callback re-runs refreshAccountInfo or refreshEnterpriseUi, and these can override
 * the resource and enterprise row visibility set earlier. refreshAccountInfo ends by calling
 * refreshEnterpriseUi, which always ends with adjustForSsoLogin, so the SSO adjustments are
 * applied last.
 */
package com.lanvilio.settings;

import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.ylservice.NativeInit;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.LoginType;
import com.lanvilio.ylservice.account.bean.SubAccountModel;
import com.lanvilio.ylservice.account.listener.AccountConfigListener;
import com.lanvilio.ylservice.account.listener.AccountLoginListener;
import com.lanvilio.ylservice.listener.ContactLsnrAdapter;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.utils.analytic.AnalyticsManager;
import com.lanvilio.ylsettings.R;

import app.common.base.AppContext;
import app.log.Logger;
import lib.app.core.util.AppConfig;
import app.core.base.util.ToastUtil;
import lib.common.base.dialog.ConfirmDialog;
import app.talk.common.ui.util.ImageLoader;
import lib.app.meeting.common.format.MeetingNumberFormat;
import lib.shared.common.app.utils.StatusBarHelper;

/**
 * Registered with ARouter under this path, so other modules can obtain the fragment by path string
 * rather than by class reference.
 */
@Route(path = "/ylsettings_home/app/setting")
public class SettingsHomeFragment extends YlCompatFragment {

    /**
     * All view fields are assigned in initViews and stay null until it runs, so the refresh
     * methods must not be called before that.
     */
    public CircleImageView avatarView;
    public LinearLayout nameLayout;
    public TextView nameText;
    public TextView extensionText;
    public TextView subTitleText;
    public ViewGroup basicSetting;
    public ViewGroup meetingSetting;
    public ViewGroup aboutSetting;
    public ViewGroup feedbackSetting;
    public ViewGroup developSetting;
    public ViewGroup myResourceSetting;
    public ViewGroup enterpriseSetting;
    public ViewGroup personalInfoSetting;
    public ViewGroup helpCenterSetting;
    /**
     * Label switched in refreshEnterpriseUi between the enterprise-resource and my-resource
     * strings, matching the URL the click handler picks.
     */
    public TextView resourceText;
    /**
     * Gray for enterprise users, green when offering enterprise creation, and hidden entirely for
     * SSO logins by adjustForSsoLogin.
     */
    public AppCompatImageView enterpriseArrow;
    public TextView enterpriseText;
    /**
     * Badge showing paid or free under the by-user sales pattern, otherwise enterprise or
     * personal, styled in refreshEnterpriseUi.
     */
    public TextView accountTypeText;
    /**
     * Created lazily on first use and then reused, so repeated taps do not stack dialogs.
     */
    public ConfirmDialog createEnterpriseDialog;

    /**
     * One listener serves every clickable row and dispatches on the view id; the header, name,
     * info area and personal-info row all lead to the same personal info screen.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.setting_basic) {
                SettingsGeneralActivity.launch(getActivity());

            } else if (id == R.id.setting_meeting) {
                SettingsMeetingActivity.launch(getActivity());

            } else if (id == R.id.setting_feedback) {
                AnalyticsManager.onEvent(getContext(), "Setting_Feedback");
                SettingsFeedbackActivity.launch(getActivity());

            } else if (id == R.id.setting_about) {
                AnalyticsManager.onEvent(getContext(), "Setting_About");
                SettingsAboutActivity.launch(getActivity());

            } else if (id == R.id.setting_develop) {
                SettingsDevelopActivity.launch(getActivity());

            } else if (id == R.id.setting_enterprise) {
                // The login check comes first, so a logged-out user gets a toast and neither the
                // enterprise switcher nor the create dialog opens.
                AnalyticsManager.onEvent(getContext(), "Setting_MyProfile_Switch");
                if (!ServiceManager.getAccountService().isLogined()) {
                    ToastUtil.show(AppContext.getContext(), R.string.settings_not_log_error);
                    return;
                }
                if (ServiceManager.getAccountService().isEnterpriseUser()) {
                    if (ServiceManager.getAccountService().isLogined()) {
                        ChangeEnterpriseActivity.launch(getActivity(), null);
                    } else {
                        ToastUtil.show(AppContext.getContext(), R.string.tk_notice_account_unreged);
                    }
                } else {
                    // Non-enterprise users are offered enterprise creation instead of the
                    // switcher.
                    showCreateEnterpriseDialog();
                }

            } else if (id == R.id.setting_my_resource) {
                AnalyticsManager.onEvent(getContext(), "Setting_Resouerces");
                if (!ServiceManager.getAccountService().isLogined()) {
                    ToastUtil.show(AppContext.getContext(), R.string.settings_not_log_error);
                    return;
                }
                if (ServiceManager.getAccountService().isEnterpriseUser()) {
                    // The token is appended with '&', so the base URL from the H5 service must
                    // already carry a query part for it to form a valid parameter; enterprise and
                    // personal users get different base URLs and titles.
                    String path = ServiceManager.getH5Service().getMobileEnterpriseResources() + "&token=" + ServiceManager.getAccountService().getToken();
                    MyResourceActivity.launch(getActivity(),getResources().getString(R.string.settings_enterprise_resource),path);
                } else {
                    String path = ServiceManager.getH5Service().getMobileMyResources() + "&token=" + ServiceManager.getAccountService().getToken();
                    MyResourceActivity.launch(getActivity(), getResources().getString(R.string.settings_my_resource), path);
                }

            } else if (id == R.id.setting_help_center){
                AnalyticsManager.onEvent(getContext(), "Setting_Feedback_HelpCenter");
                SettingsHelpCenterActivity.launch(getActivity(),null);

            } else if (id == R.id.setting_personal_info || id == R.id.header || id == R.id.ll_name || id == R.id.info) {
                AnalyticsManager.onEvent(getContext(), "Setting_MyProfile");
                PersonalInfoActivity.launch(getActivity());
            }
        }
    };

    /**
     * Both a fresh login and a user-info change redo the whole header and, through
     * refreshAccountInfo, the enterprise section.
     */
    public AccountLoginListener loginListener = new AccountLoginListener() {
        @Override
        public void onLoginSuccess() {
            reloadAccountInfo();
        }

        @Override
        public void onUserInfoChange() {
            reloadAccountInfo();
        }
    };

    /**
     * An enterprise config change refreshes only the badge, resource and enterprise rows, not the
     * header texts.
     */
    public AccountConfigListener configListener = new AccountConfigListener() {
        @Override
        public void onEnterpriseConfigChange() {
            reloadEnterpriseInfo();
        }
    };

    /**
     * Fires when the current user's own contact entry changes, for example a new avatar, so the
     * header is redrawn.
     */
    public ContactLsnrAdapter contactListener = new ContactLsnrAdapter() {
        @Override
        public void onMyInfoChange(Contact info) {
            reloadAccountInfo();
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.settings_home_fragment;
    }

    /**
     * Views must be found before listeners are attached and before updateMenuVisibility, which
     * writes to several of these fields; the info view is only wired for clicks and not kept in a
     * field.
     */
    @Override
    public void initViews(View parent) {
        avatarView = (CircleImageView) findView(R.id.header);
        nameLayout = (LinearLayout) findView(R.id.ll_name);
        nameText = (TextView) findView(R.id.name);
        extensionText = (TextView) findView(R.id.tv_extension);
        subTitleText = (TextView) findView(R.id.sub_title);
        basicSetting = (ViewGroup) findView(R.id.setting_basic);
        meetingSetting = (ViewGroup) findView(R.id.setting_meeting);
        aboutSetting = (ViewGroup) findView(R.id.setting_about);
        feedbackSetting = (ViewGroup) findView(R.id.setting_feedback);
        developSetting = (ViewGroup) findView(R.id.setting_develop);
        myResourceSetting = (ViewGroup) findView(R.id.setting_my_resource);
        enterpriseSetting = (ViewGroup) findView(R.id.setting_enterprise);
        personalInfoSetting = (ViewGroup) findView(R.id.setting_personal_info);
        helpCenterSetting = (ViewGroup) findView(R.id.setting_help_center);
        resourceText = (TextView) findView(R.id.tv_resource);
        enterpriseArrow = (AppCompatImageView) findView(R.id.enterprise_arrow);
        enterpriseText = (TextView) findView(R.id.enterprise_text);
        accountTypeText = (TextView) findView(R.id.account_type);
        View statusBar = findView(R.id.status_bar);

        avatarView.setOnClickListener(clickListener);
        nameLayout.setOnClickListener(clickListener);
        basicSetting.setOnClickListener(clickListener);
        meetingSetting.setOnClickListener(clickListener);
        aboutSetting.setOnClickListener(clickListener);
        feedbackSetting.setOnClickListener(clickListener);
        developSetting.setOnClickListener(clickListener);
        myResourceSetting.setOnClickListener(clickListener);
        enterpriseSetting.setOnClickListener(clickListener);
        personalInfoSetting.setOnClickListener(clickListener);
        helpCenterSetting.setOnClickListener(clickListener);
        findView(R.id.info).setOnClickListener(clickListener);

        // Registered here and removed in onDestroy; each add has a matching remove there.
        ServiceManager.getAccountService().addLoginListener(loginListener);
        ServiceManager.getAccountService().addConfigListener(configListener);
        ServiceManager.getContactService().addContactListener(contactListener);

        StatusBarHelper.adapt(statusBar, getContext());//状态栏适配

        // First visibility pass from Oem flags only; onResume later refines the resource and
        // enterprise rows from the account state.
        updateMenuVisibility();
    }

    /**
     * An Oem flag shows its row only when it equals exactly 1; any other value hides it.
     */
    public final void updateMenuVisibility() {
        boolean hasShowEnterprise = Oem.getInstance().getShowChangeEnterprise() == 1;
        enterpriseSetting.setVisibility(hasShowEnterprise ? View.VISIBLE : View.GONE);

        if (Oem.getInstance().getShowFeedback() == 1) {
            feedbackSetting.setVisibility(View.VISIBLE);
        } else {
            feedbackSetting.setVisibility(View.GONE);
        }

        // Calling equals on the literal keeps a null location from throwing; a null location
        // counts as non-international, so the Oem flag decides.
        if (!"international".equals(ServiceManager.getSettingsService().getLocation())) {

            if (Oem.getInstance().getShowEnterpriseResource() == 1) {
                myResourceSetting.setVisibility(View.VISIBLE);
            } else {
                myResourceSetting.setVisibility(View.GONE);

            }
        } else {
            myResourceSetting.setVisibility(View.GONE);
        }

        //帐号类型显示控制
        if (Oem.getInstance().getShowAccountType() == 1) {
            accountTypeText.setVisibility(View.VISIBLE);
        } else {
            accountTypeText.setVisibility(View.GONE);
        }

    }



    /**
     * Listeners are removed only when NativeInit reports it is initialized, and that state is
     * logged first; otherwise the service calls are skipped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("SettingsHomeFragment","NativeInit.isInited():"+NativeInit.isInited());
        if (NativeInit.isInited()) {
            ServiceManager.getAccountService().removeLoginListener(loginListener);
            ServiceManager.getAccountService().removeConfigListener(configListener);
            ServiceManager.getContactService().removeContactListener(contactListener);
        }
    }

    /**
     * Both refreshes run on every resume, so changes made in screens opened from here show up on
     * return.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshEnterpriseUi();
        refreshAccountInfo();
    }


    /**
     * With no current login, the avatar, name and subtitle keep whatever they last showed, but the
     * extension, developer row and enterprise section are still updated.
     */
    public final void refreshAccountInfo() {
        SubAccountModel account = ServiceManager.getAccountService().getCurLoginInfo();
        if (account != null) {
            Contact me = ServiceManager.getContactService().getMyInfo();
            ImageLoader.display(avatarView, me);
            nameText.setText(account.getSubject().getName());
            String accout = account.getAccount().getPrinciple();
            // The account principle is reformatted as a meeting number; TextUtils.isEmpty below
            // treats both null and "" as empty and clears the subtitle.
            accout = MeetingNumberFormat.format(accout);
            if (TextUtils.isEmpty(accout)) {
                subTitleText.setText("");
            } else {
                subTitleText.setText(getString(R.string.setting_cloud_account, accout));
            }
        }
        String extension = ServiceManager.getAccountService().getPhoneNumber();
        // The extension line shows only when the Oem phone feature is on and the service returns a
        // non-empty number; either condition failing hides it.
        if (Oem.getInstance().isEnablePhone() && !TextUtils.isEmpty(extension)) {
            extensionText.setVisibility(View.VISIBLE);
            extensionText.setText(getString(R.string.setting_extension_number, extension));
        } else {
            extensionText.setVisibility(View.GONE);
        }


        // The developer row depends on the DEVELOP switch in AppConfig, not on the account.
        if (AppConfig.getInstance().isEnabled("DEVELOP")) {
            developSetting.setVisibility(View.VISIBLE);
        } else {
            developSetting.setVisibility(View.GONE);
        }

        refreshEnterpriseUi();
    }


    /**
     * Works in two independent steps: first the badge text and style, chosen by sales pattern and
     * then by paid or enterprise status, and then the resource and enterprise rows, chosen by
     * enterprise membership. Example: a non-enterprise user with the Oem resource flag at 1 but
     * isUnableEnterpriseThirdParty false gets the resource row hidden.
     */
    public final void refreshEnterpriseUi() {
        if (ServiceManager.getAccountService().isByUserSalesPattern()) {
            if (ServiceManager.getAccountService().isPayUser()) {
                accountTypeText.setText(R.string.settings_user_type_payment);
                accountTypeText.setTextColor(getResources().getColor(R.color.colorPrimary));
                accountTypeText.setBackground(getResources().getDrawable(R.drawable.bs_radius_left_white_bg));
            } else {
                accountTypeText.setText(R.string.settings_user_type_free);
                accountTypeText.setTextColor(getResources().getColor(R.color.text_gray));
                accountTypeText.setBackground(getResources().getDrawable(R.drawable.bs_radius_left_gray_bg));
            }
        } else {
            if (ServiceManager.getAccountService().isEnterpriseUser()) {
                accountTypeText.setText(R.string.settings_type_enterprise);
                accountTypeText.setTextColor(getResources().getColor(R.color.colorPrimary));
                accountTypeText.setBackground(getResources().getDrawable(R.drawable.bs_radius_left_white_bg));
            } else {
                accountTypeText.setText(R.string.settings_type_person);
                accountTypeText.setTextColor(getResources().getColor(R.color.text_gray));
                accountTypeText.setBackground(getResources().getDrawable(R.drawable.bs_radius_left_gray_bg));
            }
        }

        if (ServiceManager.getAccountService().isEnterpriseUser()) {
            if (Oem.getInstance().getShowEnterpriseResource() == 1){
                myResourceSetting.setVisibility(View.VISIBLE);
                resourceText.setText(R.string.settings_enterprise_resource);
            } else {
                myResourceSetting.setVisibility(View.GONE);
            }

            // For enterprise users the enterprise row visibility is re-derived from the Oem flag
            // and shows the current party name in gray with a gray arrow.
            enterpriseSetting.setVisibility(Oem.getInstance().getShowChangeEnterprise() == 1 ? View.VISIBLE : View.GONE);
            enterpriseText.setText(ServiceManager.getAccountService().getCurPartyName());
            enterpriseText.setTextColor(getResources().getColor(R.color.text_gray));
            enterpriseArrow.setImageResource(R.drawable.arrow_right_gray);
        } else {
            // In this branch the enterprise row is never made visible; it is only hidden when
            // creation is disabled, so otherwise it keeps the visibility set earlier.
            boolean showEnterpriseResource = ServiceManager.getAccountService().isUnableEnterpriseThirdParty();
            if (Oem.getInstance().getShowEnterpriseResource() == 1 && showEnterpriseResource) {
                myResourceSetting.setVisibility(View.VISIBLE);
                resourceText.setText(R.string.settings_my_resource);
            } else {
                myResourceSetting.setVisibility(View.GONE);

            }

            if (Oem.getInstance().getShowCreateEnterprice() == 1) {
                enterpriseText.setText(R.string.setting_create_enterprise_title);
                enterpriseText.setTextColor(getResources().getColor(R.color.colorPrimary));
                enterpriseArrow.setImageResource(R.drawable.arrow_right_green);
            } else {
                enterpriseSetting.setVisibility(View.GONE);
            }
        }
        // Runs last so the SSO changes override the arrow and clickability set above.
        adjustForSsoLogin();
    }

    //sso 用户不可切换企业，隐藏企业入口箭头
    public final void adjustForSsoLogin(){
        // For SSO logins the arrow is hidden, the row stops taking clicks, and the text is aligned
        // to the parent's right edge to fill the gap. The cast requires enterpriseText to sit in a
        // RelativeLayout, and nothing here restores these changes for other login types.
        if (LoginType.SSO.equals(ServiceManager.getAccountService().getLoginType())) {
            enterpriseArrow.setVisibility(View.GONE);
            enterpriseSetting.setClickable(false);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) enterpriseText.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            enterpriseText.setLayoutParams(layoutParams);
        }
    }


    /**
     * Listener callbacks go through these wrappers, which only delegate to the public refresh
     * methods.
     */
    private void reloadAccountInfo() {
        refreshAccountInfo();
    }

    private void reloadEnterpriseInfo() {
        refreshEnterpriseUi();
    }


    /**
     * The dialog is bound to the activity that existed at first creation. It is shown only if not
     * already visible, its confirm listener is set after show, and confirming opens enterprise
     * creation with the current token.
     */
    public void showCreateEnterpriseDialog(){
        if (createEnterpriseDialog == null) {
            createEnterpriseDialog = new ConfirmDialog(getActivity());
        }
        if (!createEnterpriseDialog.isShowing()) {
            createEnterpriseDialog.show();
            createEnterpriseDialog.setOnClickListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    CreateEnterpriseActivity.launch(getActivity(), ServiceManager.getAccountService().getToken());

                }
            });
        }
    }
}
