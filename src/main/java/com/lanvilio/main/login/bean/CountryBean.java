package com.lanvilio.main.login.bean;

import com.lanvilio.ylservice.model.PinyinModel;

import shared.core.ui.list.adapter.SectionListAdapter;

/**
 * One entry of the assets file CountryNo.json: the dialling code and the country's name in each
 * supported language. name is the entry in the device language, set after loading.
 */
public class CountryBean implements SectionListAdapter.Entry {
    private String no;
    private String nameCn;
    private String nameEn;
    private String nameES;
    private String nameFr;
    private String namePt;
    private String nameJa;
    private String nameNl;
    private transient PinyinModel name;

    @Override
    public String getNo() {
        return no;
    }

    public String getNameCn() {
        return nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameES() {
        return nameES;
    }

    public String getNameFr() {
        return nameFr;
    }

    public String getNamePt() {
        return namePt;
    }

    public String getNameJa() {
        return nameJa;
    }

    public String getNameNl() {
        return nameNl;
    }

    @Override
    public PinyinModel getName() {
        return name;
    }

    public void setName(PinyinModel name) {
        this.name = name;
    }
}
