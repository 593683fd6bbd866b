/*
 * Stores one boolean per key in a private SharedPreferences file, reached through a single lazily
 * created shared instance.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.base.AppContext;

/**
 * Remembers, across starts, which permissions the user has granted to the call, by permission key.
 */
public class PermissionStore {

    private static final String PREFS = "call_permission_store";
    private static PermissionStore instance;

    public static synchronized PermissionStore getInstance() {
        if (instance == null) {
            instance = new PermissionStore();
        }
        return instance;
    }

    /**
     * The preferences are fetched from the app context on each call, so the store needs no context
     * of its own.
     */
    private SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void put(String key, boolean granted) {
        // apply() writes to disk in the background, but a get right after already sees the new
        // value.
        prefs().edit().putBoolean(key, granted).apply();
    }

    public boolean get(String key) {
        // A key never stored reads as false, so an unknown permission counts as not granted.
        return prefs().getBoolean(key, false);
    }
}
