/*
 * Robolectric tests that drive the launcher's guide page into the account pages, checking the
 * title each page shows and the address its web view loads. Small static helpers chain the steps:
 * agreedGuide ticks the consent box, login clicks on to the log-in page, follow builds whatever
 * activity the previous one started last, and idle drains the main looper after each click so the
 * posted work runs before any assertion. The account and settings services are reached through
 * ServiceManager, so their state carries from test to test; the @After hook signs out for that
 * reason.
 */
package com.lanvilio.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.lanvilio.main.guide.GuideActivity;
import com.lanvilio.main.login.activity.CloudEnterpriseAuthActivity;
import com.lanvilio.main.login.activity.CloudSpeedUpTestActivity;
import com.lanvilio.main.login.activity.LoginActivity;
import com.lanvilio.main.login.activity.PolicyActivity;
import com.lanvilio.main.login.activity.RegisterActivity;
import com.lanvilio.main.login.activity.SsoRegisterActivity;
import com.lanvilio.main.login.activity.UserAgreementActivity;
import com.lanvilio.ylservice.NativeInit;
import com.lanvilio.ylservice.ServiceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.AppStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account pages around the guide: sign-up, the user agreement and privacy policy, the
 * enterprise domain step, the SSO page it hands on to, and the speed-up test screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {

    /**
     * Clicks post their navigation and UI updates to the main looper, so without this drain
     * getNextStartedActivity could still be empty.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the given one started last, the way the system would. */
    static Activity follow(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so each call to follow takes one
        // start and a second call needs a second start.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        // The class is loaded from the intent's component name, so only explicit intents can be
        // followed this way.
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and visible, so its views are
        // attached and clickable when the test touches them.
        Activity activity = Robolectric.buildActivity(cls, next).setup().get();
        idle();
        return activity;
    }

    /** The guide page from the launcher, with the privacy policy agreed. */
    static GuideActivity agreedGuide() throws Exception {
        GuideActivity guide = (GuideActivity) AppStart.open("", "");
        // A click toggles the box, and the guide's log-in and register buttons only act once it is
        // ticked.
        guide.agreeCheckBox.performClick();
        idle();
        return guide;
    }

    /** The log-in page, from the guide's log-in button. */
    static LoginActivity login() throws Exception {
        GuideActivity guide = agreedGuide();
        guide.loginButton.performClick();
        idle();
        return (LoginActivity) follow(guide);
    }

    @After
    public void signOut() {
        // If a test left an account signed in, it is logged out with no callback, and idle lets
        // the logout's posted work finish before the next test.
        if (ServiceManager.getAccountService().isLogined()) {
            ServiceManager.getAccountService().logout(null);
            idle();
        }
    }

    static String loaded(Activity web) {
        // The cast means only pages that extend WebViewActivity can be passed; the register,
        // agreement, policy and SSO pages all are.
        return shadowOf(((com.lanvilio.module.common.web.WebViewActivity) web).getWebView()).getLastLoadedUrl();
    }

    @Test
    public void signUpOpensTheRegisterPage() throws Exception {
        GuideActivity guide = agreedGuide();
        guide.registerButton.performClick();
        idle();
        RegisterActivity register = (RegisterActivity) follow(guide);
        // The failure message lists every text collected plus the title, so a mismatch shows what
        // the page displayed instead.
        assertTrue(AppStart.texts(register).toString() + " " + register.getTitle(), AppStart.texts(register).contains(register.getString(R.string.main_guide_register)));
        // Only the https scheme and the path fragment are checked, so the host and query string
        // are free to vary.
        assertTrue(loaded(register), loaded(register).startsWith("https://") && loaded(register).contains("/mobile-register?"));
    }

    @Test
    public void agreementLinksOpenTheirPagesBeforeConsent() throws Exception {
        GuideActivity guide = (GuideActivity) AppStart.open("", "");
        Spanned text = (Spanned) guide.policyTextView.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two links are expected and are read by position: the user agreement first, then
        // the privacy policy.
        assertEquals(2, links.length);

        // The consent box is never ticked in this test, so the links must open their pages before
        // consent is given.
        links[0].onClick(guide.policyTextView);
        idle();
        UserAgreementActivity agreement = (UserAgreementActivity) follow(guide);
        assertTrue(AppStart.texts(agreement).toString() + " " + agreement.getTitle(), AppStart.texts(agreement).contains(agreement.getString(R.string.login_user_agreement)));
        // The expected address comes from the H5 service itself, so the test holds whatever
        // address that service is set to.
        assertEquals(ServiceManager.getH5Service().getMobileUserAgreement(), loaded(agreement));

        links[1].onClick(guide.policyTextView);
        idle();
        PolicyActivity policy = (PolicyActivity) follow(guide);
        assertTrue(AppStart.texts(policy).toString() + " " + policy.getTitle(), AppStart.texts(policy).contains(policy.getString(R.string.guide_privacy_policy)));
        assertEquals(ServiceManager.getH5Service().getMobilePrivacyPolicy(), loaded(policy));
    }

    @Test
    public void ssoPageLoadsTheGatewayAddress() throws Exception {
        GuideActivity guide = agreedGuide();
        // launch is static and starts the SSO page from the given activity, which is why
        // follow(guide) finds it.
        SsoRegisterActivity.launch(guide, "https://sso.example.test/authorize?state=1");
        SsoRegisterActivity sso = (SsoRegisterActivity) follow(guide);
        assertEquals("https://sso.example.test/authorize?state=1", loaded(sso));
    }

    @Test
    public void enterpriseDomainIsStoredAndOpensTheSsoPage() throws Exception {
        LoginActivity login = login();
        login.findViewById(R.id.tv_enterprise_login).performClick();
        idle();
        CloudEnterpriseAuthActivity auth = (CloudEnterpriseAuthActivity) follow(login);
        String suffix = auth.afterDomainText.getText().toString();
        // The suffix shown after the domain field begins with a dot; the stored domain is the
        // typed name with this suffix appended.
        assertTrue(suffix, suffix.startsWith("."));

        // The spaces around the name are trimmed: " acme " is stored as "acme" followed by the
        // suffix.
        auth.domainEdit.setText(" acme ");
        assertTrue(auth.nextStepButton.isEnabled());
        auth.nextStepButton.performClick();
        idle();

        assertEquals("acme" + suffix, ServiceManager.getSettingsService().getInputPartyDomainOrNumber());
        // the stand-in's gateway is an OAuth one, so the SSO page opens, at the domain's address
        SsoRegisterActivity sso = (SsoRegisterActivity) follow(auth);
        // The SSO address carries the full domain in its "domain" query parameter.
        assertEquals("acme" + suffix, Uri.parse(loaded(sso)).getQueryParameter("domain"));
    }

    @Test
    public void speedUpTestSwitchSetsTheGmFlag() throws Exception {
        LoginActivity login = login();
        login.findViewById(R.id.tv_speed_up_test).performClick();
        idle();
        CloudSpeedUpTestActivity test = (CloudSpeedUpTestActivity) follow(login);
        // The flag's current value is read rather than assumed, so the test holds whichever state
        // an earlier test left behind.
        boolean before = NativeInit.getSupportGm();
        assertEquals(before, test.supportGmSwitch.isChecked());

        test.supportGmSwitch.performClick();
        idle();
        // One click flips the switch, and the switch writes straight through to the native flag.
        assertEquals(!before, NativeInit.getSupportGm());
    }
}
