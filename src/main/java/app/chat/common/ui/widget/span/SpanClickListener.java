package app.chat.common.ui.widget.span;

/**
 * Taps on the spans of a chat text: a link, a phone number, an "@" mention.
 */
public interface SpanClickListener {
    void onSpanClick(String url);

    void onPhoneNumberClick(String number);

    void onAiteClick(String userId, String name);
}
