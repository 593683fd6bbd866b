package com.lanvilio.ylservice.chat.data;

import java.io.Serializable;

/**
 * A row of a mixed list: its kind and the data shown.
 */
public class TypeItem implements Serializable {
    private Object data;
    private int type;

    public TypeItem() {
    }

    public TypeItem(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
