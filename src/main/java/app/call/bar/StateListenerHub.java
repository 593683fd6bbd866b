/*
 * Process-wide singleton that broadcasts a visibility flag to registered StateListener objects.
 * Listeners are kept in insertion order without duplicates. notifyListeners calls each of them
 * synchronously on the caller's thread.
 */
package app.call.bar;

import java.util.ArrayList;
import java.util.List;

public class StateListenerHub
{
    /**
     * Only getInstance is synchronized. If a listener is added or removed from inside
     * onStateChanged, the ongoing iteration throws ConcurrentModificationException.
     */
    private final List<StateListener> listeners = new ArrayList<>();

    private static StateListenerHub instance;

    private StateListenerHub()
    {
    }

    public static synchronized StateListenerHub getInstance()
    {
        if (instance == null)
        {
            instance = new StateListenerHub();
        }
        return instance;
    }

    public void addListener(StateListener listener)
    {
        // The duplicate check uses equals, so a listener added twice is still notified only once.
        if (!listeners.contains(listener))
        {
            listeners.add(listener);
        }
    }

    public void notifyListeners(boolean isVisible)
    {
        for (StateListener listener : listeners)
        {
            listener.onStateChanged(isVisible);
        }
    }

    public void removeListener(StateListener listener)
    {
        listeners.remove(listener);
    }

    public interface StateListener
    {
        void onStateChanged(boolean isVisible);
    }
}
