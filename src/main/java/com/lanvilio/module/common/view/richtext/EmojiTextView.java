/*
 * When a span listener is set, each setText of non-empty text scans it with the platform's web-URL
 * and phone patterns and, if enabled, an "@" mention pattern. Each match is wrapped in a
 * ClickableSpan that calls the matching listener method. Links are found first, and a phone match
 * overlapping a link span is skipped, so a number inside a link stays part of the link.
 */
package com.lanvilio.module.common.view.richtext;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import app.chat.common.ui.widget.span.SpanClickListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A chat message's text; emoji are shown as the characters they are. With a span listener, links,
 * phone numbers and (when enabled) "@name" mentions in the text become tappable and are reported
 * to it.
 */
public class EmojiTextView extends TextView {
    private static final Pattern MENTION = Pattern.compile("@(\\S+)");
    private SpanClickListener spanClickListener;
    /**
     * Off by default; like the listener, it applies from the next text set.
     */
    private boolean aiteClickable;

    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes effect from the next text set.
     */
    public void setSpanClickListener(SpanClickListener listener) {
        this.spanClickListener = listener;
    }

    public void setAiteClickable(boolean clickable) {
        this.aiteClickable = clickable;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // With no listener, or with null or empty text, the text is set unchanged, with no spans
        // or movement method.
        if (spanClickListener == null || TextUtils.isEmpty(text)) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        Matcher url = Patterns.WEB_URL.matcher(text);
        while (url.find()) {
            final String value = url.group();
            // Each span's action holds its own matched string, so a tap reports that match.
            span(spannable, url.start(), url.end(), () -> spanClickListener.onSpanClick(value));
        }
        Matcher phone = Patterns.PHONE.matcher(text);
        while (phone.find()) {
            final String value = phone.group();
            if (spannable.getSpans(phone.start(), phone.end(), ClickableSpan.class).length == 0) {
                span(spannable, phone.start(), phone.end(), () -> spanClickListener.onPhoneNumberClick(value));
            }
        }
        if (aiteClickable) {
            Matcher mention = MENTION.matcher(text);
            while (mention.find()) {
                final String name = mention.group(1);
                // The text holds the name only; the id is not known here.
                span(spannable, mention.start(), mention.end(), () -> spanClickListener.onAiteClick(null, name));
            }
        }
        // Without LinkMovementMethod, taps would not reach the ClickableSpans.
        setMovementMethod(LinkMovementMethod.getInstance());
        super.setText(spannable, BufferType.SPANNABLE);
    }

    private static void span(SpannableString text, int start, int end, final Runnable action) {
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                action.run();
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
