/*
 * Replacement for LitePal (org.litepal), written for this project from its callers; not the library's code.
 * The working part of the replacement: opens the database named in assets/litepal.xml, maps entity
 * classes to tables (one column per field) and turns rows into objects. Used by LitePal, FluentQuery
 * and LitePalSupport only.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Table of a class: its simple name in lower case. Column of a field: its name in lower case (so a
 * caller's "songId = ?" and a cursor read by lower-cased field name both work). Every table has the
 * key column {@code id integer primary key autoincrement}; an entity field named {@code id} (int or
 * long) holds that key. Supported field types: int, long, short, float, double, boolean, String and
 * their boxed forms; static, transient and other fields are not stored. Booleans are stored as 0/1.
 * Tables are created when the database opens (the classes listed in litepal.xml) or on first use
 * (any other class); a field added later becomes a new column.
 */
public final class Tables {
    private static final String TAG = "LitePal";
    private static SQLiteDatabase db;
    private static final Set<Class<?>> ready = new HashSet<>();
    private static final Map<Class<?>, List<Field>> fieldCache = new HashMap<>();

    private Tables() {
    }

    /** The open database; opened (and the listed tables created) on the first call. */
    public static synchronized SQLiteDatabase db() {
        if (db == null || !db.isOpen()) {
            Context context = application();
            List<String> classes = new ArrayList<>();
            String name = readConfig(context, classes);
            if (!name.endsWith(".db")) {
                name = name + ".db";
            }
            db = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
            ready.clear();
            for (String className : classes) {
                try {
                    ensure(Class.forName(className));
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException("litepal.xml lists a missing class: " + className, e);
                }
            }
        }
        return db;
    }

    /** The database with the table of modelClass present. */
    public static synchronized SQLiteDatabase db(Class<?> modelClass) {
        SQLiteDatabase database = db();
        ensure(modelClass);
        return database;
    }

