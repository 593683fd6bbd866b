package app.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * One row kind of a list (e.g. the collection list): makes its view once, then binds each item
 * the row shows.
 *
 * @param <T> the item type
 * @param <A> the adapter that owns the rows
 */
public interface CollectionItemDelegate<T, A> {
    View createView(Context context, ViewGroup parent);

    void bind(int position, T data, A adapter);
}
