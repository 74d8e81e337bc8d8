// Stand-in for the LitePal ORM's org.litepal.crud.LitePalSupport (not served), the base class of
// stored models: their non-static, non-transient fields of text, number and boolean types are
// the columns of the model's table (see ModelTable). Only the members the app calls.
package org.litepal.crud;

public class LitePalSupport {

    /** The row id once saved or loaded; 0 before. */
    transient long baseObjId;

    /**
     * Stores every field: a new row the first time, the same row again later. Returns whether it
     * was stored.
     */
    public boolean save() {
        return ModelTable.save(this);
    }

    /**
     * Writes the fields that are set (objects not null, numbers not 0, booleans true) into the row
     * with that id; returns the number of rows changed (0 when there is no such row).
     */
    public int update(long id) {
        return ModelTable.update(this, id);
    }
}
