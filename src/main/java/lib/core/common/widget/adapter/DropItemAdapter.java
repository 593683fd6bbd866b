/*
 * Lists DropItem labels in the platform's one-line text row. setData swaps in a new list and
 * refreshes the view, and each row's position doubles as its item id.
 */
package lib.core.common.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import lib.core.common.widget.bean.DropItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of a drop-down edit text, one label a row.
 */
public class DropItemAdapter extends BaseAdapter {
    public final Context context;
    public List<DropItem> items = new ArrayList<>();

    public DropItemAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<DropItem> items) {
        // The given list is kept as is, not copied, and must not be null because getCount reads
        // its size.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public DropItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of simple_list_item_1 is a TextView, which the cast below relies on.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(getItem(position).getName());
        return convertView;
    }
}
