/*
 * Polls the active call's media for remote users' signal levels every three seconds on a
 * main-thread Handler. Each result updates the ImageViews registered for each user id and is
 * forwarded to the registered listeners. Views are added with addSignalView and dropped with
 * removeSignalView or release. startRefresh starts the polling chain, and RefreshTask keeps it
 * going by reposting itself after each fetch. release stops the chain and clears the singleton, so
 * the next getInstance builds a fresh manager.
 */
package app.video;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.lanvilio.ylmodulemeetinglayout.R;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.media.entity.UserSignalEntity;
import com.lanvilio.ylservice.model.BizCodeModel;

import app.core.base.callback.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SignalIndicatorManager {

    public static SignalIndicatorManager instance;
    /**
     * Delay between fetches in milliseconds: 3 * 1000 = 3000.
     */
    public final int refreshIntervalMs = 3 * 1000;

    /**
     * Several views may show one user's signal, so each user id maps to its own list, and a given
     * view is added to that list only once.
     */
    public Map<Integer, List<ImageView>> signalViews = new HashMap<>();
    /**
     * Copy-on-write lets listeners be added while onSuccess is iterating the list.
     */
    public List<SignalListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Last list received from the service. updateSignalViews reads it, and onSuccess replaces it
     * as a whole rather than editing it.
     */
    public volatile List<UserSignalEntity> signals = new ArrayList<>();
    public Handler handler = new Handler(Looper.getMainLooper());
    public RefreshTask refreshTask = new RefreshTask();

    // 单例模式
    public static synchronized SignalIndicatorManager getInstance() {
        if (instance == null) {
            instance = new SignalIndicatorManager();
        }
        return instance;
    }

    public void addSignalView(Integer userId, ImageView imageView) {
        if (userId == null || imageView == null) return;
        List<ImageView> imageViews = signalViews.get(userId);
        if (imageViews == null) {
            imageViews = new ArrayList<>();
        }
        if (!imageViews.contains(imageView)) {
            imageViews.add(imageView);
            // The put happens only when the view is new; for a freshly created list, this is what
            // stores the list in the map.
            signalViews.put(userId, imageViews);
        }
    }

    public void startRefresh() {
        // Removing the pending task first keeps a single refresh chain even when startRefresh is
        // called repeatedly; the first fetch runs as soon as the main looper reaches it.
        handler.removeCallbacks(refreshTask);
        handler.post(refreshTask);
    }

    public void release() {
        signalViews.clear();
        handler.removeCallbacks(refreshTask);
        // Clearing the static reference makes the next getInstance create a new manager with no
        // registered views.
        instance = null;
    }

    public void removeSignalView(Integer userId) {
        if (userId == null) return;
        signalViews.remove(userId);
    }

    public void startRefreshDelayed() {
        // Unlike startRefresh, this does not remove a pending task first, so calling it while the
        // task is already scheduled queues a second run.
        handler.postDelayed(refreshTask, refreshIntervalMs);
    }

    public class RefreshTask implements Runnable {
        @Override
        public void run() {
            fetchSignals();
            // Reposting after every fetch forms the polling loop, which continues until
            // removeCallbacks removes the task.
            handler.postDelayed(this, refreshIntervalMs);
        }
    }

    public final void fetchSignals() {
        ServiceManager.getCallService().getActiveCall().getMedia()
                .getRemoteSigalLevel(new ResultCallback<List<UserSignalEntity>, BizCodeModel>() {
                    @Override
                    public void onSuccess(List<UserSignalEntity> userSignalEntities) {
                        // The new list replaces the old one before the views are redrawn from it.
                        signals = userSignalEntities;
                        updateSignalViews();
                        for (SignalListener listener : listeners) {
                            if (listener == null) {
                                continue;
                            }
                            listener.onSignalsUpdated(userSignalEntities);
                        }
                    }
                });
    }

    public final void updateSignalViews() {
        for (UserSignalEntity signal : signals) {
            int level = signal.getSignal();
            int userId = signal.getUserId();

            List<ImageView> imageViews = signalViews.get(userId);
            // Entries whose user has no registered view are skipped.
            if (imageViews == null) continue;

            for (ImageView imageView : imageViews) {
                // Levels 0 to 2 pick an icon and show the view, and 3 or higher hides it. A
                // negative level matches no case, so the view is shown with whatever image it
                // already had.
                if (level < 3) {
                    switch (level) {
                        case 0:
                            imageView.setImageResource(R.drawable.layout_tk_net_status_disconnect);
                            break;
                        case 1:
                            imageView.setImageResource(R.drawable.layout_tk_net_status_1);
                            break;
                        case 2:
                            imageView.setImageResource(R.drawable.layout_tk_net_status_2);
                            break;
                    }
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }
        }
    }

    public interface SignalListener {
        void onSignalsUpdated(List<UserSignalEntity> signals);
    }
}
