// Stand-in for DBFlow 2.x's Where (com.raizlabs.android.dbflow.sql.language); DBFlow 2 is not
// served by any registry here. Runs the query on the app's SQLite database and loads each row
// into a new model through the model's ModelAdapter.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.List;

public class Where<ModelClass extends BaseModel> {

    private final From<ModelClass> from;
    private final String whereClause;
    private final Object[] args;
    private String orderBy;

    Where(From<ModelClass> from, String whereClause, Object[] args) {
        this.from = from;
        this.whereClause = whereClause;
        this.args = args;
    }

    public Where<ModelClass> orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public List<ModelClass> queryList() {
        return query(null);
    }

    /** The first row, or null when there is none. */
    public ModelClass querySingle() {
        List<ModelClass> list = query("1");
        return list.isEmpty() ? null : list.get(0);
    }

    private List<ModelClass> query(String limit) {
        ModelAdapter<ModelClass> adapter = FlowManager.getModelAdapter(from.table);
        StringBuilder sql = new StringBuilder("SELECT ").append(from.select.getColumns())
                .append(" FROM `").append(adapter.getTableName()).append('`');
        if (whereClause != null && whereClause.trim().length() > 0) {
            sql.append(" WHERE ").append(whereClause);
        }
        if (orderBy != null) {
            sql.append(" ORDER BY ").append(orderBy);
        }
        if (limit != null) {
            sql.append(" LIMIT ").append(limit);
        }
        List<ModelClass> result = new ArrayList<>();
        Cursor cursor = FlowManager.getWritableDatabase().rawQuery(sql.toString(), FlowManager.toSqlArgs(args));
        try {
            while (cursor.moveToNext()) {
                ModelClass model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                result.add(model);
            }
        } finally {
            cursor.close();
        }
        return result;
    }
}
