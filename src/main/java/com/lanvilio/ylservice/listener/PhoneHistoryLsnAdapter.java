/*
 * Empty bodies for all ten IPhoneHistoryListener events, so a listener class extends this and
 * overrides only the events it reacts to; any event not overridden is dropped.
 */
package com.lanvilio.ylservice.listener;

import com.lanvilio.ylservice.call.impl.joinrecord.TeamsCallRecordEntity;
import com.lanvilio.ylservice.call.impl.phone.PhoneCallRecordEntity;

import java.util.List;

/**
 * IPhoneHistoryListener with every event ignored; override the ones needed.
 */
public class PhoneHistoryLsnAdapter implements IPhoneHistoryListener {
    @Override
    public void onCallRecordLoaded() {
    }

    @Override
    public void onCallRecordAdded(PhoneCallRecordEntity record) {
    }

    @Override
    public void onCallRecordUpdated(PhoneCallRecordEntity record) {
    }

    @Override
    public void onGetPhoneCallRecordUnread(int num) {
    }

    @Override
    public void onPhoneCallRecordClear() {
    }

    /**
     * Phone and Teams deletions arrive through separate callbacks, each with a list of record ids;
     * overriding one does not cover the other.
     */
    @Override
    public void onPhoneCallRecordDeleted(List<Integer> recordIdList) {
    }

    @Override
    public void onTeamsCallRecordAdded(TeamsCallRecordEntity record) {
    }

    @Override
    public void onTeamsCallRecordClear() {
    }

    @Override
    public void onTeamsCallRecordDeleted(List<Integer> recordIdList) {
    }

    @Override
    public void missCallCountChange() {
    }
}
