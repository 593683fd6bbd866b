/*
 * Holds one day's schedule items in the order they are added, with the date string doubling as the
 * section's header text.
 */
package app.talk.schedule.model;

import com.vc.sdk.ScheduleItem;

import java.util.ArrayList;
import java.util.List;

import lib.app.schedule.model.HeaderModel;

/**
 * The schedules of one day; the formatted date is the section's header.
 */
public class ScheduleSection implements HeaderModel {
    private String date;
    private final List<ScheduleItem> items = new ArrayList<>();

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void addItem(ScheduleItem item) {
        items.add(item);
    }

    /**
     * The live list is returned, so changes made by callers show in the section.
     */
    public List<ScheduleItem> getItems() {
        return items;
    }

    @Override
    public String getHeaderText() {
        return date;
    }
}
