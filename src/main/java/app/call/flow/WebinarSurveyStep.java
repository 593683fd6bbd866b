/*
 * When a meeting ends, this step can open a webinar survey page. It opens the page only when the
 * finish data has the user's own member info, the meeting type is WEBINAR, the role is AUDIENCE
 * and the survey link is not empty. Every path, including a null param, ends by calling the base
 * execute with the same param.
 */
package app.call.flow;

import android.text.TextUtils;

import com.lanvilio.call.WebinarSurveyActivity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFinishEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInfoDatum;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingTypes;

import app.common.base.AppContext;
import app.log.Logger;

public class WebinarSurveyStep extends FlowStep<MeetingFinishEntity, Void> {


    @Override
    public Void execute(MeetingFinishEntity param) {
        if (null == param) {
            return super.execute(param);
        }
        MeetingMemberInfo selfInfo = param.getSelfMemberInfo();
        MeetingInfoDatum meetingInfo = param.getMeetingInfoDatum();
        if (null != selfInfo) {
            // 观众身份、网络研讨会情况下才显示调研链接
            if (MeetingTypes.WEBINAR.equals(meetingInfo.getMeetingType()) && MeetingMemberRole.AUDIENCE.equals(selfInfo.getRole())) {
                String link = meetingInfo.getWebinarSurveyLink();
                Logger.e("CallUiController", "WebinarSurveyStep execute: webinarSurveyLink=" + link);
                // An empty or null link skips the survey but still continues the flow.
                if (TextUtils.isEmpty(link)) {
                    return super.execute(param);
                }
                WebinarSurveyActivity.startWebinarSurvey(AppContext.getContext(), link);
                return super.execute(param);
            }
        }
        return super.execute(param);
    }
}
