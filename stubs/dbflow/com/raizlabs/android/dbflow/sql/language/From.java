// Stand-in for DBFlow 2.x's From (com.raizlabs.android.dbflow.sql.language); DBFlow 2 is not
// served by any registry here. The table a Select reads.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class From<ModelClass extends BaseModel> {

    final Select select;
    final Class<ModelClass> table;

    From(Select select, Class<ModelClass> table) {
        this.select = select;
        this.table = table;
    }

    /** A WHERE clause whose "?" placeholders take args, in order, as parameters. */
    public Where<ModelClass> where(String whereClause, Object... args) {
        return new Where<>(this, whereClause, args);
    }
}
