/*
 * Expandable list that hides the group arrow and ignores taps on group headers, so groups open or
 * close only when code asks for it.
 */
package com.lanvilio.call.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * Member groups list. Group headers do not collapse on a tap, so every group stays open once
 * expanded.
 */
public class XExpandableListView extends ExpandableListView {

    public XExpandableListView(Context context) {
        super(context);
        init();
    }

    public XExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public XExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGroupIndicator(null);
        setOnGroupClickListener(new OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, android.view.View v, int groupPosition, long id) {
                // Returning true consumes the header tap, so the default toggle never runs; a
                // collapsed group also stays collapsed until it is expanded in code.
                return true;
            }
        });
    }
}
