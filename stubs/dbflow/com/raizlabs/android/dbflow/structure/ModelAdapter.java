// Stand-in for DBFlow 2.x's ModelAdapter (com.raizlabs.android.dbflow.structure); DBFlow 2 is not
// served by any registry here. A model's table adapter: its table, its SQL, and the binding of the
// model's fields to and from the database. FlowManager finds it next to the model class.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;

public abstract class ModelAdapter<ModelClass extends BaseModel> {

    public abstract Class<ModelClass> getModelClass();

    public abstract String getTableName();

    public abstract String getCreationQuery();

    protected abstract String getInsertStatementQuery();

    public abstract ModelClass newInstance();

    /** Binds the insert statement's parameters, in the order of getInsertStatementQuery. */
    public abstract void bindToStatement(SQLiteStatement statement, ModelClass model);

    /** The values for an insert: every column but the auto-incrementing one. */
    public abstract void bindToInsertValues(ContentValues contentValues, ModelClass model);

    /** The values of every column, for an update. */
    public abstract void bindToContentValues(ContentValues contentValues, ModelClass model);

    public abstract void loadFromCursor(Cursor cursor, ModelClass model);

    /** Whether the model may already have a row (its primary key is set). */
    public abstract boolean exists(ModelClass model);

    public abstract ConditionQueryBuilder<ModelClass> getPrimaryModelWhere(ModelClass model);

    public abstract ConditionQueryBuilder<ModelClass> createPrimaryModelWhere();

    public abstract long getAutoIncrementingId(ModelClass model);

    public abstract String getAutoIncrementingColumnName();

    public abstract void updateAutoIncrement(ModelClass model, long id);

    /** The compiled insert statement of this table. */
    public SQLiteStatement getInsertStatement(android.database.sqlite.SQLiteDatabase database) {
        return database.compileStatement(getInsertStatementQuery());
    }
}
