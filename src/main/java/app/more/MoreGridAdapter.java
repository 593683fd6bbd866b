/*
 * Shows one page of a list of more-items in a grid. page and pageSize select the slice that starts
 * at page * pageSize. getCount sizes that slice, and getView fills each cell through a reusable
 * holder. A click reports the item's id to the registered listener.
 */
package app.more;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.module.base.adapter.BaseListAdapter;

public class MoreGridAdapter extends BaseListAdapter<MoreItem> {
    public int page;
    public int pageSize;
    /**
     * The adapter's own copy of the list passed to setItems. Every lookup into it is offset by
     * page * pageSize.
     */
    public List<MoreItem> items = new ArrayList<>();
    public OnItemClickListener listener;


    public MoreGridAdapter(Context context, int page, int pageSize, List<MoreItem> items) {
        super(context);
        this.page = page;
        this.pageSize = pageSize;
        setItems(items);
    }

    @Override
    public void setItems(List<MoreItem> list) {
        super.setItems(list);
        // A null or empty list just clears the copy. In both cases observers are notified.
        if (list == null || list.isEmpty()) {
            this.items.clear();
            notifyDataSetChanged();
        } else {
            this.items.clear();
            this.items.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // Items shown on this page: a full page, or the remainder on the last page.
        if (items.size() <= (page + 1) * pageSize) {
            return items.size() - page * pageSize;
        } else {
            return pageSize;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MoreItemHolder holder;
        // A recycled cell reuses the holder stored in its tag, so inflation and view lookups run
        // once per cell.
        if (convertView == null) {
            holder = new MoreItemHolder();
            convertView = holder.create(parent.getContext(), parent);
            convertView.setTag(holder);
        } else {
            holder = (MoreItemHolder) convertView.getTag();
        }
        holder.bind(items.get(page * pageSize + position));
        // A new click handler is set on every bind so it captures the current position. The
        // listener field is read at click time, so a later setListener still takes effect.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(items.get(page * pageSize + position).getId());
                }
            }
        });
        return convertView;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int id);
    }
}
