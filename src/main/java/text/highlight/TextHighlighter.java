/*
 * Fits a search match into a TextView and colours the matched keywords. applyHighlight first calls
 * applyEllipsizedHighlight, which waits for the next pre-draw so the view has a width. For
 * single-line views it then picks which end to ellipsize, or cuts the text so that the first
 * keyword stays visible. Its callback passes the text the view now shows to buildHighlightSpan,
 * which sets ForegroundColorSpans over the keyword matches. formatSize renders a byte count as KB
 * or MB.
 */
package text.highlight;

import android.support.v4.widget.TextViewCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.lanvilio.ylservice.manager.ContactManager;

import base.util.FileUtils2;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class TextHighlighter {

    public interface HighlightCallback {
        void onComplete();
    }

    public static void applyEllipsizedHighlight(final TextView textView, final String key, final String keyWord,
                                                final boolean matchSubKey, final boolean ignoreCase, final HighlightCallback callback) {
        ViewTreeObserver observer = textView.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself before doing anything else so it runs for one frame
                // only, and returning true lets that frame draw.
                textView.getViewTreeObserver().removeOnPreDrawListener(this);
                TextPaint paint = textView.getPaint();
                if (paint == null) {
                    return true;
                }
                // An empty key returns without calling the callback.
                if (TextUtils.isEmpty(key)) {
                    return true;
                }
                if (TextUtils.isEmpty(keyWord)) {
                    if (callback != null) {
                        callback.onComplete();
                    }
                    return true;
                }
                String subKeyWord = keyWord;
                if (matchSubKey) {
                    // With matchSubKey, the search string becomes whatever
                    // ContactManager.matchSubKey returns for this key; an empty result shows the
                    // plain key.
                    subKeyWord = ContactManager.matchSubKey(key, keyWord, false);
                }
                if (TextUtils.isEmpty(subKeyWord)) {
                    textView.setText(key);
                    if (callback != null) {
                        callback.onComplete();
                    }
                    return true;
                }
                String fKey = key;
                String fSubKeyWord = subKeyWord;
                // Lowercased copies are used only for searching; the text put on the view always
                // comes from the original key.
                if (ignoreCase) {
                    fKey = key.toLowerCase();
                    fSubKeyWord = subKeyWord.toLowerCase();
                }
                int keyWordIndex = fKey.indexOf(fSubKeyWord);
                // A keyword that is not found shows the plain key and skips the callback, so
                // applyHighlight adds no spans.
                if (keyWordIndex < 0) {
                    textView.setText(key);
                    return true;
                }

                int lines = TextViewCompat.getMaxLines(textView);
                // Zero or negative max lines leaves the plain key.
                if (lines <= 0) {
                    textView.setText(key);
                    if (callback != null) {
                        callback.onComplete();
                    }
                    return true;
                }

                // 包含字符掩码
                if (textView.getLayout() != null && textView.getLayout().getText().toString().indexOf(0xFFFC) != -1) {
                    if (callback != null) {
                        callback.onComplete();
                    }
                    return true;
                }
                // The usable width inside the horizontal padding, used as the ellipsize limit
                // below.
                int viewWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();

                // 多行省略内容较多, 只取单行处理, 第一个匹配到的显示在第一行
                if (lines < 2) {
                    // First test: if the keyword survives an end ellipsis, the view ellipsizes at
                    // the end and shows the whole key.
                    String ellipse = TextUtils.ellipsize(fKey, paint, viewWidth, TextUtils.TruncateAt.END).toString();
                    int ellipseLength = ellipse.length();
                    // 首字匹配到的关键字
                    if (ellipse.contains(fSubKeyWord)) {
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        textView.setText(key);
                        if (callback != null) {
                            callback.onComplete();
                        }
                        return true;
                    }

                    // Second test: ellipsize from the start. This is used only when the keyword is
                    // in the visible tail and occurs exactly once, so that single occurrence is
                    // the one in view.
                    ellipse = TextUtils.ellipsize(fKey, paint, viewWidth, TextUtils.TruncateAt.START).toString();
                    int ellipseStartLength = ellipse.length();
                    // The longer of the two ellipsized lengths approximates how many characters
                    // fit on the line.
                    int maxLength = Math.max(ellipseStartLength, ellipseLength);
                    //尾字匹配到的关键字,且只有一个
                    if (ellipse.contains(fSubKeyWord) && keyWordIndex == fKey.lastIndexOf(fSubKeyWord)) {
                        textView.setEllipsize(TextUtils.TruncateAt.START);
                        textView.setText(key);
                        if (callback != null) {
                            callback.onComplete();
                        }
                        return true;
                    }

                    // 关键字比控件长度长，只取关键字
                    if (maxLength <= subKeyWord.length()) {
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        // Only the matched part is shown, with a leading … when the match does not
                        // begin the key. For example, key "abcdefgh", keyword "defg" at index 3
                        // and a fit of 4 characters gives "…defg".
                        String matched = key.substring(keyWordIndex, keyWordIndex + subKeyWord.length());
                        textView.setText(matched);
                        if (keyWordIndex > 0) {
                            textView.setText("…" + matched);
                        }
                        if (callback != null) {
                            callback.onComplete();
                        }
                        return true;
                    }

                    // 关键字未在头尾
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    // Centres the match. With 20 characters fitting and a 4-character keyword at
                    // index 30, offsetSize is (20 - 4) / 2 = 8, so the text starts at index 22
                    // behind a leading ….
                    int offsetSize = (maxLength - subKeyWord.length()) / 2;
                    int startIndex = keyWordIndex - offsetSize;
                    // A negative start is clamped to 0, which still adds the leading ….
                    String startStr = "…" + key.substring(startIndex >= 0 ? startIndex : 0);
                    String fStartStr = ignoreCase ? startStr.toLowerCase() : startStr;
                    // If the centred text would push the keyword past the end ellipsis, the text
                    // starts at the keyword itself instead.
                    if (TextUtils.ellipsize(fStartStr, paint, viewWidth, TextUtils.TruncateAt.END).toString().contains(fSubKeyWord)) {
                        textView.setText(startStr);
                    } else {
                        textView.setText("…" + key.substring(keyWordIndex));
                    }
                } else {
                    // Views allowing two or more lines show the whole key unchanged.
                    textView.setText(key);
                }
                
                if (callback != null) {
                    callback.onComplete();
                }
                return true;
            }
        });
    }

    public static SpannableString buildHighlightSpan(String str, List<String> keyWords, int highlightColor,
                                                     int startIndex, int startType, boolean matchSubKey, boolean ignoreCase) {
        // Returns null when startIndex is at or past the end, the string is empty, or no keywords
        // are given.
        if (startIndex >= str.length() || TextUtils.isEmpty(str) || keyWords == null || keyWords.isEmpty()) {
            return null;
        }
        SpannableString spannableString = new SpannableString(str);
        String fStr = str;
        if (ignoreCase) {
            fStr = str.toLowerCase();
        }
        for (String keyWord : keyWords) {
            if (TextUtils.isEmpty(keyWord)) {
                continue;
            }
            if (matchSubKey) {
                keyWord = ContactManager.matchSubKey(str, keyWord, false);
            }
            if (TextUtils.isEmpty(keyWord)) {
                continue;
            }
            // A negative startIndex is treated as 0 for forward searches.
            int index = Math.max(0, startIndex);
            String keyPattern = keyWord;
            if (ignoreCase) {
                keyPattern = keyWord.toLowerCase();
            }
            // startType 0 marks the first match at or after startIndex. startType 1 marks only the
            // last match and drops it if it begins before startIndex. Any other value marks every
            // match.
            if (startType == 0 || startType == 1) {
                int thisIndex;
                if (startType == 1) {
                    thisIndex = fStr.lastIndexOf(keyPattern);
                    if (thisIndex < startIndex) {
                        thisIndex = -1;
                    }
                } else {
                    thisIndex = fStr.indexOf(keyPattern, index);
                }
                if (thisIndex > -1) {
                    // The span length comes from the keyword, while the position comes from the
                    // possibly lowercased string.
                    spannableString.setSpan(new ForegroundColorSpan(highlightColor), thisIndex, thisIndex + keyWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                int thisIndex = fStr.indexOf(keyPattern, index);
                while (thisIndex >= 0) {
                    spannableString.setSpan(new ForegroundColorSpan(highlightColor), thisIndex, thisIndex + keyWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The next search starts after the current match, so matches never overlap:
                    // "aaaa" with "aa" gives spans 0 to 2 and 2 to 4.
                    thisIndex = fStr.indexOf(keyPattern, thisIndex + keyWord.length());
                }
            }
        }
        return spannableString;
    }

    public static void applyHighlight(TextView tv, final String myString, final List<String> keyWords,
                                      final int highlightColor, final boolean all,
                                      final boolean matchSubKey, final boolean ignoreCase) {
        // With nothing to match, the text is set directly and no pre-draw work is scheduled.
        if (TextUtils.isEmpty(myString) || keyWords == null || keyWords.isEmpty()) {
            tv.setText(myString);
            return;
        }
        // Only the first keyword drives the ellipsizing; all keywords are highlighted afterwards.
        applyEllipsizedHighlight(tv, myString, keyWords.get(0), matchSubKey, ignoreCase, new HighlightCallback() {
            @Override
            public void onComplete() {
                int startType = all ? 2 : 0;
                // Spans are built on the view's current text, which may already be cut or start
                // with …, so the indexes match what is displayed. When all is set, startType 2
                // marks every match; otherwise 0 marks the first match per keyword.
                SpannableString spannableString = buildHighlightSpan(tv.getText().toString(), keyWords, highlightColor, 0, startType, matchSubKey, ignoreCase);
                tv.setText(spannableString);
            }
        });
    }

    public static String formatSize(long size) {
        double sizeMb = FileUtils2.bytesToMb(size);

        NumberFormat formater = new DecimalFormat("#.##");
        // Below one megabyte as reported by bytesToMb, the size is shown in KB rounded up to two
        // decimals. For example, 1000 bytes is 1000 / 1024 = 0.9765625, which rounds up to 0.98
        // and gives "0.98KB".
        if (sizeMb < 1) {
            sizeMb = size * 1.0 / 1024;
            return formater.format(new BigDecimal(sizeMb).setScale(2, BigDecimal.ROUND_UP).doubleValue()) + "KB";
        } else {
            // At one megabyte or more, the value is formatted with at most two decimals and no
            // trailing zeros.
            return formater.format(sizeMb) + "MB";
        }
    }
}