    public static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.US);
    }

    /** Rows of the cursor as new objects of modelClass; the cursor is closed. */
    public static <T> List<T> read(Cursor cursor, Class<T> modelClass) {
        List<T> list = new ArrayList<>();
        try {
            int idIndex = cursor.getColumnIndex("id");
            while (cursor.moveToNext()) {
                T obj = modelClass.newInstance();
                long id = idIndex >= 0 ? cursor.getLong(idIndex) : 0;
                if (obj instanceof LitePalSupport) {
                    ((LitePalSupport) obj).baseObjId = id;
                }
                Field idField = idField(modelClass);
                if (idField != null && idIndex >= 0) {
                    setNumber(idField, obj, id);
                }
                for (Field field : columns(modelClass)) {
                    int index = cursor.getColumnIndex(column(field));
                    if (index >= 0 && !cursor.isNull(index)) {
                        setFromCursor(field, obj, cursor, index);
                    }
                }
                list.add(obj);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(modelClass.getName() + " needs a public no-argument constructor", e);
        } finally {
            cursor.close();
        }
        return list;
    }

    /** Inserts a new object, or rewrites every column of one already saved. */
    static synchronized boolean save(LitePalSupport obj) {
        SQLiteDatabase database = db(obj.getClass());
        ContentValues values = values(obj, false);
        if (obj.baseObjId > 0) {
            database.update(table(obj.getClass()), values, "id = ?", new String[]{String.valueOf(obj.baseObjId)});
            return true;
        }
        long rowId = database.insert(table(obj.getClass()), null, values);
        if (rowId == -1) {
            return false;
        }
        obj.baseObjId = rowId;
        Field idField = idField(obj.getClass());
        if (idField != null) {
            try {
                setNumber(idField, obj, rowId);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return true;
    }

    /** As LitePal does: writes the fields whose values are not Java defaults (0, false, null) to row id. */
    static synchronized int update(LitePalSupport obj, long id) {
        SQLiteDatabase database = db(obj.getClass());
        ContentValues values = values(obj, true);
        if (values.size() == 0) {
            return 0;
        }
        return database.update(table(obj.getClass()), values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** Saves all in one transaction; true when every one was saved. */
    public static synchronized <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) {
            return true;
        }
        SQLiteDatabase database = db();
        boolean all = true;
        database.beginTransaction();
        try {
            for (T obj : collection) {
                all &= save(obj);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return all;
    }

    private static void ensure(Class<?> modelClass) {
        if (ready.contains(modelClass)) {
            return;
        }
        String table = table(modelClass);
        StringBuilder sql = new StringBuilder("create table if not exists ").append(table)
                .append(" (id integer primary key autoincrement");
        for (Field field : columns(modelClass)) {
            sql.append(", ").append(column(field)).append(' ').append(sqlType(field.getType()));
        }
        db.execSQL(sql.append(')').toString());
        Set<String> existing = new HashSet<>();
        Cursor cursor = db.rawQuery("pragma table_info(" + table + ")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase(Locale.US));
            }
        } finally {
            cursor.close();
        }
        for (Field field : columns(modelClass)) {
            if (!existing.contains(column(field))) {
                db.execSQL("alter table " + table + " add column " + column(field) + " " + sqlType(field.getType()));
            }
        }
        ready.add(modelClass);
    }

    private static ContentValues values(Object obj, boolean skipDefaults) {
        ContentValues values = new ContentValues();
        for (Field field : columns(obj.getClass())) {
            Object value;
            try {
                value = field.get(obj);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (value instanceof Boolean) {
                value = ((Boolean) value) ? 1 : 0;
            }
            if (skipDefaults && isDefault(value, field.getType())) {
                continue;
            }
            String column = column(field);
            if (value == null) {
                values.putNull(column);
            } else if (value instanceof String) {
                values.put(column, (String) value);
            } else if (value instanceof Double || value instanceof Float) {
                values.put(column, ((Number) value).doubleValue());
            } else {
                values.put(column, ((Number) value).longValue());
            }
        }
        return values;
    }

    private static boolean isDefault(Object value, Class<?> type) {
        if (value == null) {
            return true;
        }
        if (!type.isPrimitive()) {
            return false;
        }
        return value instanceof Number && ((Number) value).doubleValue() == 0;
    }

    /** The stored fields of the class and its superclasses below LitePalSupport, without the id field. */
    private static synchronized List<Field> columns(Class<?> modelClass) {
        List<Field> cached = fieldCache.get(modelClass);
        if (cached != null) {
            return cached;
        }
        List<Field> fields = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                String column = column(field);
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || sqlType(field.getType()) == null || isIdName(column) || !names.add(column)) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        fieldCache.put(modelClass, fields);
        return fields;
    }

    /** The entity's own key field (id or _id, an integer type), or null. */
    private static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class<?> t = field.getType();
                if (!Modifier.isStatic(field.getModifiers()) && isIdName(column(field))
                        && (t == int.class || t == long.class || t == Integer.class || t == Long.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static boolean isIdName(String column) {
        return column.equals("id") || column.equals("_id");
    }

    private static String column(Field field) {
        return field.getName().toLowerCase(Locale.US);
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) {
            return "text";
        }
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
            return "real";
        }
        if (t == int.class || t == long.class || t == short.class || t == boolean.class
                || t == Integer.class || t == Long.class || t == Short.class || t == Boolean.class) {
            return "integer";
        }
        return null;
    }

    private static void setNumber(Field field, Object obj, long value) throws IllegalAccessException {
        Class<?> t = field.getType();
        if (t == int.class || t == Integer.class) {
            field.set(obj, (int) value);
        } else {
            field.set(obj, value);
        }
    }

    private static void setFromCursor(Field field, Object obj, Cursor cursor, int index) throws IllegalAccessException {
        Class<?> t = field.getType();
        if (t == String.class) {
            field.set(obj, cursor.getString(index));
        } else if (t == int.class || t == Integer.class) {
            field.set(obj, cursor.getInt(index));
        } else if (t == long.class || t == Long.class) {
            field.set(obj, cursor.getLong(index));
        } else if (t == short.class || t == Short.class) {
            field.set(obj, cursor.getShort(index));
        } else if (t == boolean.class || t == Boolean.class) {
            field.set(obj, cursor.getInt(index) != 0);
        } else if (t == float.class || t == Float.class) {
            field.set(obj, cursor.getFloat(index));
        } else if (t == double.class || t == Double.class) {
            field.set(obj, cursor.getDouble(index));
        }
    }

    /** Reads dbname and the mapping classes from assets/litepal.xml; returns the database name. */
    private static String readConfig(Context context, List<String> classes) {
        String name = null;
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("dbname".equals(parser.getName())) {
                    name = parser.getAttributeValue(null, "value");
                } else if ("mapping".equals(parser.getName())) {
                    classes.add(parser.getAttributeValue(null, "class"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("can't read assets/litepal.xml", e);
        }
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalStateException("assets/litepal.xml has no dbname");
        }
        return name.trim();
    }

    /** The running Application: the callers never hand LitePal a context. */
    private static Context application() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) {
                return (Context) app;
            }
        } catch (Exception e) {
            Log.e(TAG, "no application", e);
        }
        throw new IllegalStateException("LitePal used before the Application was created");
    }
}
