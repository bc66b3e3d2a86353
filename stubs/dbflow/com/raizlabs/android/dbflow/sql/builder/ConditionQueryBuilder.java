// Stand-in for DBFlow 2.x's ConditionQueryBuilder (com.raizlabs.android.dbflow.sql.builder); DBFlow
// 2 is not served by any registry here. Joins its conditions with AND into a WHERE clause whose
// values are bound as parameters.
package com.raizlabs.android.dbflow.sql.builder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConditionQueryBuilder<ModelClass> {

    private final List<Condition> conditions;

    public ConditionQueryBuilder(Class<ModelClass> table, Condition... conditions) {
        this.conditions = new ArrayList<>(Arrays.asList(conditions));
    }

    /** The clause, such as "`id` = ?", without the WHERE keyword. */
    public String getQuery() {
        StringBuilder query = new StringBuilder();
        for (Condition condition : conditions) {
            if (query.length() > 0) {
                query.append(" AND ");
            }
            query.append('`').append(condition.columnName()).append("` = ?");
        }
        return query.toString();
    }

    /** The values of the clause's parameters, in order. */
    public Object[] getArgs() {
        Object[] args = new Object[conditions.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = conditions.get(i).value();
        }
        return args;
    }
}
