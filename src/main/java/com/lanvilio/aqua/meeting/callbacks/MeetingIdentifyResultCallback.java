/*
 * Bridges the native identify-result callback to a lower-camel-case hook: the final
 * OnMeetingIdentifyResultCallback forwards its three arguments to onMeetingIdentifyResultCallback,
 * which does nothing unless overridden.
 */
package com.lanvilio.aqua.meeting.callbacks;

import com.lanvilio.aqua.meeting.types.IdentifyResult;
import com.lanvilio.aqua.meeting.types.MeetingIdentifyResultCallbackClass;

public class MeetingIdentifyResultCallback extends MeetingIdentifyResultCallbackClass {
    @Override
    public final void OnMeetingIdentifyResultCallback(int res, String s, IdentifyResult identifyInfo) {
        onMeetingIdentifyResultCallback(res,s,identifyInfo);
    }
    public void onMeetingIdentifyResultCallback(int res, String meetingID, IdentifyResult identifyInfo){}
}
