package text.highlight;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TextHighlighterTest {

    private static List<Integer> starts(SpannableString span) {
        List<Integer> out = new ArrayList<>();
        ForegroundColorSpan[] spans = span.getSpans(0, span.length(), ForegroundColorSpan.class);
        for (ForegroundColorSpan s : spans) {
            out.add(span.getSpanStart(s));
        }
        Collections.sort(out);
        return out;
    }

    /** The colored hits as TextHighlighter's comments give them (search results use them). */
    @Test
    public void hitsAreColoredByStartType() {
        List<String> aa = Arrays.asList("aa");
        // every hit, not overlapping: "aa" in "aaaa" at 0 and 2
        assertEquals(Arrays.asList(0, 2), starts(TextHighlighter.buildHighlightSpan("aaaa", aa, Color.RED, 0, 2, false, false)));
        // the first hit at or after startIndex
        assertEquals(Arrays.asList(3), starts(TextHighlighter.buildHighlightSpan("aa-aa", aa, Color.RED, 1, 0, false, false)));
        // the last hit only, and only when it lies at or after startIndex
        assertEquals(Arrays.asList(3), starts(TextHighlighter.buildHighlightSpan("aa-aa", aa, Color.RED, 0, 1, false, false)));
        assertEquals(Arrays.asList(), starts(TextHighlighter.buildHighlightSpan("aa-aa", aa, Color.RED, 4, 1, false, false)));
        // case is ignored on request only
        assertEquals(Arrays.asList(2), starts(TextHighlighter.buildHighlightSpan("xxAA", aa, Color.RED, 0, 2, false, true)));
        assertEquals(Arrays.asList(), starts(TextHighlighter.buildHighlightSpan("xxAA", aa, Color.RED, 0, 2, false, false)));
    }

    /** A name without the keyword is shown as it is, not the text the view showed before. */
    @Test
    public void aNameWithoutTheKeywordIsStillShown() {
        for (boolean matchSubKey : new boolean[]{true, false}) {
            TextView view = new TextView(RuntimeEnvironment.getApplication());
            view.setText("Old name");
            TextHighlighter.applyHighlight(view, "Team", Arrays.asList("zz"), Color.RED, false, matchSubKey, true);
            view.getViewTreeObserver().dispatchOnPreDraw();
            assertEquals("Team", view.getText().toString());
        }
    }

    /** File sizes: KB rounded up below 1 MB, MB above. */
    @Test
    public void sizesBelowOneMbShowInKbRoundedUp() {
        assertEquals("1.5KB", TextHighlighter.formatSize(1536));
        assertEquals("0.98KB", TextHighlighter.formatSize(1000));
        assertEquals("1.5MB", TextHighlighter.formatSize(1536 * 1024));
    }
}
