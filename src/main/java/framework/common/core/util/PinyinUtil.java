/*
 * Converts text to pinyin one character at a time and joins the readings with no separator, so
 * "张a" becomes "zhanga". A null text gives an empty string rather than null, so callers can sort
 * or match on the result without a null check. The output format is built anew on each call.
 */
package framework.common.core.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Chinese text in pinyin (pinyin4j), lower case without tones, for sorting and searching names;
 * other characters stay as they are.
 */
public class PinyinUtil {

    public static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] pinyin = null;
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // the format above is a valid combination
            }
            // For a character with several readings, only the first reading that pinyin4j lists is
            // used. A null or empty array means no reading, as for Latin letters, digits and
            // punctuation.
            if (pinyin != null && pinyin.length > 0) {
                builder.append(pinyin[0]);
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Same result as toPinyin; it only forwards the call.
     */
    public static String getPinyin(String text) {
        return toPinyin(text);
    }
}
