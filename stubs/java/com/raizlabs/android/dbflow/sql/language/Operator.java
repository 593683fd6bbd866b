/*
 * Stand-in for DBFlow's Operator (com.raizlabs.android.dbflow): "column = ?" with its value.
 */
package com.raizlabs.android.dbflow.sql.language;

public class Operator<T> implements SQLOperator {
    private final String mColumn;
    private final String mOperation;
    private final T mValue;

    public Operator(String column, String operation, T value) {
        mColumn = column;
        mOperation = operation;
        mValue = value;
    }

    @Override
    public String getSql() {
        // A '?' stands for the value, which DBFlow writes inline.
        return "`" + mColumn + "` " + mOperation + " ?";
    }

    @Override
    public Object getValue() {
        return mValue;
    }
}
