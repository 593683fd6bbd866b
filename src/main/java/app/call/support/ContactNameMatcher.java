/*
 * Works out on a background job what name to show for the current call and whether it matched a
 * meeting, a contact or nothing. run builds a MatchResult off the main thread, and finish hands it
 * to the callback. Meeting calls are settled first from the meeting title. Other calls may have a
 * company id prefixed to the search key before the contact service looks it up. A found contact
 * gives type 1, and anything else keeps the old name with type 3.
 */
package app.call.support;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.lanvilio.base.thread.Job;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.AccountSession;
import com.lanvilio.ylservice.call.CallUtils;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.CallSession;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import com.lanvilio.base.thread.JobExecutor;

public class ContactNameMatcher {

    /**
     * searchKey keeps the key as passed in, because it is stored before any company prefix is
     * added.
     */
    public static class MatchResult {
        // 1: contact, 2: meeting, 3: no match
        public int matchType;
        public String searchKey;
        public Contact contact;
        public String displayName;

        public String getDisplayName() {
            return displayName;
        }

        public int getMatchType() {
            return matchType;
        }

        public Contact getContact() {
            return contact;
        }

        public void setContact(Contact contact) {
            this.contact = contact;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setSearchKey(String searchKey) {
            this.searchKey = searchKey;
        }

        public void setMatchType(int matchType) {
            this.matchType = matchType;
        }
    }

    public static AsyncTask matchContact(final String oldDisplayName, final String searchKey, final ResultCallback<MatchResult, Void> callback) {
        return JobExecutor.execute(
                new Job<MatchResult>("ContactNameMatch") {
                    public String matchKey;
                    public IHandlerGroup call;

                    {
                        // Copied into a field because the captured parameter is final and run may
                        // rewrite the key with a prefix.
                        matchKey = searchKey;
                    }

                    @Override
                    public void finish(MatchResult result) {
                        // A null releasable counts as still live, and a released one drops the
                        // result without calling back.
                        if (callback != null && (callback.getReleasable() == null || !callback.getReleasable().isReleased())) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public MatchResult run() {
                        // Read when the job runs, not when it is queued, and may be null.
                        call = ServiceManager.getCallService().getActiveCall();
                        MatchResult match = new MatchResult();
                        match.setSearchKey(matchKey);

                        if (call != null && call.getMeeting().isInit()) {
                            match.setMatchType(2);
                            String meetingTitle = call.getMeeting().getMeetingTitle();
                            // With the title "ABC's video conference" the index is 3, so the
                            // localized template is filled with "ABC". An index of 0 or 1 does not
                            // pass the checks below and falls through.
                            int indexMeeting = meetingTitle.indexOf("'s video conference");
                            int indexVmr = meetingTitle.indexOf("'s Cloud Meeting Room");
                            if (indexMeeting > 1) {
                                meetingTitle = AppContext.getString(R.string.calllog_default_video_meetting_title, meetingTitle.substring(0, indexMeeting));
                            } else if (indexVmr > 1) {
                                meetingTitle = AppContext.getString(R.string.calllog_default_vmr_title, meetingTitle.substring(0, indexVmr));
                            } else {
                                // The earlier display name is checked only for the video
                                // conference phrase, not for the cloud room phrase.
                                indexMeeting = oldDisplayName.indexOf("'s video conference");
                                if (indexMeeting > 1) {
                                    meetingTitle = AppContext.getString(R.string.calllog_default_video_meetting_title, oldDisplayName.substring(0, indexMeeting));
                                }
                            }
                            // An empty resolved title falls back to the earlier display name.
                            if (TextUtils.isEmpty(meetingTitle)) {
                                match.setDisplayName(oldDisplayName);
                            } else {
                                match.setDisplayName(meetingTitle);
                            }
                            return match;
                        }

                        AccountSession session = ServiceManager.getAccountService().getAccountSession();
                        CallSession callSession = null;
                        try {
                            // A null call or call object throws here, and the catch leaves
                            // callSession null so the prefix step is skipped.
                            callSession = call.getCall().getSession();
                        } catch (NullPointerException e) {
                            // no call or session available
                        }
                        if (callSession != null && session != null) {
                            String localDomain = callSession.getLocalDomain();
                            // The prefix is added only for a cross-domain call, where the local
                            // domain is non-empty, differs from the account's party domain, and
                            // the remote domain is not an IP. For example, company id "12" and key
                            // "800" give "12*800".
                            if (!TextUtils.isEmpty(localDomain) && !localDomain.equals(session.getPartyDomain())) {
                                String remoteDomain = callSession.getRemoteDomain();
                                if (!CallUtils.isIp(remoteDomain)) {
                                    String roomId = CallUtils.getCompanyId(callSession.getLocalDomain());
                                    if (!TextUtils.isEmpty(roomId)) {
                                        matchKey = roomId + "*" + matchKey;
                                    }
                                }
                            }
                        }

                        // 搜索联系人并设置显示属性
                        Contact contact = ServiceManager.getContactService().matchContactInfo(matchKey);

                        if (contact != null) {
                            // 匹配到联系人
                            match.setMatchType(1);
                            // An existing non-empty display name wins over the contact's own name.
                            match.setDisplayName(TextUtils.isEmpty(oldDisplayName) ? contact.getName().getValue() : oldDisplayName);
                            match.setContact(contact);
                            return match;
                        }

                        match.setDisplayName(oldDisplayName);
                        match.setMatchType(3);
                        return match;

                    }
                });
    }

}
