/*
 * Names the states the call UI can be in; it carries no data or behaviour.
 */
package com.lanvilio.ylmodulemeetinglayout;

public enum LayoutCallUiState {
    IDLE, PHONE, WHITEBOARD, PROJECTION, MEETING;
}
