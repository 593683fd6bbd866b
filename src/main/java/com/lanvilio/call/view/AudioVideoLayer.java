/*
 * Lies over the video area and decides which touches it handles itself. Touches on registered
 * clickable views, held through weak references, reach those views. Other touches feed a
 * GestureDetector, and a confirmed single tap triggers the layer's own click.
 * onInterceptTouchEvent checks each event against the registered views' screen bounds, tells a
 * listener when one is hit, and can swallow every touch outside them. Bars added through
 * addBarView go into the parent group and are registered the same way.
 */
package com.lanvilio.call.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.log.Logger;

public class AudioVideoLayer extends RelativeLayout {
	
	public interface TouchEventFilter {
		public boolean filter(MotionEvent ev);
	}

	public interface OnTouchClickableViewListener {
		void onClickableViewTouched(View view);
	}

	/**
	 * When true, every touch outside the clickable views is intercepted, so the children under it
	 * never receive it.
	 */
	public boolean interceptOutsideClicks = false;
	public TouchEventFilter touchEventFilter;
	public List<WeakReference<View>> clickableViews = new ArrayList<>();
	public OnTouchClickableViewListener onTouchClickableViewListener;
	public GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			Logger.debug(TAG, "onSingleTapConfirmed");
			// performClick lets the layer's click listener react; returning false reports the tap
			// as not consumed.
			performClick();
			return false;
		}
	};
	public GestureDetector gestureDetector;
	private static final String TAG = "AudioVideoLayer";
	/**
	 * 屏幕方向
	 */
	public int orientation;

	public AudioVideoLayer(Context context, AttributeSet attrs) {
		super(context, attrs);
		initGesture();
	}

	/**
	 * Replaces at most one entry before adding, since the loop stops at the first reference that
	 * is cleared or has the same id. Re-adding a view keeps one entry for it, but two views
	 * sharing an id, such as two with View.NO_ID, can replace each other.
	 */
	public void addClickableView(View view) {
		if (view == null) {
			return;
		}
		List<WeakReference<View>> preComingRemoveList = new ArrayList<>();
		for (WeakReference<View> clickableView : clickableViews) {
			View button = clickableView.get();
			if (button == null) {
				preComingRemoveList.add(clickableView);
				break;
			}
			if (view.getId() == button.getId()) {
				preComingRemoveList.add(clickableView);
				break;
			}
		}
		clickableViews.removeAll(preComingRemoveList);
		clickableViews.add(new WeakReference<>(view));
	}

	/**
	 * Adds a bar's view on top of the video, to the content view that holds the layer and the other
	 * bars (whose rules place it beside them), and registers it as clickable, so touches on the bar
	 * do not toggle the bars. A view already added is only registered.
	 */
	public void addBarView(View view) {
		if (view == null) {
			return;
		}
		if (view.getParent() == null) {
			((ViewGroup) getParent()).addView(view);
		}
		addClickableView(view);
	}

	public void attachView(View view) {
		addBarView(view);
	}

	/**
	 * Registers a bar that the layer already holds as clickable.
	 */
	public void registerBarView(View view) {
		addClickableView(view);
	}

	public final void initGesture() {
		gestureDetector = new GestureDetector(getContext(), gestureListener);
		// The default filter never consumes, so every touch outside the clickable views reaches
		// the detector until setTouchEventFilter swaps it.
		touchEventFilter = new TouchEventFilter() {
			@Override
			public boolean filter(MotionEvent ev) {
				return false;
			}
		};
	}

	/**
	 * Tests the raw screen point against each live view's on-screen rect, sized by its measured
	 * width and height. The first hit notifies the listener, so the listener fires on every event
	 * of a gesture inside a clickable view, moves included.
	 */
	public boolean isInClickableView(MotionEvent ev) {
		for (final WeakReference<View> clickableView : clickableViews) {
			View view = clickableView.get();
			if (view != null) {
				int[] loc = new int[2];
				view.getLocationOnScreen(loc);
				Rect rect = new Rect(loc[0], loc[1], loc[0] + view.getMeasuredWidth(), loc[1] + view.getMeasuredHeight());
				if (rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
					Logger.debug(TAG, "click isInOtherClickableViewRect");
					if (onTouchClickableViewListener != null) {
						onTouchClickableViewListener.onClickableViewTouched(view);
					}
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (orientation != newConfig.orientation) {
			orientation = newConfig.orientation;
		}
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		if (isInEditMode()) {
			return;
		}
		setFocusable(false);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean inClickableView = isInClickableView(ev);
		if (!inClickableView) {
			if (interceptOutsideClicks) {
				return true;
			}
		}
		// A filter that returns true keeps the event from the detector; events inside clickable
		// views never reach it.
		if (!touchEventFilter.filter(ev)) {
			if (!inClickableView) {
				Logger.debug(TAG, ("isDragTargetTouchDown"));
				gestureDetector.onTouchEvent(ev);
			}
		}
		// When not intercepting outside clicks, the default result is returned, which lets the
		// children receive the event.
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		gestureDetector.onTouchEvent(event);
		// Always consumes the event, so the layer keeps getting the rest of the gesture, which the
		// detector needs in order to confirm a single tap.
		return true;
	}

	public void setOnTouchClickableView(OnTouchClickableViewListener onTouchClickableViewListener) {
		this.onTouchClickableViewListener = onTouchClickableViewListener;
	}

	public void setTouchEventFilter(TouchEventFilter touchEventFilter) {
		this.touchEventFilter = touchEventFilter;
	}
}
