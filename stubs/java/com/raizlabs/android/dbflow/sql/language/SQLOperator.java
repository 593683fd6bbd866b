/*
 * Stand-in for DBFlow's SQLOperator (com.raizlabs.android.dbflow): one condition of a where
 * clause, as SQL with a '?' for its value.
 */
package com.raizlabs.android.dbflow.sql.language;

public interface SQLOperator {
    String getSql();

    Object getValue();
}
