// Stand-in for DBFlow 2.x's BaseModel (com.raizlabs.android.dbflow.structure); DBFlow 2 is not
// served by any registry here. A model that saves itself to and deletes itself from its table in
// the app's SQLite database, through its ModelAdapter.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;

public abstract class BaseModel {

    /** Updates the model's row when it has one, otherwise inserts a row and takes its new id. */
    @SuppressWarnings("unchecked")
    public void save() {
        ModelAdapter<BaseModel> adapter = (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
        SQLiteDatabase database = FlowManager.getWritableDatabase();
        if (adapter.exists(this)) {
            ContentValues values = new ContentValues();
            adapter.bindToContentValues(values, this);
            ConditionQueryBuilder<BaseModel> where = adapter.getPrimaryModelWhere(this);
            int rows = database.update(adapter.getTableName(), values, where.getQuery(),
                    FlowManager.toSqlArgs(where.getArgs()));
            if (rows > 0) {
                return;
            }
        }
        SQLiteStatement insert = adapter.getInsertStatement(database);
        try {
            adapter.bindToStatement(insert, this);
            long id = insert.executeInsert();
            if (id > 0) {
                adapter.updateAutoIncrement(this, id);
            }
        } finally {
            insert.close();
        }
    }

    /** Deletes the model's row; the model's id is then cleared. */
    @SuppressWarnings("unchecked")
    public void delete() {
        ModelAdapter<BaseModel> adapter = (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
        ConditionQueryBuilder<BaseModel> where = adapter.getPrimaryModelWhere(this);
        FlowManager.getWritableDatabase().delete(adapter.getTableName(), where.getQuery(),
                FlowManager.toSqlArgs(where.getArgs()));
        adapter.updateAutoIncrement(this, 0);
    }
}
