/*
 * Stand-in for DBFlow 4, which no registry here serves: a small working replacement over
 * android.database.sqlite with only the members the app calls.
 */
package com.raizlabs.android.dbflow.sql.language;

import android.database.DatabaseUtils;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/** Builds the statement's SQL, values bound as parameters, and runs it. */
public class Where<T> {
    public final Class<T> table;
    public final String statement;
    private final ConditionGroup conditions = ConditionGroup.clause();
    private final List<String> orders = new ArrayList<>();
    private boolean hasConditions;
    private int limit = -1;
    private int offset = -1;

    public Where(Class<T> table, String statement) {
        this.table = table;
        this.statement = statement;
    }

    public Where<T> where(SQLCondition... conditions) {
        for (SQLCondition condition : conditions) {
            this.conditions.and(condition);
            hasConditions = true;
        }
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orders.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public Where<T> limit(int limit) {
        this.limit = limit;
        return this;
    }

    public Where<T> offset(int offset) {
        this.offset = offset;
        return this;
    }

    private ModelAdapter<T> adapter() {
        return FlowManager.getModelAdapter(table);
    }

    /**
     * Filter values are passed as ? arguments with the query in this stub, whereas DBFlow writes
     * them into the SQL text as literals.
     */
    private String toSql(List<String> args) {
        StringBuilder query = new StringBuilder(statement).append(" FROM ").append(adapter().getTableName());
        if (hasConditions) {
            conditions.appendTo(query.append(" WHERE "), args);
        }
        if (!orders.isEmpty()) {
            query.append(" ORDER BY ").append(String.join(",", orders));
        }
        if (limit >= 0 || offset >= 0) {
            query.append(" LIMIT ").append(limit);
        }
        if (offset >= 0) {
            query.append(" OFFSET ").append(offset);
        }
        return query.toString();
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }

    public List<T> queryList() {
        List<String> args = new ArrayList<>();
        String query = toSql(args);
        return adapter().load(database().rawQuery(query, args.toArray(new String[0])));
    }

    /** The first row, or null when there is none. */
    public T querySingle() {
        limit(1);
        List<T> rows = queryList();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return count(database());
    }

    public long count(DatabaseWrapper databaseWrapper) {
        List<String> args = new ArrayList<>();
        String query = toSql(args);
        return DatabaseUtils.longForQuery(databaseWrapper.database, query, args.toArray(new String[0]));
    }

    public void execute() {
        List<String> args = new ArrayList<>();
        String query = toSql(args);
        database().execSQL(query, args.toArray());
    }
}
