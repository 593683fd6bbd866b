/*
 * Turns the native-backed call-history observer into a Java listener with lower-case hooks. Each
 * final On* override passes its argument unchanged to the matching on* method, and every on*
 * method does nothing by default, so a subclass overrides only the events it needs. The overrides
 * are final and never call super, so the base class's JNI dispatch for these events is not reached
 * through this class.
 */
package com.lanvilio.aqua.callhistory.delegates;

import com.lanvilio.aqua.callhistory.types.CallRecordInfo;
import com.lanvilio.aqua.callhistory.types.TeamsCallRecordInfo;
import com.lanvilio.aqua.common.types.ListInt;

public class CallHistoryObserver extends com.lanvilio.aqua.callhistory.types.CallHistoryObserver {
    public void onCallRecordLoaded() {}

    public void onCallRecordAdded(CallRecordInfo aInfo) {}

    public void onCallRecordUpdated(CallRecordInfo info) {}

    /**
     * Receives the same ListInt reference that OnCallRecordDeleted was given, with no copy made in
     * between.
     */
    public void onCallRecordDeleted(ListInt aIds) {}

    public void onCallRecordCleared() {}

    public void onCallRecordUnread(int aUnreadTotalCount) {}

    public void onTeamsCallRecordAdded(TeamsCallRecordInfo aInfo) {}

    public void onTeamsCallRecordDeleted(ListInt aDeletedIds) {}

    public void onTeamsCallRecordCleared() {}

    /**
     * Final, so a subclass cannot replace the forwarding and must react through the on* hooks
     * instead.
     */
    @Override
    public final void OnCallRecordAdded(CallRecordInfo aInfo) {
        onCallRecordAdded(aInfo);
    }

    @Override
    public final void OnCallRecordCleared() {
        onCallRecordCleared();
    }

    @Override
    public final void OnCallRecordDeleted(ListInt aIds) {
        onCallRecordDeleted(aIds);
    }

    @Override
    public final void OnCallRecordLoaded() {
        onCallRecordLoaded();
    }

    @Override
    public final void OnCallRecordUnread(int aUnreadTotalCount) {
        onCallRecordUnread(aUnreadTotalCount);
    }

    @Override
    public final void OnCallRecordUpdated(CallRecordInfo info) {
        onCallRecordUpdated(info);
    }

    @Override
    public final void OnTeamsCallRecordAdded(TeamsCallRecordInfo aInfo) {
        onTeamsCallRecordAdded(aInfo);
    }

    @Override
    public final void OnTeamsCallRecordCleared() {
        onTeamsCallRecordCleared();
    }

    @Override
    public final void OnTeamsCallRecordDeleted(ListInt aIds) {
        onTeamsCallRecordDeleted(aIds);
    }
}
