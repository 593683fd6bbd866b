package com.lanvilio.ylservice.utils;

import android.text.TextUtils;

/**
 * Display names of contact nodes.
 */
public class TranslateUtils {

    /**
     * The name to show for a node: its own name, else the fallback given.
     */
    public static String translateNodeName(String name, String defaultName) {
        if (TextUtils.isEmpty(name)) {
            return defaultName;
        }
        return name.trim();
    }
}
