/*
 * Flattens sections into one list: each section contributes a header row followed by its item
 * rows. Subclasses report how many sections there are and how many items each holds, and supply
 * the views; the final methods here map a flat position to its section and in-section index by
 * walking the sections from the start. getView, getItem, getItemId and the view type all rely on
 * that mapping, and it treats in-section index -1 as a header.
 */
package com.lanvilio.base.view.pinnedheaderlistview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list made of sections: each section's header row followed by its item rows. Subclasses give
 * the sections; this maps the list's flat positions to (section, position in section).
 */
public abstract class SectionedBaseAdapter extends BaseAdapter {
    /**
     * Header and item rows use separate view types, so the list only recycles a header view into a
     * header row, and an item view into an item row.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public abstract int getSectionCount();

    public abstract int getCountForSection(int section);

    public abstract Object getItem(int section, int position);

    public abstract View getItemView(int section, int position, View convertView, ViewGroup parent);

    public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

    /**
     * By default an item's id is its index within its section, so ids repeat across sections.
     */
    public long getItemId(int section, int position) {
        return position;
    }

    @Override
    public final int getCount() {
        int count = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            // Each section counts as its item count plus one header row: sections of 2 and 3 items
            // give 3 + 4 = 7 rows.
            count += getCountForSection(i) + 1;
        }
        return count;
    }

    /**
     * The section of a flat position.
     */
    public final int getSectionForPosition(int position) {
        int start = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            // With sections of 2 and 3 items, section 0 covers flat positions 0–2, and section 1
            // covers 3–6; position 4 fails 4 < 3, then passes 4 < 7 and returns 1.
            int end = start + getCountForSection(i) + 1;
            if (position < end) {
                return i;
            }
            start = end;
        }
        // Positions at or past the total count fall through to -1.
        return -1;
    }

    /**
     * The position within its section of a flat position; -1 for a section header.
     */
    public final int getPositionInSectionForPosition(int position) {
        int start = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            int end = start + getCountForSection(i) + 1;
            if (position < end) {
                // Subtracting the header row gives: position 3 → 3 − 3 − 1 = -1 (header), and
                // position 4 → 0 (the first item of section 1).
                return position - start - 1;
            }
            start = end;
        }
        // Out-of-range positions also give -1, so isSectionHeader reports true for them.
        return -1;
    }

    /**
     * The flat position of a section's header.
     */
    public final int getPositionForSection(int section) {
        int position = 0;
        // A section number past the last section stops the loop at the section count, so it
        // returns the total row count.
        for (int i = 0; i < section && i < getSectionCount(); i++) {
            position += getCountForSection(i) + 1;
        }
        return position;
    }

    public final boolean isSectionHeader(int position) {
        return getPositionInSectionForPosition(position) == -1;
    }

    @Override
    public final Object getItem(int position) {
        int inSection = getPositionInSectionForPosition(position);
        // Header rows have no item object, so they yield null; their id is -1.
        return inSection < 0 ? null : getItem(getSectionForPosition(position), inSection);
    }

    @Override
    public final long getItemId(int position) {
        int inSection = getPositionInSectionForPosition(position);
        return inSection < 0 ? -1 : getItemId(getSectionForPosition(position), inSection);
    }

    @Override
    public int getViewTypeCount() {
        // This must match the two type constants that getItemViewType returns.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int section = getSectionForPosition(position);
        int inSection = getPositionInSectionForPosition(position);
        return inSection < 0 ? getSectionHeaderView(section, convertView, parent)
                : getItemView(section, inSection, convertView, parent);
    }
}
