package com.lanvilio.common.types;

/**
 * The IM engine's MediaSubType values (the engine's native library answers with these).
 */
public enum MediaSubType {
    CREATE_GROUP,
    INVITE,
    WITHDRAW_INVITE,
    APPLY,
    ACCEPT_APPLY,
    REJECT_APPLY,
    KICK_MEMBERS,
    QUIT_GROUP,
    DISSOLVE_GROUP,
    MODIFY_GROUP_INFO,
    TRANSFER_GROUP_OWNER
}
