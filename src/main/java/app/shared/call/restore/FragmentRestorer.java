package app.shared.call.restore;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Brings a meeting pop-up fragment back after its screen is re-created: save records the tag of
 * the pop-up that is showing in the screen's saved state, and restore finds that fragment again
 * in the new fragment manager (the manager re-creates it) so the screen can adopt it.
 */
public class FragmentRestorer {
    private static final String KEY_TAG = "fragment_restorer_tag";
    private static final FragmentRestorer INSTANCE = new FragmentRestorer();

    /**
     * A pop-up that takes back its state and its data (a listener, typed input) when restored.
     */
    public interface RestoreCallback<T> {
        String getFragmentTag();

        boolean isShowing();

        void onRestore(Bundle savedInstanceState);

        void onRestoreData(T data);
    }

    /**
     * A pop-up that takes back its state when restored, and is then told so (with its data, when
     * it is handed any).
     */
    public interface Callback<T> {
        String getFragmentTag();

        boolean isShowing();

        void restoreState(Bundle savedInstanceState);

        void onRestored(T data);
    }

    public static FragmentRestorer getInstance() {
        return INSTANCE;
    }

    /**
     * Records the fragment when it is showing; with several pop-ups the last showing one is kept.
     */
    public void save(Bundle outState, Fragment fragment) {
        if (outState != null && fragment != null && fragment.isAdded() && !fragment.isHidden()
                && fragment.getTag() != null) {
            outState.putString(KEY_TAG, fragment.getTag());
        }
    }

    public void saveFragment(Bundle outState, Fragment fragment) {
        save(outState, fragment);
    }

    /**
     * The recorded pop-up, re-created by the manager; null when none was recorded.
     */
    public Object restore(Bundle savedInstanceState, FragmentManager fragmentManager) {
        if (savedInstanceState == null || fragmentManager == null) {
            return null;
        }
        String tag = savedInstanceState.getString(KEY_TAG);
        Fragment fragment = tag == null ? null : fragmentManager.findFragmentByTag(tag);
        if (fragment instanceof RestoreCallback) {
            ((RestoreCallback<?>) fragment).onRestore(savedInstanceState);
        }
        if (fragment instanceof Callback) {
            ((Callback<?>) fragment).restoreState(savedInstanceState);
            ((Callback<?>) fragment).onRestored(null);
        }
        return fragment;
    }

    public Object restoreFragment(Bundle savedInstanceState, FragmentManager fragmentManager) {
        return restore(savedInstanceState, fragmentManager);
    }

    /**
     * Hands a restored pop-up its listener (or other data) again.
     */
    @SuppressWarnings("unchecked")
    public void rebindListener(Object fragment, Object data) {
        if (fragment instanceof RestoreCallback) {
            ((RestoreCallback<Object>) fragment).onRestoreData(data);
        } else if (fragment instanceof Callback) {
            ((Callback<Object>) fragment).onRestored(data);
        }
    }

    /**
     * Shows a restored pop-up that is hidden, handing it the data when given.
     */
    public void showFragment(Fragment fragment, Object data) {
        if (fragment == null) {
            return;
        }
        if (data != null) {
            rebindListener(fragment, data);
        }
        FragmentManager manager = fragment.getFragmentManager();
        if (manager != null && fragment.isHidden()) {
            manager.beginTransaction().show(fragment).commitAllowingStateLoss();
        }
    }
}
