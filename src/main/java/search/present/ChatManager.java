/*
 * Stores the history as a JSON array string in the search_history preferences, under a key built
 * from the current user id, so each user has a separate list. Every change reads the whole list,
 * edits it and writes it back while holding the instance lock.
 */
package search.present;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvilio.ylservice.manager.UserManager;

import org.json.JSONArray;
import org.json.JSONException;

import app.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history: the keys ("label:id") of the results the user opened, newest first, at most
 * MAX_HISTORY, kept per user across starts.
 */
public class ChatManager {
    private static final String TAG = "SearchHistory";
    private static final String PREFS = "search_history";
    public static final int MAX_HISTORY = 20;
    private static final ChatManager INSTANCE = new ChatManager();

    private Context appContext;

    public static ChatManager getInstance() {
        return INSTANCE;
    }

    /**
     * Must run before any call that passes a null context, because prefs then falls back to this
     * stored application context.
     */
    public void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    private SharedPreferences prefs(Context context) {
        Context c = context != null ? context.getApplicationContext() : appContext;
        return c.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String userKey() {
        // The key follows the current user id at call time, so a change of user changes which list
        // is read and written.
        return "history_" + UserManager.getCurrentUserId();
    }

    public synchronized List<String> getHistory(Context context) {
        List<String> list = new ArrayList<>();
        String json = prefs(context).getString(userKey(), "[]");
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            Logger.error(TAG, "bad history: " + e.getMessage());
        }
        return list;
    }

    private void store(Context context, List<String> list) {
        // apply updates the stored value in memory at once and writes it to disk in the
        // background.
        prefs(context).edit().putString(userKey(), new JSONArray(list).toString()).apply();
    }

    /**
     * Puts the key first (moving it if it was there already).
     */
    public synchronized void saveHistory(Context context, String key) {
        List<String> list = getHistory(context);
        list.remove(key);
        list.add(0, key);
        // With 20 keys stored, a new key makes 21 and the last (oldest) one is dropped. A key that
        // is already stored is only moved to the front, so nothing is dropped.
        while (list.size() > MAX_HISTORY) {
            list.remove(list.size() - 1);
        }
        store(context, list);
    }

    public synchronized void removeHistory(Context context, String key) {
        List<String> list = getHistory(context);
        if (list.remove(key)) {
            store(context, list);
        }
    }

    public void addRecord(Context context, String key) {
        saveHistory(context, key);
    }

    public void removeRecord(Context context, String key) {
        removeHistory(context, key);
    }
}
