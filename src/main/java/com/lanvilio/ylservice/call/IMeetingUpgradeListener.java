package com.lanvilio.ylservice.call;

import com.lanvilio.ylservice.model.BizCodeModel;

/**
 * Turning a point to point call into a meeting.
 */
public interface IMeetingUpgradeListener {
    /**
     * The peer asks to go on in the meeting meetingNum.
     */
    void onUpgradeMeeting(int type, String meetingNum, String password);

    void onUpgradeFinished(int cid, int meetingId, BizCodeModel bizCodeModel);
}
