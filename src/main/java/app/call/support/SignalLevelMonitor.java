/*
 * Polls the bound call's signal bar every three seconds on the main thread and draws the level on
 * registered ImageViews. Two readings of 1 or below in a row count as unstable. Listeners get
 * onNetworkStateChanged whenever that flag flips. They get onNetworkUnstable at most once per
 * minute, and again only after a reading above 2. The single instance rebinds to the active phone
 * or meeting call whenever the call UI's page changes, and release detaches it and clears the
 * instance. Polling starts only through startPolling or schedulePolling.
 */
package app.call.support;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.lanvilio.call.model.CallUiState;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltalk.R;

import app.call.flow.CallUiController2;
import call.state.PageListener;
import app.core.base.callback.ResultCallback;
import app.log.Logger;
import app.media.core.report.NetworkReporter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SignalLevelMonitor {

	// call's network detection cycle
	public final int checkIntervalMs = 3 * 1000;

	/**
	 * Any reading of 2 or more resets it to zero.
	 */
	public int unstableCount = 0;  // continuously recorded instability

	public int signalLevel = 4; // signal level between 0 and 3
	public boolean networkUnstable = false;
	/**
	 * Starts at zero so the first warning is not held back by the one-minute gap.
	 */
	public long lastNotifyTime = 0; // milliseconds
	/**
	 * Cleared after each onNetworkUnstable and set again only by a reading above 2.
	 */
	public boolean canNotify = true;
	/**
	 * Weak references keep this long-lived instance from holding views alive, and cleared entries
	 * stay in the list and are skipped.
	 */
	public List<WeakReference<ImageView>> signalViews = new ArrayList<>();
	/**
	 * Copy-on-write lets a listener add or remove listeners while a notification loop runs.
	 */
	public List<SignalListener> listeners = new CopyOnWriteArrayList<>();
    public IHandlerGroup call;
	public PageListener activeIdListener= new PageListener() {
        @Override
        public void onPageSelected(int meetingId) {
            bindCall();
        }

        @Override
        public void onPageScrolled(int phoneId) {
            bindCall();
        }
    };
	public Handler handler = new Handler(Looper.getMainLooper());
	public PollTask pollTask = new PollTask();
	public static SignalLevelMonitor instance;

	public interface SignalListener {
		void onNetworkStateChanged(boolean isUnstable);

		void onNetworkUnstable();
	}

	public static synchronized SignalLevelMonitor getInstance() {
		if (instance == null) {
			instance = new SignalLevelMonitor();
		}
		return instance;
	}

	public SignalLevelMonitor() {
		CallUiController2.getInstance().addActiveIdListener(activeIdListener);
		bindCall();
	}

	public void addListener(SignalListener listener) {
		// listener cannot be null!!!
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(SignalListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Skips a view that is already registered by equals, and ignores null.
	 */
	public void addSignalView(ImageView view) {
		for (WeakReference<ImageView> viewReference : signalViews) {
            if (viewReference != null) {
                ImageView imageView = viewReference.get();
                if (imageView != null && imageView.equals(view))
                    return;
            }

		}
		if (view != null)
			signalViews.add(new WeakReference<>(view));
	}

	public class PollTask implements Runnable {

		@Override
		public void run() {
			requestSignalLevel();
			// The request is asynchronous, so the next poll is timed from when this request was
			// sent, not from its reply.
			handler.postDelayed(this, checkIntervalMs);
		}
	}


	public final void requestSignalLevel() {
		call.getMedia().getSingalBar(new ResultCallback<Integer, BizCodeModel>() {
			@Override
			public void onSuccess(Integer level) {
				// Order per reading: draw icons, update the instability count, maybe warn, then
				// report a change of the unstable flag. For example, readings 1 then 0 make the
				// count 1 then 2, so the second returns true. It warns if a minute has passed and
				// warnings are allowed, then flips the flag and sends onNetworkStateChanged(true).
				signalLevel = level;
				updateSignalIcons();
				boolean isUnstable = evaluateNetworkUnstable();

				/*
				 * Unstable after 2 low readings in a row;
				 * notify at most once a minute, again only after the level rose above 2
				 * */
				notifyListenersIfNeeded(isUnstable);
				if (networkUnstable == isUnstable)
					return;
				/* Detect the status of the signal to indicate the status */
				networkUnstable = isUnstable;
				for (SignalListener listener : listeners) {
					if (listener == null)
						return;
					listener.onNetworkStateChanged(isUnstable);
				}
			}
		});
	}

	public int getSignalLevel() {
		return signalLevel;
	}

	public final boolean evaluateNetworkUnstable() {
		try {
			if (signalLevel <= 1)
				unstableCount++;
			else
				unstableCount = 0;
			if (unstableCount >= 2) {
				// Reported on every unstable reading, not only when the flag first flips.
				NetworkReporter.reportNetworkUnstable(signalLevel);
				return true;
			}
		} catch (Exception e) {
			Logger.e("SignalLevelUtil", "isNetworkUnstable " + e.getLocalizedMessage());
		}
		return false;
	}

	public void startPolling() {
		// Removing first keeps a single chain, and the post runs the first poll immediately.
		handler.removeCallbacks(pollTask);
		handler.post(pollTask);
	}

	public void release()
	{
		CallUiController2.getInstance().removeActiveIdListener(activeIdListener);
		handler.removeCallbacks(pollTask);
		instance = null;
	}

	public void schedulePolling() {
		// Unlike startPolling this leaves queued runs in place, so calling it while a poll is
		// pending starts a second chain.
		handler.postDelayed(pollTask, checkIntervalMs);
	}

	public final void notifyListenersIfNeeded(boolean isUnstable) {
		if (signalLevel <= 1) {
			int intervalSeconds = (int) ((System.currentTimeMillis() - lastNotifyTime) / 1000);
			if (intervalSeconds < 60) {
				return;
			}
			if (!canNotify) {
				return;
			}
			if (!isUnstable) {
				return;
			}
			lastNotifyTime = System.currentTimeMillis();
			canNotify = false;
			for (SignalListener listener : listeners) {
				if (listener == null)
					return;
				listener.onNetworkUnstable();
			}
		} else if (signalLevel > 2) {
			canNotify = true;
		}
	}
	public final void bindCall()
	{
		// Uses the active phone id when the UI is in the phone state, otherwise the active meeting
		// id.
		int callId = CallUiState.PHONE.equals(CallUiController2.getInstance().getUiState())? CallUiController2.getInstance().getActivePhoneId(): CallUiController2.getInstance().getActiveMeetingId();

        call = ServiceManager.getCallService().getCall(callId);
	}
	public final void updateSignalIcons()
	{
		for (WeakReference<ImageView> viewReference : signalViews) {
			if (viewReference == null)
				continue;
			ImageView signalView = viewReference.get();
			if (signalView == null)
				continue;
			// Levels outside 0 to 3 leave the current icon unchanged.
			switch (signalLevel) {
				case 3:
					signalView.setImageResource(R.drawable.tk_net_status_3);
					break;
				case 2:
					signalView.setImageResource(R.drawable.tk_net_status_2);
					break;
				case 1:
					signalView.setImageResource(R.drawable.tk_net_status_1);
					break;
				case 0:
					signalView.setImageResource(R.drawable.tk_net_status_disconnect);
					break;
			}
		}
	}
}
