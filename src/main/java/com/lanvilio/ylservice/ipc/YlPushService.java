package com.lanvilio.ylservice.ipc;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import app.log.Logger;

/**
 * The push service of the main process: a client process binds it and shakes hands with
 * YLIPC.CONNECT_PUSH_SERVICE, handing over its Messenger; sendMessage then delivers data to it.
 */
public class YlPushService extends Service {
    private static final String TAG = "YlPushService";
    private static volatile Messenger sClient;

    private final Messenger mMessenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == YLIPC.CONNECT_PUSH_SERVICE) {
                Logger.debug(TAG, "client connected");
                sClient = msg.replyTo;
            }
        }
    });

    @Override
    public IBinder onBind(Intent intent) {
        return mMessenger.getBinder();
    }

    /**
     * Sends the data to the connected client; without one it is dropped.
     */
    public static void sendMessage(Bundle bundle, int what) {
        Messenger client = sClient;
        if (client == null) {
            Logger.error(TAG, "sendMessage " + what + ": no client");
            return;
        }
        Message msg = Message.obtain(null, what);
        msg.setData(bundle);
        try {
            client.send(msg);
        } catch (RemoteException e) {
            Logger.error(TAG, "sendMessage " + what + " " + e);
            sClient = null;
        }
    }
}
