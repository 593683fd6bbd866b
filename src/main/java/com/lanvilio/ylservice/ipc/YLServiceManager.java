/*
 * Turns one JSON request string into a reflective call. The binder's request method hands the
 * string to handle, which parses a RequestBean, checks that the class is registered in CacheCenter
 * and decodes the arguments. It then either stores the result of a static method as the instance
 * or calls a method on the stored instance. Every failure path logs and returns null, and so does
 * a call whose result is null, so the caller cannot tell them apart.
 */
package com.lanvilio.ylservice.ipc;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lanvilio.ylservice.YLBinderInterface;

import app.log.Logger;
import base.sdk.common.util.JsonUtils;

import java.lang.reflect.Method;

/**
 * The service other processes bind through YLIPC. It runs their requests on the classes
 * registered in CacheCenter: type 1 makes (or finds) the service's instance with its static
 * getInstance, type 2 calls a method on it; the result goes back as JSON.
 */
public class YLServiceManager extends Service {
    private static final String TAG = "YLServiceManager";

    private final YLBinderInterface.Stub mBinder = new YLBinderInterface.Stub() {
        @Override
        public String request(String request) {
            return handle(request);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    static String handle(String request) {
        RequestBean bean = JsonUtils.fromJson(request, RequestBean.class);
        if (bean == null || bean.getClassName() == null) {
            Logger.error(TAG, "bad request " + request);
            return null;
        }
        CacheCenter cache = CacheCenter.getInstance();
        Class<?> clazz = cache.getClassMap().get(bean.getClassName());
        if (clazz == null) {
            Logger.error(TAG, "not registered " + bean.getClassName());
            return null;
        }
        try {
            // Arguments are decoded before the type check, so a bad parameter class fails both
            // request types through the catch below.
            Object[] args = arguments(bean);
            if (bean.getRequestType() == RequestBean.TYPE_GET_INSTANCE) {
                Method method = cache.getMethod(bean);
                if (method == null) {
                    return null;
                }
                method.setAccessible(true);
                // The method is invoked with a null target, so it must be static. Its return value
                // is stored under this class name, and the request itself returns null.
                cache.putObject(bean.getClassName(), method.invoke(null, args));
                return null;
            }
            // Any type other than 1 takes this path. It needs an earlier type 1 request for the
            // same class to have stored an instance.
            Object target = cache.getObjectMap().get(bean.getClassName());
            Method method = cache.getMethod(bean);
            if (target == null || method == null) {
                Logger.error(TAG, "no instance or method for " + bean.getMethodName());
                return null;
            }
            method.setAccessible(true);
            Object result = method.invoke(target, args);
            return result == null ? null : JsonUtils.toJson(result);
        } catch (Exception e) {
            Logger.error(TAG, "request failed " + bean.getMethodName() + " " + e);
            return null;
        }
    }

    /**
     * A null parameter array gives no arguments. Otherwise each entry is loaded by class name and
     * its JSON decoded into that class; for example ("java.lang.String", "\"abc\"") gives "abc".
     * An unknown class name throws ClassNotFoundException up to the catch in handle.
     */
    private static Object[] arguments(RequestBean bean) throws ClassNotFoundException {
        RequestParameter[] parameters = bean.getRequestParameters();
        if (parameters == null) {
            return new Object[0];
        }
        Object[] args = new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            Class<?> type = Class.forName(parameters[i].getParameterClassName());
            args[i] = JsonUtils.fromJson(parameters[i].getParameterValue(), type);
        }
        return args;
    }
}
