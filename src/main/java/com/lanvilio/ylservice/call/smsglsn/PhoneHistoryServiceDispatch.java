package com.lanvilio.ylservice.call.smsglsn;

/**
 * Dispatch object of the call log service, which posts its events to its own listeners.
 */
public class PhoneHistoryServiceDispatch {
}
