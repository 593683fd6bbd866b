/*
 * One picture-in-picture candidate: the member, the video type to show and the PipRule that chose
 * it; fillPipModels orders candidates by rule value.
 */
package app.call.pager.model;

import android.support.annotation.NonNull;

import com.lanvilio.call.view.svc.scence.PipRule;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.model.VideoSession;

public class PipItem {
    @NonNull public MeetingMemberInfo member;
    public VideoSession.VideoType videoType;
    /**
     * The constructor's rule replaces the DEFAULT initializer.
     */
    public PipRule rule = PipRule.DEFAULT;

    public PipItem(@NonNull MeetingMemberInfo member, VideoSession.VideoType videoType, PipRule rule) {
        this.member = member;
        this.videoType = videoType;
        this.rule = rule;
    }
}
