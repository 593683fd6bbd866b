// Stand-in for the engine behind com.vc.sdk.CloudContactManager: create() hands out the model's
// phone book (PhoneBook). See Engine.
package stubs.engine;

import com.vc.sdk.CloudContactManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.vc.sdk.CloudContactManager", isInAndroidSdk = false)
public class ShadowCloudContactManager {

    @Implementation
    protected static CloudContactManager create() {
        return PhoneBook.instance();
    }
}
