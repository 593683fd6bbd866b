/*
 * setData sorts the entries by first letter, with "#" last, and then by pinyin. It then cuts the
 * sorted list into runs that share a first letter. letters and sections are parallel lists, and
 * the overrides below answer the sectioned base class by their indexes.
 */
package shared.core.ui.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lanvilio.base.view.pinnedheaderlistview.SectionedBaseAdapter;
import com.lanvilio.main.R;
import com.lanvilio.ylservice.model.PinyinModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Entries grouped under the first letter of their name's pinyin, A to Z and then "#"; each row
 * shows the name and the entry's dialling code (held as digits, shown after "+"). The side bar
 * finds the sections through SectionIndexer.
 */
public class SectionListAdapter extends SectionedBaseAdapter implements SectionIndexer {

    public interface Entry {
        PinyinModel getName();

        String getNo();
    }

    /**
     * Kept parallel: both lists have the same size, and letters.get(i) is the header of
     * sections.get(i).
     */
    public final List<String> letters = new ArrayList<>();
    public final List<List<Entry>> sections = new ArrayList<>();

    public void setData(List<? extends Entry> data) {
        letters.clear();
        sections.clear();
        // Sorting works on a copy, so the caller's list keeps its own order.
        List<Entry> sorted = new ArrayList<Entry>(data);
        Collections.sort(sorted, new Comparator<Entry>() {
            @Override
            public int compare(Entry a, Entry b) {
                int byLetter = sortKey(a.getName().getFirstLetter()).compareTo(sortKey(b.getName().getFirstLetter()));
                // Within one letter, entries are ordered by pinyin; String.valueOf turns a null
                // pinyin into "null" rather than failing.
                return byLetter != 0 ? byLetter : String.valueOf(a.getName().getPinyin()).compareTo(String.valueOf(b.getName().getPinyin()));
            }
        });
        for (Entry entry : sorted) {
            String letter = entry.getName().getFirstLetter();
            // A new section starts only when the letter differs from the previous one, which
            // groups correctly only because the list was sorted first. For example, first letters
            // B, A, #, A sort to A, A, B, # and give letters [A, B, #] with sections of 2, 1 and 1
            // entries.
            if (letters.isEmpty() || !letters.get(letters.size() - 1).equals(letter)) {
                letters.add(letter);
                sections.add(new ArrayList<Entry>());
            }
            sections.get(sections.size() - 1).add(entry);
        }
        notifyDataSetChanged();
    }

    /**
     * "#" sorts after the letters.
     */
    private static String sortKey(String letter) {
        // "~" comes after every ASCII letter, upper or lower case, in String order.
        return "#".equals(letter) ? "~" : letter;
    }

    @Override
    public int getSectionCount() {
        return sections.size();
    }

    @Override
    public int getCountForSection(int section) {
        return sections.get(section).size();
    }

    @Override
    public Object getItem(int section, int position) {
        return sections.get(section).get(position);
    }

    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_item_more, parent, false);
        }
        Entry entry = sections.get(section).get(position);
        ((TextView) convertView.findViewById(R.id.tv_left)).setText(entry.getName().getValue());
        ((TextView) convertView.findViewById(R.id.tv_right)).setText("+" + entry.getNo());
        return convertView;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_item_section_header, parent, false);
        }
        ((TextView) convertView).setText(letters.get(section));
        return convertView;
    }

    @Override
    public Object[] getSections() {
        // The side bar's labels are the letters, in the same order and at the same indexes as the
        // sections.
        return letters.toArray();
    }
}
