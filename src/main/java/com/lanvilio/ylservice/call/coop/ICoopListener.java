package com.lanvilio.ylservice.call.coop;

/**
 * Told when receiving a coop share or a coop whiteboard starts or stops.
 */
public interface ICoopListener {
    void onCoopTypeChange();
}
