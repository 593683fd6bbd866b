/*
 * Six call UI states, IDLE through SHARE, with no fields or methods.
 */
package com.lanvilio.call.model;

public enum CallUiState {
    IDLE,
    PHONE,
    MEETING,
    WHITEBOARD,
    PROJECTION,
    SHARE;
}
