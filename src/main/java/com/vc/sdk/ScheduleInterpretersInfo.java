/*
 * Pairs an interpreter's identifier and display name with the ScheduleInterpreterLanguages the
 * interpreter works between; equals is not overridden, so instances compare by identity.
 */
package com.vc.sdk;

/**
 * An interpreter of a scheduled meeting.
 */
public final class ScheduleInterpretersInfo {

    public final String identifier;
    public final String showName;
    public final ScheduleInterpreterLanguages languages;

    public ScheduleInterpretersInfo(String identifier,
            String showName,
            ScheduleInterpreterLanguages languages) {
        this.identifier = identifier;
        this.showName = showName;
        this.languages = languages;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getShowName() {
        return showName;
    }

    public ScheduleInterpreterLanguages getLanguages() {
        return languages;
    }

    @Override
    public String toString() {
        // Prints languages through ScheduleInterpreterLanguages.toString, so the language pair
        // appears in its own braces inside this one.
        return "ScheduleInterpretersInfo{" + "identifier=" + identifier + ",showName=" + showName + ",languages=" + languages + "}";
    }
}
