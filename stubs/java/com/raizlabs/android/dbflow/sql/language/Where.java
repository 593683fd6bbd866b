/*
 * Stand-in for DBFlow's Where (com.raizlabs.android.dbflow): runs the statement on Android's
 * SQLite. The model's table is named after its class, with a column for each field; it is made
 * when first used. Values go in as bound parameters.
 */
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class Where<T> {
    private final From<T> mFrom;
    private final SQLOperator[] mConditions;
    private String mOrderBy;

    Where(From<T> from, SQLOperator[] conditions) {
        mFrom = from;
        mConditions = conditions;
    }

    public Where<T> orderBy(Property<?> property, boolean ascending) {
        mOrderBy = "`" + property.getName() + "` " + (ascending ? "ASC" : "DESC");
        return this;
    }

    private String whereSql(List<String> args) {
        if (mConditions.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(" WHERE ");
        for (int i = 0; i < mConditions.length; i++) {
            if (i > 0) {
                sb.append(" AND ");
            }
            sb.append(mConditions[i].getSql());
            Object value = mConditions[i].getValue();
            if (value instanceof Boolean) {
                value = ((Boolean) value) ? 1 : 0;
            }
            args.add(String.valueOf(value));
        }
        return sb.toString();
    }

    public List<T> queryList() {
        List<T> result = new ArrayList<>();
        SQLiteDatabase db = openTable();
        // Without FlowManager.init this stub gives an empty list (and execute does nothing), while
        // DBFlow fails with an exception because its database is not set up.
        if (db == null) {
            return result;
        }
        List<String> args = new ArrayList<>();
        String sql = "SELECT * FROM `" + mFrom.mTable.getSimpleName() + "`" + whereSql(args)
                + (mOrderBy != null ? " ORDER BY " + mOrderBy : "");
        try (Cursor cursor = db.rawQuery(sql, args.toArray(new String[0]))) {
            while (cursor.moveToNext()) {
                result.add(read(cursor));
            }
        }
        return result;
    }

    public void execute() {
        SQLiteDatabase db = openTable();
        if (db == null || !mFrom.mDelete) {
            return;
        }
        List<String> args = new ArrayList<>();
        db.execSQL("DELETE FROM `" + mFrom.mTable.getSimpleName() + "`" + whereSql(args), args.toArray());
    }

    private static List<Field> columns(Class<?> table) {
        List<Field> fields = new ArrayList<>();
        for (Field f : table.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private SQLiteDatabase openTable() {
        SQLiteDatabase db = FlowManager.getDatabase();
        if (db == null) {
            return null;
        }
        // The stub makes the table on first use from every non-static, non-transient declared
        // field; DBFlow takes its columns from the model's @Column fields and creates tables with
        // the database.
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS `")
                .append(mFrom.mTable.getSimpleName()).append("` (");
        List<Field> fields = columns(mFrom.mTable);
        for (int i = 0; i < fields.size(); i++) {
            Class<?> t = fields.get(i).getType();
            String type = (t == String.class) ? "TEXT"
                    : (t == float.class || t == double.class) ? "REAL" : "INTEGER";
            sb.append(i > 0 ? ", `" : "`").append(fields.get(i).getName()).append("` ").append(type);
        }
        db.execSQL(sb.append(")").toString());
        return db;
    }

    private T read(Cursor cursor) {
        try {
            T model = mFrom.mTable.getDeclaredConstructor().newInstance();
            for (Field f : columns(mFrom.mTable)) {
                int i = cursor.getColumnIndex(f.getName());
                if (i < 0 || cursor.isNull(i)) {
                    continue;
                }
                // Fields of any other type keep their default value here, where DBFlow would fill
                // them through its type converters.
                Class<?> t = f.getType();
                if (t == String.class) {
                    f.set(model, cursor.getString(i));
                } else if (t == int.class || t == Integer.class) {
                    f.set(model, cursor.getInt(i));
                } else if (t == long.class || t == Long.class) {
                    f.set(model, cursor.getLong(i));
                } else if (t == boolean.class || t == Boolean.class) {
                    f.set(model, cursor.getInt(i) != 0);
                } else if (t == double.class || t == Double.class) {
                    f.set(model, cursor.getDouble(i));
                } else if (t == float.class || t == Float.class) {
                    f.set(model, cursor.getFloat(i));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + mFrom.mTable.getName(), e);
        }
    }
}
