package search.present;

import android.text.TextUtils;

import com.lanvilio.ylservice.model.SearchFunctionData;

import app.common.base.AppContext;
import lanvilio.com.ylsearch.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The app's own functions that a search can open: settings (205), the user's own information
 * (202) and the about page (203), found by their names.
 */
public class FunctionSearch {
    private static final FunctionSearch INSTANCE = new FunctionSearch();
    private static final int[] TYPES = {205, 202, 203};
    private static final int[] NAMES = {R.string.search_function_settings, R.string.search_function_my_info, R.string.search_function_about};

    public static FunctionSearch instance() {
        return INSTANCE;
    }

    public static String nameOf(int type) {
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i] == type) {
                return AppContext.getString(NAMES[i]);
            }
        }
        return "";
    }

    /**
     * The functions whose name holds the text (ignoring case).
     */
    public List<SearchFunctionData> search(String text) {
        List<SearchFunctionData> result = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return result;
        }
        String key = text.trim().toLowerCase(Locale.ROOT);
        for (int i = 0; i < TYPES.length; i++) {
            if (AppContext.getString(NAMES[i]).toLowerCase(Locale.ROOT).contains(key)) {
                SearchFunctionData data = new SearchFunctionData();
                data.setType(TYPES[i]);
                result.add(data);
            }
        }
        return result;
    }
}
