// Stand-in for the engine behind com.vc.sdk.ScheduleManager: create() hands out the model's
// schedule book (ScheduleBook). See Engine.
package stubs.engine;

import com.vc.sdk.ScheduleManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.vc.sdk.ScheduleManager", isInAndroidSdk = false)
public class ShadowScheduleManager {

    @Implementation
    protected static ScheduleManager create() {
        return ScheduleBook.instance();
    }
}
