/*
 * Shows the sign-in-free start screen: an auto-scrolling image pager with an indicator, buttons
 * for joining a meeting, signing in, registering and more settings, and a privacy agreement
 * checkbox with linked texts. Each of those four buttons goes through checkPolicyThen, which reads
 * the stored privacy agreement from the account service and runs the action only when it is true.
 * handleAutoJoin keeps a LaunchSkipParser from the launch intent in ObjectCodec under "extra_arg5"
 * until agreement exists, then opens join or login once and clears it. Oem values decide the page
 * count, which privacy and register controls appear, and whether the privacy and fraud dialogs
 * show.
 */
package com.lanvilio.main.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvilio.base.framework.YlStatusBarActivity;
import com.lanvilio.main.R;
import com.lanvilio.main.guide.adapter.ImageGuideViewPagerAdapter;
import com.lanvilio.main.login.activity.LoginActivity;
import com.lanvilio.main.login.activity.PolicyActivity;
import com.lanvilio.main.login.activity.RegisterActivity;
import com.lanvilio.main.login.activity.UserAgreementActivity;
import com.lanvilio.module.common.LaunchSkipParser;
import com.lanvilio.module.common.router.ITalkRouter;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.module.common.view.indicator.IndicatorView;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.PrivacyPolicyModel;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.Function;
import com.lanvilio.ylservice.utils.analytic.AnalyticsManager;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.log.Logger;
import lib.app.core.util.AppConfig;
import lib.app.core.util.ConfigManager;
import framework.common.core.util.ObjectCodec;
import app.core.base.util.ToastUtil;
import app.core.module.router.Router;
import lib.app.module.ui.dialog.PreventFraudDialog;
import lib.app.privacy.dialog.PrivacyPolicyDialog;

/**
 * 引导页
 */
