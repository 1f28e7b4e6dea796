/*
 * Stand-in for DBFlow 4, which no registry here serves: a small working replacement over
 * android.database.sqlite with only the members the app calls.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.List;

/** column = value, the value bound as a parameter (booleans as 1 and 0). */
public class Operator implements SQLCondition {
    public final IProperty property;
    public final Object value;

    public Operator(IProperty property, Object value) {
        this.property = property;
        this.value = value;
    }

    @Override
    public void appendTo(StringBuilder query, List<String> args) {
        if (value == null) {
            query.append(property.getQuery()).append(" IS NULL");
            return;
        }
        query.append(property.getQuery()).append("=?");
        args.add(value instanceof Boolean ? ((Boolean) value ? "1" : "0") : String.valueOf(value));
    }
}
