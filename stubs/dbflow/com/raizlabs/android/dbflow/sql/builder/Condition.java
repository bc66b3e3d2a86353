// Stand-in for DBFlow 2.x's Condition (com.raizlabs.android.dbflow.sql.builder); DBFlow 2 is not
// served by any registry here. One "column = value" test.
package com.raizlabs.android.dbflow.sql.builder;

public class Condition {

    private final String columnName;
    private Object value;

    private Condition(String columnName) {
        this.columnName = columnName;
    }

    public static Condition column(String columnName) {
        return new Condition(columnName);
    }

    public Condition is(Object value) {
        this.value = value;
        return this;
    }

    public String columnName() {
        return columnName;
    }

    public Object value() {
        return value;
    }
}
