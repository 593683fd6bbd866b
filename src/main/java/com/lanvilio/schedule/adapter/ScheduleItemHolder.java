/*
 * Binds one scheduled meeting into a list row. The row shows the title, meeting number and room
 * names, badges for seminar, recurring and live meetings, start and end times with a highlighted
 * time-zone suffix, and a join button. bind fills the row directly, then refreshDetailInfoView
 * loads the item's detail info in a Job. In its finish step it shows and wires the join button
 * when the current user is organizer or presenter, or when ScheduleUtils.canJoin allows it. The
 * item is tagged on both the row and the join button for the click listeners.
 */
package com.lanvilio.schedule.adapter;

import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.vc.sdk.ScheduleDetailInfo;
import com.vc.sdk.ScheduleItem;
import com.vc.sdk.ScheduleItemProfile;
import com.vc.sdk.ScheduleMemberInfo;
import com.vc.sdk.ScheduleMemberRole;
import com.vc.sdk.ScheduleRecurrenceType;
import com.vc.sdk.ScheduleSimpleInfo;
import com.lanvilio.base.thread.Job;
import com.lanvilio.ylschedule.R;
import com.lanvilio.ylservice.ServiceManager;

import app.common.base.AppContext;
import com.lanvilio.base.thread.JobExecutor;
import lib.app.meeting.common.format.MeetingNumberFormat;
import lib.app.schedule.util.ScheduleUtils;

import java.util.ArrayList;

public class ScheduleItemHolder extends BaseViewHolder<ScheduleItem> {
    public View rootView;
    public TextView joinButton;
    public TextView titleView;
    public TextView subTitleView;
    public TextView subSubTitleView;
    //是否是研讨会
    public TextView webinarView;
    //是否是周期性会议
    public TextView recurringView;
    //是否是直播会议
    public TextView liveView;
    public TextView startTimeView;
    public TextView endTimeView;

