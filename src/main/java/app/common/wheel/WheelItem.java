package app.common.wheel;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * One column of a WheelProvider: its pickers and the values picked. type() tells which: 1 year,
 * month and day; 2 hour; 3 minute. Values a column has not got read as 0. Its context and views
 * are transient, so a column written out as JSON (a log line) holds its values only.
 */
public abstract class WheelItem {
    protected final transient Context context;

    protected WheelItem(Context context) {
        this.context = context;
    }

    public abstract int type();

    /**
     * The column's view, made once.
     */
    public abstract View getView();

    /**
     * Shows the time's values.
     */
    public abstract void setTime(Calendar time);

    public int year() {
        return 0;
    }

    public int month() {
        return 0;
    }

    public int day() {
        return 0;
    }

    public int hour() {
        return 0;
    }

    public int minute() {
        return 0;
    }

    protected NumberPicker newPicker(int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }
}
