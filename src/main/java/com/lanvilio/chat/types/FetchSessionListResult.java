package com.lanvilio.chat.types;

import java.util.ArrayList;

/**
 * The answer of Chat.fetchRecentSession: reason code 0 with the sessions, or the error code.
 */
public final class FetchSessionListResult {
    public final int reasonCode;
    public final ArrayList<SessionInfo> sessionList;

    public FetchSessionListResult(int reasonCode, ArrayList<SessionInfo> sessionList) {
        this.reasonCode = reasonCode;
        this.sessionList = sessionList;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public ArrayList<SessionInfo> getSessionList() {
        return sessionList;
    }
}
