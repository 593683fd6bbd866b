/*
 * Header row of the meeting history list: it finds its header TextView and writes the model's head
 * text into it. Both click listeners go unused here.
 */
package com.lanvilio.schedule.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanvilio.ylschedule.R;
import com.lanvilio.ylservice.account.bean.MeetingModelAndHead;

/**
 * Section header of the meeting history: the date its records were joined on.
 */
public class MeetingHeadHold extends BaseViewHolder<MeetingModelAndHead> {
    public TextView headerView;

    public MeetingHeadHold(View itemView) {
        super(itemView);
        headerView = itemView.findViewById(R.id.meeting_header);
    }

    @Override
    public void bind(MeetingModelAndHead data, View.OnClickListener joinClickListener, View.OnClickListener clickListener) {
        // On null data the text is left as it was, so a reused row keeps its old header.
        if (data != null) {
            headerView.setText(data.getHead());
        }
    }
}
