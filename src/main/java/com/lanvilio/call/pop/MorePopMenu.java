package com.lanvilio.call.pop;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import java.util.List;

import app.more.MoreGridAdapter;
import app.more.MoreItem;

/**
 * Bottom sheet of the meeting's "more" actions, laid out as a grid of icons with titles and
 * unread badges. Subclasses list the items and handle a tap on one, by its id.
 */
public abstract class MorePopMenu extends DialogFragment implements MoreGridAdapter.OnItemClickListener {
    public static final int COLUMNS = 4;

    public GridView gridView;
    public MoreGridAdapter adapter;

    public abstract List<MoreItem> buildItems();

    public void show(FragmentManager fragmentManager) {
        if (!isAdded()) {
            show(fragmentManager, getClass().getName());
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        List<MoreItem> items = buildItems();
        // the items are made for the activity (MoreItemHolder), not for the dialog's themed context
        gridView = new GridView(getActivity());
        gridView.setNumColumns(COLUMNS);
        gridView.setBackgroundColor(Color.WHITE);
        // One page holds every item.
        adapter = new MoreGridAdapter(inflater.getContext(), 0, Math.max(1, items.size()), items);
        adapter.setListener(this);
        gridView.setAdapter(adapter);
        return gridView;
    }

    /**
     * Rebuilds the items of an open sheet, for example after a badge count changed.
     */
    public void refresh() {
        if (adapter != null) {
            List<MoreItem> items = buildItems();
            adapter.pageSize = Math.max(1, items.size());
            adapter.setItems(items);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
