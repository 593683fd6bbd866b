package app.talk.base.widget.section;

import android.view.View;
import android.view.ViewGroup;

import com.lanvilio.base.view.pinnedheaderlistview.SectionedBaseAdapter;

/**
 * A sectioned list adapter for the pinned header list, named by item count, header view and
 * whether a section's header row can be selected.
 */
public abstract class SectionBaseAdapter extends SectionedBaseAdapter {

    public abstract int getItemCount(int section);

    public abstract View getHeaderView(int section, View convertView, ViewGroup parent);

    public boolean isSectionEnabled(int section) {
        return true;
    }

    @Override
    public int getCountForSection(int section) {
        return getItemCount(section);
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        return getHeaderView(section, convertView, parent);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        if (isSectionHeader(position)) {
            return isSectionEnabled(getSectionForPosition(position));
        }
        return true;
    }
}
