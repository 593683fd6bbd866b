/*
 * Client-side entry point for a remote service, with two channels: an AIDL binder for requests and
 * a Messenger for pushed messages. open stores the application context and binds YLServiceManager.
 * When the connection arrives, the binder is kept in a shared field and the optional BindCallback
 * fires. sendRequest serializes the arguments and a RequestBean to JSON and sends them over that
 * binder. getProxy wraps an interface so that each of its calls goes through sendRequest. Calls
 * made before the connection is up return null, and getProxy needs init or open to have run first.
 */
package com.lanvilio.ylservice.ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvilio.ylservice.YLBinderInterface;

import app.log.Logger;
import base.sdk.common.util.JsonUtils;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 通过util方式注册service 远程bindservice
 * single
 *
 */
public class YLIPC {
    private static final String TAG = "YLIPC";
    public static final int CONNECT_PUSH_SERVICE = 0;
    private static final String SERVICE_INSTANCE = "getInstance";
    private volatile static YLIPC instance;

    private Context context;
    private BindCallback bindCallback;
    /**
     * Filled only in onServiceConnected, keyed by the context passed to bind; unBindService reads
     * and clears it.
     */
    private Map<Context, YLServiceConnection> connectionHashMap = new ConcurrentHashMap<>();
    /**
     * Shared by every connection: the most recent onServiceConnected wins, and sendRequest uses
     * it.
     */
    private YLBinderInterface yLBinderInterface;
    private Messenger pushService;
    private Messenger messengerClient;
    /**
     * Only one push binding is held; calling bindPushService again replaces these fields.
     */
    private ServiceConnection pushConnection;
    private Context pushContext;

    public static YLIPC getInstance() {
        if (instance == null) {
            synchronized (CacheCenter.class) {
                if (instance == null) {
                    instance = new YLIPC();
                }
            }
        }
        return instance;
    }

