/*
 * Groups ScheduleItem entries into sections by formatted start date for a sectioned list.
 * setScheduleItems builds ScheduleSection objects in input order. Header and item views bind
 * through BaseViewHolder subclasses that receive the adapter's two click listeners. Those
 * listeners forward the tapped item to the ScheduleActionListener set by setListener.
 */
package app.schedule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vc.sdk.ScheduleItem;
import com.lanvilio.schedule.adapter.BaseViewHolder;
import com.lanvilio.schedule.adapter.ScheduleHeaderHolder;
import com.lanvilio.schedule.adapter.ScheduleItemHolder;
import com.lanvilio.ylschedule.R;

import app.talk.base.widget.section.SectionBaseAdapter;
import app.talk.schedule.model.ScheduleSection;
import app.talk.schedule.util.ScheduleDateHelper;

import java.util.ArrayList;
import java.util.List;

public class ScheduleAdapter extends SectionBaseAdapter {
    /**
     * May be null; both click listeners check it, so taps that come before setListener are
     * ignored.
     */
    public ScheduleActionListener listener;
    public List<ScheduleSection> items = new ArrayList<>();
    /**
     * Reads the item from the view's default tag, while the long-click listener below reads tag
     * R.id.tag_1. Each listener therefore finds an item only on a view that carries it under the
     * matching tag.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ScheduleItem model = (ScheduleItem) v.getTag();
            if (listener != null) {
                listener.onItemClick(model);
            }
        }
    };
    public View.OnClickListener itemLongClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ScheduleItem model = (ScheduleItem) v.getTag(R.id.tag_1);
            if (listener != null) {
                listener.onItemLongClick(model);
            }
        }
    };

    public ScheduleAdapter() {

    }

    /**
     * Only adjacent items are compared, so the list must already be ordered by start date for each
     * date to form one section: [A day1, B day1, C day2] gives day1 {A, B} and day2 {C}. Null or
     * empty input clears the sections and still notifies the view.
     */
    public void setScheduleItems(List<ScheduleItem> data) {
        if (data == null || data.isEmpty()) {
            items.clear();
            notifyDataSetChanged();
            return;
        }
        items.clear();

        if (!data.isEmpty()) {
            int compareIndex = 0;
            int dataCount = data.size();
            List<ScheduleItem> headItem = new ArrayList<>();
            headItem.add(data.get(0));
            String currentDate = ScheduleDateHelper.formatDate(data.get(compareIndex).getStartDate());
            ScheduleSection head = new ScheduleSection();
            head.setDate(currentDate);
            items.add(head);

            // Each pass adds the current item to the open section and opens a new section when the
            // next item's date differs. The final item is added before the loop breaks because it
            // has no successor to compare.
            while (compareIndex < dataCount) {
                if (compareIndex == dataCount - 1) {
                    head.addItem(data.get(compareIndex));
                    break;
                }
                ScheduleItem model1 = data.get(compareIndex);
                compareIndex++;
                ScheduleItem model2 = data.get(compareIndex);
                head.addItem(model1);
                String date = ScheduleDateHelper.formatDate(model2.getStartDate());
                if (!date.equals(currentDate)) {
                    head = new ScheduleSection();
                    head.setDate(date);
                    items.add(head);
                    currentDate = date;
                }
            }

        }
        notifyDataSetChanged();
    }

    public void setListener(ScheduleActionListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates the header layout and its holder only when no view is recycled. Every call rebinds
     * the holder to its section and hands it both listeners, so header taps can reach the same
     * callbacks as rows.
     */
    @Override
    public View getHeaderView(int section, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.schedule_item_header, parent, false);
            BaseViewHolder viewHolder = new ScheduleHeaderHolder(convertView);
            convertView.setTag(viewHolder);

        }
        ((BaseViewHolder) convertView.getTag()).bind(items.get(section), itemClickListener,itemLongClickListener);
        return convertView;
    }

    @Override
    public int getItemCount(int section) {
        return items.get(section).getItems().size();
    }

    @Override
    public Object getItem(int section, int position) {
        return items.get(section).getItems().get(position);
    }

    /**
     * Positions restart in each section, so ids repeat across sections.
     */
    @Override
    public long getItemId(int section, int position) {
        return position;
    }

    /**
     * Like the header, this creates a holder only for a fresh view and rebinds it on every call,
     * passing the item and both listeners.
     */
    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.schedule_item_meeting, parent, false);
            BaseViewHolder viewHolder = new ScheduleItemHolder(convertView);
            convertView.setTag(viewHolder);
        }
        ((BaseViewHolder) convertView.getTag()).bind(getItem(section, position), itemClickListener,itemLongClickListener);
        return convertView;
    }

    @Override
    public int getSectionCount() {
        return items.size();
    }

    @Override
    public boolean isSectionEnabled(int section) {
        return false;
    }

    /**
     * Receives taps forwarded by the adapter's listeners; the item is null when the tapped view
     * has no tag under the key its listener reads.
     */
    public interface ScheduleActionListener {
        void onItemClick(ScheduleItem model);

        void onItemLongClick(ScheduleItem model);
    }
}
