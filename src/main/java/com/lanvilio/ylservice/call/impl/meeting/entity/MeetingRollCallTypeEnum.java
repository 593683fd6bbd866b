/*
 * Defines the roll-call type strings as constants, with a StringDef annotation so lint can flag a
 * RollCallType-annotated String that is given any other value.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MeetingRollCallTypeEnum {

    /**
     * SOURCE retention drops the annotation after compilation, so it gives no runtime check.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({INVALID, LIST, SINGLE, RANDOM})
    public @interface RollCallType {}

    public static final String INVALID = "INVALID";
    /**
     * 列表点名
     */
    public static final String LIST = "LIST";

    /**
     * 指定单人点名
     */
    public static final String SINGLE = "SINGLE";

    /**
     * 随机点名
     */
    public static final String RANDOM = "RANDOM";
}
