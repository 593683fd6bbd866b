/*
 * Shows how long the active call has lasted in a TextView, refreshing it about once a second. A
 * Handler created in attach posts message code 101 to this class after a one-second delay, and
 * each handled message reposts itself. startCounting needs that Handler, so attach must run first.
 * startTime defaults to when the object was built and can be replaced through setStartTime.
 */
package app.call.support;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;

import app.log.Logger;

public class CallTimer implements Handler.Callback {
    public IHandlerGroup call = ServiceManager.getActiveCall();
    public TextView durationView;
    public long startTime = System.currentTimeMillis();
    public Handler handler;

    /**
     * Splits whole seconds into h:m:s, for example 3725 gives 5 s, 62 min, so 2 min and 1 h, which
     * prints "01:02:05". Hours are not capped, so 100 hours prints three digits.
     */
    public static String formatDuration(int totalSeconds) {
        int seconds = totalSeconds % 60;
        int totalMinutes = totalSeconds / 60;
        int minutes =  totalMinutes % 60;
        int hours = totalMinutes / 60;
        return padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":"
                + padTwoDigits(seconds);
    }

    public static String padTwoDigits(int value) {
        return (value < 10) ? ("0" + value) : (value + "");
    }


    public void attach(TextView durationView){
        this.durationView = durationView;
        this.handler = new Handler(this);
        startCounting();
    }

    /**
     * Removing the pending message ends the self-reposting loop. Does nothing if attach was never
     * called.
     */
    public void stopCounting(){
        Logger.i("TimeHelper", "cancelCallDurationCount");
        if (this.handler != null){
            this.handler.removeMessages(101);
        }
    }

    public void setStartTime(long start){
        startTime = start;
    }

    /**
     * Each call queues another self-reposting message, so calling it twice makes two chains that
     * update in parallel.
     */
    public void startCounting(){
        Logger.i("TimeHelper", "startCallDurationCount");
        this.handler.sendEmptyMessageDelayed(101, 1000);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 101:
                if (this.durationView != null && durationView.getVisibility() == View.VISIBLE) {
                    // Elapsed time is read from the clock on every tick rather than counted, so
                    // late ticks never add up to drift.
                    int liveSeconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
                    durationView.setText(formatDuration(liveSeconds));
                    // Reposts only while the view exists and is visible, so once it is hidden the
                    // loop stops and needs startCounting to resume.
                    this.handler.sendEmptyMessageDelayed(101, 1000);
                }
                break;
        }
        return false;
    }
}
