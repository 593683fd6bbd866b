/*
 * Stand-in for DBFlow's FlowManager (com.raizlabs.android.dbflow), which no registry serves.
 * Only what the app calls: init with a context, and the one SQLite database the queries use.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class FlowManager {
    private static final String DB_NAME = "AppDatabase.db";
    private static Context sContext;
    private static SQLiteDatabase sDatabase;

    private FlowManager() {
    }

    public static synchronized void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The database, opened on first use; null until init was called.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        if (sDatabase == null && sContext != null) {
            sDatabase = sContext.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        }
        return sDatabase;
    }
}
