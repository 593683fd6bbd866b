/*
 * Receives call log events from the engine's CallHistory observer. It converts record info and id
 * lists through ModelUtil into PhoneCallRecordEntity, TeamsCallRecordEntity and List<Integer>,
 * then calls a matching hook. Subclasses override only the hooks they need. No NoticeHelper is
 * involved here, so each hook runs directly inside the engine's callback, with no call id filter
 * and no thread change.
 */
package com.lanvilio.ylservice.call.impl.phone;

import android.support.annotation.NonNull;

import com.lanvilio.aqua.callhistory.delegates.CallHistoryObserver;
import com.lanvilio.aqua.callhistory.types.CallRecordInfo;
import com.lanvilio.aqua.callhistory.types.TeamsCallRecordInfo;
import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.ylservice.call.impl.joinrecord.TeamsCallRecordEntity;
import com.lanvilio.ylservice.utils.ModelUtil;

import java.util.List;

/**
 * The call log observer registered with CallHistory. It turns the engine's records into the
 * service's entities and hands them to the hooks below, which do nothing unless overridden.
 */
public class CallHistoryObserverWrapper extends CallHistoryObserver {

    @Override
    public void onCallRecordAdded(CallRecordInfo info) {
        // Overload resolution on the converted argument's type selects the entity hook below, not
        // this engine method.
        onCallRecordAdded(ModelUtil.convert(info));
    }

    @Override
    public void onCallRecordUpdated(CallRecordInfo info) {
        onCallRecordUpdated(ModelUtil.convert(info));
    }

    @Override
    public void onCallRecordDeleted(ListInt ids) {
        // The engine's ListInt becomes a List<Integer> of record ids before the hook runs.
        onPhoneCallRecordDeleted(ModelUtil.convert(ids));
    }

    @Override
    public void onCallRecordCleared() {
        onPhoneCallRecordClear();
    }

    @Override
    public void onCallRecordUnread(int unreadTotalCount) {
        // The unread total is passed through unchanged.
        onGetPhoneCallRecordUnread(unreadTotalCount);
    }

    @Override
    public void onTeamsCallRecordAdded(TeamsCallRecordInfo info) {
        onTeamsCallRecordAdded(ModelUtil.convert(info));
    }

    @Override
    public void onTeamsCallRecordDeleted(ListInt ids) {
        // Teams deletions use the same id conversion as phone deletions but reach their own hook.
        onTeamsCallRecordDeleted(ModelUtil.convert(ids));
    }

    @Override
    public void onTeamsCallRecordCleared() {
        onTeamsCallRecordClear();
    }

    public void onCallRecordAdded(@NonNull PhoneCallRecordEntity entity) {
    }

    public void onCallRecordUpdated(@NonNull PhoneCallRecordEntity entity) {
    }

    public void onGetPhoneCallRecordUnread(int num) {
    }

    public void onPhoneCallRecordClear() {
    }

    public void onPhoneCallRecordDeleted(@NonNull List<Integer> recordIds) {
    }

    public void onTeamsCallRecordAdded(@NonNull TeamsCallRecordEntity entity) {
    }

    public void onTeamsCallRecordClear() {
    }

    public void onTeamsCallRecordDeleted(@NonNull List<Integer> recordIds) {
    }
}
