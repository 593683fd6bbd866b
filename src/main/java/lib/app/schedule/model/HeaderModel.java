package lib.app.schedule.model;

/**
 * A section of a schedule list that shows a header text.
 */
public interface HeaderModel {
    String getHeaderText();
}
