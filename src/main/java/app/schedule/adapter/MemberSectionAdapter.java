/*
 * Lists a schedule's members in up to two titled sections, using the presenter and guest strings
 * as titles. setMemberGroups fills two parallel lists: headers holds each section's title and
 * groups holds its contacts. The section callbacks index both lists by section number. Each
 * contact row shows a name, an avatar and a translator label that is visible only for
 * interpreters, and views are recycled through holders kept in the view tag.
 */
package app.schedule.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.ylschedule.R;
import com.lanvilio.ylservice.model.Contact;

import app.common.base.AppContext;
import app.talk.base.widget.section.SectionBaseAdapter;
import app.talk.common.ui.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MemberSectionAdapter extends SectionBaseAdapter {

    /**
     * headers.get(i) is the title of groups.get(i); both lists are cleared and refilled together,
     * so their sizes stay equal.
     */
    public List<String> headers = new ArrayList<>();
    public List<List<Contact>> groups = new ArrayList<>();

    /**
     * A non-empty list is read as presenters at index 0 and guests at index 1, so it needs at
     * least two entries or data.get(1) throws. An empty sub-list gets no section, so with no
     * presenters the guest section becomes section 0. Null or empty input returns right after
     * clearing, leaving no sections.
     */
    public void setMemberGroups(List<List<Contact>> data) {
        groups.clear();
        headers.clear();
        if (data == null || data.size() == 0) {
            return;
        }
        if (data.get(0).size()>0){
            groups.add(data.get(0));
            headers.add(AppContext.getString(R.string.schedule_detail_member_presenter));
        }
        if (data.get(1).size()>0){
            groups.add(data.get(1));
            headers.add(AppContext.getString(R.string.schedule_detail_member_guest));
        }
        notifyDataSetChanged();
    }

    @Override
    public View getHeaderView(int section, View convertView, ViewGroup parent) {
        HeaderViewHolder headerViewHolder;
        if (convertView == null) {
            headerViewHolder = new HeaderViewHolder();
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.schedule_member_item_header, parent, false);
            headerViewHolder.titleView = convertView.findViewById(R.id.meeting_header);
            convertView.setTag(headerViewHolder);
        } else {
            headerViewHolder = (HeaderViewHolder) convertView.getTag();
        }
        headerViewHolder.titleView.setText(headers.get(section));
        return convertView;
    }

    @Override
    public int getItemCount(int section) {
        return groups.get(section).size();
    }

    @Override
    public Object getItem(int section, int position) {
        return groups.get(section).get(position);
    }

    /**
     * Returns the position within the section, so ids repeat between the two sections.
     */
    @Override
    public long getItemId(int section, int position) {
        return position;
    }

    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        ContactViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ContactViewHolder();
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.schedule_member_item_contact, parent, false);
            viewHolder.iconView = convertView.findViewById(R.id.contact_icon);
            viewHolder.nameView = convertView.findViewById(R.id.contact_screen_name);
            viewHolder.numberView = convertView.findViewById(R.id.contact_number);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ContactViewHolder) convertView.getTag();
        }
        Contact contact = (Contact) getItem(section, position);
        if (contact != null) {
            if (!TextUtils.isEmpty(contact.getName().getValue())) {
                viewHolder.nameView.setText(contact.getName().getValue());
            } else {
                viewHolder.nameView.setText("");
            }
            // The label is the translator string for interpreters and empty otherwise. The empty
            // case hides the view with GONE, so the row collapses instead of leaving a blank line.
            String number;
            if (contact.isInterpreter()){
                number = AppContext.getString(R.string.tk_translator);
            }else {
                number = "";
            }
            // Visibility is set both ways on every bind because a recycled view may still carry
            // the state of a previous contact.
            if (TextUtils.isEmpty(number)){
                viewHolder.numberView.setVisibility(View.GONE);
            } else {
                viewHolder.numberView.setVisibility(View.VISIBLE);
            }
            viewHolder.numberView.setText(number);
            ImageLoader.load(viewHolder.iconView, contact, com.lanvilio.module.common.R.drawable.head_personal_default, false);
        }
        return convertView;
    }

    @Override
    public int getSectionCount() {
        return headers.size();
    }

    @Override
    public boolean isSectionEnabled(int section) {
        return false;
    }

    public class HeaderViewHolder {
        public TextView titleView;
    }

    public class ContactViewHolder {
        public TextView nameView;
        public CircleImageView iconView;
        public TextView numberView;
    }

}
