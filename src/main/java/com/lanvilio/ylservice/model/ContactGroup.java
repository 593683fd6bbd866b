package com.lanvilio.ylservice.model;

import java.io.Serializable;

/**
 * A group of contacts as a list heading shows it.
 */
public class ContactGroup implements Serializable {
    private int totalCount;
    private int type;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
