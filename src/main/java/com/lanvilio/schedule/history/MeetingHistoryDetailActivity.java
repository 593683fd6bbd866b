/*
 * Receives one history entry from a caller and shows it, with an action to rejoin it. start packs
 * the model into the launching intent as a serializable extra. onCreateDelegate reads it back,
 * closes the screen when it is missing, fills the text views and wires the join button to
 * joinAgain. joinAgain launches the call by meeting number.
 */
package com.lanvilio.schedule.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylschedule.R;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.MeetingHistoryModel;
import com.lanvilio.ylservice.model.IModel;

import app.common.util.DateFormatter;
import app.core.call.CallLauncher;
import lib.app.meeting.common.format.MeetingNumberFormat;

/**
 * One meeting of the history: its subject, number, and when it was joined and left, with a button
 * that joins it again.
 */
public class MeetingHistoryDetailActivity extends YlTitleBarActivity {
    /**
     * Key under which start stores the model and onCreateDelegate reads it back; both must use the
     * same key.
     */
    private static final String EXTRA_MEETING = "extra_meeting";

    public MeetingHistoryModel meeting;

    public static void start(Activity activity, IModel model) {
        // A null activity or any IModel that is not a MeetingHistoryModel makes this return
        // without starting anything, so callers may pass any model.
        if (activity == null || !(model instanceof MeetingHistoryModel)) {
            return;
        }
        Intent intent = new Intent(activity, MeetingHistoryDetailActivity.class);
        intent.putExtra(EXTRA_MEETING, (MeetingHistoryModel) model);
        activity.startActivity(intent);
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.schedule_history_detail_activity);
        setTitle(R.string.schedule_history_title);
        meeting = (MeetingHistoryModel) getIntent().getSerializableExtra(EXTRA_MEETING);
        // Without the extra there is nothing to show, so the screen closes before any view is
        // touched; returning here also keeps meeting non-null for joinAgain.
        if (meeting == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.meeting_title)).setText(meeting.getMeetingTitle());
        ((TextView) findViewById(R.id.meeting_number_content)).setText(MeetingNumberFormat.format(meeting.getMeetingNumber()));
        ((TextView) findViewById(R.id.meeting_time_content)).setText(DateFormatter.formatDateTime(this, meeting.getMeetingJoinTime()));
        TextView leaveView = findViewById(R.id.meeting_leave_time_content);
        // A leave time of zero or less is shown as empty text instead of being formatted as a
        // date.
        leaveView.setText(meeting.getMeetingLeaveTime() > 0 ? DateFormatter.formatDateTime(this, meeting.getMeetingLeaveTime()) : "");
        findViewById(R.id.btn_join).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinAgain();
            }
        });
    }

    /**
     * Joins by the meeting's number, with the camera as the meeting settings say.
     */
    public final void joinAgain() {
        // With no meeting number there is nothing to dial, so the click does nothing.
        if (TextUtils.isEmpty(meeting.getMeetingNumber())) {
            return;
        }
        // The camera and microphone start as the default settings say each time, not as they were
        // in the earlier call.
        CallLauncher.launchMeeting(this, meeting.getMeetingNumber(), ServiceManager.getSettingsService().isDefaultOpenCamera(),
                ServiceManager.getSettingsService().isDefaultOpenMic());
    }
}
