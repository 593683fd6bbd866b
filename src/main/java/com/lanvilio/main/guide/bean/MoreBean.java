package com.lanvilio.main.guide.bean;

/**
 * One row of the more page: a label, a value shown on the right and the tag its click is
 * dispatched on.
 */
public class MoreBean {
    private String leftKey;
    private String rightValue;
    private int tag;

    public MoreBean(String leftKey, String rightValue, int tag) {
        this.leftKey = leftKey;
        this.rightValue = rightValue;
        this.tag = tag;
    }

    public String getLeftKey() {
        return leftKey;
    }

    public String getRightValue() {
        return rightValue;
    }

    public void setRightValue(String rightValue) {
        this.rightValue = rightValue;
    }

    public int getTag() {
        return tag;
    }
}
