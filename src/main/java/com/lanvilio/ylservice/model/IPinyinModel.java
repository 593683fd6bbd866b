package com.lanvilio.ylservice.model;

/**
 * A name with its pinyin, so lists can sort and group it by first letter.
 */
public interface IPinyinModel {
    String getFirstLetter();

    String getNamePinyinAlis();

    void setNamePinyinAlis(String namePinyinAlis);

    String getPinyin();

    void setPinyin(String pinyin);

    String getValue();

    void setValue(String value);

    boolean isChinese();

    void setChinese(boolean isChinese);
}
