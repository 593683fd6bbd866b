package com.lanvilio.ylservice.listener;

import com.lanvilio.ylservice.call.impl.joinrecord.TeamsCallRecordEntity;
import com.lanvilio.ylservice.call.impl.phone.PhoneCallRecordEntity;

import java.util.List;

/**
 * Call log events, delivered on the main thread.
 */
public interface IPhoneHistoryListener {
    void onCallRecordLoaded();

    void onCallRecordAdded(PhoneCallRecordEntity record);

    void onCallRecordUpdated(PhoneCallRecordEntity record);

    void onGetPhoneCallRecordUnread(int num);

    void onPhoneCallRecordClear();

    void onPhoneCallRecordDeleted(List<Integer> recordIdList);

    void onTeamsCallRecordAdded(TeamsCallRecordEntity record);

    void onTeamsCallRecordClear();

    void onTeamsCallRecordDeleted(List<Integer> recordIdList);

    /**
     * The count of unread missed calls may have changed.
     */
    void missCallCountChange();
}
