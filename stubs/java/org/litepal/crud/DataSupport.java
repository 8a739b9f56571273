// Stand-in for LitePal's DataSupport, which can't be had here: stores a subclass's plain fields
// (String, int, long, double, float, boolean and their wrappers) in a table named after the class;
// the field "id" is the table's auto id.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DataSupport {

    public DataSupport() {
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        List<Field> fields = columns(modelClass);
        List<T> list = new ArrayList<>();
        try (Cursor cursor = table(modelClass).query(modelClass.getSimpleName(),
                null, null, null, null, null, "id")) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndexOrThrow(field.getName());
                    if (!cursor.isNull(index)) {
                        field.set(model, read(cursor, index, field.getType()));
                    }
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    public static int count(Class<?> modelClass) {
        return (int) DatabaseUtils.queryNumEntries(table(modelClass), modelClass.getSimpleName());
    }

    public static int deleteAll(Class<?> modelClass) {
        return table(modelClass).delete(modelClass.getSimpleName(), null, null);
    }

    public static <T extends DataSupport> void saveAll(Collection<T> collection) {
        if (collection.isEmpty()) {
            return;
        }
        Class<?> modelClass = collection.iterator().next().getClass();
        List<Field> fields = columns(modelClass);
        SQLiteDatabase db = table(modelClass);
        db.beginTransaction();
        try {
            for (T model : collection) {
                ContentValues values = new ContentValues();
                Field idField = null;
                for (Field field : fields) {
                    if (field.getName().equals("id")) {
                        idField = field;
                    } else {
                        put(values, field.getName(), field.get(model));
                    }
                }
                long id = db.insertOrThrow(modelClass.getSimpleName(), null, values);
                if (idField != null) {
                    idField.set(model, read(id, idField.getType()));
                }
            }
            db.setTransactionSuccessful();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            db.endTransaction();
        }
    }

    /** Opens the database and makes the class's table if it is missing. */
    private static SQLiteDatabase table(Class<?> modelClass) {
        // Tables are made per class on first use here, while LitePal creates the tables for the
        // classes listed in litepal.xml when the database is first created.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(modelClass.getSimpleName()).append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            if (!field.getName().equals("id")) {
                sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
            }
        }
        SQLiteDatabase db = Connector.getDatabase();
        db.execSQL(sql.append(')').toString());
        return db;
    }

    /** Non-static, non-transient fields of the plain types, from the class up to DataSupport. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                // Fields of other types, such as Date, char, short or byte[], are skipped here and
                // so are never stored or read, while LitePal maps them to columns too.
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && sqlType(field.getType()) != null) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        return null;
    }

    private static void put(ContentValues values, String key, Object value) {
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value ? 1 : 0);
        } else if (value instanceof String) {
            values.put(key, (String) value);
        } else if (value instanceof Integer || value instanceof Long) {
            values.put(key, ((Number) value).longValue());
        } else {
            values.put(key, ((Number) value).doubleValue());
        }
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(index);
        }
        if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        }
        if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        }
        return read(cursor.getLong(index), type);
    }

    private static Object read(long value, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return (int) value;
        }
        if (type == boolean.class || type == Boolean.class) {
            return value != 0;
        }
        return value;
    }
}
