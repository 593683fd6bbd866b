package com.lanvilio.ylservice.call;

import java.util.regex.Pattern;

/**
 * Small helpers about call addresses.
 */
public class CallUtils {
    private static final Pattern IPV4 = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)(:\\d{1,5})?$");
    private static final Pattern DIGITS = Pattern.compile("^\\d+$");

    /**
     * True for an IPv4 address (with an optional port) or a bracketed or plain IPv6 address.
     */
    public static boolean isIp(String host) {
        if (host == null || host.isEmpty()) {
            return false;
        }
        if (IPV4.matcher(host).matches()) {
            return true;
        }
        String h = host.startsWith("[") && host.indexOf(']') > 0 ? host.substring(1, host.indexOf(']')) : host;
        return h.indexOf(':') >= 0 && h.matches("^[0-9a-fA-F:.]+$");
    }

    /**
     * The company id a domain starts with ("123.example.com" gives "123"), or "" when its first
     * label is not a number.
     */
    public static String getCompanyId(String domain) {
        if (domain == null) {
            return "";
        }
        int dot = domain.indexOf('.');
        String first = dot < 0 ? domain : domain.substring(0, dot);
        return DIGITS.matcher(first).matches() ? first : "";
    }
}
