/*
 * String constants naming why a member was unmuted, either an ordinary unmute or one from roll
 * call, plus a marker annotation.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MeetingUnMuteReasonEnum {
    // 正常解除静音原因
    public static final String COMMON = "COMMON";
    // 点名解静音
    public static final String ROLL_CALL = "ROLL_CALL";

    /**
     * The annotation has source retention and no members, so it marks declarations in source only
     * and leaves nothing in compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OperatedReason {
    }
}
