package shared.core.module.common.mvp.presenter;

import android.content.Intent;

import com.lanvilio.module.common.mvp.activity.BaseActivity;

/**
 * The logic of one screen (a BaseActivity), kept apart from its views. The screen attaches
 * itself as both the activity and the view V (which it implements) when it is created, and
 * detaches when it is destroyed.
 *
 * @param <V> the view interface the screen implements
 */
public class BasePresenter<V> {
    private BaseActivity activity;
    private V view;

    @SuppressWarnings("unchecked")
    public void attach(BaseActivity activity) {
        this.activity = activity;
        this.view = (V) activity;
    }

    public void detach() {
        this.activity = null;
        this.view = null;
    }

    /**
     * The screen is being destroyed (before detach): drop what the presenter registered.
     */
    public void onDestroy() {
    }

    /**
     * The presenter's own start, once the screen's views exist.
     */
    public void init() {
    }

    /**
     * A result the screen got back from a page it opened.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * True once the screen is gone (or before it attached): results that arrive then are dropped.
     */
    public boolean isDetached() {
        return view == null;
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public V getView() {
        return view;
    }
}
