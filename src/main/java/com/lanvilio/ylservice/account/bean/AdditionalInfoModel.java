/*
 * Groups three server-reported flags about the logged-in user in a serializable bean. Each is a
 * primitive boolean, so a value never set reads as false rather than unknown, and the three are
 * set independently.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/**
 * Extra facts about the logged-in user from the server (party manager, upgraded, voice AI).
 */
public class AdditionalInfoModel implements Serializable {
    private boolean enableVoiceAi;
    private boolean partyManager;
    private boolean upgraded;

    public boolean getEnableVoiceAi() {
        return enableVoiceAi;
    }

    public void setEnableVoiceAi(boolean enableVoiceAi) {
        this.enableVoiceAi = enableVoiceAi;
    }

    public boolean getPartyManager() {
        return partyManager;
    }

    public void setPartyManager(boolean partyManager) {
        this.partyManager = partyManager;
    }

    public boolean getUpgraded() {
        return upgraded;
    }

    public void setUpgraded(boolean upgraded) {
        this.upgraded = upgraded;
    }
}
