package shared.core.module.common.service;

import android.app.Activity;

import com.lanvilio.module.common.LoadActivity;
import com.lanvilio.ylservice.ServiceManager;

/**
 * Opens the online customer service site (the server's help center page) in the app's web page.
 */
public class CustomerServiceLauncher {
    public final Activity activity;

    public CustomerServiceLauncher(Activity activity) {
        this.activity = activity;
    }

    public void launch() {
        LoadActivity.start(activity, ServiceManager.getH5Service().getMobileHelpCenter());
    }
}
