/*
 * Binds one meeting history entry into a list row, showing its title, formatted meeting number and
 * formatted join time, and sets the row's click listener.
 */
package com.lanvilio.schedule.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanvilio.ylschedule.R;
import com.lanvilio.ylservice.account.bean.MeetingHistoryModel;
import com.lanvilio.ylservice.model.IModel;

import lib.app.meeting.common.format.MeetingNumberFormat;
import app.common.util.DateFormatter;

public class MeetingItemHolder extends BaseViewHolder<IModel> {
    public View rootView;
    public TextView titleView;
    public TextView numberView;
    public TextView timeView;

    public MeetingItemHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        titleView = rootView.findViewById(R.id.meeting_title);
        numberView = rootView.findViewById(R.id.meeting_number_content);
        timeView = rootView.findViewById(R.id.meeting_time_content);
    }

    /**
     * The model is cast to MeetingHistoryModel, so any other IModel type throws ClassCastException
     * here. It is stored under tag_meeting so the click listener can tell which meeting was
     * tapped. A null model leaves the row unchanged.
     */
    @Override
    public void bind(IModel model,
            final View.OnClickListener joinClickListener,
            final View.OnClickListener clickListener) {
        if(model != null) {
            MeetingHistoryModel historyMeeting = (MeetingHistoryModel)model;
            rootView.setTag(R.id.tag_meeting, historyMeeting);
            rootView.setOnClickListener(clickListener);

            titleView.setText(historyMeeting.getMeetingTitle());
            numberView.setText(MeetingNumberFormat.format(historyMeeting.getMeetingNumber()));
            timeView.setText(DateFormatter.formatTime(historyMeeting.getMeetingJoinTime()));
        }
    }
}
