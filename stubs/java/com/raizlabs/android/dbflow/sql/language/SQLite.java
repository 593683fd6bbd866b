/*
 * Stand-in for DBFlow's SQLite query entry (com.raizlabs.android.dbflow), which no registry
 * serves. Only the calls the app makes: select().from(T).where(..).orderBy(..).queryList() and
 * delete(T); rows live in Android's SQLite, one table per model class, a column per field.
 */
package com.raizlabs.android.dbflow.sql.language;

public final class SQLite {
    private SQLite() {
    }

    public static Select select() {
        return new Select();
    }

    /**
     * As in DBFlow, this only builds the statement; execute() runs it.
     */
    public static <T> From<T> delete(Class<T> table) {
        return new From<>(table, true);
    }
}
