package com.lanvilio.ylservice.model;

/**
 * Account-wide constants of number entry.
 */
public class AccountConstant {
    /**
     * Whether the dial pad's star key enters '*' (the separator between an enterprise number and
     * an extension, as in "c1*1001") rather than '.'.
     */
    public static boolean IS_USE_STAR = true;
}
