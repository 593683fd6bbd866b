/*
 * Schedule tab. loadSchedules asks the schedule service for meetings from local midnight today to
 * 30 days later, sorts them by start time and gives them to a ScheduleAdapter, showing the empty
 * text when none come back. A click on a meeting joins it through joinMeeting; a long click opens
 * ScheduleDetailActivity. Title bar item 2 opens the meeting history, btn_order opens
 * ScheduleOrderActivity in add mode, and btn_meet_now launches MeetingNowActivity. The schedule
 * listener, added in initViews and removed in onDestroyView, reloads the whole list on any change.
 */
package com.lanvilio.schedule;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vc.sdk.ScheduleItem;
import com.lanvilio.base.framework.YlTitleBarFragment;
import com.lanvilio.base.view.pinnedheaderlistview.PinnedHeaderListView;
import com.lanvilio.call.MeetingNowActivity;
import com.lanvilio.schedule.history.MeetingHistoryActivity;
import com.lanvilio.schedule.order.ScheduleOrderActivity;
import com.lanvilio.schedule.order.ScheduleOrderType;
import com.lanvilio.ylschedule.R;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.listener.IScheduleListener;
import com.lanvilio.ylservice.listener.ScheduleLsnrAdapter;

import app.core.base.callback.ResultCallback;
import app.core.call.CallLauncher;
import app.log.Logger;
import app.schedule.adapter.ScheduleAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The schedule tab: the meetings booked from today on, one section a day, each with its join
 * button; a tap on a meeting shows its detail. The title bar's right item opens the
 * meeting history, the button below the schedule form. The list follows the schedule service's
 * updates.
 */
@Route(path = "/ylschedule/app/schedule")
public class ScheduleHomeFragment extends YlTitleBarFragment {
    private static final String TAG = "ScheduleHomeFragment";
    /**
     * How far ahead the list reaches.
     */
    public static final long RANGE_MILLIS = 30L * 24 * 60 * 60 * 1000;

    public PinnedHeaderListView listView;
    public TextView emptyView;
    public ScheduleAdapter adapter;

    /**
     * The added, updated and deleted lists are ignored; any update triggers a full reload.
     */
    public IScheduleListener scheduleListener = new ScheduleLsnrAdapter() {
        @Override
        public void onScheduleUpdate(ArrayList<ScheduleItem> addSchedules, ArrayList<ScheduleItem> updateSchedules,
                                     ArrayList<ScheduleItem> delSchedules) {
            loadSchedules();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.schedule_home_fragment;
    }

    @Override
    public void initViews(View view) {
        listView = (PinnedHeaderListView) findView(R.id.list);
        emptyView = (TextView) findView(R.id.no_schedule);
        adapter = new ScheduleAdapter();
        adapter.setListener(new ScheduleAdapter.ScheduleActionListener() {
            @Override
            public void onItemClick(ScheduleItem model) {
                // The join button's tag is the meeting.
                joinMeeting(getActivity(), model);
            }

            @Override
            public void onItemLongClick(ScheduleItem model) {
                // The row itself: the meeting's detail.
                if (model != null) {
                    ScheduleDetailActivity.launch(getActivity(), model);
                }
            }
        });
        listView.setAdapter(adapter);

        setTitleBarText(2, getString(R.string.schedule_history_title));
        setTitleBarClickListener(2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MeetingHistoryActivity.start(getActivity());
            }
        });
        findView(R.id.btn_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScheduleOrderActivity.start(getActivity(), null, ScheduleOrderType.add);
            }
        });
        findView(R.id.btn_meet_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MeetingNowActivity.launch(getActivity());
            }
        });
        // Paired with removeScheduleListner in onDestroyView.
        ServiceManager.getScheduleService().addScheduleListener(scheduleListener);
        loadSchedules();
    }

    public final void loadSchedules() {
        long from = startOfToday();
        ServiceManager.getScheduleService().getScheduleList(from, from + RANGE_MILLIS, new ResultCallback<List<ScheduleItem>, String>() {
            @Override
            public void onSuccess(List<ScheduleItem> scheduleItems) {
                // The answer can arrive after onDestroyView has cleared the adapter; it is dropped
                // then.
                if (adapter == null) {
                    return;
                }
                // Sorted as a copy, leaving the service's list as it came. Long.compare avoids the
                // overflow of subtracting two millisecond times.
                List<ScheduleItem> items = new ArrayList<>(scheduleItems);
                // The adapter makes one section per run of equal dates, so the list goes in by
                // start time.
                Collections.sort(items, new Comparator<ScheduleItem>() {
                    @Override
                    public int compare(ScheduleItem a, ScheduleItem b) {
                        return Long.compare(a.getStartDate(), b.getStartDate());
                    }
                });
                adapter.setScheduleItems(items);
                emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String error) {
                Logger.error(TAG, "loadSchedules: " + error);
                // A failed refresh keeps any meetings already listed and shows the empty text only
                // when the list has none.
                if (adapter != null && adapter.getCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private static long startOfToday() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // Midnight in the device's default time zone: at 15:42 the range starts at 00:00:00.000
        // the same day, so meetings earlier today stay listed.
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static void joinMeeting(Activity activity, ScheduleItem item) {
        // Nothing happens without a conference number; camera and mic follow the default settings.
        if (item == null || item.getSimpleInfo() == null || TextUtils.isEmpty(item.getSimpleInfo().getConferenceNo())) {
            return;
        }
        CallLauncher.launchMeeting(activity, item.getSimpleInfo().getConferenceNo(),
                ServiceManager.getSettingsService().isDefaultOpenCamera(), ServiceManager.getSettingsService().isDefaultOpenMic());
    }

    @Override
    public void onDestroyView() {
        // The listener goes first so no further update starts a load; the null adapter makes any
        // load still pending return early.
        ServiceManager.getScheduleService().removeScheduleListner(scheduleListener);
        adapter = null;
        super.onDestroyView();
    }
}
