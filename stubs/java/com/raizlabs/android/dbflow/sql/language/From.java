/*
 * Stand-in for DBFlow's From (com.raizlabs.android.dbflow): the table of a statement.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class From<T> {
    final Class<T> mTable;
    final boolean mDelete;

    From(Class<T> table, boolean delete) {
        mTable = table;
        mDelete = delete;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    public List<T> queryList() {
        return where().queryList();
    }

    public void execute() {
        where().execute();
    }
}
