/*
 * Builds a two-entry menu when the window is created and passes a tap on an entry to the owner's
 * listener, choosing the action by the entry's id. The listener may be set at any time before a
 * tap; with none set, a tap only closes the menu.
 */
package com.lanvilio.calllog.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.BaseAdapter;

import com.lanvilio.module.common.view.menu.InnerListView;
import com.lanvilio.module.common.view.menu.PopWindow;
import com.lanvilio.ylcalllog.R;

/**
 * The menu a long press on a call log row opens: delete the record, or view its details.
 */
public class DeletePopWindow extends PopWindow {
    /**
     * The click handler matches these ids against the tapped item's id, so the two must stay
     * distinct.
     */
    public static final int ID_DELETE = 1;
    public static final int ID_VIEW_DETAIL = 3;

    public interface OnActionListener {
        void onDelete();

        void onViewDetail();
    }

    private OnActionListener onActionListener;

    /**
     * Replaces any earlier listener; passing null makes every tap just dismiss the menu.
     */
    public void setOnActionListener(OnActionListener listener) {
        this.onActionListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing first keeps the menu at exactly these two entries if onCreate runs again on the
        // same object.
        items.clear();
        addItem(new MenuItem(getString(R.string.calllog_delete), ID_DELETE));
        addItem(new MenuItem(getString(R.string.calllog_view_detail), ID_VIEW_DETAIL));
        setOnMenuItemClickListener(new InnerListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(BaseAdapter adapter, View view, int position, long id) {
                MenuItem item = (MenuItem) adapter.getItem(position);
                // Without a listener nothing else would close the menu, so it dismisses itself
                // here.
                if (onActionListener == null) {
                    dismiss();
                    return;
                }
                // The listener closes the menu when it is done.
                if (item.id == ID_DELETE) {
                    onActionListener.onDelete();
                } else if (item.id == ID_VIEW_DETAIL) {
                    onActionListener.onViewDetail();
                }
            }
        });
    }
}
