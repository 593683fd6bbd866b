package lib.app.meeting.common.format;

import android.text.TextUtils;
import android.widget.EditText;

/**
 * Shows meeting (and phone) numbers in groups: the first three digits, then groups of four,
 * e.g. "138 1234 5678". Text that is not all digits is shown as it is.
 */
public class MeetingNumberFormat {

    public static String format(String number) {
        if (TextUtils.isEmpty(number) || !TextUtils.isDigitsOnly(number) || number.length() <= 3) {
            return number;
        }
        StringBuilder builder = new StringBuilder(number.substring(0, 3));
        for (int i = 3; i < number.length(); i += 4) {
            builder.append(' ').append(number, i, Math.min(i + 4, number.length()));
        }
        return builder.toString();
    }

    /**
     * Re-groups the field's number as it is typed, keeping the cursor after the same digit.
     */
    public static void formatOnChange(EditText editText, CharSequence s, int start, int before, int count) {
        if (editText == null || s == null) {
            return;
        }
        String text = s.toString();
        String digits = text.replace(" ", "");
        if (!TextUtils.isDigitsOnly(digits)) {
            return;
        }
        String formatted = format(digits);
        if (formatted.equals(text)) {
            return;
        }
        int cursor = Math.min(start + count, text.length());
        int digitsBeforeCursor = text.substring(0, cursor).replace(" ", "").length();
        editText.setText(formatted);
        int position = 0;
        int seen = 0;
        while (position < formatted.length() && seen < digitsBeforeCursor) {
            if (formatted.charAt(position) != ' ') {
                seen++;
            }
            position++;
        }
        editText.setSelection(position);
    }
}
