/*
 * Replacement for LitePal (org.litepal), written for this project from its callers; not the library's code.
 */
package org.litepal;

import android.database.Cursor;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.Tables;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Static entry to the small ORM. The database is named by assets/litepal.xml ({@code <dbname>})
 * and opened on first use; conditions are a where clause followed by one value per '?'.
 */
public class LitePal {

    private LitePal() {
    }

    /** Starts a query: conditions[0] is the where clause, the rest its values. */
    public static FluentQuery where(String... conditions) {
        FluentQuery query = new FluentQuery();
        query.conditions = conditions;
        return query;
    }

    /** Starts a query over every row, sorted by column (e.g. "data desc"). */
    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    /** Every row of modelClass's table, in id order. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery().order("id").find(modelClass);
    }

    /** Runs sql[0] with sql[1..] as its parameters and returns the open cursor. */
    public static Cursor findBySQL(String... sql) {
        synchronized (Tables.class) {
            return Tables.db().rawQuery(sql[0], Arrays.copyOfRange(sql, 1, sql.length));
        }
    }

    /** Deletes row id of modelClass's table; returns the number of rows deleted. */
    public static int delete(Class<?> modelClass, long id) {
        synchronized (Tables.class) {
            return Tables.db(modelClass).delete(Tables.table(modelClass), "id = ?", new String[]{String.valueOf(id)});
        }
    }

    /** Deletes the rows matching conditions (all rows when none are given). */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String where = null;
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            where = conditions[0];
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        synchronized (Tables.class) {
            return Tables.db(modelClass).delete(Tables.table(modelClass), where, args);
        }
    }

    /** Saves each object in one transaction; true when all were saved. */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        return Tables.saveAll(collection);
    }
}
