/*
 * Stand-in for DBFlow's Property (com.raizlabs.android.dbflow): a column of a model's table, as
 * the generated *_Table classes declare them.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> {
    private final Class<?> mTable;
    private final String mName;

    public Property(Class<?> table, String name) {
        mTable = table;
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public Operator<T> eq(T value) {
        return new Operator<>(mName, "=", value);
    }
}
