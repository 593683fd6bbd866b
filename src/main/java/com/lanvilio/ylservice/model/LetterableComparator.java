/*
 * Sorts users by an upper-cased key, which is the pinyin when it is non-empty and the user name
 * otherwise. Keys that start with a letter come first, and String order decides the rest.
 */
package com.lanvilio.ylservice.model;

import android.text.TextUtils;

import com.lanvilio.ylservice.contact.data.UserData;

import java.util.Comparator;

/**
 * Orders users by the pinyin of their names, letters before everything else ("#" group last).
 */
public class LetterableComparator implements Comparator<UserData> {
    @Override
    public int compare(UserData a, UserData b) {
        String ka = key(a);
        String kb = key(b);
        // Character.isLetter is also true for Chinese characters, so a name with no pinyin still
        // sorts among the letters. A null user or null name gives an empty key, which sorts after
        // them.
        boolean la = !ka.isEmpty() && Character.isLetter(ka.charAt(0));
        boolean lb = !kb.isEmpty() && Character.isLetter(kb.charAt(0));
        if (la != lb) {
            return la ? -1 : 1;
        }
        return ka.compareTo(kb);
    }

    private static String key(UserData user) {
        if (user == null) {
            return "";
        }
        String key = !TextUtils.isEmpty(user.getPinyin()) ? user.getPinyin() : user.getUserName();
        return key == null ? "" : key.toUpperCase();
    }
}
