/*
 * Keeps one process-wide dispatcher that registers a receiver for phone-state broadcasts on the
 * application context once a listener is added. Each broadcast's state goes to dispatch, which
 * compares it with the last state seen and turns it into one call on every listener. lastState is
 * the only state carried from one broadcast to the next.
 */
package app.main.base.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.common.base.AppContext;
import app.log.Logger;

/**
 * Passes the device's own phone calls (ringing, answered, ended) to the listeners, so a meeting
 * can give way to them.
 */
public class CallEventDispatcher {

    public interface CallEventListener {
        void onCallEstablished();

        void onCallRinging();

        void onCallFinished();
    }

    private static CallEventDispatcher instance;

    /**
     * Copy-on-write, so dispatch can iterate without the lock while listeners are added or
     * removed; a listener removed mid-dispatch still gets that one call from the snapshot.
     */
    private final List<CallEventListener> listeners = new CopyOnWriteArrayList<>();
    private BroadcastReceiver receiver;
    /**
     * Starts idle, so a first idle broadcast counts as no change and is dropped.
     */
    private String lastState = TelephonyManager.EXTRA_STATE_IDLE;

    public static synchronized CallEventDispatcher getInstance() {
        if (instance == null) {
            instance = new CallEventDispatcher();
        }
        return instance;
    }

    /**
     * The phone-state broadcast is watched from the first listener on.
     */
    public synchronized void addListener(CallEventListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        // Only the first add creates and registers the receiver; later adds just join the list.
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    dispatch(intent.getStringExtra(TelephonyManager.EXTRA_STATE));
                }
            };
            AppContext.getContext().registerReceiver(receiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        }
    }

    public synchronized void removeListener(CallEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Only changes are passed on; an ended call is reported only after one was up or ringing.
     */
    public void dispatch(String state) {
        // A broadcast without a state extra is ignored and leaves lastState as it was.
        if (state == null || state.equals(lastState)) {
            return;
        }
        String previous = lastState;
        lastState = state;
        Logger.info("CallEventDispatcher", "phone state " + previous + " -> " + state);
        // Example: ringing, then offhook, then idle calls onCallRinging, onCallEstablished and
        // onCallFinished on each listener; a state other than these three only updates lastState.
        for (CallEventListener listener : listeners) {
            if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
                listener.onCallRinging();
            } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
                listener.onCallEstablished();
            } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
                listener.onCallFinished();
            }
        }
    }
}