public class GuideActivity extends YlStatusBarActivity implements ConfigManager.ConfigListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Key under which the static message id is looked up in AppConfig; StaticMessageCallback reads
     * it and NoticeCloseListener passes it to markAsRead when the notice is closed.
     */
    public String onceIdKey = "GuideActivityonceID";
    /**
     * A first text message with this display type is skipped once its id matches the value stored
     * under onceIdKey.
     */
    public String onceDisplayType = "ONCE";

    public ImageView moreButton;
    public TextView joinMeetingButton;
    public TextView loginButton;
    public TextView registerButton;

    public CheckBox agreeCheckBox;
    public TextView policyTextView;

    public ViewPager viewPager;
    public IndicatorView indicatorView;

    public ImageGuideViewPagerAdapter guideAdapter;

    public View privacyContainer;

    /**
     * Bound to the main looper so the auto-scroll runnable changes the ViewPager on the UI thread;
     * onDestroy empties it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Read from Oem in onCreateDelegate; a value of 0 or 1 hides the indicator and stops
     * auto-scroll before anything is posted.
     */
    public int guidePageCount;

    /**
     * 开始引导页
     *
     * @param activity 宿主
     * @param bundle   扩展数据
     */
    public static void startGuide(Activity activity, Bundle bundle) {
        // REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one; when
        // extras are passed, CLEAR_TOP is added so activities above an existing instance are
        // removed before the extras are delivered.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, GuideActivity.class);
        if (bundle != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    /**
     * 开始引导页
     *
     * @param context 上下文
     * @param bundle  扩展数据
     */
    public static void startGuideNewTask(Context context, Bundle bundle) {
        Intent intent = new Intent();
        // NEW_TASK lets a non-Activity context start the screen; unlike startGuide, passing extras
        // here does not add CLEAR_TOP.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(context, GuideActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Posts one step every 3000 ms, and each step posts the next, so one call starts an endless
     * loop until the handler is cleared.
     */
    public final void scheduleAutoScroll() {
        if (guidePageCount <= 1) {
            return;
        }
        // The runnable re-posts itself after each step. While isActivityResumed() is false it skips
        // the step and re-posts. onDestroy clears every pending post.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isActivityResumed()) {
                    scheduleAutoScroll();
                    return;
                }
                pageIndex = viewPager.getCurrentItem();
                pageIndex++;
                // The modulo wraps back to the first page: with 3 pages, current item 2 becomes 3
                // and 3 % 3 = 0.
                viewPager.setCurrentItem(pageIndex % guidePageCount);
                scheduleAutoScroll();
            }
        }, 3000);
    }

    /**
     * Runs from onCreateDelegate, onNewIntent, onRestart and after agreeing in the privacy dialog,
     * each time reading the stored agreement first.
     */
    public final void handleAutoJoin(final Intent launchIntent) {
        ServiceManager.getAccountService().getAgreePrivacyPolicy(new ResultCallback<Boolean, BizCodeModel>(getAnalyzer()) {
            @Override
            public void onSuccess(Boolean result) {
                // Without extras nothing is stored or launched, even if an earlier call left a
                // parser in ObjectCodec.
                if (launchIntent == null || launchIntent.getExtras() == null) {
                    Logger.log("GuideActivity", "autoJoin: intent=" + launchIntent);
                    return;
                }
                // The parser is stored before the agreement check so a later call, such as the one
                // after agreeing in the privacy dialog, can still act on it.
                LaunchSkipParser launchSkipParser = launchIntent.getExtras().getParcelable("launchSkipParser_key");
                if (launchSkipParser != null) {
                    // 外部带入参数
                    ObjectCodec.getInstance().put("extra_arg5", launchSkipParser);
                }
                // 判断是否已经同意隐私政策
                if (!result) {
                    Logger.log("GuideActivity", "autoJoin onSuccess: not agree");
                    return;
                }
                // Reading back from ObjectCodec rather than the local variable also picks up a
                // parser stored by an earlier call when the current intent carries none.
                LaunchSkipParser skipData = (LaunchSkipParser) ObjectCodec.getInstance().get("extra_arg5");
                if (skipData == null) {
                    Logger.log("GuideActivity", "autoJoin: skipData=" + skipData);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("launchSkipParser_key", skipData);
                // The two checks are independent, so a parser reporting both join and login starts
                // both flows, each gated again by checkPolicyThen.
                if (skipData.isJoinMeeting()) {
                    startJoinMeeting(bundle);
                }
                if (skipData.isLogin()) {
                    startLogin(bundle);
                }
                // Clearing both the intent extra and the stored parser makes the jump happen once,
                // since later calls pass getIntent() again.
                getIntent().removeExtra("launchSkipParser_key");
                ObjectCodec.getInstance().put("extra_arg5", (LaunchSkipParser) null);
            }
        });
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        // Called before super and setContentView so the opening fade applies to this activity's
        // entry.
        overridePendingTransition(R.anim.bs_alpha_open_enter, R.anim.bs_alpha_open_exit);
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.main_guide_activity);

        moreButton = (ImageView) findViewById(R.id.iv_more);
        joinMeetingButton = (TextView) findViewById(R.id.join_meeting);
        loginButton = (TextView) findViewById(R.id.login);
        registerButton = (TextView) findViewById(R.id.tv_register);

        agreeCheckBox = (CheckBox) findViewById(R.id.cb_read_agree);
        policyTextView = (TextView) findViewById(R.id.tv_agreemeent_policy);

        viewPager = (ViewPager) findViewById(R.id.view_pager);

        indicatorView = (IndicatorView) findViewById(R.id.indicator_view);

        privacyContainer = findViewById(R.id.container_privacy_and_protocols);

        // Must be set before setupViewPager and scheduleAutoScroll, which both read it.
        guidePageCount = Oem.getInstance().getGuidePageCount();

        // The adapter is attached before setupViewPager because the indicator is sized from
        // guideAdapter.getCount().
        guideAdapter = new ImageGuideViewPagerAdapter(this);
        viewPager.setAdapter(guideAdapter);

        setupViewPager();

        moreButton.setOnClickListener(buttonClickListener);
        joinMeetingButton.setOnClickListener(buttonClickListener);
        loginButton.setOnClickListener(buttonClickListener);
        registerButton.setOnClickListener(buttonClickListener);

        // When the privacy container is hidden this requests agreement as true, ahead of
        // handleAutoJoin and setupAgreementText, which read that flag.
        updatePolicyAndRegisterVisibility();

        handleAutoJoin(getIntent());

        // 给自动轮播入队
        scheduleAutoScroll();

        fetchStaticMessages();

        // 防诈骗提示
        if (Oem.getInstance().isShowPreventFraud()
                && ServiceManager.getSettingsService().getShowPreventDefraudAgain()
                && ServiceManager.getSettingsService().getShowPreventDefraud()
                && "cn".equals(ServiceManager.getSettingsService().getLocation())) {
            // Shown only when the OEM enables it, both fraud-notice settings are true and the
            // settings location is "cn".
            PreventFraudDialog dialog = new PreventFraudDialog(this);
            dialog.show();
        }

        setupAgreementText();

        // 显示隐私政策弹框
        showPrivacyPolicyDialog();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing fade replaces the default exit animation.
        overridePendingTransition(R.anim.bs_alpha_close_enter, R.anim.bs_alpha_close_exit);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
        // Persists every checkbox change; only a successful save of true registers with the ytms
        // server.
        ServiceManager.getAccountService().setAgreePrivacyPolicy(isChecked, new ResultCallback<Integer, BizCodeModel>() {
            @Override
            public void onSuccess(Integer result) {
                if (isChecked) {
                    //register to ytms server
                    ServiceManager.getYtmsService().registerYtmsServer();
                }
            }
        });
    }

    // 启动“加入会议”
    public final void startJoinMeeting(final Bundle bundle) {
        checkPolicyThen(new Function() {
            @Override
            public void doSomething(Object object) {
                ITalkRouter router = (ITalkRouter) Router.find("/yltalk/router");
                // Without a registered call module the user gets a toast instead of the join
                // screen.
                if (router == null) {
                    ToastUtil.showText(AppContext.get(), "未找到通话模块");
                    return;
                }
                router.openJoinMeeting(getActivity2(), bundle);
            }
        });
    }

    // 启动登录
    public final void startLogin(final Bundle bundle) {
        checkPolicyThen(new Function() {
            @Override
            public void doSomething(Object input) {
                // The location "international" selects the international login entry; any other
                // value, including null, uses the default one.
                String location = ServiceManager.getSettingsService().getLocation();
                if ("international".equals(location)) {
                    LoginActivity.startInternational(getActivity2(), bundle);
                } else {
                    LoginActivity.start(getActivity2(), bundle);
                }
            }
        });
    }

    public int pageIndex = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending post, ending the self-reposting auto-scroll loop.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls from onRestart and the privacy dialog see the
        // newest extras.
        setIntent(intent);
        // 跳转过来，进行自动登录
        handleAutoJoin(intent);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Re-checks the current intent on return to this screen, so a parser kept while agreement
        // was missing can be acted on once agreement is stored.
        handleAutoJoin(getIntent());
    }

    @Override
    public void onBeforeInit() {

    }

    @Override
    public void onAfterLoad() {

    }

    /**
     * 打开更多设置
     */
    public final void openMore() {
        checkPolicyThen(new Function() {
            @Override
            public void doSomething(Object object) {
                MoreActivity.start(getActivity2());
            }
        });
    }

    /**
     * 打开隐私政策
     */
    public final void openPolicy() {
        // The policy and user agreement screens are opened without checkPolicyThen, so they stay
        // readable before agreeing.
        PolicyActivity.launch(this, null);
    }

    /**
     * 打开注册
     */
    public final void openRegister() {
        checkPolicyThen(new Function() {
            @Override
            public void doSomething(Object object) {
                RegisterActivity.start(getActivity2(), null);
            }
        });
    }

    /**
     * 打开用户协议
     */
    public final void openUserAgreement() {
        UserAgreementActivity.launch(this, null);
    }

    /**
     * 检查是否已同意隐私协议，然后做对应的业务
     */
    public final void checkPolicyThen(final Function next) {
        //判断是否已经同意隐私政策
        ServiceManager.getAccountService().getAgreePrivacyPolicy(new ResultCallback<Boolean, BizCodeModel>(getAnalyzer()) {
            @Override
            public void onSuccess(Boolean result) {
                //未同意隐私政策
                if (!result) {
                    // Without agreement the action is dropped, not queued; the user has to tap
                    // again after agreeing.
                    ToastUtil.showRes(AppContext.get(), R.string.tk_agree_policy_tips);
                    return;
                }
                if (next != null) {
                    // next always receives null; the Function implementations in this class ignore
                    // their argument.
                    next.doSomething(null);
                }
            }
        });
    }

    public View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //加入会议
            if (v.getId() == R.id.join_meeting) {
                // Coop initialization and the analytics event run before the agreement check, so
                // they happen even when the join is refused.
                ServiceManager.getCoopService().initialize();
                AnalyticsManager.onEvent(GuideActivity.this, "NoLogin_Join");
                startJoinMeeting(null);
            } else if (v.getId() == R.id.login) {//登录
                AnalyticsManager.onEvent(GuideActivity.this, "SignIn_SignIn");
                startLogin(null);
            } else if (v.getId() == R.id.tv_register) {// 注册
                AnalyticsManager.onEvent(GuideActivity.this, "SignIn_SignUp");
                openRegister();
            } else if (v.getId() == R.id.iv_more) {// 更多
                AnalyticsManager.onEvent(GuideActivity.this, "NoLogin_More");
                openMore();
            }
        }
    };

    /**
     * The privacy container appears only when both getShowPolicy and getShowUserAgreement return
     * 1; any other combination hides it and stores agreement as true.
     */
    public final void updatePolicyAndRegisterVisibility() {
        // 是否显示隐私协议
        if (Oem.getInstance().getShowPolicy() == 1 && Oem.getInstance().getShowUserAgreement() == 1) {
            privacyContainer.setVisibility(View.VISIBLE);
        } else {
            privacyContainer.setVisibility(View.GONE);
            // 无需展示控件的时候，默认为已经同意隐私协议
            ServiceManager.getAccountService().setAgreePrivacyPolicy(true, null);
        }

        // 是否显示注册
        if (Oem.getInstance().getShowRegister() != 1) {
            registerButton.setVisibility(View.GONE);
            // Fresh params replace the join button's old layout rules, so it is centered in the
            // parent once the register button is gone.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            joinMeetingButton.setLayoutParams(params);
        } else {
            registerButton.setVisibility(View.VISIBLE);
        }
    }

    public final void setupAgreementText() {
        // The listener is attached only after the stored value is applied, so this initial
        // setChecked does not write the agreement back; later setChecked calls, such as from the
        // privacy dialog, do reach onCheckedChanged.
        ServiceManager.getAccountService().getAgreePrivacyPolicy(new ResultCallback<Boolean, BizCodeModel>(getAnalyzer()) {
            @Override
            public void onSuccess(Boolean result) {
                agreeCheckBox.setChecked(result);
                agreeCheckBox.setOnCheckedChangeListener(GuideActivity.this);
            }
        });

        String start = getString(R.string.guide_agree);
        // The link words are padded with spaces, and the span offsets below are computed from
        // these same padded pieces.
        String covenant = " " + getString(R.string.guide_protocol) + " ";
        String and = getString(R.string.guide_and);
        String policy = " " + getString(R.string.guide_privacy_policy) + " ";
        String all = start + covenant + and + policy;
        SpannableString spanString = new SpannableString(all);


        ClickableSpan covenantSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                openUserAgreement();
            }
        };
        UnderlineSpan covenantUnderline = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.app_primary));
            }
        };

        ClickableSpan policySpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                openPolicy();
            }
        };
        UnderlineSpan policyUnderline = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.app_primary));
            }
        };

        // Offsets come from string lengths: with start of length 7, covenant of length 7 and and
        // of length 3, the agreement span covers [7, 14) and the policy span [17, all.length()).
        spanString.setSpan(covenantSpan, start.length(), (start + covenant).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(covenantUnderline, start.length(), (start + covenant).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(policySpan, (start + covenant + and).length(), all.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(policyUnderline, (start + covenant + and).length(), all.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is needed for taps on a ClickableSpan to reach its onClick.
        policyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        policyTextView.setText(spanString);
    }


    public final void setupViewPager() {
        // With 0 or 1 pages the indicator is hidden; otherwise it is sized to the adapter's page
        // count.
        if (guidePageCount <= 1) {
            indicatorView.setVisibility(View.GONE);
        } else {
            indicatorView.setVisibility(View.VISIBLE);
            indicatorView.setNum(guideAdapter.getCount());
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator in step with both swipes and auto-scroll, since
                // setCurrentItem also triggers onPageSelected when the page changes.
                indicatorView.setSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public final void showPrivacyPolicyDialog() {
        // Any nonzero OEM value enables the dialog; a null policy model also skips it.
        boolean showPrivatePolicyDialog = Oem.getInstance().getShowPrivatePolicyDialog() != 0;
        if (!showPrivatePolicyDialog) {
            return;
        }

        PrivacyPolicyModel model = ServiceManager.getAccountService().getPrivacyPolicyModel();
        if (null == model) {
            Logger.log("GuideActivity", "initView: privacyPolicyModel is null");
            return;
        }

        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(getActivity2());
        dialog.setPolicyModel(model);
        dialog.setOnClickListener(new PrivacyPolicyDialog.OnPolicyClickListener() {
            @Override
            public void onAgree() {
                ServiceManager.getAccountService().setAgreePrivacyPolicy(true, new ResultCallback<Integer, BizCodeModel>(getAnalyzer()) {
                    @Override
                    public void onSuccess(Integer result) {
                        // Re-running handleAutoJoin after agreement lets a parser kept while
                        // agreement was missing open its target now.
                        handleAutoJoin(getIntent());
                        // Once setupAgreementText has attached the listener, this setChecked also
                        // fires onCheckedChanged, which saves the agreement again.
                        agreeCheckBox.setChecked(true);
                    }
                });
            }

            @Override
            public void onDisagree() {
                ServiceManager.getAccountService().setAgreePrivacyPolicy(false, null);
                agreeCheckBox.setChecked(false);
            }
        });
        dialog.show();
        // Marked closed right after show(), not when the user picks an option.
        ServiceManager.getAccountService().setPrivacyPolicyClosed();
    }

    //loading static messages from ytms server
    public final void fetchStaticMessages() {
        // The callback keeps the activity and AppConfig so it and its notice listeners can find
        // views and read or mark the stored message id.
        AppConfig appConfig = AppConfig.getInstance();
        ServiceManager.getYtmsService().getStaticMessageList(new StaticMessageCallback(this, appConfig));
    }

}
