package app.call.support;

import android.os.Handler;
import android.os.Looper;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CallStatistic;

import app.core.base.callback.ResultCallback;
import app.log.Logger;

/**
 * While the resolution/fps setting is on, polls the active call's statistics once a second and
 * keeps the latest, so the resolution and frame rate of the call can be shown and logged.
 */
public class FpsController {

    private static final String TAG = "FpsController";
    private static final int INTERVAL_MS = 1000;

    private static FpsController instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;
    private CallStatistic lastStatistic;

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            ServiceManager.getActiveCall().getMedia().getCallStatistic(new ResultCallback<CallStatistic, BizCodeModel>() {
                @Override
                public void onSuccess(CallStatistic statistic) {
                    lastStatistic = statistic;
                    Logger.debug(TAG, "statistic " + statistic);
                }
            });
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public static synchronized FpsController getInstance() {
        if (instance == null) {
            instance = new FpsController();
        }
        return instance;
    }

    /**
     * A second start while running does not add another poll.
     */
    public void start() {
        if (running) {
            return;
        }
        running = true;
        handler.postDelayed(pollTask, INTERVAL_MS);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(pollTask);
        lastStatistic = null;
    }

    public boolean isRunning() {
        return running;
    }

    public CallStatistic getLastStatistic() {
        return lastStatistic;
    }
}
