/*
 * Keeps headers and children in two parallel lists and answers the base adapter's section queries
 * from them: section count, items per section and each item. Header and item views are delegated
 * to the two abstract view methods a subclass implements. setSections swaps both lists and asks
 * the list to redraw.
 */
package app.base.widget;

import android.view.View;
import android.view.ViewGroup;

import com.lanvilio.base.view.pinnedheaderlistview.SectionedBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A pinned-header list adapter over sections given as headers of type H, each with its children
 * of type C.
 */
public abstract class SectionAdapter<H, C> extends SectionedBaseAdapter {
    private final List<H> sectionHeaders = new ArrayList<>();
    private final List<List<C>> sectionChildren = new ArrayList<>();

    public abstract View getHeaderView(int groupPosition, View convertView, ViewGroup parent);

    public abstract View getChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent);

    /**
     * Replaces the sections: headers.get(i) heads children.get(i).
     */
    public void setSections(List<H> headers, List<List<C>> children) {
        // The outer lists are copied before clearing, so passing this adapter's own lists in does
        // not empty them. The inner child lists are not copied, so later changes to them show
        // through.
        List<H> newHeaders = new ArrayList<>(headers);
        List<List<C>> newChildren = new ArrayList<>(children);
        sectionHeaders.clear();
        sectionHeaders.addAll(newHeaders);
        sectionChildren.clear();
        sectionChildren.addAll(newChildren);
        notifyDataSetChanged();
    }

    public H getGroup(int groupPosition) {
        return sectionHeaders.get(groupPosition);
    }

    public C getChild(int groupPosition, int childPosition) {
        return sectionChildren.get(groupPosition).get(childPosition);
    }

    @Override
    public int getSectionCount() {
        // If the lists differ in length, only paired sections count: 3 headers with 2 child lists
        // give 2 sections.
        return Math.min(sectionHeaders.size(), sectionChildren.size());
    }

    @Override
    public int getCountForSection(int section) {
        // A section beyond the children list throws IndexOutOfBoundsException. A null child list
        // throws NullPointerException.
        return sectionChildren.get(section).size();
    }

    @Override
    public Object getItem(int section, int position) {
        // The base adapter's item is the child object, so this returns the same as getChild.
        return getChild(section, position);
    }

    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        return getChildView(section, position, convertView, parent);
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        return getHeaderView(section, convertView, parent);
    }
}
