package app.gate;

import android.content.Context;

import com.lanvilio.ylservice.ytms.VersionHelper;

import app.util.ConfigHolder;

public class FeatureGate {

    /**
     * True for hook or develop builds, or when the config flag is set.
     */
    public static boolean isDeveloperMode(Context context) {
        // Short-circuits: the config flag is read only when neither build check is true.
        return VersionHelper.isHook()
                || VersionHelper.isDevelop()
                || ConfigHolder.isEnabled(ConfigHolder.CameraConfigHolder.INSTANCE.debugKey);
    }
}
