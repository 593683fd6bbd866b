/*
 * Binds a schedule list section header by setting its text from the HeaderModel; a null model
 * leaves the previous text in place.
 */
package com.lanvilio.schedule.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanvilio.ylschedule.R;

import lib.app.schedule.model.HeaderModel;

public class ScheduleHeaderHolder extends BaseViewHolder<HeaderModel> {

    public TextView headerView;

    public ScheduleHeaderHolder(View itemView) {
        super(itemView);
        headerView = itemView.findViewById(R.id.meeting_header);
    }

    @Override
    public void bind(HeaderModel data,
                     final View.OnClickListener joinClickListener,
                     final View.OnClickListener clickListener) {
        if (data != null) {
            headerView.setText(data.getHeaderText());
        }
    }
}
