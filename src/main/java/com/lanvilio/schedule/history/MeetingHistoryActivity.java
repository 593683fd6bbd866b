/*
 * Meeting history screen. It reuses the schedule tab's layout, hides the order button and swaps in
 * the history empty text, then loadHistory fetches the join records once on create. Records are
 * sorted newest join first, copied field by field into MeetingHistoryModel items and handed to a
 * MeetingHistoryAdapter.
 */
package com.lanvilio.schedule.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.view.pinnedheaderlistview.PinnedHeaderListView;
import com.lanvilio.ylschedule.R;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.MeetingHistoryModel;
import com.lanvilio.ylservice.call.impl.base.BizCodeCallback;
import com.lanvilio.ylservice.call.impl.joinrecord.MeetingRecordEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.IModel;

import app.log.Logger;
import app.schedule.adapter.MeetingHistoryAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The meetings this account joined, newest first, one section a day; a tap shows one meeting.
 */
public class MeetingHistoryActivity extends YlTitleBarActivity {
    private static final String TAG = "MeetingHistoryActivity";

    public PinnedHeaderListView listView;
    public TextView emptyView;
    public MeetingHistoryAdapter adapter;

    public static void start(Activity activity) {
        // A null activity is ignored and nothing starts.
        if (activity != null) {
            activity.startActivity(new Intent(activity, MeetingHistoryActivity.class));
        }
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.schedule_home_fragment);
        setTitle(R.string.schedule_history_title);
        listView = findViewById(R.id.list);
        emptyView = findViewById(R.id.no_schedule);
        // The shared layout's no_schedule text is replaced with the history wording.
        emptyView.setText(R.string.schedule_history_empty);
        findViewById(R.id.btn_order).setVisibility(View.GONE);
        adapter = new MeetingHistoryAdapter(this);
        listView.setAdapter(adapter);
        loadHistory();
    }

    public final void loadHistory() {
        ServiceManager.getJoinHistoryService().getMeetingHistory(new BizCodeCallback<List<MeetingRecordEntity>>() {
            @Override
            public void onSuccessGetResult(List<MeetingRecordEntity> records) {
                // Sorted as a copy; comparing b to a puts the latest first, so join times 100 and
                // 200 come out as 200, 100.
                List<MeetingRecordEntity> sorted = new ArrayList<>(records);
                // The adapter makes one section per run of equal dates.
                Collections.sort(sorted, new Comparator<MeetingRecordEntity>() {
                    @Override
                    public int compare(MeetingRecordEntity a, MeetingRecordEntity b) {
                        return Long.compare(b.getJoinTime(), a.getJoinTime());
                    }
                });
                // The adapter takes IModel items, so each record becomes a MeetingHistoryModel
                // with its title, number, password, and join and leave times.
                List<IModel> models = new ArrayList<>();
                for (MeetingRecordEntity record : sorted) {
                    MeetingHistoryModel model = new MeetingHistoryModel();
                    model.setMeetingTitle(record.getTitle());
                    model.setMeetingNumber(record.getMeetingNumber());
                    model.setPassword(record.getPassword());
                    model.setMeetingJoinTime(record.getJoinTime());
                    model.setMeetingLeaveTime(record.getLeaveTime());
                    models.add(model);
                }
                adapter.setMeetingList(models);
                // The empty text shows only when the service returned no records.
                emptyView.setVisibility(models.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(BizCodeModel result) {
                Logger.error(TAG, "loadHistory: " + result);
                // On failure the empty text shows whatever the list holds, and the adapter's rows
                // are not cleared.
                emptyView.setVisibility(View.VISIBLE);
            }
        });
    }
}
