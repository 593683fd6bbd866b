package app.module.base.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of items; subclasses draw the rows (getView).
 *
 * @param <T> the item type
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    public final Context context;
    public final List<T> items = new ArrayList<>();

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Shows a copy of the list (an empty list for null).
     */
    public void setItems(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * The shown list itself: a caller may add to it and then call notifyDataSetChanged.
     */
    public List<T> getData() {
        return items;
    }

    public List<T> getDataList() {
        return items;
    }

    public void setData(List<T> list) {
        setItems(list);
    }

    public void clearData() {
        clear();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
