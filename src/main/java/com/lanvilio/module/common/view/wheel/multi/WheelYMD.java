/*
 * Date column made of three NumberPickers side by side in a LinearLayout: year (100 years either
 * side of the current one), month 1-12 and day. A change to the year or month resets the day
 * picker's max to that month's length. setTime fills the year and month, refreshes the days and
 * only then sets the day.
 */
package com.lanvilio.module.common.view.wheel.multi;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

import app.common.wheel.WheelItem;

/**
 * The date column: year, month (1-12) and day pickers; the days follow the month.
 */
public class WheelYMD extends WheelItem {
    private transient LinearLayout view;
    private transient NumberPicker yearPicker;
    private transient NumberPicker monthPicker;
    private transient NumberPicker dayPicker;

    public WheelYMD(Context context) {
        super(context);
    }

    @Override
    public int type() {
        return 1;
    }

    @Override
    public View getView() {
        if (view == null) {
            view = new LinearLayout(context);
            int year = Calendar.getInstance().get(Calendar.YEAR);
            yearPicker = newPicker(year - 100, year + 100);
            monthPicker = newPicker(1, 12);
            dayPicker = newPicker(1, 31);
            NumberPicker.OnValueChangeListener updateDays = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    updateDays();
                }
            };
            yearPicker.setOnValueChangedListener(updateDays);
            monthPicker.setOnValueChangedListener(updateDays);
            view.addView(yearPicker);
            view.addView(monthPicker);
            view.addView(dayPicker);
        }
        return view;
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months start at 0, hence the minus one. Clearing first leaves only this year,
        // month and day 1; for 2024 and month 2 the maximum is 29.
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        // If the day shown is past the new max, the picker lowers it, so 31 becomes 30 on a switch
        // to April.
        dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void setTime(Calendar time) {
        getView();
        yearPicker.setValue(time.get(Calendar.YEAR));
        monthPicker.setValue(time.get(Calendar.MONTH) + 1);
        // NumberPicker.setValue does not fire the change listener, so the days are refreshed by
        // hand before the day is set.
        updateDays();
        dayPicker.setValue(time.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public int year() {
        return yearPicker.getValue();
    }

    @Override
    public int month() {
        return monthPicker.getValue();
    }

    @Override
    public int day() {
        return dayPicker.getValue();
    }
}
