/*
 * Lets the user book a meeting or edit one, with a presenter holding the form state and this
 * activity acting as its view. start passes the item, encoded by ObjectCodec, and the order type
 * as extras. getPresenter creates the presenter, initView binds views and listeners, and initData
 * hands control to the presenter, which then drives the screen through the ScheduleOrderView
 * callbacks. The time, participant and room pickers write their choices into the presenter and
 * re-run the conflict check. submit picks add, single edit or series edit by the order type.
 */
package com.lanvilio.schedule.order;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import com.vc.sdk.ScheduleItem;
import com.vc.sdk.ScheduleRecurrenceType;
import com.lanvilio.module.common.bean.MeetingRoomPickerBean;
import com.lanvilio.module.common.mvp.activity.BaseActivity;
import com.lanvilio.module.common.router.IAppCenterRouter;
import com.lanvilio.schedule.order.bean.ScheduleCacheBean;
import com.lanvilio.ylschedule.R;
import com.lanvilio.ylservice.ServiceManager;

import app.client.schedule.order.listener.ConfirmListener;
import app.client.schedule.order.view.ScheduleOrderView;
import app.common.base.AppContext;
import app.common.util.DateFormatter;
import app.contact.picker.ContactPickerActivity;
import app.core.module.router.Router;
import app.invite.ScheduleOrderDelegate;
import app.core.base.util.ToastUtil;
import framework.common.core.util.ObjectCodec;
import shared.core.module.common.mvp.presenter.BasePresenter;
import schedule.order.presenter.ScheduleOrderPresenter;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The schedule form: book a meeting (subject, start, end, password, participants and, where the
 * enterprise manages them, meeting rooms) or edit one. The presenter keeps the form's values and
 * talks to the schedule service.
 */
public class ScheduleOrderActivity extends BaseActivity implements ScheduleOrderView, View.OnClickListener {
    /**
     * One hour in milliseconds (60 × 60 × 1000 = 3,600,000): the length of a new meeting, and the
     * fallback when a start change finds no positive duration.
     */
    public static final long DEFAULT_DURATION = 60 * 60 * 1000L;
    /**
     * Request code of the meeting room picker; onActivityResult handles it here and never passes
     * it to the presenter.
     */
    public static final int REQUEST_ROOMS = 1004;

    /**
     * Set only by getPresenter; the listeners and methods below read this field directly, so they
     * rely on getPresenter having run first.
     */
    public ScheduleOrderPresenter presenter;
    public EditText subjectEdit;
    public TextView startTimeView;
    public TextView endTimeView;
    public Switch passwordSwitch;
    public EditText passwordEdit;
    public TextView participantView;
    public TextView conflictView;
    public View roomsRow;
    public TextView roomsView;

    /**
     * item is the meeting to edit (null to book a new one).
     */
    public static void start(Activity activity, ScheduleItem item, ScheduleOrderType type) {
        Intent intent = new Intent(activity, ScheduleOrderActivity.class);
        if (item != null) {
            // Only an existing item is encoded under extra_arg1; for a new booking that extra is
            // absent.
            intent.putExtra("extra_arg1", ObjectCodec.getInstance().encode(item));
        }
        intent.putExtra("extra_arg2", type);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.schedule_order_activity;
    }

    @Override
    public BasePresenter getPresenter() {
        // Created on the first call; every later call returns the same instance.
        if (presenter == null) {
            presenter = new ScheduleOrderPresenter();
        }
        return presenter;
    }

