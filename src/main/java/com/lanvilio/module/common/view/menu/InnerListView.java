/*
 * Holds its own copy of the menu items behind a built-in adapter that renders each item as a plain
 * TextView row. A row tap is sent first to the menu listener and then to the pop-item listener,
 * each with the adapter, so a listener reads the tapped MenuItem with adapter.getItem(position).
 */
package com.lanvilio.module.common.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of a menu: one row a PopWindow.MenuItem (its text, icon, gravity and colour). A tap on
 * a row goes to the menu listeners with the list's adapter, whose getItem gives the MenuItem.
 */
public class InnerListView extends ListView {

    public interface OnMenuItemClickListener {
        void onMenuItemClick(BaseAdapter adapter, View view, int position, long id);
    }

    public interface PopItemClickListener {
        void onPopItemClick(BaseAdapter adapter, View view, int position, long id);
    }

    /**
     * Adds nothing, so any such listener can be passed where a PopItemClickListener is taken.
     */
    public interface OnPopItemClickListener extends PopItemClickListener {
    }

    private final List<PopWindow.MenuItem> items = new ArrayList<>();
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id given to the click listeners is the MenuItem's id.
            return items.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled TextView row is reused; otherwise a new one is made with the default
            // height, padding and text size.
            TextView row = convertView instanceof TextView ? (TextView) convertView : newRow(parent.getContext());
            PopWindow.MenuItem item = items.get(position);
            row.setText(item.text);
            // A gravity of 0 means unset and centres the text.
            row.setGravity(item.gravity != 0 ? item.gravity : Gravity.CENTER);
            // Puts the icon on the start side; an iconRes of 0 clears any icon.
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0);
            // Zero leaves the row's current padding in place, which on a new row is the 8 dp icon
            // gap and 16 dp sides set by newRow.
            if (item.drawablePadding != 0) {
                row.setCompoundDrawablePadding(item.drawablePadding);
            }
            if (item.horizontalPadding != 0) {
                row.setPaddingRelative(item.horizontalPadding, 0, item.horizontalPadding, 0);
            }
            // textColor is a colour resource id resolved through the context; 0 uses the default
            // near-black.
            row.setTextColor(item.textColor != 0
                    ? parent.getContext().getColor(item.textColor) : 0xFF1F2329);
            return row;
        }
    };
    private OnMenuItemClickListener menuItemClickListener;
    private PopItemClickListener popItemClickListener;

    public InnerListView(Context context) {
        this(context, null);
    }

    public InnerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (menuItemClickListener != null) {
                    menuItemClickListener.onMenuItemClick(adapter, view, position, id);
                }
                if (popItemClickListener != null) {
                    popItemClickListener.onPopItemClick(adapter, view, position, id);
                }
            }
        });
    }

    private static TextView newRow(Context context) {
        TextView row = new TextView(context);
        float density = context.getResources().getDisplayMetrics().density;
        row.setMinHeight((int) (52 * density));
        int padding = (int) (16 * density);
        row.setPadding(padding, 0, padding, 0);
        row.setCompoundDrawablePadding(padding / 2);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return row;
    }

    /**
     * Copies the given items, so later changes to the caller's list show only after another
     * setItems call.
     */
    public void setItems(List<PopWindow.MenuItem> menuItems) {
        items.clear();
        items.addAll(menuItems);
        adapter.notifyDataSetChanged();
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    public void setPopItemClickListener(PopItemClickListener listener) {
        this.popItemClickListener = listener;
    }
}
