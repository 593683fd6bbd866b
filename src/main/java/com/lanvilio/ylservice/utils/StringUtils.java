/*
 * Small string helpers for display text, server addresses, URLs, phone numbers and dial strings.
 * Server helpers split or join a "host:port" string at the colon and fall back to the input or an
 * empty string when a part is missing. URL helpers strip or add an http/https scheme. The
 * short-number helpers convert between a dotted form and a starred form: getShortNumber turns
 * "123*45" into "123.45", and getShortNumberWithStar turns a dotted leading part back into stars
 * while keeping a "**" or "@" suffix.
 */
package com.lanvilio.ylservice.utils;

import android.text.TextUtils;

import app.log.Logger;
import base.util.FileUtils2;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    private static final String TAG = "StringUtils";

    public static String correctString(String result) {
        if (TextUtils.isEmpty(result)) {
            return result;
        }
        // Normalizes U+2028 and carriage returns to \n; a "\r\n" pair therefore becomes two
        // newlines.
        result = result.replace('\u2028', '\n');
        result = result.replace('\r', '\n');
        return result;
    }

    /**
     * Returns zh for any locale whose language is "zh", such as zh-CN or zh-TW; every other locale
     * gets en.
     */
    public static String getCountryLanguage(String zh, String en) {
        String result = en;
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        if ("zh".equals(language)) {
            result = zh;
        }
        return result;
    }

    public static String getFileSizeFormat(long size) {
        double sizeM = FileUtils2.toMb(size);
        NumberFormat nf = new DecimalFormat("#.##");
        if (sizeM < 1) {
            // Rounds up at two decimals: 1000 bytes is 0.9765625 KB, shown as "0.98KB"; 1536 bytes
            // shows "1.5KB" because #.## drops trailing zeros.
            return nf.format(new BigDecimal(size * 1.0 / 1024).setScale(2, BigDecimal.ROUND_UP).doubleValue()) + "KB";
        }

        return nf.format(sizeM) + "MB";
    }

    /**
     * Takes the first run of digits and skips commas inside it, so "Total: 1,234 items" gives
     * 1234; other non-digits are skipped before the run starts and end it once digits have begun.
     */
    public static int getIntValue(String text) {
        if (text == null || text.length() == 0) {
            return 0;
        }
        StringBuffer sb = new StringBuffer();
        char[] charArray = text.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            char c = charArray[i];
            if (c >= '0' && c <= '9') {
                sb.append(c);
            } else if (c != ',') {
                if (sb.length() != 0) {
                    break;
                }
            }
        }
        int num = 0;
        try {
            // An empty run or one beyond int range makes parseInt throw, leaving 0.
            num = Integer.parseInt(sb.toString());
        } catch (Exception e) {
            // not a number, keep 0
        }
        return num;
    }

    public static String getServerIP(String serverWithPort) {
        if (TextUtils.isEmpty(serverWithPort)) {
            return serverWithPort;
        }
        if (!serverWithPort.contains(":")) {
            return serverWithPort;
        }
        return serverWithPort.split(":")[0];
    }

    public static String getServerPort(String serverWithPort) {
        if (TextUtils.isEmpty(serverWithPort)) {
            return "";
        }
        if (!serverWithPort.contains(":")) {
            return "";
        }
        // "host:" splits to a single element because split drops trailing empty strings, so the
        // port comes back as "".
        String[] parts = serverWithPort.split(":");
        return parts.length > 1 ? parts[1] : "";
    }

    public static boolean isPhoneNumber(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        String rex = "^((1[0-9][0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$";
        // Requires exactly 11 digits starting with 1; the ^ and $ anchors make find act as a
        // full-string match.
        return Pattern.compile(rex).matcher(value).find();
    }

    public static boolean isForeignPhoneNumber(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        String rex = "^[0-9]+$";
        // Any all-digit string passes with no length check; "+" or spaces make it fail.
        return Pattern.compile(rex).matcher(value).find();
    }

    public static String getServerWithPort(String serverIP, String port) {
        if (TextUtils.isEmpty(serverIP)) {
            return serverIP;
        }
        if (TextUtils.isEmpty(port)) {
            return serverIP;
        }
        return serverIP + ":" + port;
    }

    public static String getServerWithPort(String serverIP, int port) {
        if (TextUtils.isEmpty(serverIP)) {
            return serverIP;
        }
        if (port <= 0) {
            return serverIP;
        }
        return serverIP + ":" + port;
    }

    public static boolean isEmpty(List list){
        return list == null || list.size() == 0;
    }

    public static String getUrlWithoutHttp(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http://")) {
            url = url.substring("http://".length());
        }

        if (url.startsWith("https://")) {
            url = url.substring("https://".length());
        }
        return url;
    }

    public static String getUrlWithHttp(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            stringBuilder.append("https://");
        }
        stringBuilder.append(url);
        return stringBuilder.toString();
    }

    /**
     * 判断一个字符串是否含有数字
     *
     * @return true 表示含有
     */
    public static boolean hasDigit(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        boolean flag = false;
        Pattern p = Pattern.compile(".*\\d+.*");
        Matcher m = p.matcher(content);
        if (m.matches()) {
            flag = true;
        }
        return flag;
    }

    /**
     * 过滤掉listString 中值空的元素
     */
    public static List<String> removeNull(List<String> listString) {
        List<String> list = new ArrayList<>();
        for (String string : listString) {
            if (!TextUtils.isEmpty(string)) {
                list.add(string);
            }
        }
        return list;
    }

    public static String stringLineWrap(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        Logger.info(TAG, text);
        // "\r\n" is replaced first, so "a\r\nb" gives "a b" with one space rather than two.
        return text.replaceAll("\r\n", " ").replaceAll("\n", " ").replaceAll("\r", " ");
    }

    public static boolean isShortNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return false;
        }
        // Digits on either side of exactly one dot, either side possibly empty, e.g. "12.34" or
        // "12.".
        String reg = "^[0-9]*\\.[0-9]*$";
        boolean isMatch = Pattern.compile(reg).matcher(number).find();
        Logger.info(TAG, "isShortNumber: number=" + number + " isMatch=" + isMatch);
        return isMatch;
    }

    public static boolean isShortNumberWithStar(String number) {
        if (TextUtils.isEmpty(number)) {
            return false;
        }
        String reg = "^[0-9]*\\*[0-9]*$";
        boolean isMatch = Pattern.compile(reg).matcher(number).find();
        Logger.info(TAG, "isShortNumberWithStar: number=" + number + " isMatch=" + isMatch);
        return isMatch;
    }

    public static String getShortNumber(String number) {
        if (isShortNumberWithStar(number)) {
            // "123*45" becomes "123.45"; input that fails the check, including null, is returned
            // as is.
            number = number.replace("*", ".");
            Logger.info(TAG, "getShortNumber: shortNumber=" + number);
        }
        return number;
    }

    public static String getShortNumberWithStar(String number) {
        try {
            if (TextUtils.isEmpty(number)) {
                Logger.info(TAG, "getShortNumberWithStar: number is null");
                return number;
            }
            // Trace: "123.45**9" splits to ["123.45","9"], the suffix becomes "**9", and the
            // result is "123*45**9"; with "123.45@host" the @ split gives "123.45", the suffix is
            // "@host", and the result is "123*45@host".
            String[] strings = number.split("\\*\\*");
            if (number.contains("@")) {
                strings = strings[0].split("@");
            }
            String suffix = number.replace(strings[0], "");
            if (isShortNumber(strings[0])) {
                number = strings[0].replace(".", "*");
                number = number + suffix;

                Logger.info(TAG, "getShortNumberWithStar: starNumber=" + number);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return number;
    }

}
