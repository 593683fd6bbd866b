/*
 * Feeds the app the inputs that come from outside: a pushed incoming call and a WeChat
 * authorization answer. The shared helpers open each screen from the intent the previous one
 * started, and they search view trees for a WebView. The push test checks the order of starts:
 * push screen, launcher, home page, ringing screen. The WeChat tests call the bind page's WebView
 * client directly with log-in addresses. They check either a sign-in that finishes the page, or an
 * error dialog that must come back after back dismissed it. Any account still signed in is logged
 * out after each test.
 */
package com.lanvilio.vc;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lanvilio.call.ForegroundService;
import com.lanvilio.call.PhoneCallActivity;
import com.lanvilio.main.MainActivity;
import com.lanvilio.main.StartActivity;
import com.lanvilio.main.guide.GuideActivity;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.vc.android.PushIncomingActivity;
import com.lanvilio.vc.mobile.WechatBindActivity;
import com.lanvilio.vc.mobile.wxapi.WXEntryActivity;
import com.lanvilio.ylservice.ServiceManager;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import start.AppStart;
import stubs.engine.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the system hands the app from outside: a pushed incoming call, through the push screen and
 * the launcher to the call service and its ringing screen; WeChat's sign-in answer, exchanged for the bind page, whose
 * log-in address signs in and opens the home page, or shows why it could not, each time it fails.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAndWechatTest {

    /**
     * Runs whatever is due on the main looper at the current clock, without moving the clock
     * forward.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the given one started last, the way the system would. */
    static Activity follow(Activity from) throws Exception {
        // getNextStartedActivity consumes the intent it returns, so repeated calls walk through
        // successive starts in order.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        // The class comes from the intent's component; a class that is not an Activity makes
        // asSubclass throw.
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, resume and visible before it is
        // returned.
        Activity activity = Robolectric.buildActivity(cls, next).setup().get();
        idle();
        return activity;
    }

    @After
    public void signOut() {
        // Logs out only when signed in, so tests that never signed in skip this; the idle lets the
        // logout's posted work finish before the next test.
        if (ServiceManager.getAccountService().isLogined()) {
            ServiceManager.getAccountService().logout(null);
            idle();
        }
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * match, or null when nothing in the tree is of that type.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pushedCallOpensTheRingingScreen() throws Exception {
        Engine.registerAccount("alice", "sealed", "Alice");
        ServiceManager.getAccountService().login("alice", "sealed", null);
        idle();
        // The returned id is put into the deep link below so the push screen names this very call.
        String callId = Engine.pushCall("Bob", "8001");
        // what the system hands to bindService: the call's foreground service
        Application app = RuntimeEnvironment.getApplication();
        // Binding to ForegroundService would otherwise reach no real service, so the binder
        // returned by a freshly set-up instance is registered as what bindService hands back.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ForegroundService.class),
                Robolectric.setupService(ForegroundService.class).onBind(null));
        Intent push = new Intent(RuntimeEnvironment.getApplication(), PushIncomingActivity.class)
                .setData(Uri.parse("ymeeting://app/incoming?callId=" + callId + "&state=0"));
        Activity pushScreen = Robolectric.buildActivity(PushIncomingActivity.class, push).setup().get();
        idle();
        // The push screen hands off and closes itself at once; what it started is followed next.
        assertTrue(pushScreen.isFinishing());

        Activity start = follow(pushScreen);
        assertEquals(StartActivity.class, start.getClass());
        idle();
        // Order matters: the application started the home page first, and only the following start
        // is the ringing screen.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Intent ringing = shadowOf(app).getNextStartedActivity();
        assertEquals(PhoneCallActivity.class.getName(), ringing.getComponent().getClassName());
        // the ringing picture pulses for ever: frames run only as the clock moves
        ShadowChoreographer.setPaused(true);
        PhoneCallActivity screen = Robolectric.buildActivity(PhoneCallActivity.class, ringing).setup().get();
        // The failure message lists the screen's texts, so a missing caller name shows what was
        // shown instead.
        assertTrue(AppStart.texts(screen).toString(), String.join(" ", AppStart.texts(screen)).contains("Bob"));
    }

    @Test
    public void wechatAuthOpensTheBindPageWhichSignsIn() throws Exception {
        Engine.registerAccount("alice", "sealed", "Alice");
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        idle();
        // A successful authorization answer carrying code "auth-code" and state "login", delivered
        // as WeChat would.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-code";
        resp.state = "login";
        entry.onResp(resp);
        idle();
        assertTrue(entry.isFinishing());

        WechatBindActivity bind = (WechatBindActivity) follow(entry);
        WebView web = find(bind.getWindow().getDecorView(), WebView.class);
        // the page binds the WeChat user whom the auth code names
        Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl());
        // The code "auth-code" comes back in the page address as "wechat-auth-code".
        assertEquals("wechat-auth-code", page.getQueryParameter("thirdPartyId"));
        assertEquals("wechat", page.getQueryParameter("type"));
        // No real navigation happens: onPageStarted is invoked directly with an address under the
        // intercept base, carrying the registered credential "sealed".
        shadowOf(web).getWebViewClient().onPageStarted(web,
                Oem.getInstance().getInterceptUrlAddress() + "/login?username=alice&encryptedCredential=sealed", null);
        idle();

        assertTrue(ServiceManager.getAccountService().isLogined());
        assertTrue(bind.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theBindPageShowsAFailedSignInAgainAfterBackClosedTheFirst() throws Exception {
        // The credential "wrong" differs from the registered "sealed", so each attempt fails.
        Engine.registerAccount("alice", "sealed", "Alice");
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        idle();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-code";
        resp.state = "login";
        entry.onResp(resp);
        idle();
        WechatBindActivity bind = (WechatBindActivity) follow(entry);
        WebView web = find(bind.getWindow().getDecorView(), WebView.class);
        String wrong = Oem.getInstance().getInterceptUrlAddress() + "/login?username=alice&encryptedCredential=wrong";

        shadowOf(web).getWebViewClient().onPageStarted(web, wrong, null);
        idle();
        assertTrue(bind.errorDialog.isAdded());
        // Back is expected to dismiss the dialog rather than close the page, since the page is
        // used again below.
        bind.onBackPressed();
        idle();
        assertFalse(bind.errorDialog.isAdded());

        // The same failing address again must bring the dialog back after back removed it; this is
        // what the test guards.
        shadowOf(web).getWebViewClient().onPageStarted(web, wrong, null);
        idle();
        assertTrue(bind.errorDialog.isAdded());
    }
}
