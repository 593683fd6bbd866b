package com.lanvilio.ylservice.listener;

/**
 * Results of group actions one screen starts and another shows, delivered on the main thread.
 */
public interface UiEventListener {
    default void groupDissolveFinish() {
    }

    default void groupQuitFinish() {
    }
}
