package com.lanvilio.ylservice;

import android.content.ContentValues;
import android.os.Looper;

import com.lanvilio.ylservice.account.AccountService;
import com.lanvilio.ylservice.account.bean.OldAccountSession;
import com.lanvilio.ylservice.dao.AccountDao;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.engine.Natives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account table (AccountDao over the DBFlow stand-in's SQLite file) keeps its rows until the
 * app starts again; that start reads them back and hands them to the engine's account history.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTableRestartTest {

    @Test
    public void storedAccountsAreReadBackAtTheNextStart() throws Exception {
        AccountServiceTest.awaitStart();
        AccountDao dao = new AccountDao();
        assertTrue(dao.getHistoryLoginRecord(true).isEmpty());
        // a log-in record of the app's former account table, in the file the start opened
        ContentValues row = new ContentValues();
        row.put("name", "13800000001");
        row.put("password", "enc-secret");
        row.put("type", 1);
        row.put("createTime", 1700000000000L);
        row.put("serverAddress", "meet.example.test");
        row.put("cacheCompanyInfo", "{\"account\":{\"uid\":\"uid-1\"}}");
        FlowManager.getDatabase().insert("AccountPO", null, row);

        List<OldAccountSession> stored = dao.getHistoryLoginRecord(true);
        assertEquals(1, stored.size());
        assertEquals("uid-1", stored.get(0).getAccountId());

        // the app starts again on the same files: the store is opened, the account service initialises
        FlowManager.init(RuntimeEnvironment.getApplication());
        new AccountService().initialize();
        shadowOf(Looper.getMainLooper()).idle();

        Object history = Natives.settings().get("grandaccount_AccountHistory");
        List<Long> params = Natives.structs(((Natives.Embedded) history).ptr);
        assertEquals(1, params.size());
        assertEquals("13800000001", Natives.string(params.get(0), "username"));
        assertEquals("uid-1", Natives.string(params.get(0), "accountId"));
        // once the engine holds them, the old table is emptied
        assertTrue(dao.getHistoryLoginRecord(true).isEmpty());
    }
}
