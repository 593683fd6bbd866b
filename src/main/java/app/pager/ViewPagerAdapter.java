package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base adapter for pages; data set changes are reported to the registered observer
 * and to the observable.
 */
public abstract class ViewPagerAdapter extends PagerAdapter {
    /**
     * Two channels: the single observer set through setObserver, and the observable for any
     * registered observers.
     */
    private final DataSetObservable observable = new DataSetObservable();
    private DataSetObserver observer;

    public ViewPagerAdapter() {
    }

    /**
     * Return the number of views available.
     */
    public abstract int getCount();

    /**
     * The default delegates to the deprecated hooks, so a subclass that overrides only the legacy
     * form is still called.
     */
    public void startUpdate(@NonNull ViewGroup container) {
        startUpdateLegacy(container);
    }

    @NonNull
    public abstract Object instantiateItem(@NonNull ViewGroup container, int position);

    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        destroyItemLegacy(container, position, object);
    }

    /**
     * Only one observer is held, and each call replaces the previous one. The lock matches the one
     * in notifyDataSetChanged.
     */
    public void setObserver(DataSetObserver observer) {
        synchronized (this) {
            this.observer = observer;
        }
    }

    public abstract void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object);

    public void finishUpdate(@NonNull ViewGroup container) {
        finishUpdateLegacy(container);
    }

    public abstract boolean isViewFromObject(@NonNull View view, @NonNull Object object);

    /**
     * null means there is no state to save, and restoreState ignores its input.
     */
    @Nullable
    public Parcelable saveState() {
        return null;
    }

    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
    }

    @Nullable
    public Object getPrimaryItem(@NonNull ViewGroup container, Object object, int position) {
        return null;
    }

    /**
     * 1 means the page takes the full width of the container.
     */
    public float getPageWidth(int position) {
        return 1.f;
    }


    /** @deprecated */
    @Deprecated
    public void startUpdateLegacy(@NonNull View container) {
    }

    /** @deprecated */
    @Deprecated
    public void destroyItemLegacy(@NonNull View container, int position, @NonNull Object object) {
    }

    /** @deprecated */
    @Deprecated
    public void finishUpdateLegacy(@NonNull View container) {
    }

    /**
     * This method should be called by the application if the data backing this
     * adapter has changed and associated views should update.
     */
    public void notifyDataSetChanged() {
        // The single observer is notified under the lock. The observable is notified after the
        // lock is released.
        synchronized (this) {
            if (this.observer != null) {
                this.observer.onChanged();
            }

        }
        this.observable.notifyChanged();
        // the pager and its registered observers listen through PagerAdapter
        super.notifyDataSetChanged();
    }

    public abstract int getItemPosition(@NonNull Object object);
}
