/*
 * Empty marker type handed to registerObserver and removeObserver of MeetingLayoutComponent.
 */
package app.meeting.layout.api

interface LayoutObserver {
}
