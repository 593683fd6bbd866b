/*
 * Draws a vertical A–Z plus "#" index and turns touches on it into letter picks. A touch's height
 * is mapped to one of the letters; each new letter is shown in the optional indicator view and, if
 * a list is bound, the list jumps to the matching section of its adapter. The touched index is
 * shared between the touch handler and onDraw, which paints that letter in a highlight colour
 * until the finger lifts. setTextView and bindListView can be called at any time, and either may
 * be left unset.
 */
package com.lanvilio.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

/**
 * The A-Z index at the side of a list. Touching a letter shows it in the indicator text view and
 * scrolls the bound list to that letter's section, when the list's adapter is a SectionIndexer
 * whose sections are the letters.
 */
public class SideBar extends View {
    /**
     * The array's length sets both the cell height in onDraw and the touch mapping, so adding or
     * removing an entry rescales both.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView indicator;
    private ListView listView;
    private int touched = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The text size is 11 scaled pixels, so it follows the user's font-size setting as well as
        // screen density.
        paint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView indicator) {
        this.indicator = indicator;
    }

    public void bindListView(ListView listView) {
        this.listView = listView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each letter gets an equal slice of the height: at 540 px tall, a cell is 20 px and
        // letter i's baseline sits at 20·i + 15.
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touched ? 0xFF1E6FFF : 0xFF8A8F99);
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Maps the touch height to a letter: y = 250 on a 540 px bar gives 250 / 540 · 27 = 12.5,
        // truncated to 12, which is "M".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The scroll and redraw happen only when the finger crosses into a different
                // letter, so moves within one cell do not repeat the jump.
                if (index >= 0 && index < LETTERS.length && index != touched) {
                    touched = index;
                    onLetter(LETTERS[index]);
                    invalidate();
                }
                // Returning true on ACTION_DOWN is what makes the view receive the following MOVE
                // and UP events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touched = -1;
                if (indicator != null) {
                    indicator.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void onLetter(String letter) {
        if (indicator != null) {
            indicator.setText(letter);
            indicator.setVisibility(VISIBLE);
        }
        if (listView == null) {
            return;
        }
        ListAdapter adapter = listView.getAdapter();
        // A list with header or footer views wraps its adapter, so the wrapped adapter is
        // unwrapped before checking for SectionIndexer.
        if (adapter instanceof android.widget.HeaderViewListAdapter) {
            adapter = ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        if (!(adapter instanceof SectionIndexer)) {
            return;
        }
        SectionIndexer indexer = (SectionIndexer) adapter;
        Object[] sections = indexer.getSections();
        for (int i = 0; sections != null && i < sections.length; i++) {
            if (letter.equalsIgnoreCase(String.valueOf(sections[i]))) {
                // Section positions count only the wrapped adapter's rows, so the list's header
                // rows are added to land on the right row.
                listView.setSelection(indexer.getPositionForSection(i) + listView.getHeaderViewsCount());
                return;
            }
        }
    }
}
