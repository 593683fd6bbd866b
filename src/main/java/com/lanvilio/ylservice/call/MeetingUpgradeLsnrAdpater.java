/*
 * Lets a listener override only the upgrade callback it needs; both methods here do nothing.
 */
package com.lanvilio.ylservice.call;

import com.lanvilio.ylservice.model.BizCodeModel;

/**
 * No-op IMeetingUpgradeListener.
 */
public class MeetingUpgradeLsnrAdpater implements IMeetingUpgradeListener {
    @Override
    public void onUpgradeMeeting(int type, String meetingNum, String password) {
    }

    @Override
    public void onUpgradeFinished(int cid, int meetingId, BizCodeModel bizCodeModel) {
    }
}
