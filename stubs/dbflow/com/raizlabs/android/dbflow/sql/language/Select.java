// Stand-in for DBFlow 2.x's Select (com.raizlabs.android.dbflow.sql.language); DBFlow 2 is not
// served by any registry here. The start of a query: the columns to read (all when none given).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Select {

    private final String[] columns;

    public Select(String... columns) {
        this.columns = columns;
    }

    public <ModelClass extends BaseModel> From<ModelClass> from(Class<ModelClass> table) {
        return new From<>(this, table);
    }

    String getColumns() {
        if (columns == null || columns.length == 0) {
            return "*";
        }
        StringBuilder builder = new StringBuilder();
        for (String column : columns) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(column);
        }
        return builder.toString();
    }
}
