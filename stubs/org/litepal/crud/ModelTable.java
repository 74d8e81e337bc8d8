// Part of the LitePal stand-in (org.litepal): the SQLite table behind a LitePalSupport model.
// Table and column names come from the model class and its field names; every value goes in as
// a bound parameter (ContentValues, selection arguments). Not called by the app itself.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ModelTable {

    /**
     * LitePal takes the database name from its litepal.xml settings; this stub always uses this
     * one fixed file name.
     */
    private static final String DB_NAME = "litepal.db";

    private static Context appContext;
    private static SQLiteDatabase db;
    private static final Set<Class<?>> READY = new HashSet<>();

    private ModelTable() {
    }

    /** Called by LitePal.initialize(..). */
    public static synchronized void open(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app == appContext && db != null && db.isOpen()) return;
        if (db != null && db.isOpen()) db.close();
        appContext = app;
        db = app.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        READY.clear();
    }

    /** Called by LitePal.findFirst(..). */
    public static synchronized <T> T findFirst(Class<T> modelClass) {
        SQLiteDatabase d = table(modelClass);
        List<Field> fields = columns(modelClass);
        try (Cursor c = d.query(quote(modelClass.getSimpleName()), null, null, null, null, null, "id ASC", "1")) {
            if (!c.moveToFirst()) return null;
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            for (Field f : fields) {
                int i = c.getColumnIndex(f.getName());
                if (i < 0 || c.isNull(i)) continue;
                f.set(model, read(c, i, f.getType()));
            }
            if (model instanceof LitePalSupport) {
                ((LitePalSupport) model).baseObjId = c.getLong(c.getColumnIndexOrThrow("id"));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot load " + modelClass.getName(), e);
        }
    }

    static synchronized boolean save(LitePalSupport model) {
        Class<?> type = model.getClass();
        SQLiteDatabase d = table(type);
        ContentValues values = values(model, true);
        String table = quote(type.getSimpleName());
        if (model.baseObjId > 0
                && d.update(table, values, "id = ?", new String[]{String.valueOf(model.baseObjId)}) > 0) {
            return true;
        }
        long id = d.insert(table, null, values);
        if (id <= 0) return false;
        model.baseObjId = id;
        return true;
    }

    static synchronized int update(LitePalSupport model, long id) {
        Class<?> type = model.getClass();
        SQLiteDatabase d = table(type);
        ContentValues values = values(model, false);
        if (values.size() == 0) return 0;
        return d.update(quote(type.getSimpleName()), values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** The database, with the model's table made and given any column it lacks. */
    private static SQLiteDatabase table(Class<?> type) {
        if (db == null) throw new IllegalStateException("LitePal.initialize(Context) has not run yet");
        if (READY.contains(type)) return db;
        String table = quote(type.getSimpleName());
        List<Field> fields = columns(type);
        StringBuilder create = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields) create.append(", ").append(quote(f.getName())).append(' ').append(sqlType(f.getType()));
        db.execSQL(create.append(')').toString());
        Set<String> have = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (c.moveToNext()) have.add(c.getString(c.getColumnIndexOrThrow("name")));
        }
        for (Field f : fields) {
            if (!have.contains(f.getName())) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + quote(f.getName()) + " " + sqlType(f.getType()));
            }
        }
        READY.add(type);
        return db;
    }

    /** The stored fields: declared in the model and its superclasses below LitePalSupport. */
    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                // A field named id is skipped here, so findFirst never fills a model's own id
                // field, while LitePal maps such a field to the id column.
                if (f.getName().equalsIgnoreCase("id") || sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    /** all: every field (nulls too); otherwise only the fields that are set. */
    private static ContentValues values(LitePalSupport model, boolean all) {
        ContentValues v = new ContentValues();
        try {
            for (Field f : columns(model.getClass())) {
                Object value = f.get(model);
                if (!all && !isSet(value)) continue;
                String k = f.getName();
                if (value == null) v.putNull(k);
                else if (value instanceof String) v.put(k, (String) value);
                else if (value instanceof Character) v.put(k, value.toString());
                else if (value instanceof Boolean) v.put(k, (Boolean) value ? 1 : 0);
                else if (value instanceof Float || value instanceof Double) v.put(k, ((Number) value).doubleValue());
                else v.put(k, ((Number) value).longValue());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return v;
    }

    private static boolean isSet(Object value) {
        if (value == null) return false;
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof Number) return ((Number) value).doubleValue() != 0;
        if (value instanceof Character) return (Character) value != 0;
        return true;
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        if (t == String.class) return c.getString(i);
        if (t == char.class || t == Character.class) {
            String s = c.getString(i);
            return s == null || s.isEmpty() ? (char) 0 : s.charAt(0);
        }
        if (t == boolean.class || t == Boolean.class) return c.getLong(i) != 0;
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        if (t == float.class || t == Float.class) return c.getFloat(i);
        return c.getDouble(i);
    }

    /**
     * Only text, number and boolean types get a column in this stub, so a java.util.Date field is
     * never stored, unlike LitePal, which stores dates too.
     */
    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) return "TEXT";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        return null;
    }

    private static String quote(String identifier) {
        return '"' + identifier.replace("\"", "\"\"") + '"';
    }
}
