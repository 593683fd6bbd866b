/*
 * Shows a SectionedBaseAdapter with the current section's header drawn at the top of the list. On
 * each draw, the first visible row's section is found. The header view is fetched from the adapter
 * and measured only when that section changes, then drawn over the rows. When the next section's
 * header row comes within the pinned header's height, the pinned header is moved up by the
 * overlap. Row taps are translated into section and in-section positions through the same adapter.
 * Swiping can be limited by intercepting move events.
 */
package com.lanvilio.base.view.pinnedheaderlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list of a SectionedBaseAdapter whose current section's header stays pinned at the top while
 * its items scroll under it. Taps report the section and the position within it.
 */
public class PinnedHeaderListView extends ListView {

    public interface OnSectionItemClickListener {
        void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id);

        void onSectionClick(AdapterView<?> adapterView, View view, int section, long id);
    }

    /**
     * Null when the adapter is not a SectionedBaseAdapter, which turns off both pinning and the
     * section click callbacks.
     */
    private SectionedBaseAdapter sectionedAdapter;
    private View pinnedHeader;
    private int pinnedSection = -1;
    private boolean canSwipe = true;

    public PinnedHeaderListView(Context context) {
        this(context, null);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        sectionedAdapter = adapter instanceof SectionedBaseAdapter ? (SectionedBaseAdapter) adapter : null;
        // Clearing the cached header makes the next draw fetch a header view from the new adapter.
        pinnedHeader = null;
        pinnedSection = -1;
        super.setAdapter(adapter);
    }

    /**
     * Whether sideways swipes on rows are passed on; off, only vertical scrolling and taps work.
     */
    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swiping off, every ACTION_MOVE is taken by the list itself, so child views never
        // receive the move; other events go through the normal intercept check.
        return !canSwipe && ev.getActionMasked() == MotionEvent.ACTION_MOVE || super.onInterceptTouchEvent(ev);
    }

    /**
     * This is an overload taking the sectioned listener type; the plain AdapterView listener
     * setter is still inherited.
     */
    public void setOnItemClickListener(final OnSectionItemClickListener listener) {
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (sectionedAdapter == null) {
                    return;
                }
                // The list's own header views come before the adapter's rows, so they are
                // subtracted to get the adapter's flat position.
                int flat = position - getHeaderViewsCount();
                int section = sectionedAdapter.getSectionForPosition(flat);
                int inSection = sectionedAdapter.getPositionInSectionForPosition(flat);
                // A negative in-section position means the tapped row is a section header, so
                // onSectionClick is called instead.
                if (inSection < 0) {
                    listener.onSectionClick(parent, view, section, id);
                } else {
                    listener.onItemClick(parent, view, section, inSection, id);
                }
            }
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (sectionedAdapter == null || sectionedAdapter.getCount() == 0) {
            return;
        }
        // A negative value means a list header view is at the top, and no section header is
        // pinned.
        int first = getFirstVisiblePosition() - getHeaderViewsCount();
        if (first < 0) {
            return;
        }
        int section = sectionedAdapter.getSectionForPosition(first);
        if (section < 0) {
            return;
        }
        if (section != pinnedSection || pinnedHeader == null) {
            // Before any section has been pinned, no convertView is passed; after that, the
            // current header view is offered for reuse.
            pinnedHeader = sectionedAdapter.getSectionHeaderView(section, pinnedSection < 0 ? null : pinnedHeader, this);
            pinnedSection = section;
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            pinnedHeader.measure(widthSpec, heightSpec);
            pinnedHeader.layout(0, 0, pinnedHeader.getMeasuredWidth(), pinnedHeader.getMeasuredHeight());
        }
        // the next section's header pushes the pinned one up as it arrives
        float offset = 0;
        // For the last section this gives the adapter's total row count, which is usually past the
        // visible children, so no push happens.
        int nextHeader = sectionedAdapter.getPositionForSection(section + 1) - first;
        if (nextHeader > 0 && nextHeader < getChildCount()) {
            View next = getChildAt(nextHeader);
            // Example: a pinned header 40 px tall and a next header row at top 25 give an offset
            // of -15, so the pinned header is drawn 15 px higher.
            if (next != null && next.getTop() < pinnedHeader.getHeight()) {
                offset = next.getTop() - pinnedHeader.getHeight();
            }
        }
        // Saving and restoring the canvas keeps the translation from affecting anything drawn
        // afterwards.
        int save = canvas.save();
        canvas.translate(0, offset);
        pinnedHeader.draw(canvas);
        canvas.restoreToCount(save);
    }
}
