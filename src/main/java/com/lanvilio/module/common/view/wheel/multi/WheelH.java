/*
 * Hour column of a time wheel. It uses one NumberPicker from 0 to 23, built on first use by
 * getView and read back by hour(). setTime builds the picker first if needed.
 */
package com.lanvilio.module.common.view.wheel.multi;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;

import app.common.wheel.WheelItem;

/**
 * The hour column, 0-23.
 */
public class WheelH extends WheelItem {
    private transient NumberPicker picker;

    public WheelH(Context context) {
        super(context);
    }

    @Override
    public int type() {
        return 2;
    }

    @Override
    public View getView() {
        if (picker == null) {
            picker = newPicker(0, 23);
        }
        return picker;
    }

    @Override
    public void setTime(Calendar time) {
        getView();
        picker.setValue(time.get(Calendar.HOUR_OF_DAY));
    }

    @Override
    public int hour() {
        // Needs getView or setTime to have run first, because until then the picker is null.
        return picker.getValue();
    }
}
