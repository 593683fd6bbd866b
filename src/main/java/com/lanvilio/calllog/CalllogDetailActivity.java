/*
 * Shows one call log entry's details and calls its number back. start packs the name, the number
 * and, for a call log group, the group itself into the intent. onCreateDelegate reads them back to
 * fill the header and the list, and onClick dials the stored number through the router service.
 */
package com.lanvilio.calllog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.module.common.router.ITalkRouter;
import com.lanvilio.ylcalllog.R;
import com.lanvilio.ylservice.model.CallLog;
import com.lanvilio.ylservice.model.CallLogGroup;
import com.lanvilio.ylservice.model.Contact;

import app.calllog.CallLogAdapter;
import app.calllog.dialer.model.CallLogGroupItem;
import app.calllog.dialer.model.ContactItem;
import app.calllog.dialer.model.ModelHolder;
import app.core.module.router.Router;

import java.util.ArrayList;
import java.util.List;

/**
 * Details of one call log row: the name and number, every call of the group by date, and buttons
 * to call the number back by video or audio. A contact from the search shows its name and number
 * only.
 */
public class CalllogDetailActivity extends YlTitleBarActivity implements View.OnClickListener {
    private static final String EXTRA_GROUP = "extra_group";
    private static final String EXTRA_NAME = "extra_name";
    private static final String EXTRA_NUMBER = "extra_number";

    public TextView nameView;
    public TextView numberView;
    public ListView listView;
    public CallLogAdapter adapter;
    public String number;

    /**
     * Returns without starting anything when the activity, the holder or its model is null.
     */
    public static void start(Activity activity, ModelHolder holder) {
        if (activity == null || holder == null || holder.getModel() == null) {
            return;
        }
        Intent intent = new Intent(activity, CalllogDetailActivity.class);
        if (holder instanceof CallLogGroupItem) {
            CallLogGroup group = ((CallLogGroupItem) holder).getModel();
            // Name and number come from the group's last call; with no last call only the group is
            // passed and the header stays empty.
            CallLog last = group.getLastCalllog();
            intent.putExtra(EXTRA_GROUP, group);
            if (last != null) {
                intent.putExtra(EXTRA_NAME, last.getDisplayName());
                intent.putExtra(EXTRA_NUMBER, last.getNumber());
            }
        } else if (holder instanceof ContactItem) {
            Contact contact = ((ContactItem) holder).getModel();
            intent.putExtra(EXTRA_NAME, contact.getInfo().getName());
            intent.putExtra(EXTRA_NUMBER, contact.getInfo().getNumber());
        }
        // A holder of any other type reaches here with no extras, so the screen shows no number
        // and both call buttons do nothing.
        activity.startActivity(intent);
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.calllog_detail_activity);
        setTitle(R.string.calllog_detail_title);
        nameView = findViewById(R.id.name);
        numberView = findViewById(R.id.number);
        listView = findViewById(R.id.list);
        findViewById(R.id.video_call).setOnClickListener(this);
        findViewById(R.id.audio_call).setOnClickListener(this);

        String name = getIntent().getStringExtra(EXTRA_NAME);
        number = getIntent().getStringExtra(EXTRA_NUMBER);
        // An empty name falls back to the number; for example, a caller with no display name shows
        // the number on both lines.
        nameView.setText(TextUtils.isEmpty(name) ? number : name);
        numberView.setText(number);

        adapter = new CallLogAdapter();
        listView.setAdapter(adapter);
        // The group is read back as a Serializable; a missing group or a missing call list gives
        // an empty list rather than leaving the adapter unset.
        CallLogGroup group = (CallLogGroup) getIntent().getSerializableExtra(EXTRA_GROUP);
        if (group != null && group.getCallLogList() != null) {
            adapter.setCallLogs(new ArrayList<>(group.getCallLogList()));
        } else {
            adapter.setCallLogs(new ArrayList<CallLog>());
        }
    }

    @Override
    public void onClick(View v) {
        // Without a number, neither button does anything.
        if (TextUtils.isEmpty(number)) {
            return;
        }
        // The router service is looked up on each tap, and a missing service ends the tap
        // silently.
        ITalkRouter talkRouter = (ITalkRouter) Router.getService("/yltalk/router");
        if (talkRouter == null) {
            return;
        }
        if (v.getId() == R.id.video_call) {
            // The last argument is true for the video button and false for the audio button.
            talkRouter.dialNumber(this, number, true);
        } else if (v.getId() == R.id.audio_call) {
            talkRouter.dialNumber(this, number, false);
        }
    }
}
