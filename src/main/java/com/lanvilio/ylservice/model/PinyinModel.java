/*
 * Holds one display value together with its uppercase pinyin, a flag telling whether conversion
 * changed the text, and a caller-supplied alias. The create factory fills every field in one step,
 * and getFirstLetter derives an index letter from the stored pinyin.
 */
package com.lanvilio.ylservice.model;

import android.text.TextUtils;

import framework.common.core.util.PinyinUtil;

public class PinyinModel implements IPinyinModel {
    private String pinyin;
    private String value;
    private boolean isChinese;
    private String namePinyinAlis;

    /**
     * Uppercases the converted text, then sets isChinese only when both strings are non-empty and
     * differ ignoring case. For example, if conversion returns the input unchanged, "abc" becomes
     * "ABC", equalsIgnoreCase matches, and the flag is false.
     */
    public static PinyinModel create(String vaule, String modelAlis) {
        PinyinModel cpm = new PinyinModel();
        String pinyin = PinyinUtil.toPinyin(vaule).toUpperCase();
        cpm.setChinese(!(TextUtils.isEmpty(vaule) || TextUtils.isEmpty(pinyin) || vaule.equalsIgnoreCase(pinyin)));
        cpm.setPinyin(pinyin);
        cpm.setValue(vaule);
        cpm.setNamePinyinAlis(modelAlis);
        return cpm;

    }

    /**
     * Returns "#" for empty pinyin or a first character outside A to Z. For example, "ZHANG" gives
     * "Z" and "1A" gives "#"; re-uppercasing also covers pinyin set directly through setPinyin.
     */
    @Override
    public String getFirstLetter() {
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        }
        char fchar = pinyin.toUpperCase().charAt(0);
        if (fchar >= 'A' && fchar <= 'Z') {
            return String.valueOf(fchar);
        }
        return "#";
    }

    @Override
    public String getNamePinyinAlis() {
        return namePinyinAlis;
    }

    @Override
    public void setNamePinyinAlis(String namePinyinAlis) {
        this.namePinyinAlis = namePinyinAlis;
    }

    @Override
    public String getPinyin() {
        return pinyin;
    }

    @Override
    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean isChinese() {
        return isChinese;
    }

    @Override
    public void setChinese(boolean isChinese) {
        this.isChinese = isChinese;
    }
}
