package lib.app.core.util;

/**
 * The configuration steps of a screen.
 */
public class ConfigManager {

    /**
     * A screen told before it starts loading its configuration and after the load.
     */
    public interface ConfigListener {
        void onBeforeInit();

        void onAfterLoad();
    }
}
