/*
 * Immutable value for one entry of the join history. The constructor sets the meeting number,
 * record id, title and password once, and each getter only returns its field, so an item never
 * changes after it is built.
 */
package app.core;

/**
 * One joined meeting in the join page's history list.
 */
public class HistoryItem {
    private final String meetingNumber;
    private final int recordId;
    private final String title;
    private final String password;

    public HistoryItem(String meetingNumber, int recordId, String title, String password) {
        this.meetingNumber = meetingNumber;
        this.recordId = recordId;
        this.title = title;
        this.password = password;
    }

    public String getMeetingNumber() {
        return meetingNumber;
    }

    public int getRecordId() {
        return recordId;
    }

    public String getTitle() {
        return title;
    }

    public String getPassword() {
        return password;
    }
}
