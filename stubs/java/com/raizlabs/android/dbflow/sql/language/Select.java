/*
 * Stand-in for DBFlow's Select (com.raizlabs.android.dbflow): the start of a select statement.
 */
package com.raizlabs.android.dbflow.sql.language;

public class Select {
    public <T> From<T> from(Class<T> table) {
        return new From<>(table, false);
    }
}
