/*
 * Holds one process-wide MeetingLayoutComponent behind a lazily created instance. getInstance uses
 * double-checked locking on the volatile field, so concurrent first callers share one holder; the
 * model itself is stored and read without locking.
 */
package app.video;

import app.meeting.layout.api.MeetingLayoutComponent;

public class LayoutModelHolder {

    public static volatile LayoutModelHolder sInstance;

    public static LayoutModelHolder getInstance() {
        if (sInstance == null) {
            synchronized (LayoutModelHolder.class) {
                if (sInstance == null) {
                    sInstance = new LayoutModelHolder();
                }
            }
        }
        return sInstance;
    }

    public MeetingLayoutComponent model;

    public MeetingLayoutComponent getModel() {
        return model;
    }

    public void setModel(MeetingLayoutComponent model) {
        this.model = model;
    }
}
