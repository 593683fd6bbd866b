/*
 * Lets subclasses skip implementing onCoopTypeChange.
 */
package com.lanvilio.ylservice.call.coop;

/**
 * No-op ICoopListener.
 */
public class CoopLsnrAdapter implements ICoopListener {
    @Override
    public void onCoopTypeChange() {
    }
}
