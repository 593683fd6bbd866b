package com.lanvilio.videophone;

import android.app.Application;

/**
 * The app's Application. Subclasses (EntranceApplication) set this build's values and defaults
 * before onCreate() starts the app's parts.
 */
public class MainApplication extends Application {

    public static String FABRIC_APP_ID;
    public static String FABRIC_ENVIRONMENT;
    public static String FLAVOR;
    public static String VERSION_NAME;

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
