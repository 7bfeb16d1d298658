/*
 * Replacement for LitePal (org.litepal), written for this project from its callers; not the library's code.
 */
package org.litepal.crud;

import android.util.Log;

/**
 * Base class of a stored entity: each object is one row of the table named after its class (see
 * {@link Tables} for the mapping).
 */
public class LitePalSupport {
    /** Row id once saved or loaded, 0 before. */
    transient long baseObjId;

    /**
     * Inserts this object as a new row, or rewrites its row when it was saved or loaded before.
     * False when the database refused it.
     */
    public boolean save() {
        try {
            return Tables.save(this);
        } catch (RuntimeException e) {
            Log.e("LitePal", "save failed", e);
            return false;
        }
    }

    /**
     * Writes this object's non-default field values (not 0, false or null) into row id.
     *
     * @return the number of rows changed
     */
    public int update(long id) {
        return Tables.update(this, id);
    }
}