    public ScheduleItemHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        joinButton = rootView.findViewById(R.id.btn_join);
        titleView = rootView.findViewById(R.id.title);
        subTitleView = rootView.findViewById(R.id.sub_title);
        subSubTitleView = rootView.findViewById(R.id.sub_sub_title);
        webinarView = rootView.findViewById(R.id.tv_webinar);
        recurringView = rootView.findViewById(R.id.tv_recurring);
        liveView = rootView.findViewById(R.id.tv_live);
        startTimeView = rootView.findViewById(R.id.tv_start_time);
        endTimeView = rootView.findViewById(R.id.tv_end_time);
    }

    /**
     * True when any participant with the organizer or presenter role has an identifier equal to
     * the logged-in account's uid; a null participant list gives false.
     */
    public boolean isOrganizerOrPresenter(@NonNull ScheduleDetailInfo detailInfo) {
        String uid = ServiceManager.getAccountService().getCurLoginInfo().getSubject().getUid();
        ArrayList<ScheduleMemberInfo> memberInfoList = detailInfo.getParticipant();
        if(memberInfoList == null) {
            return false;
        }
        for (ScheduleMemberInfo memberInfo : memberInfoList) {
            if (ScheduleMemberRole.ORGANIZER.equals(memberInfo.getRole()) || ScheduleMemberRole.PRESENTER.equals(memberInfo.getRole())) {
                if (memberInfo.getIdentifier().equals(uid)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Detail info is read in the job's run step and applied in finish, which returns early if the
     * item, the info or the button is null. Organizers and presenters get the button even when
     * canJoin is false. When neither holds, the button is only disabled, so its visibility, tag
     * and listener stay as the view had them, which matters for recycled rows.
     */
    public final void refreshDetailInfoView(final ScheduleItem item, final View.OnClickListener joinClickListener) {
        JobExecutor.execute(new Job<ScheduleDetailInfo>("refreshDetailInfoView") {
            @Override
            public ScheduleDetailInfo run() {
                if (item == null) {
                    return null;
                }
                return item.getDetailInfo();
            }

            @Override
            public void finish(ScheduleDetailInfo detailInfo) {
                if (item == null || detailInfo == null || joinButton == null) {
                    return;
                }
                if (isOrganizerOrPresenter(detailInfo)) {
                    joinButton.setTag(item);

                    joinButton.setVisibility(View.VISIBLE);
                    joinButton.setEnabled(true);
                    joinButton.setOnClickListener(joinClickListener);
                } else if (ScheduleUtils.canJoin(item)) {
                    joinButton.setTag(item);

                    joinButton.setVisibility(View.VISIBLE);
                    joinButton.setEnabled(true);
                    joinButton.setOnClickListener(joinClickListener);
                } else {
                    joinButton.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void bind(ScheduleItem scheduleItem,
                     final View.OnClickListener joinClickListener,
                     final View.OnClickListener clickListener) {
        if(scheduleItem != null) {
            ScheduleSimpleInfo simpleInfo = scheduleItem.getSimpleInfo();
            // An empty subject leaves the title text as it was.
            if(!TextUtils.isEmpty(simpleInfo.getSubject())) {
                titleView.setText(simpleInfo.getSubject());
            }
            if(!TextUtils.isEmpty(simpleInfo.getConferenceNo())) {
                subTitleView.setVisibility(View.VISIBLE);
                subTitleView.setText(AppContext.formatString(
                        R.string.schedule_item_id,
                        MeetingNumberFormat.format(simpleInfo.getConferenceNo())));
            } else {
                subTitleView.setVisibility(View.GONE);
            }
            // The room line shows only if the joined names are non-empty, so rooms whose names
            // join to an empty string still hide it.
            if(simpleInfo.getRooms()!=null && simpleInfo.getRooms().size()>0){
                subSubTitleView.setVisibility(View.VISIBLE);
                String roomNames = ScheduleUtils.joinRoomNames(simpleInfo.getRooms(), false);
                if(TextUtils.isEmpty(roomNames)) {
                    subSubTitleView.setVisibility(View.GONE);
                } else {
                    subSubTitleView.setText(AppContext.formatString(R.string.schedule_item_meeting, roomNames));
                }
            }else{
                subSubTitleView.setVisibility(View.GONE);
            }
            webinarView.setVisibility(ScheduleItemProfile.SEMINAR.equals(simpleInfo.getProfile()) ? View.VISIBLE : View.GONE);
            // Only INVALID and NORMAL count as non-recurring; every other recurrence type shows
            // the badge.
            if(ScheduleRecurrenceType.INVALID.equals(simpleInfo.getRecurrenceType())
                    || ScheduleRecurrenceType.NORMAL.equals(simpleInfo.getRecurrenceType())) {
                recurringView.setVisibility(View.GONE);
            } else {
                recurringView.setVisibility(View.VISIBLE);
            }
            if(ScheduleUtils.isActive(scheduleItem)){
                startTimeView.setTextColor(AppContext.getResources().getColor(R.color.text_primary));
            } else {
                startTimeView.setTextColor(AppContext.getResources().getColor(R.color.text_gray));
            }

            // Runs after the row's direct fields are set; the join button state is applied later,
            // in the job's finish step.
            refreshDetailInfoView(scheduleItem, joinClickListener);

            if(simpleInfo.getIsRtmp()) {
                liveView.setVisibility(View.VISIBLE);
            } else {
                liveView.setVisibility(View.GONE);
            }
            startTimeView.setText(ScheduleUtils.formatDateTime(scheduleItem.getStartDate()));
            String endDate = ScheduleUtils.formatDateTime(scheduleItem.getEndDate());
            String end = endDate + ScheduleUtils.getTimeZoneSuffix(scheduleItem);
            SpannableString suffix = new SpannableString(end);
            ForegroundColorSpan timeZoneColorSpan = new ForegroundColorSpan(
                    AppContext.getResources().getColor(R.color.text_yellow));

            // The span covers only the appended time-zone suffix. For example, with a 5-character
            // end text and a 6-character suffix, characters 5 to 11 turn yellow; an empty suffix
            // gives a zero-length span.
            suffix.setSpan(timeZoneColorSpan, endDate.length(), end.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            endTimeView.setText(suffix);
            // tag_1 holds the item so clickListener can find which schedule was tapped.
            rootView.setTag(R.id.tag_1, scheduleItem);

            rootView.setOnClickListener(clickListener);
        }
    }
}
