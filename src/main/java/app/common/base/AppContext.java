/*
 * Gives code without a Context static access to the Application and to its resources and strings.
 * init stores the Application in one static field, and every method reads that field; get,
 * getContext, getInstance, getResourceContext and getApplication all hand back that same object.
 */
package app.common.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

/**
 * Holds the Application for code that has no Context of its own. The Application sets it with
 * init at its start; until then get() answers null.
 */
public class AppContext {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Context get() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static Context getInstance() {
        return application;
    }

    public static Context getResourceContext() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }

    /**
     * Needs init to have run. With no Application stored, this method and the string and dimension
     * helpers below dereference null and throw.
     */
    public static Resources getResources() {
        return application.getResources();
    }

    public static String getString(int resId) {
        return application.getString(resId);
    }

    /**
     * Identical to formatString below: formatArgs fill the resource's format placeholders in
     * order.
     */
    public static String getString(int resId, Object... formatArgs) {
        return application.getString(resId, formatArgs);
    }

    public static String formatString(int resId, Object... formatArgs) {
        return application.getString(resId, formatArgs);
    }

    public static int getDimensionPixelSize(int resId) {
        return application.getResources().getDimensionPixelSize(resId);
    }

    public static int getDimen(int resId) {
        return application.getResources().getDimensionPixelSize(resId);
    }
}
