/*
 * Classifies the running build by comparing the flavor string held by the settings service against
 * fixed names, ignoring case. It reads the location and the YMS flag from the same service. Each
 * call asks the service afresh, so the answers follow whatever it holds at that moment.
 */
package com.lanvilio.ylservice.ytms;

import com.lanvilio.ylservice.ServiceManager;

/**
 * Answers which build this is, from the flavor and location the app set in the settings service
 * at its start.
 */
public class VersionHelper {
    public static final String FLAVOR_DEFAULT = "default";
    public static final String FLAVOR_GOOGLE = "google";
    public static final String FLAVOR_HOOK = "hook";
    public static final String FLAVOR_DEVELOP = "develop";
    public static final String FLAVOR_YUNCE = "yunce";

    private static boolean isFlavor(String flavor) {
        // Calling equalsIgnoreCase on the constant keeps a null flavor from throwing; a null
        // flavor just yields false.
        return flavor.equalsIgnoreCase(ServiceManager.getSettingsService().getFlavor());
    }

    public static boolean isDefault() {
        String flavor = ServiceManager.getSettingsService().getFlavor();
        // An unset or empty flavor counts as default. For example, null makes isDefault true and
        // every other flavor check false.
        return flavor == null || flavor.isEmpty() || FLAVOR_DEFAULT.equalsIgnoreCase(flavor);
    }

    public static boolean isGoogle() {
        return isFlavor(FLAVOR_GOOGLE);
    }

    public static boolean isHook() {
        return isFlavor(FLAVOR_HOOK);
    }

    public static boolean isDevelop() {
        return isFlavor(FLAVOR_DEVELOP);
    }

    public static boolean isYunCe() {
        return isFlavor(FLAVOR_YUNCE);
    }

    /**
     * Hook and develop builds show debugging aids.
     */
    public static boolean isDebug() {
        return isHook() || isDevelop();
    }

    public static boolean isVersionInternational() {
        return "international".equals(ServiceManager.getSettingsService().getLocation());
    }

    public static boolean isYmsVersion() {
        return ServiceManager.getSettingsService().isYmsVersion();
    }
}
