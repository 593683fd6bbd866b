package app.core.module.router;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.log.Logger;

/**
 * Resolves route paths (the @Route paths of the app's classes) to instances. The routes come
 * from the class-path resource routes.txt, one "path<TAB>class name" a line, read by init at the
 * app's start; register adds one more. A provider (service, router) is made once and, being an
 * IProvider, initialised with the application context; any other class (a fragment) is made anew
 * on every lookup; an activity's path gives null (activities are started with intents). A line
 * whose path is "interceptor" names an ARouter interceptor, which init makes and initialises at
 * once for its side effects.
 */
public class Router {
    private static final String TAG = "Router";
    private static final String ROUTES = "routes.txt";
    private static final String INTERCEPTOR = "interceptor";

    private static final Map<String, Class<?>> routes = new HashMap<>();
    private static final Map<String, Object> providers = new HashMap<>();
    private static Context appContext;

    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ClassLoader loader = Router.class.getClassLoader();
        InputStream in = loader.getResourceAsStream(ROUTES);
        if (in == null) {
            Logger.warn(TAG, "init: no " + ROUTES + " on the class path");
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int tab = line.indexOf('\t');
                if (tab <= 0) {
                    continue;
                }
                String path = line.substring(0, tab).trim();
                String className = line.substring(tab + 1).trim();
                try {
                    Class<?> clazz = Class.forName(className, false, loader);
                    if (INTERCEPTOR.equals(path)) {
                        Object interceptor = newInstance(clazz);
                        if (interceptor instanceof IProvider) {
                            ((IProvider) interceptor).init(appContext);
                        }
                    } else {
                        register(path, clazz);
                    }
                } catch (ClassNotFoundException e) {
                    Logger.warn(TAG, "init: skip " + path + ", class not found: " + className);
                }
            }
        } catch (IOException e) {
            Logger.error(TAG, "init: cannot read " + ROUTES, e);
        }
    }

    public static synchronized void register(String path, Class<?> clazz) {
        routes.put(path, clazz);
        providers.remove(path);
    }

    /**
     * The instance registered under path, or null when no class is.
     */
    public static synchronized Object find(String path) {
        Class<?> clazz = routes.get(path);
        if (clazz == null) {
            Logger.warn(TAG, "find: no route for " + path);
            return null;
        }
        if (Activity.class.isAssignableFrom(clazz)) {
            return null;
        }
        if (!IProvider.class.isAssignableFrom(clazz)) {
            return newInstance(clazz);
        }
        Object provider = providers.get(path);
        if (provider == null) {
            provider = newInstance(clazz);
            if (provider != null) {
                providers.put(path, provider);
                ((IProvider) provider).init(appContext);
            }
        }
        return provider;
    }

    public static Object get(String path) {
        return find(path);
    }

    public static Object getService(String path) {
        return find(path);
    }

    public static Object getRouter(String path) {
        return find(path);
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            Logger.error(TAG, "cannot create " + clazz.getName(), e);
            return null;
        }
    }
}
