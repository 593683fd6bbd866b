package app.contact.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.lanvilio.ylservice.contact.data.UserData;
import com.lanvilio.ylservice.model.SelectableModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Splits a sorted contact list into letter sections for the selection lists.
 */
public final class ContactSectionUtil {

    /**
     * A row of a selection list was tapped (or its box toggled).
     */
    public interface SelectListener {
        <Data extends SelectableModel> void onSelect(View view, Data data);
    }

    private ContactSectionUtil() {
    }

    /**
     * The section letter of a user: the first letter of the pinyin (else of the name), "#" for
     * anything that is no letter.
     */
    public static String letterOf(UserData user) {
        String key = !TextUtils.isEmpty(user.getPinyin()) ? user.getPinyin() : user.getUserName();
        if (TextUtils.isEmpty(key) || !Character.isLetter(key.charAt(0)) || key.charAt(0) > 'z') {
            return "#";
        }
        return key.substring(0, 1).toUpperCase(Locale.ROOT);
    }

    /**
     * For users sorted by letter (LetterableComparator): adds one header per letter to headers, and
     * for each header the list of its users to sections.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void buildSections(List data, List sections, List<String> headers) {
        List current = null;
        String currentLetter = null;
        for (Object item : data) {
            String letter = letterOf((UserData) item);
            if (!letter.equals(currentLetter)) {
                currentLetter = letter;
                current = new ArrayList();
                headers.add(letter);
                sections.add(current);
            }
            current.add(item);
        }
    }
}
