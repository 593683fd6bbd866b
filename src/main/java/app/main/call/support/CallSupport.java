package app.main.call.support;

import app.call.phone.AudioRouteManager;
import app.log.Logger;

/**
 * Records the call's audio route in the log each time it changes.
 */
public class CallSupport {

    public static void refresh() {
        AudioRouteManager manager = AudioRouteManager.getInstance();
        Logger.info("CallSupport", "audio route: selected=" + manager.getSelectedDevice()
                + " available=" + manager.getAvailableDevices()
                + " bluetooth=" + manager.hasBluetoothHeadset()
                + " earpiece=" + manager.hasEarpiece());
    }
}
