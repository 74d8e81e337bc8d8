// Stand-in for the LitePal ORM's org.litepal.LitePal (not served): the models' rows live in a
// SQLite database of the app (litepal.db), one table per model class (see crud.ModelTable).
// Only the members the app calls.
package org.litepal;

import android.content.Context;

import org.litepal.crud.ModelTable;

public class LitePal {

    private LitePal() {
    }

    /** Opens the database; runs before any model is saved or read. */
    public static void initialize(Context context) {
        ModelTable.open(context);
    }

    /** The first stored row of the model (lowest id), or null when there is none. */
    public static <T> T findFirst(Class<T> modelClass) {
        return ModelTable.findFirst(modelClass);
    }
}
