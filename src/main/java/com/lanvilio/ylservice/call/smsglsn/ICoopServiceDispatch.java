package com.lanvilio.ylservice.call.smsglsn;

/**
 * Marks the owner the coop service reports to.
 */
public interface ICoopServiceDispatch {
}