    public void bind(@NonNull Context context, String packageName, Class<? extends YLServiceManager> clazz) {
        Logger.debug(TAG, "bind pkgName: " + packageName);
        YLServiceConnection conn = new YLServiceConnection();
        Intent intent = null;
        // An empty name gives an explicit intent to clazz in the caller's own package. Otherwise
        // the component and the action both use clazz's full name in the given package.
        if (TextUtils.isEmpty(packageName)) {
            intent = new Intent(context, clazz);
        } else {
            ComponentName componentName = new ComponentName(packageName, clazz.getName());
            intent = new Intent();
            intent.setComponent(componentName);
            intent.setAction(clazz.getName());
        }

        conn.bindContext = context;
        // BIND_AUTO_CREATE starts the service if needed; the result arrives later in
        // YLServiceConnection.
        context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    public void bindPushService(Intent intent, Context context, Handler msgHandler) {
        Logger.debug(TAG, "bindPushService");
        messengerClient = new Messenger(msgHandler);
        pushContext = context;
        pushConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Logger.debug(TAG, "onServiceConnected");
                pushService = new Messenger(service);
                if (pushService != null) {
                    try {
                        //和service通信
                        Logger.debug(TAG, "CONNECT_PUSH_SERVICE");
                        // The first message, what 0, carries replyTo so the service can send
                        // messages back to msgHandler.
                        Message msg = Message.obtain(null, CONNECT_PUSH_SERVICE);
                        msg.replyTo = messengerClient;//扔给哪个处理器
                        pushService.send(msg);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                pushService = null;
            }
        };
        context.bindService(intent, pushConnection, Context.BIND_AUTO_CREATE);
    }

    public <T> T getProxy(Class<T> c) {
        Logger.debug(TAG, "getProxy");
        // Needs the context from init or open, or this throws NullPointerException. c must be an
        // interface, because Proxy only implements interfaces.
        return (T) Proxy.newProxyInstance(context.getClassLoader(),
                new Class[]{c},
                new YLIPCBinderProxy(c));
    }

    public void init(Context c) {
        this.context = c.getApplicationContext();
    }

    public void open(Context context, BindCallback bindCallback) {
        Logger.debug(TAG, "open");
        // Stored before binding so onServiceConnected can fire it. The delegated call binds
        // YLServiceManager in this app's own package.
        this.bindCallback = bindCallback;
        open(context, null, null);
    }

    public void pushData(Bundle bundle, int msgWhat) {
        Logger.debug(TAG, "pushData msg: " + msgWhat);
        YlPushService.sendMessage(bundle, msgWhat);
    }

    public void register(Class<?> clazz) {
        Logger.debug(TAG, "register");
        CacheCenter.getInstance().register(clazz.getName());
    }

    public <T> String sendRequest(Class<T> clazz, Method serializeMethod, int requestType, Object... args) {
        String response = null;
        RequestParameter[] requestParameters = null;
        // Each argument is sent as its runtime class name plus its JSON form; a null element
        // throws NullPointerException at getClass.
        if (args != null && args.length > 0) {
            requestParameters = new RequestParameter[args.length];
            for (int j = 0; j < args.length; j++) {
                Object serializeObject = args[j];
                String className = serializeObject.getClass().getName();
                String parameterValue = JsonUtils.toJson(serializeObject);
                Logger.debug(TAG, "sendRequest parameterValue: " + parameterValue);
                requestParameters[j] = new RequestParameter(className, parameterValue);
            }
        }

        // The ClassId value names the service class; without it, nothing is sent.
        ClassId annotation = clazz.getAnnotation(ClassId.class);
        if (annotation == null) {
            Logger.error(TAG, "service error");
            return null;
        }
        String serviceName = annotation.value();
        // A null method sends the name getInstance, as the getInstance method below does.
        String methodName = serializeMethod == null ? "getInstance" : serializeMethod.getName();
        RequestBean requestBean = new RequestBean(requestType, serviceName, methodName, requestParameters);
        String request = JsonUtils.toJson(requestBean);
        Logger.debug(TAG, "sendRequest request: " + request);

        try {
            // Null until the service connects, so early calls return null without sending
            // anything.
            if (yLBinderInterface == null) {
                Logger.error(TAG, "binder error");
                return null;
            }

            response = yLBinderInterface.request(request);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Only contexts recorded when binding can be unbound; pass the context given to bind or
     * bindPushService.
     */
    public void unBindService(Context context) {
        Logger.debug(TAG, "unBindService");
        // The comparison is by reference: the push binding is released only for the exact context
        // given to bindPushService.
        if (pushConnection != null && pushContext == context) {
            context.unbindService(pushConnection);
            pushConnection = null;
            pushContext = null;
        }
        if (connectionHashMap.containsKey(context)) {
            context.unbindService(connectionHashMap.get(context));
            connectionHashMap.remove(context);
        }
    }

    public void open(Context context, String packageName, BindCallback bindCallback) {
        Logger.debug(TAG, "open pkgName: " + packageName);
        // init must run first so that getProxy has a class loader.
        this.init(context);
        this.bind(context, packageName, YLServiceManager.class);
    }

    public <T> T getInstance(Class<T> c, Method serializeMethod, Object... args) {
        Logger.debug(TAG, "getInstance");
        // Sends a type-1 request and discards its reply before returning the proxy; later proxy
        // calls go out as type 2.
        sendRequest(c, serializeMethod, 1, args);
        return getProxy(c);
    }

    /**
     * 绑定后的回调上层接口
     */
    public interface BindCallback {
        /**
         * 当绑定成功之后，会执行这个方法
         */
        void onBindFinish();
    }

    /**
     * 远程service连接handler
     */
    public class YLServiceConnection implements ServiceConnection {

        private Context bindContext;

        private YLServiceConnection() {
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Logger.debug(TAG, "onServiceConnected");
            yLBinderInterface = YLBinderInterface.Stub.asInterface(iBinder);
            // Keyed by the context passed to bind, which is the one the binding belongs to.
            connectionHashMap.put(bindContext, this);
            if (bindCallback != null) {
                bindCallback.onBindFinish();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only logs; the stored binder and the map entry stay as they are.
            Logger.debug(TAG, "onServiceDisconnected");
        }
    }
}
