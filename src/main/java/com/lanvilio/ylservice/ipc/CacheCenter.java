/*
 * Keeps one registry per process of service classes and their declared methods, so that a request
 * can be matched to a Method by reflection. register loads a class by name, stores it in classMap,
 * and indexes each declared method in methodMap. The key is the method name followed by '-' and
 * each parameter type name. getMethod builds the same kind of key from a RequestBean's method name
 * and parameter class names, so a lookup succeeds only when those names match the declared types
 * exactly. All three maps are concurrent and are reached through the single shared instance.
 */
package com.lanvilio.ylservice.ipc;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import app.log.Logger;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 注册器，负责注册一些Class及其方法
 * single
 *
 */
public class CacheCenter {
    private static final String TAG = "CacheCenter";

    private final ConcurrentHashMap<String, Class<?>> classMap = new ConcurrentHashMap<>();
    /**
     * The outer key is the class name; the inner key is the name-plus-parameter-types signature
     * from getMethodParameters.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<String, Method>> methodMap = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Object> objectMap = new ConcurrentHashMap<>();

    /**
     * Volatile, so the double-checked locking in getInstance never sees a partly built instance.
     */
    private volatile static CacheCenter instance;

    private CacheCenter() {
    }

    public static CacheCenter getInstance() {
        if (instance == null) {
            synchronized (CacheCenter.class) {
                if (instance == null) {
                    instance = new CacheCenter();
                }
            }
        }
        return instance;
    }

    public ConcurrentHashMap<String, Class<?>> getClassMap() {
        return classMap;
    }

    /**
     * Returns null, after printing the stack trace, when the class cannot be loaded; unlike
     * register, it stores nothing.
     */
    public Class<?> getClassType(String className) {
        Class<?> clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return clazz;
    }

    @Nullable
    public Method getMethod(@NonNull RequestBean bean) {
        // Null when the bean's class was never registered; then only an error is logged.
        ConcurrentHashMap<String, Method> methods = methodMap.get(bean.getClassName());
        if (methods != null) {
            String paramsKey = getMethodParameters(bean);
            Logger.debug(TAG, "getMethod key: " + paramsKey);
            if (methods.containsKey(paramsKey)) {
                Logger.debug(TAG, "getMethod containsKey");
            }
            // Null if no declared method has this signature; the containsKey check above only
            // logs.
            return methods.get(paramsKey);
        } else {
            Logger.error(TAG, "getMethod error");
        }
        return null;
    }

    public ConcurrentHashMap<String, ConcurrentHashMap<String, Method>> getMethodMap() {
        return methodMap;
    }

    /**
     * For show(String, int) this yields "show-java.lang.String-int"; a method without parameters
     * gives just its name.
     */
    public String getMethodParameters(Method method) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(method.getName());
        Class<?>[] parameters = method.getParameterTypes();
        if (parameters.length == 0) {
            Logger.debug(TAG, "getMethodParameters: " + stringBuilder);
        } else {
            for (Class<?> parameter : parameters) {
                stringBuilder.append("-")
                        .append(parameter.getName());
            }
            Logger.debug(TAG, "getMethodParameters result: " + stringBuilder);
        }
        return stringBuilder.toString();
    }

    public ConcurrentHashMap<String, Object> getObjectMap() {
        return objectMap;
    }

    public void putClass(String name, Class<?> clazz) {
        classMap.put(name, clazz);
    }

    public void putMethod(String name, ConcurrentHashMap<String, Method> methods) {
        methodMap.put(name, methods);
    }

    public void putObject(String name, Object object) {
        objectMap.put(name, object);
    }

    /**
     * Returns false and stores nothing when the name cannot be loaded; otherwise it indexes the
     * class first and then its methods.
     */
    public boolean register(@NonNull String serviceName) {
        Class<?> serviceClass = null;
        try {
            serviceClass = Class.forName(serviceName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if (serviceClass == null) {
            return false;
        }

        Logger.debug(TAG, "register: " + serviceClass.getName());
        registerClass(serviceClass);
        registerMethod(serviceClass);
        return true;
    }

    public void registerClass(Class<?> clazz) {
        String key = clazz.getName();
        classMap.put(key, clazz);
    }

    public void registerMethod(Class<?> clazz) {
        // getDeclaredMethods includes private and static methods but not inherited ones, so only
        // methods declared by the class itself can be found. Registering the same class again
        // overwrites entries that have equal keys.
        Method[] methods = clazz.getDeclaredMethods();
        Logger.debug(TAG, "registerMethod count: " + methods.length);
        for (Method method : methods) {
            ConcurrentHashMap<String, Method> methodMap = this.methodMap.get(clazz.getName());
            if (methodMap == null) {
                methodMap = new ConcurrentHashMap<>();
                this.methodMap.put(clazz.getName(), methodMap);
            }
            methodMap.put(getMethodParameters(method), method);
        }
    }

    public static String getMethodParameters(RequestBean requestBean) {
        Logger.debug(TAG, "getMethodParameters for call");
        StringBuilder builder = new StringBuilder();
        builder.append(requestBean.getMethodName());
        // Null or empty parameters give the bare method name, which matches the key of a
        // parameterless method.
        if (requestBean.getRequestParameters() == null || requestBean.getRequestParameters().length == 0) {
            Logger.debug(TAG, "getMethodParameters instance");
            return builder.toString();
        }

        int length = requestBean.getRequestParameters().length;
        RequestParameter[] parameters = requestBean.getRequestParameters();
        // Each parameter's recorded class name is appended, so "show" with "java.lang.String" and
        // "int" gives "show-java.lang.String-int", the registered key.
        for (int i = 0; i < length; i++) {
            builder.append("-")
                    .append(parameters[i].getParameterClassName());
        }
        Logger.debug(TAG, "getMethodParameters for call result: " + builder);
        return builder.toString();
    }
}
