package com.lanvilio.chat.types;

import java.util.ArrayList;

/**
 * The answer of Chat.fetchGroupNotifyList: reason code 0 with the notices, or the error code.
 */
public final class FetchGroupNotifyListResult {
    public final int reasonCode;
    public final ArrayList<GroupNotifyInfo> notifyList;

    public FetchGroupNotifyListResult(int reasonCode, ArrayList<GroupNotifyInfo> notifyList) {
        this.reasonCode = reasonCode;
        this.notifyList = notifyList;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public ArrayList<GroupNotifyInfo> getNotifyList() {
        return notifyList;
    }
}
