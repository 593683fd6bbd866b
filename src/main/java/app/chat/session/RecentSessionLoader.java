/*
 * Keeps the recent-session list for a session screen in step with message and user events. The
 * constructor registers recentListener and userListener and schedules a first refresh, and
 * onDetach unregisters them, sets detached and cancels any running load. Update and delete events
 * patch sessions in place on the UI thread and fall back to scheduleRefresh when no listed session
 * matches. A full refresh goes through refreshTask to loadSessions, which replaces the whole list
 * from MessageManager.
 */
package app.chat.session;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.ylservice.chat.data.SessionData;
import com.lanvilio.ylservice.listener.RecentMessageListener;
import com.lanvilio.ylservice.listener.UserListener;
import com.lanvilio.ylservice.manager.MessageManager;
import com.lanvilio.ylservice.manager.NotifyManager;

import app.core.base.callback.ResultCallback;
import app.log.Logger;
import app.common.task.DebounceTask;
import app.call.support.AvatarLoader;

import java.util.List;

public class RecentSessionLoader extends BaseSessionLoader {
    /**
     * Updates the online state only on the first type-1 session whose session id equals the user
     * id, then notifies the adapter.
     */
    public UserListener userListener = new UserListener() {
        @Override
        public void onLineStateChange(String userId, final int onlineState) {
            ((YlCompatActivity)activity).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (SessionData sessionData : sessions) {
                        if (sessionData.getType() == 1) {
                            if (userId.equals(sessionData.getSessionId())) {
                                sessionData.setOnlineState(onlineState);
                                notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }
            });
        }
    };
    /**
     * Every handler posts to the UI thread before reading or changing sessions.
     */
    public RecentMessageListener recentListener = new RecentMessageListener() {
        @Override
        public void onMsgRecentListUpdate() {
            ((YlCompatActivity)activity).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    scheduleRefresh();
                }
            });
        }

        // Removing inside the for-each is followed at once by break, which leaves the iteration
        // before it can fail. hit becomes true when any id matches, so a full refresh runs only
        // when none of the ids were listed.
        @Override
        public void onMsgRecentRecordDelete(final List<String> sessionIds) {
            ((YlCompatActivity)activity).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    boolean hit = false;
                    for (String id : sessionIds) {
                        Logger.e("SessionDataLoader","session delete id = " + id);
                        for (SessionData sessionData : sessions) {
                            if (sessionData.getSessionId().equals(id)) {
                                sessions.remove(sessionData);
                                notifyDataSetChanged();
                                hit = true;
                                break;

                            }
                        }
                    }
                    if (!hit) {
                        Logger.e("SessionDataLoader","onMsgRecentRecordDelete not handle and refresh");
                        scheduleRefresh();
                    } else if (loadListener != null) {
                        loadListener.onLoadFinished();
                    }
                }
            });

        }

        // Matched sessions are replaced at the same index, so list order is kept. As with deletes,
        // a full refresh runs only when no incoming session matched.
        @Override
        public void onMsgRecentRecordUpdate(final List<SessionData> sessons) {
            ((YlCompatActivity)activity).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    boolean hit = false;
                    for (SessionData sessionData : sessons) {
                        Logger.e("SessionDataLoader","session update id = " + sessionData.getSessionId());
                        for (int i = 0,size = RecentSessionLoader.this.sessions.size(); i < size; i++) {
                            SessionData oldSession = RecentSessionLoader.this.sessions.get(i);
                            if (oldSession.getSessionId().equals(sessionData.getSessionId())) {
                                // the avatar changed, so drop the cached head image
                                if (!TextUtils.isEmpty(oldSession.getAvatarId()) && !oldSession.getAvatarId().equals(sessionData.getAvatarId())) {
                                    // The cache entry is keyed by the old session's head id, and
                                    // it is dropped only when the old avatar id was non-empty and
                                    // differs from the new one.
                                    AvatarLoader.getInstance().removeCache(oldSession.getHeadId());
                                }
                                RecentSessionLoader.this.sessions.set(i, sessionData);
                                notifyDataSetChanged();
                                hit = true;
                                break;
                            }
                        }
                    }
                    if (!hit) {
                        Logger.e("SessionDataLoader","onMsgRecentRecordUpdate not handle and refresh");
                        scheduleRefresh();
                    } else if (loadListener != null) {
                        loadListener.onLoadFinished();
                    }
                }
            });
        }
    };

    /**
     * Wraps loadSessions in a DebounceTask with 500L and a main-looper Handler; the detached check
     * makes a run that fires after onDetach do nothing.
     */
    public DebounceTask refreshTask = new DebounceTask(500L, new Runnable() {
        @Override
        public void run() {
            if (!detached) {
                loadSessions();
            }
        }
    },new Handler(Looper.getMainLooper()));

    /**
     * Handle from the last fetchRecentSession call, kept so onDetach and loadSessions can cancel a
     * fetch still in progress.
     */
    public AsyncTask loadTask;

    /**
     * Set in onDetach; checked by refreshTask and by the fetch callback so no load or list change
     * happens after detach.
     */
    private boolean detached;

    /**
     * Listeners are registered before the first scheduled refresh, so events that arrive while the
     * first load is pending are still handled.
     */
    public RecentSessionLoader(Context context, int model) {
        super(context, model);
        NotifyManager.registerRecentMessageLsnr(recentListener);
        NotifyManager.registerUserLsnr(userListener);
        scheduleRefresh();
    }

    @Override
    public void onDetach() {
        NotifyManager.unRegisterRecentMessageLsnr(recentListener);
        NotifyManager.unRegisterUserLsnr(userListener);
        detached = true;
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancel(true);
        }
    }

    /**
     * 为了同步消息列表最新的数据
     */
    @Override
    public void scheduleRefresh() {
        refreshTask.trigger();
    }

    /**
     * A running load is cancelled only when the list already has data; with an empty list the
     * earlier fetch is left to finish.
     */
    public final void loadSessions() {
        if (!getSessions().isEmpty()) {
            if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
                loadTask.cancel(true);
            }
        }
        loadTask = MessageManager.fetchRecentSession(1, 0, new ResultCallback<List<SessionData>, String>(((YlCompatActivity)activity).getAnalyzer()) {
            @Override
            public void onSuccess(List<SessionData> msgRecentData) {
                // A null result or a detached loader leaves the list untouched, and an empty
                // result clears the list.
                if (msgRecentData != null && !detached) {
                    if (RecentSessionLoader.this.sessions.isEmpty()) {
                        Logger.e("SessionDataLoader","display session list");
                    }
                    if (msgRecentData.isEmpty()) {
                        Logger.e("SessionDataLoader","data is empty,list is empty " + RecentSessionLoader.this.sessions.isEmpty());
                    }
                    // The fetched list replaces the current one entirely rather than being merged
                    // into it.
                    sessions.clear();
                    sessions.addAll(msgRecentData);
                    notifyDataSetChanged();
                    if (loadListener != null) {
                        loadListener.onLoadFinished();
                    }
                }
            }
        });
    }
}
