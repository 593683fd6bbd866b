/*
 * Shows users in letter sections held as two parallel lists, headers and sections, which are both
 * replaced together by update. The display state decides whether the check boxes appear, and the
 * selector decides which boxes are checked. Every bound row gets a click handler that passes its
 * user to the select listener. Redrawing is left to callers, except in update and setState.
 */
package app.contact.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lanvilio.base.view.pinnedheaderlistview.SectionedBaseAdapter;
import com.lanvilio.ylservice.contact.data.UserData;

import app.contact.adapter.BaseContactAdapter;
import app.talk.common.ui.util.ImageLoader;
import lanvilio.com.contact.delegate.DisplayState;
import lanvilio.com.ylcontact.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The contacts of a selection page by letter sections (with a letter index for fast scrolling);
 * in multi-select every row shows whether the selector holds it. A tap goes to the select
 * listener.
 */
public class ContactSelectAdapter extends SectionedBaseAdapter implements SectionIndexer {
    /**
     * headers.get(i) labels sections.get(i); update fills both in the same order, so their sizes
     * match.
     */
    public final List<String> headers = new ArrayList<>();
    public final List<List<UserData>> sections = new ArrayList<>();
    /**
     * The idle state hides every box; only StateMultiSelect shows them.
     */
    public DisplayState state = DisplayState.StateIdle;
    public ContactSectionUtil.SelectListener itemClickListener;
    /**
     * With no selector every box shows unchecked.
     */
    public Selector selector;

    public void setState(DisplayState state) {
        this.state = state;
        // Redraws so the boxes appear or disappear at once.
        notifyDataSetChanged();
    }

    public void setItemClickListener(ContactSectionUtil.SelectListener listener) {
        this.itemClickListener = listener;
    }

    public void setSelector(Selector selector) {
        // No redraw here; new check marks show at the next redraw.
        this.selector = selector;
    }

    /**
     * Shows these sections (as ContactSectionUtil.buildSections makes them).
     */
    @SuppressWarnings("unchecked")
    public void update(List<String> sectionHeaders, List items) {
        // Clears first, then copies the entries, so the adapter never keeps the caller's lists
        // themselves.
        headers.clear();
        sections.clear();
        headers.addAll(sectionHeaders);
        sections.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getSectionCount() {
        return headers.size();
    }

    @Override
    public int getCountForSection(int section) {
        // The section index is used as is; an index past the header count throws from the list.
        return sections.get(section).size();
    }

    @Override
    public UserData getItem(int section, int position) {
        return sections.get(section).get(position);
    }

    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        BaseContactAdapter.ViewHolder holder;
        // A recycled row carries its holder in the tag, so the views are looked up only when the
        // row is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_search_item, parent, false);
            holder = new BaseContactAdapter.ViewHolder();
            holder.icon = convertView.findViewById(R.id.icon);
            holder.title = convertView.findViewById(R.id.title);
            holder.subTitle = convertView.findViewById(R.id.sub_title);
            holder.selectionStatus = convertView.findViewById(R.id.contact_check_status);
            convertView.setTag(holder);
        } else {
            holder = (BaseContactAdapter.ViewHolder) convertView.getTag();
        }
        final UserData user = getItem(section, position);
        holder.title.setText(user.getUserName());
        ImageLoader.loadUserAvatar(holder.icon, user);
        // The telephone line is hidden when empty.
        holder.subTitle.setVisibility(TextUtils.isEmpty(user.getTelephone()) ? View.GONE : View.VISIBLE);
        holder.subTitle.setText(user.getTelephone());
        CheckBox box = holder.selectionStatus;
        // The box takes no taps, so the row's click listener handles the toggle.
        box.setClickable(false);
        box.setVisibility(state == DisplayState.StateMultiSelect ? View.VISIBLE : View.GONE);
        box.setChecked(selector != null && selector.isSelected(user));
        // A new listener is set on every bind, replacing the one from the row's previous use, so a
        // click always reports the user now shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (itemClickListener != null) {
                    itemClickListener.onSelect(v, user);
                }
            }
        });
        return convertView;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_section_header, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_section_letter)).setText(headers.get(section));
        return convertView;
    }

    @Override
    public Object[] getSections() {
        // The section objects are the header letters, in section order.
        return headers.toArray();
    }
}
