package com.lanvilio.ylservice.manager;

import android.text.TextUtils;

import java.util.Locale;

import framework.common.core.util.PinyinUtil;

/**
 * Matching of search keys against contact names, directly or by pinyin.
 */
public class ContactManager {

    /**
     * The part of text that keyWord matches, for highlighting: the text itself where it holds
     * keyWord (ignoring case), else the run of characters whose pinyin initials or joined full
     * pinyin begin with keyWord ("zs" or "zhangs" find "张三" in "张三丰"). With fromStartOnly the
     * match must begin at the first character. "" when nothing matches.
     */
    public static String matchSubKey(String text, String keyWord, boolean fromStartOnly) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyWord)) {
            return "";
        }
        String lowerText = text.toLowerCase(Locale.ROOT);
        String key = keyWord.toLowerCase(Locale.ROOT);
        int index = lowerText.indexOf(key);
        if (index == 0 || (index > 0 && !fromStartOnly)) {
            return text.substring(index, index + key.length());
        }
        int last = fromStartOnly ? 1 : text.length();
        for (int start = 0; start < last; start++) {
            StringBuilder initials = new StringBuilder();
            StringBuilder full = new StringBuilder();
            for (int end = start; end < text.length(); end++) {
                String pinyin = PinyinUtil.toPinyin(String.valueOf(text.charAt(end))).toLowerCase(Locale.ROOT);
                if (pinyin.isEmpty()) {
                    break;
                }
                initials.append(pinyin.charAt(0));
                full.append(pinyin);
                String sub = text.substring(start, end + 1);
                if (initials.toString().equals(key)) {
                    return sub;
                }
                if (full.toString().startsWith(key) && full.length() - pinyin.length() < key.length()) {
                    return sub;
                }
                if (!key.startsWith(initials.toString()) && !key.startsWith(full.toString())) {
                    break;
                }
            }
        }
        return "";
    }
}
