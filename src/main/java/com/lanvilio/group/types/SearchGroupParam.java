/*
 * A mutable search request for Group.searchGroup. Set the key, and change the type or the fields
 * if needed, before passing it.
 */
package com.lanvilio.group.types;

/**
 * A group search: key, which groups, which fields.
 */
public final class SearchGroupParam {
    private String searchKey;
    /**
     * A search that never calls setType covers only the groups the user has joined.
     */
    private GroupSearchType type = GroupSearchType.JOINED;
    /**
     * Starts empty, and getFieldList returns this same list, so adding fields to it changes this
     * search.
     */
    private ListGroupSearchField fieldList = new ListGroupSearchField();

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public GroupSearchType getType() {
        return type;
    }

    public void setType(GroupSearchType type) {
        this.type = type;
    }

    public ListGroupSearchField getFieldList() {
        return fieldList;
    }

    public void setFieldList(ListGroupSearchField fieldList) {
        this.fieldList = fieldList;
    }
}
