package com.lanvilio.ylservice.account.listener;

/**
 * Told when the enterprise configuration of the logged-in account changes.
 */
public interface AccountConfigListener {
    void onEnterpriseConfigChange();
}
