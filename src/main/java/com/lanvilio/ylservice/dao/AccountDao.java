/*
 * Reads and clears saved login accounts through DBFlow's SQLite query builder, turning each stored
 * AccountPO row into an OldAccountSession for the login history list. getHistoryLoginRecord
 * selects rows of one type, newest first, copies their fields onto fresh sessions and parses the
 * account id out of the cached company JSON; deleteAccountTable removes all rows. Query and parse
 * failures are logged instead of thrown, so callers get an empty or partly filled list.
 */
package com.lanvilio.ylservice.dao;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.lanvilio.ylservice.account.bean.OldAccountSession;
import com.lanvilio.ylservice.po.AccountPO;
import com.lanvilio.ylservice.po.AccountPO_Table;

import app.log.Logger;
import app.core.common.util.EmailUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountDao {
    private static final String TAG = "AccountDao";

    public void deleteAccountTable() {
        // No where clause is given, so rows of both types are deleted together.
        SQLite.delete(AccountPO.class).execute();
    }

    /**
     * 获取历史登录记录
     *
     * @param isVcsMode true--查询type为1的登录记录，false---查询type为2的登录记录
     * @return 登录记录
     */
    public List<OldAccountSession> getHistoryLoginRecord(boolean isVcsMode) {
        // Built before the try so a failed query still returns an empty, non-null list.
        List<OldAccountSession> retList = new ArrayList<>();
        try {
            // Type 1 rows are read in VCS mode and type 2 rows otherwise; orderBy with false sorts
            // createTime descending, so the newest login comes first.
            List<AccountPO> results = SQLite.select()
                    .from(AccountPO.class)
                    .where(AccountPO_Table.type.eq(isVcsMode ? 1 : 2))
                    .orderBy(AccountPO_Table.createTime, false)
                    .queryList();
            String accountId;
            for (AccountPO accountPO : results) {
                OldAccountSession session = new OldAccountSession();
                session.setProxyAddress(accountPO.getProxyAddress());
                session.setServerAddress(accountPO.getServerAddress());
                session.setPassword(accountPO.getPassword());
                session.setName(accountPO.getName());
                session.setServerPort(accountPO.getServerPort());
                session.setProxyPort(accountPO.getProxyPort());
                // True exactly for type 1 rows, the same rows the VCS-mode filter selects.
                session.setYms(accountPO.getType() == 1);
                session.setYtmsDomain(accountPO.getYtmsDomain());
                session.setYtmsName(accountPO.getYtmsAccount());
                session.setYtmsProxyAddress(accountPO.getYtmsProxyAddress());
                session.setYtmsServerAddress(accountPO.getYtmsServerAddress());
                session.setYtmsEnterpriseId(accountPO.getYtmsEnterpriseId());
                session.setYtmsRememberEnterprise(accountPO.isYtmsRememberEnterprise());
                session.setAlgorithm(accountPO.getAlgorithm());
                session.setAccountInfoCredential(accountPO.getAccountInfoCredential());
                session.setCredential(accountPO.getCredential());
                session.setVerifySms(accountPO.isVerifySms());
                session.setSubType(accountPO.getSubType());
                session.setLoginType(accountPO.getLoginType());
                try {
                    // Expects JSON such as {"account":{"uid":42}}, which yields the id "42"; the
                    // account value is turned back into text and parsed again, so it works whether
                    // stored as a nested object or as a JSON string.
                    JSONObject jsonObject = new JSONObject(accountPO.getCacheCompanyInfo());
                    accountId = new JSONObject(jsonObject.get("account").toString()).get("uid").toString();
                    Logger.info(TAG, "getHistoryLoginRecord: name=" + accountPO.getName() + " accountId=" + accountId);
                    session.setAccountId(accountId);
                } catch (JSONException e) {
                    // Only this row's account id is skipped; the session keeps its other fields
                    // and is still added to the list.
                    Logger.error(TAG, "getHistoryLoginRecord: " + EmailUtil.getStackTraceString(e));
                }
                session.setSubjectId(accountPO.getSubjectId());
                session.setClientId(accountPO.getClientId());
                session.setCreateTime(accountPO.getCreateTime());
                retList.add(session);
            }
        } catch (Exception e) {
            // Ends the loop early; sessions already built are still returned.
            Logger.error(TAG, "getHistoryLoginRecord: " + EmailUtil.getStackTraceString(e));
        }
        return retList;
    }
}
