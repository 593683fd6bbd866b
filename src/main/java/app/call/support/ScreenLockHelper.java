/*
 * Keeps the device awake and the keyguard out of the way during a call, through the system power
 * and keyguard services. Whether the keyguard was locked is read once in the constructor, and
 * disableKeyguard2 acts on that snapshot, not the current state. Wake lock and keyguard lock each
 * pair an acquire step with a release step that does nothing when nothing was taken.
 */
package app.call.support;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

import app.common.base.AppContext;
import app.log.Logger;

public class ScreenLockHelper {

    public String logTag = "ScreenLockUtils";

    public PowerManager powerManager;

    public KeyguardManager keyguardManager;
    public PowerManager.WakeLock wakeLock;
    public KeyguardManager.KeyguardLock keyguardLock;
    public boolean keyguardLocked;

    public ScreenLockHelper() {
        keyguardManager = ((KeyguardManager) AppContext.getContext().getSystemService(Context.KEYGUARD_SERVICE));
        keyguardLocked = keyguardManager.isKeyguardLocked();

        Logger.i(logTag, "keyguard is showing " + keyguardLocked);

        powerManager = ((PowerManager) AppContext.getContext().getSystemService(Context.POWER_SERVICE));
        powerManager.isScreenOn();
    }

    public void acquireScreenWakeLock() {
        Logger.i(logTag, "acquireScreenWakelock");
        // A repeated acquire is ignored, so a single release frees the lock.
        if(wakeLock != null ){
            return;
        }

        wakeLock = powerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP
                | PowerManager.PARTIAL_WAKE_LOCK
                , "com.example.vc.mobile:" + logTag);

        wakeLock.acquire();
    }

    public void disableKeyguard2(){
        if (keyguardLocked){
            Logger.i(logTag, "disableKeyguard");
            keyguardLock = keyguardManager.newKeyguardLock("unLock");
            keyguardLock.disableKeyguard();
        }
    }

    public void reenableKeyguard() {
        // Only a lock created by disableKeyguard2 is re-enabled, so this does nothing if the
        // keyguard was unlocked at construction.
        if (keyguardLock != null) {
            keyguardLock.reenableKeyguard();
        }
    }

    public void releaseScreenWakeLock() {
        Logger.i(logTag, "releaseScreenWakelock");

        if (wakeLock != null  ) {
            wakeLock.release();
            // Cleared so that a later acquire creates a fresh lock instead of returning early.
            wakeLock = null;
        }
    }

}
