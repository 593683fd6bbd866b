/*
 * Registers a connectivity broadcast receiver when the first listener is added and unregisters it
 * when the last one is removed. Each broadcast re-reads the connection state and drops it if it
 * matches the last reported value. Otherwise it posts the new value to the main thread for every
 * listener. Only addListener and removeListener are synchronized.
 */
package app.base.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.common.base.AppContext;
import app.common.util.NetworkUtil;

/**
 * Watches the device's connectivity while anyone listens and tells the listeners, on the main
 * thread, when the connection comes or goes.
 */
public class NetworkMonitor {

    public interface NetworkListener {
        void onNetworkChanged(boolean connected);
    }

    private static NetworkMonitor instance;

    /**
     * Copy-on-write lets the posted loop iterate while listeners are added or removed, without a
     * ConcurrentModificationException.
     */
    private final List<NetworkListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null means there is no baseline yet. It is set on registering and cleared when the receiver
     * is dropped.
     */
    private Boolean lastConnected;
    private BroadcastReceiver receiver;

    public static synchronized NetworkMonitor getInstance() {
        if (instance == null) {
            instance = new NetworkMonitor();
        }
        return instance;
    }

    public synchronized void addListener(NetworkListener listener) {
        // A listener added twice is kept once, so a single remove detaches it.
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        if (receiver == null) {
            register();
        }
    }

    public synchronized void removeListener(NetworkListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty() && receiver != null) {
            // Unregistering can throw, for example IllegalArgumentException for an unknown
            // receiver. The error is swallowed so that the state below is still reset.
            try {
                AppContext.getContext().unregisterReceiver(receiver);
            } catch (Exception ignored) {
            }
            receiver = null;
            // Clearing the baseline makes the next registration take a fresh reading.
            lastConnected = null;
        }
    }

    public boolean isConnected() {
        return NetworkUtil.isNetworkConnected(AppContext.getContext());
    }

    private void register() {
        // The baseline is read before registering, so a broadcast that arrives at once with the
        // same state is dropped.
        lastConnected = isConnected();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onConnectivityChanged();
            }
        };
        AppContext.getContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Only real changes are reported; the sticky broadcast on registering repeats the current one.
     */
    private void onConnectivityChanged() {
        final boolean connected = isConnected();
        // With lastConnected true, a broadcast reading true returns here. One reading false stores
        // false and notifies listeners with false.
        if (lastConnected != null && lastConnected == connected) {
            return;
        }
        lastConnected = connected;
        // connected is captured per change, so each posted run reports its own broadcast's value
        // even if later changes follow.
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (NetworkListener listener : listeners) {
                    listener.onNetworkChanged(connected);
                }
            }
        });
    }
}
