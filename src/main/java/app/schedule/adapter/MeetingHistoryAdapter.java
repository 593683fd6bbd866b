/*
 * Shows meeting history as sections, one for each formatted join date. setMeetingList walks the
 * MeetingHistoryModel list in order and builds MeetingModelAndHead groups, each carrying its date
 * string as the header and the meetings under it. The section callbacks then read from that group
 * list, rendering headers with MeetingHeadHold and rows with MeetingItemHolder. A tap on a row
 * opens the meeting's detail screen through the shared click listener.
 */
package app.schedule.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvilio.schedule.adapter.BaseViewHolder;
import com.lanvilio.schedule.adapter.MeetingHeadHold;
import com.lanvilio.schedule.adapter.MeetingItemHolder;
import com.lanvilio.schedule.history.MeetingHistoryDetailActivity;
import com.lanvilio.ylschedule.R;
import com.lanvilio.ylservice.account.bean.MeetingHistoryModel;
import com.lanvilio.ylservice.account.bean.MeetingModelAndHead;
import com.lanvilio.ylservice.model.IModel;

import app.talk.base.widget.section.SectionBaseAdapter;
import app.common.util.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class MeetingHistoryAdapter extends SectionBaseAdapter {
    /**
     * Expects the clicked view to carry its model under the R.id.tag_meeting tag, and passes that
     * model with the adapter's activity to the detail screen; the listener reaches rows through
     * MeetingItemHolder's bind.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            IModel model = (IModel) v.getTag(R.id.tag_meeting);
            MeetingHistoryDetailActivity.start(activity, model);
        }
    };
    /**
     * After setMeetingList this holds only MeetingModelAndHead groups, although it is typed as
     * IModel; the section methods cast each entry back.
     */
    public List<IModel> items = new ArrayList<>();
    public Activity activity;

    public MeetingHistoryAdapter(Activity acticity) {
        this.activity = acticity;
    }

    /**
     * Every element must be a MeetingHistoryModel, or the casts throw. Only neighbours are
     * compared, so the input must already be ordered by date: [A day1, B day1, C day2] gives the
     * sections day1 {A, B} and day2 {C}, while day1, day2, day1 gives three sections.
     */
    public void setMeetingList(List<IModel> data) {
        if (data == null || data.isEmpty()) {
            items.clear();
            notifyDataSetChanged();
            return;
        }
        items.clear();

        if (!data.isEmpty()) {
            int compareIndex = 0;
            int dataCount = data.size();
            String currentDate = DateFormatter.formatDate(((MeetingHistoryModel) data.get(compareIndex)).getMeetingJoinTime());
            MeetingModelAndHead head = new MeetingModelAndHead();
            head.setHead(currentDate);
            items.add(head);

            // Each pass adds the current model to the open group and opens a new group when the
            // next model's date differs. The last model is added just before the break, since it
            // has no successor to compare against.
            while (compareIndex < dataCount) {
                if (compareIndex == dataCount - 1) {
                    head.addModelList((MeetingHistoryModel) data.get(compareIndex));
                    break;
                }
                MeetingHistoryModel model1 = (MeetingHistoryModel) data.get(compareIndex);
                compareIndex++;
                MeetingHistoryModel model2 = (MeetingHistoryModel) data.get(compareIndex);
                head.addModelList(model1);
                String date = DateFormatter.formatDate(model2.getMeetingJoinTime());
                if (!date.equals(currentDate)) {
                    head = new MeetingModelAndHead();
                    head.setHead(date);
                    items.add(head);
                    currentDate = date;
                }
            }

        }

        notifyDataSetChanged();
    }

    @Override
    public View getHeaderView(int section, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.meeting_hold_head, parent, false);
            BaseViewHolder viewHolder = new MeetingHeadHold(convertView);
            convertView.setTag(viewHolder);

        }
        ((BaseViewHolder) convertView.getTag()).bind(items.get(section), null, null);
        return convertView;
    }

    @Override
    public int getItemCount(int section) {
        return ((MeetingModelAndHead) items.get(section)).getModelList().size();
    }

    @Override
    public Object getItem(int section, int position) {
        return ((MeetingModelAndHead) items.get(section)).getModelList().get(position);
    }

    /**
     * Positions restart at zero in each section, so ids repeat across sections.
     */
    @Override
    public long getItemId(int section, int position) {
        return position;
    }

    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.meeting_hold_item, parent, false);
            BaseViewHolder viewHolder = new MeetingItemHolder(convertView);
            convertView.setTag(viewHolder);
        }
        ((BaseViewHolder) convertView.getTag()).bind(getItem(section, position), null, itemClickListener);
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

}
