/*
 * Renders an audience-list row by reusing the participant row layout, with the role text and the
 * share, record and camera icons hidden. When the row is the viewer's own and the viewer is an
 * audience member, it also fills a description line from the meeting's audience settings and
 * counts. Other rows hide that line. The name, avatar, audio icon and feedback icon are then set
 * through the inherited helpers.
 */
package app.member.list;

import android.support.annotation.NonNull;
import android.view.View;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.AudienceSettingEntity;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.call.support.AvatarLoader;

public class AudienceMemberItem extends ParticipantMemberItem {

    @Override
    public void initViews() {
        // The parent's lookups must run first, because the views hidden below are fields that it
        // assigns.
        super.initViews();
        roleView.setVisibility(View.GONE);
        shareIcon.setVisibility(View.GONE);
        recordIcon.setVisibility(View.GONE);
        cameraIcon.setVisibility(View.GONE);
    }

    @Override
    public void showMember(@NonNull Member model) {
        rollCallIcon.setVisibility(Boolean.TRUE.equals(model.getRollCalling()) ? View.VISIBLE : View.GONE);
        // Appends the localized "me" label in parentheses when the row is the viewer's own.
        String displayName = model.getDisplayName() + (model.isSelf() ? ("(" + AppContext.getString(R.string.me) + ")") : "");

        if (model.isSelf() && model.isAudience()) {
            audienceDescView.setVisibility(View.VISIBLE);
            IMeetingHandler meetingHandler = ServiceManager.getActiveCall().getMeeting();
            AudienceSettingEntity settingEntity = meetingHandler.getAudienceSetting();
            boolean allowViewPanelist = settingEntity.isAllowViewPanelist();
            boolean allowViewParticipantCount = settingEntity.isAllowViewParticipantCount();
            int participantNum = meetingHandler.getInteractiveUserCount();
            int realAudienceNum = meetingHandler.getParticipantCountInfo().getAudienceCount();
            // One less than the audience count the meeting reports, so a reported count of 5 shows
            // as 4 in the text.
            int audienceNum = realAudienceNum - 1;

            // The two settings pick one of four outcomes: the audience count only, no line at all,
            // participant and audience counts, or a fixed message when neither is allowed.
            if (allowViewPanelist && allowViewParticipantCount) {
                audienceDescView.setText(AppContext.formatString(R.string.tk_audience_num_toast, audienceNum));
                audienceDescView.setVisibility(View.VISIBLE);
            } else if (!allowViewParticipantCount && allowViewPanelist) {
                audienceDescView.setVisibility(View.GONE);
            } else if (allowViewParticipantCount && !allowViewPanelist) {
                audienceDescView.setText(AppContext.formatString(R.string.tk_audience_participant_num_toast, participantNum, audienceNum));
                audienceDescView.setVisibility(View.VISIBLE);
            } else {
                audienceDescView.setText(AppContext.getString(R.string.tk_audience_unread_toast));
                audienceDescView.setVisibility(View.VISIBLE);
            }
        } else {
            audienceDescView.setVisibility(View.GONE);
        }

        nameView.setText(displayName);
        AvatarLoader.loadAvatar(avatarView, model);

        showAudioState(model);
        showRoleIcon(model);
    }
}
