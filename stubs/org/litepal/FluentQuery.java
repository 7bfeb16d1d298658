/*
 * Replacement for LitePal (org.litepal), written for this project from its callers; not the library's code.
 */
package org.litepal;

import org.litepal.crud.Tables;

import java.util.Arrays;
import java.util.List;

/**
 * A query being built by {@link LitePal#where} / {@link LitePal#order}: a where clause with its
 * values as parameters, and an order clause.
 */
public class FluentQuery {
    String[] conditions;
    String orderBy;

    /** Sort order, e.g. "data desc". */
    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    /** The matching rows as objects of modelClass. */
    public <T> List<T> find(Class<T> modelClass) {
        String where = null;
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            where = conditions[0];
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        synchronized (Tables.class) {
            return Tables.read(Tables.db(modelClass).query(Tables.table(modelClass), null, where, args,
                    null, null, orderBy), modelClass);
        }
    }
}
