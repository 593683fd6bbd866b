/*
 * Minute column where picker index i stands for i × interval minutes, both in its label and in
 * minute(). getView builds the picker and its labels lazily. setInterval rebuilds them in place
 * once the picker exists; before that it only stores the interval for getView.
 */
package com.lanvilio.module.common.view.wheel.multi;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

import app.common.wheel.WheelItem;

/**
 * The minute column, in steps of interval minutes (1 by default).
 */
public class WheelM extends WheelItem {
    private transient NumberPicker picker;
    private int interval = 1;

    public WheelM(Context context) {
        super(context);
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        // Read under the old interval before it changes; it is 0 when no picker exists yet.
        int oldMinute = picker != null ? minute() : 0;
        // Clamped to 1..60, so 0 or a negative value gives 1 and anything over 60 gives 60.
        this.interval = Math.max(1, Math.min(60, interval));
        if (picker != null) {
            // The steps cover minutes 0..59: interval 15 gives 59/15+1 = 4 steps (00, 15, 30, 45),
            // and 60 gives the single step 00.
            int steps = (59 / this.interval) + 1;
            String[] labels = new String[steps];
            for (int i = 0; i < steps; i++) {
                labels[i] = String.format(Locale.US, "%02d", i * this.interval);
            }
            // The old labels are cleared before the max changes, so a larger range is never drawn
            // from the shorter old array.
            picker.setDisplayedValues(null);
            picker.setMaxValue(steps - 1);
            picker.setDisplayedValues(labels);
            // The kept minute is rounded down to the new step: 40 under interval 15 becomes index
            // 2, shown as 30.
            picker.setValue(oldMinute / this.interval);
        }
    }

    @Override
    public int type() {
        return 3;
    }

    @Override
    public View getView() {
        if (picker == null) {
            int steps = (59 / interval) + 1;
            picker = newPicker(0, steps - 1);
            String[] labels = new String[steps];
            for (int i = 0; i < steps; i++) {
                labels[i] = String.format(Locale.US, "%02d", i * interval);
            }
            picker.setDisplayedValues(labels);
        }
        return picker;
    }

    /**
     * Shows the time's minute rounded down to a step.
     */
    @Override
    public void setTime(Calendar time) {
        getView();
        picker.setValue(time.get(Calendar.MINUTE) / interval);
    }

    @Override
    public int minute() {
        return picker.getValue() * interval;
    }
}
