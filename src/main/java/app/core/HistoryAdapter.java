/*
 * Lists history records followed by one extra row that clears them, shown only when there is at
 * least one record. Two view types keep recycled record views and clear-row views from being
 * mixed. The clear row owns its click listener, set once at inflation, and reports to the remove
 * listener; record rows are bound by position from items.
 */
package app.core;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvilio.base.view.DropEditText;
import com.lanvilio.yltalk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of joined meetings, ended by a row that clears the history.
 */
public class HistoryAdapter extends BaseAdapter {
    public Activity activity;
    /**
     * Held by reference: setItems keeps the caller's list rather than copying it.
     */
    public List<HistoryItem> items = new ArrayList<>();
    public DropEditText.DropEditListener removeClickListener;

    public HistoryAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setRemoveClickListener(DropEditText.DropEditListener listener) {
        this.removeClickListener = listener;
    }

    public List<HistoryItem> getItems() {
        return items;
    }

    public void setItems(List<HistoryItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The clear row follows the records and is left out when there are none.
        return items.isEmpty() ? 0 : items.size() + 1;
    }

    @Override
    public HistoryItem getItem(int position) {
        // The clear row has no record: with 3 records, position 3 answers null.
        return position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position, items.size(), is type 1.
        return position < items.size() ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The list only hands this branch a view of type 1, so a recycled clear row still has the
        // listener set when it was inflated.
        if (getItemViewType(position) == 1) {
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.tk_item_join_history_clear, parent, false);
                // Its own click listener keeps the list's item click, which expects a record, away
                // from this row.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no listener set, the tap is ignored.
                        if (removeClickListener != null) {
                            removeClickListener.onClearHistory();
                        }
                    }
                });
            }
            return convertView;
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.tk_item_join_history, parent, false);
        }
        // Positions below items.size() map one to one onto records.
        HistoryItem item = items.get(position);
        ((TextView) convertView.findViewById(R.id.tv_meeting_number)).setText(item.getMeetingNumber());
        ((TextView) convertView.findViewById(R.id.tv_meeting_title)).setText(item.getTitle());
        return convertView;
    }
}
