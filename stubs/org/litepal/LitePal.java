/*
 * Stand-in for the unserved LitePal library, written for this app: one SQLite database of the
 * app with a table per model class, named after the class, whose columns follow its fields.
 */
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LitePal {
    private static SQLiteDatabase database;

    /** Opens the database; the app calls this once at start. */
    public static void initialize(Context context) {
        // Fixed file name here; LitePal takes the database name and mapped classes from
        // litepal.xml.
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    /** The stored fields of a model class, id among them. */
    public static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /** The database with the table of the class created when missing. */
    public static SQLiteDatabase table(Class<?> type) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + type.getSimpleName()
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(type)) {
            if (!field.getName().equals("id")) {
                sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
            }
        }
        database.execSQL(sql.append(")").toString());
        return database;
    }

    /** Conditions as in SQL's where with ? marks, then their values. */
    public static Query where(String... conditions) {
        return new Query(conditions);
    }

    public static class Query {
        private final String[] conditions;

        Query(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> type) {
            return find(type, null);
        }

        public <T> T findFirst(Class<T> type) {
            List<T> list = find(type, "1");
            return list.isEmpty() ? null : list.get(0);
        }

        private <T> List<T> find(Class<T> type, String limit) {
            String[] args = Arrays.copyOfRange(conditions, 1, conditions.length);
            List<T> list = new ArrayList<>();
            List<Field> fields = columns(type);
            try (Cursor cursor = table(type).query(type.getSimpleName(), null, conditions[0], args,
                    null, null, "id", limit)) {
                while (cursor.moveToNext()) {
                    T model = type.getDeclaredConstructor().newInstance();
                    for (Field field : fields) {
                        int index = cursor.getColumnIndexOrThrow(field.getName());
                        if (field.getType() == String.class) {
                            field.set(model, cursor.getString(index));
                        } else if (field.getType() == long.class) {
                            field.setLong(model, cursor.getLong(index));
                        } else {
                            // Any other field type is read as int here, unlike LitePal, which also
                            // maps boolean, double and Date.
                            field.setInt(model, cursor.getInt(index));
                        }
                    }
                    list.add(model);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return list;
        }
    }
}
