/*
 * Contract for list rows: createView inflates and caches the row's views, then bindView fills them
 * from the adapter item at a position.
 */
package app.calllog.dialer.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.calllog.CallLogListAdapter;

public interface ItemViewRenderer {
    View createView(Context context, ViewGroup parent);
    void bindView(CallLogListAdapter adapter, int position);
}
