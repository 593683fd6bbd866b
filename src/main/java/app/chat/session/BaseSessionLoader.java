package app.chat.session;

import android.content.Context;
import android.widget.BaseAdapter;

import com.lanvilio.ylservice.chat.data.SessionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a list of chat sessions for a screen: the loader fills and patches the list, the bound
 * adapter redraws it, and the load listener hears when a load or patch is done.
 */
public abstract class BaseSessionLoader {
    public final Context activity;
    /**
     * What the sessions are loaded for (the screen that shows them).
     */
    public final int model;
    public final List<SessionData> sessions = new ArrayList<>();
    public BaseAdapter adapter;
    public LoadListener loadListener;

    public interface LoadListener {
        void onLoadFinished();
    }

    public BaseSessionLoader(Context context, int model) {
        this.activity = context;
        this.model = model;
    }

    public List<SessionData> getSessions() {
        return sessions;
    }

    public void bindAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks for a fresh copy of the list.
     */
    public abstract void scheduleRefresh();

    /**
     * The screen is gone: stop listening.
     */
    public abstract void onDetach();
}