    @Override
    public void initView(View rootView) {
        setTitle(R.string.schedule_order_title);
        subjectEdit = rootView.findViewById(R.id.et_subject);
        startTimeView = rootView.findViewById(R.id.tv_start_time);
        endTimeView = rootView.findViewById(R.id.tv_end_time);
        passwordSwitch = rootView.findViewById(R.id.sw_password);
        passwordEdit = rootView.findViewById(R.id.et_password);
        participantView = rootView.findViewById(R.id.tv_participant);
        conflictView = rootView.findViewById(R.id.tv_conflict);
        roomsRow = rootView.findViewById(R.id.ll_rooms);
        roomsView = rootView.findViewById(R.id.tv_rooms);
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        rootView.findViewById(R.id.ll_participant).setOnClickListener(this);
        roomsRow.setOnClickListener(this);
        rootView.findViewById(R.id.btn_submit).setOnClickListener(this);
        passwordSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Records the choice in the presenter and shows or hides the field. Turning it on
                // with an empty field fills in a generated password. Text typed earlier is kept
                // when the switch goes off and on again.
                presenter.setNeedPwd(isChecked);
                passwordEdit.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (isChecked && passwordEdit.getText().length() == 0) {
                    passwordEdit.setText(presenter.generateRandomPassword());
                }
            }
        });
    }

    @Override
    public void initData() {
        presenter.init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Room results end here: a cancelled pick, or one without a MeetingRoomPickerBean, leaves
        // the rooms as they were, and the method still returns.
        if (requestCode == REQUEST_ROOMS) {
            if (resultCode == RESULT_OK && data != null && data.getSerializableExtra("key_data") instanceof MeetingRoomPickerBean) {
                // Copies the checked rooms into a new list, then redraws the room names and
                // re-checks conflicts against the new rooms.
                presenter.checkedRooms = new ArrayList<>(((MeetingRoomPickerBean) data.getSerializableExtra("key_data")).getCheckedRooms());
                showRooms();
                presenter.checkScheduleConflict();
            }
            return;
        }
        // Every other result, including the participant picker's under presenter.requestVmr, goes
        // to the presenter.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The contact picker of schedule members, with the members chosen so far; they come back
     * under the presenter's request code.
     */
    public final void pickParticipants() {
        Intent intent = ContactPickerActivity.intentOf(this, ScheduleOrderDelegate.class);
        // The chosen members go in encoded so the picker opens with them selected; memberLimit
        // caps how many can be picked.
        intent.putExtra("extra_arg1", ObjectCodec.getInstance().encode(presenter.getParticipants()));
        intent.putExtra("memberLimit", presenter.getMaxRecurrenceConfParticipantAmount());
        startActivityForResult(intent, presenter.requestVmr);
    }

    /**
     * The enterprise's meeting room picker, a mini app that starts from the rooms checked so far.
     */
    public final void pickRooms() {
        IAppCenterRouter appCenter = (IAppCenterRouter) Router.getService("/ylappcenter/router");
        // Without the app center router service the room picker cannot open, so the tap does
        // nothing.
        if (appCenter == null) {
            return;
        }
        MeetingRoomPickerBean bean = new MeetingRoomPickerBean();
        // A copy of the checked rooms is sent so the picker never shares the presenter's list; the
        // pick comes back under REQUEST_ROOMS as key_data.
        bean.setCheckedRooms(new ArrayList<>(presenter.checkedRooms));
        appCenter.openMiniApp(this, getString(R.string.schedule_order_rooms), ServiceManager.getH5Service().getMobileConferenceRoom(),
                false, bean, REQUEST_ROOMS);
    }

    public final void showRooms() {
        // Joins room names with ", ": rooms A and B give "A, B", a single room gives just its
        // name, and no rooms leave the text empty.
        StringBuilder names = new StringBuilder();
        for (MeetingRoomPickerBean.CheckedRooms room : presenter.checkedRooms) {
            names.append(names.length() > 0 ? ", " : "").append(room.getRoomName());
        }
        roomsView.setText(names);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_start_time) {
            pickTime(true);
        } else if (id == R.id.tv_end_time) {
            pickTime(false);
        } else if (id == R.id.btn_submit) {
            submit();
        } else if (id == R.id.ll_participant) {
            pickParticipants();
        } else if (id == R.id.ll_rooms) {
            pickRooms();
        }
    }

    public final void submit() {
        // The typed password goes to the presenter before any request is made, even while the
        // switch is off.
        presenter.setMeetingRoomPwd(passwordEdit.getText().toString());
        String subject = subjectEdit.getText().toString().trim();
        // A missing order type counts as add; any type other than add or editSingle updates the
        // whole series.
        ScheduleOrderType type = presenter.getOrderType() == null ? ScheduleOrderType.add : presenter.getOrderType();
        if (type == ScheduleOrderType.add) {
            presenter.submitNewSchedule(subject, presenter.getRemark(), presenter.isEnableAutoRecord(), presenter.getMuteMode());
        } else if (type == ScheduleOrderType.editSingle) {
            presenter.updateSingleSchedule(subject, presenter.getRemark(), presenter.isEnableAutoRecord(), presenter.getMuteMode());
        } else {
            presenter.updateSerialSchedule(subject, presenter.getRemark(), presenter.isEnableAutoRecord(), presenter.getMuteMode());
        }
    }

    /**
     * A date, then a time; the end keeps its distance to the start when the start moves.
     */
    public final void pickTime(final boolean start) {
        // Both dialogs open on the date and time of the value being changed.
        final long current = start ? presenter.getStartDateTime2() : presenter.getEndDateTime2();
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(current);
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only the date is set here; hour and minute keep the current value until the time
                // dialog sets them.
                calendar.set(year, month, dayOfMonth);
                new TimePickerDialog(ScheduleOrderActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        // Seconds and milliseconds are cleared so every picked time falls on a
                        // whole minute.
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        long picked = calendar.getTimeInMillis();
                        if (start) {
                            // The duration is measured before the start moves. Example:
                            // 09:00–10:30 is 90 minutes, so a new start of 14:00 gives an end of
                            // 15:30. If the end was not after the start, the end becomes start
                            // plus one hour.
                            long duration = presenter.getEndDateTime2() - presenter.getStartDateTime2();
                            presenter.setStartDateTime(picked);
                            presenter.setEndDateTime(picked + (duration > 0 ? duration : DEFAULT_DURATION));
                        } else if (picked > presenter.getStartDateTime2()) {
                            presenter.setEndDateTime(picked);
                        }
                        showTimes();
                        presenter.checkScheduleConflict();
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public final void showTimes() {
        // Reads both times from the presenter, so it must follow any change of start or end to
        // keep the labels in step.
        showStartTime(DateFormatter.formatDateTime(this, presenter.getStartDateTime2()));
        showEndTime(DateFormatter.formatDateTime(this, presenter.getEndDateTime2()));
    }

    /**
     * A new meeting starts at the next half hour and lasts an hour.
     */
    @Override
    public void bindScheduleData(ScheduleCacheBean scheduleCache, ScheduleOrderType orderType) {
        // A start of zero or less means no time has been set yet.
        if (scheduleCache.getStartDateTime() <= 0) {
            Calendar next = Calendar.getInstance();
            next.set(Calendar.SECOND, 0);
            next.set(Calendar.MILLISECOND, 0);
            // Rounds up to the next half hour after clearing seconds: 10:17:45 becomes 10:30 and
            // 10:45 becomes 11:00. A time already on a half hour moves a full 30 minutes on, so
            // 10:30 becomes 11:00.
            next.add(Calendar.MINUTE, 30 - next.get(Calendar.MINUTE) % 30);
            presenter.setStartDateTime(next.getTimeInMillis());
            presenter.setEndDateTime(next.getTimeInMillis() + DEFAULT_DURATION);
        }
        // The subject is filled only while the field is empty, so binding again never overwrites
        // what the user typed.
        if (subjectEdit.getText().length() == 0 && scheduleCache.getSubject() != null) {
            subjectEdit.setText(scheduleCache.getSubject());
        }
        // Checking the switch can fire its listener, which may put a generated password into an
        // empty field. The stored password, when there is one and a password is needed, then
        // replaces it.
        passwordSwitch.setChecked(scheduleCache.isNeedPwd());
        if (scheduleCache.getMeetingRoomPwd() != null && scheduleCache.isNeedPwd()) {
            passwordEdit.setText(scheduleCache.getMeetingRoomPwd());
        }
        // Visibility is set here as well because the switch listener runs only when the checked
        // state actually changes.
        passwordEdit.setVisibility(scheduleCache.isNeedPwd() ? View.VISIBLE : View.GONE);
        // A null participant list counts as zero participants.
        showParticipantCount(presenter.formatParticipantCount(scheduleCache.getParticipant() == null ? 0 : scheduleCache.getParticipant().size()));
        showTimes();
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    /**
     * The meeting rooms row shows when the enterprise manages its meeting rooms.
     */
    @Override
    public void onConfigUpdated() {
        roomsRow.setVisibility(presenter.isEnableConferenceRoomManager() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAddSuccess() {
        finish();
    }

    @Override
    public void onEditSuccess() {
        finish();
    }

    @Override
    public void onScheduleNotFound() {
        // The meeting no longer exists, so the user is told and the form closes.
        ToastUtil.show(AppContext.getContext(), R.string.order_meeting_deleted);
        finish();
    }

    @Override
    public void refreshRoomInfo() {
    }

    /**
     * Changes are taken at once: no question is asked.
     */
    @Override
    public boolean confirmChangeIfNeeded(boolean unchanged, ConfirmListener listener) {
        return false;
    }

    @Override
    public void showConflictState(boolean conflict) {
        // The conflict label is shown only while the presenter reports a conflict.
        conflictView.setVisibility(conflict ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showStartTime(String time) {
        startTimeView.setText(time);
    }

    @Override
    public void showEndTime(String time) {
        endTimeView.setText(time);
    }

    @Override
    public void showRecurrenceType(ScheduleRecurrenceType type) {
    }

    @Override
    public void showZoneName(String zoneName) {
    }

    @Override
    public void showParticipantCount(String count) {
        participantView.setText(count);
    }

    @Override
    public void showRoomConflict(String rooms) {
        // Room conflicts appear as a toast with the text the presenter builds.
        ToastUtil.show(AppContext.getContext(), rooms);
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.show(AppContext.getContext(), message);
    }

    @Override
    public void showTip(int tipRes) {
        ToastUtil.show(AppContext.getContext(), tipRes);
    }
}
