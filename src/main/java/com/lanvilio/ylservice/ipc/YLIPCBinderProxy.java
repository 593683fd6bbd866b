/*
 * Turns each call on a proxy from YLIPC.getProxy into a type-2 sendRequest and parses the JSON
 * reply as the method's return type.
 */
package com.lanvilio.ylservice.ipc;

import android.text.TextUtils;

import app.log.Logger;
import base.sdk.common.util.JsonUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class YLIPCBinderProxy implements InvocationHandler {
    private static final String TAG = "YLIPCBinderProxy";
    private final Class<?> clazz;

    public YLIPCBinderProxy(Class<?> clazz) {
        this.clazz = clazz;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String data = YLIPC.getInstance().sendRequest(clazz, method, 2, args);
        Logger.debug(TAG, "invoke data: " + data);
        // A null or empty reply, as when no binder is connected or the send failed, returns null
        // without parsing.
        if (!TextUtils.isEmpty(data)) {
            return JsonUtils.fromJson(data, method.getReturnType());
        }
        return null;
    }
}
