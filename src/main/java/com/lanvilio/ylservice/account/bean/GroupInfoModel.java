/*
 * Describes one department as a serializable bean of three strings (display name, a search form of
 * it, uid), all null until set.
 */
package com.lanvilio.ylservice.account.bean;

import java.io.Serializable;

/**
 * A department the user belongs to.
 */
public class GroupInfoModel implements Serializable {
    private String name;
    /**
     * Stored apart from name, so setName does not refresh it; set both together to keep search in
     * step.
     */
    private String namePinyinForSearch;
    private String uid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNamePinyinForSearch() {
        return namePinyinForSearch;
    }

    public void setNamePinyinForSearch(String namePinyinForSearch) {
        this.namePinyinForSearch = namePinyinForSearch;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
