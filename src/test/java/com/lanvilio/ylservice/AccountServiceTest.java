/*
 * Robolectric tests of AccountService log-in, sign-out and failure reports, and of a locale
 * broadcast reaching the engine's language setting. Each test registers Alice's account and then
 * waits in awaitStart for NativeInit, because the services are started on a worker thread. Results
 * come back on the main looper, so every call is followed by idling it before the assertions. The
 * shared listener records each callback as a string in heard, and tests compare the whole list, so
 * an extra or repeated callback also fails.
 */
package com.lanvilio.ylservice;

import android.content.Intent;
import android.os.Looper;

import com.lanvilio.ylservice.account.AccountService;
import com.lanvilio.ylservice.account.listener.AccountLoginListener;
import com.lanvilio.ylservice.manager.UserManager;
import com.lanvilio.ylservice.model.BizCodeModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stubs.engine.Engine;
import stubs.engine.Natives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Log-in through the app's account service (as LoginActivity calls it) against the engine stand-in;
 * the account's language follows the system's (BroadcastObserver, started with the services).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountServiceTest {

    /**
     * Callbacks in arrival order; JUnit makes a new instance for each test, so every test starts
     * with an empty list.
     */
    private final List<String> heard = new ArrayList<>();
    private final AccountLoginListener listener = new AccountLoginListener() {
        @Override
        public void onLoginSuccess() {
            heard.add("success");
        }

        @Override
        public void onLoginFailed(BizCodeModel error) {
            // The failure code is kept so the expected error can be compared exactly.
            heard.add("failed " + error.getBizCode());
        }
    };

    /** the Application's start runs NativeInit on a worker; wait until it has started the services */
    static void awaitStart() throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
        // round so steps of the start posted there can run.
        for (int i = 0; i < 500 && !NativeInit.isInited(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the SDK and the services started", NativeInit.isInited());
        // One more idle after init, so work the start posted to the main thread has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() throws InterruptedException {
        Engine.registerAccount("13800000001", "secret", "Alice");
        awaitStart();
    }

    @Test
    public void logInReachesTheEngineAndReportsTheUser() {
        AccountService account = ServiceManager.getAccountService();
        account.addLoginListener(listener);
        account.login("13800000001", "secret", null);
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one success callback.
        assertEquals("[success]", heard.toString());
        assertTrue(account.isLogined());
        assertEquals("Alice", account.getCurUserName());
        // The phone number is asserted as "1001", which differs from the log-in name.
        assertEquals("1001", account.getPhoneNumber());
        // Removing the listener keeps it from hearing later log-ins on the same service.
        account.removeLoginListener(listener);
    }

    @Test
    public void theNextAccountIsTheCurrentUserAfterASignOut() throws InterruptedException {
        Engine.registerAccount("13800000002", "secret", "Bob");
        AccountService account = ServiceManager.getAccountService();
        account.login("13800000001", "secret", null);
        shadowOf(Looper.getMainLooper()).idle();
        // Alice's user id is kept to tell later whether the current user has changed.
        String alice = UserManager.getCurrentUserId();
        account.logout(null);
        shadowOf(Looper.getMainLooper()).idle();
        account.login("13800000002", "secret", null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Bob", account.getCurUserName());
        // the contact service lets the last user's own entry go on its worker
        for (int i = 0; i < 500 && alice.equals(UserManager.getCurrentUserId()); i++) {
            // Up to 500 waits of 10 ms, until the current user id no longer equals Alice's.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotEquals(alice, UserManager.getCurrentUserId());
    }

    @Test
    public void aWrongPasswordIsReportedAsFailed() {
        AccountService account = ServiceManager.getAccountService();
        account.addLoginListener(listener);
        account.login("13800000001", "wrong", null);
        shadowOf(Looper.getMainLooper()).idle();

        // A wrong password yields exactly one failure, carrying the engine's account-or-password
        // code.
        assertEquals("[failed " + Engine.ERR_ACCOUNT_OR_PASSWORD + "]", heard.toString());
        assertFalse(account.isLogined());
        account.removeLoginListener(listener);
    }

    @Test
    public void aFailedLogInAfterASignInLeavesNoUserBehind() {
        AccountService account = ServiceManager.getAccountService();
        account.login("13800000001", "secret", null);
        shadowOf(Looper.getMainLooper()).idle();
        // A second, failing log-in while Alice is still signed in.
        account.login("13800000001", "wrong", null);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(account.isLogined());
        // No login info remains from the first sign-in.
        assertNull(account.getCurLoginInfo());
    }

    @Test
    public void aLocaleChangeReachesTheAccountLanguage() {
        // The default locale is saved and restored in finally, so later tests do not run in
        // French.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        try {
            // The app hears the change only through this broadcast; setting the default locale
            // alone would not reach it.
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
            shadowOf(Looper.getMainLooper()).idle();
            // The engine stores the two-letter language code of Locale.FRANCE.
            assertEquals("fr", Natives.settings().get("grandaccount_Language"));
        } finally {
            Locale.setDefault(before);
        }
    }
}
