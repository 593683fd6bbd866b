package com.lanvilio.ylservice.model;

import java.io.Serializable;

/**
 * A function offered among search results.
 */
public class SearchFunctionData implements Serializable {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
